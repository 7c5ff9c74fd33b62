/*
 * Holds static shared state: a Method slot, an initialized flag and a final lock object.
 */
package app.theme;

import java.lang.reflect.Method;

public abstract class ReflectionCache {

    public static boolean initialized = false;
    public static Method method = null;
    public static final Object lock = new Object();
}
