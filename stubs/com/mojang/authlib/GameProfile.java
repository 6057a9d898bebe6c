// Stand-in for authlib's player profile.
package com.mojang.authlib;

public class GameProfile {
}
