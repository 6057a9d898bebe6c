// Stand-in for Fabric Loader's Mixin service.
package net.fabricmc.loader;

import com.google.gson.JsonElement;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class LoaderMixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();
    private static IConsumer<Phase> phaseSwitch;

    private record Key(String name) implements IPropertyKey {}

    static IMixinTransformer boot() {
        MixinBootstrap.init();
        for (JsonElement config : ModClassLoader.modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        phaseSwitch.accept(Phase.DEFAULT);
        return ((LoaderMixinService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phaseSwitch = phaseConsumer;
    }

    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public String getName() { return "ModClassLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    /**
     * The transform flag is ignored and raw bytes are always read from the system class path,
     * whereas Mixin's contract asks for transformed bytes when the flag is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(readClass(name.replace('/', '.'))).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }

    public String getPropertyString(IPropertyKey key, String otherwise) {
        Object value = properties.get(key);
        return value == null ? otherwise : value.toString();
    }
}
