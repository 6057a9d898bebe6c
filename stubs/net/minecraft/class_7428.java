// Stand-in for Minecraft's PlayerPublicKey.
package net.minecraft;

public class class_7428 {
}
