package com.bralarel.calculator.vault;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Hosts each test as a device hosts the app: the manifest's content providers (the process lifecycle's among them)
 * start before App.onCreate, and the process-wide lifecycle starts afresh, as in a new process.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
        Field instance = owner.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Constructor<?> create = owner.getDeclaredConstructor();
        create.setAccessible(true);
        Object fresh = create.newInstance();
        Object current = instance.get(null);
        for (Field field : owner.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(current, field.get(fresh));
            }
        }
        Field registry = owner.getDeclaredField("mRegistry");
        registry.setAccessible(true);
        registry.set(current, loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(current));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
