package common;

/**
 * Stand-in for a library internal (obfuscated name) that android.support.v4.media.a_2 imports; nothing calls a member
 * of it.
 */
public final class AppStorage {
}
