// Stand-in for AndroidX lifecycle's LifecycleEventObserver (obfuscated name), which CompositeGeneratedAdaptersObserver implements; only library code names it; never run.
package app.theme;

public interface LifecycleEventObserver {
}
