// Stand-in for Fabric Loader: a class loader that weaves what it defines through Mixin.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) { super(parent); }

    static JsonObject modJson() {
        return new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    /**
     * Each main entrypoint is read as a bare class name, whereas Fabric also allows objects with
     * an adapter and method or field references.
     */
    public static void runEntrypoints() throws ReflectiveOperationException {
        for (JsonElement main : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance()).onInitialize();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|com\\.mojang|carpet|jallafen)\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            if (transformer == null) {
                transformer = LoaderMixinService.boot();
            }
            byte[] bytes = transformer.transformClassBytes(name, name, LoaderMixinService.readClass(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
