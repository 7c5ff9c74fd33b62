// Stand-in for a Google Mobile Ads internal (obfuscated name: a binder function), which is not served; never run.
package binder;

public interface BinderAdapter {
    Object zza(Object binder);
}
