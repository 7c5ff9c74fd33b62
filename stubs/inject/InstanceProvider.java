// Stand-in for a Firebase components internal (obfuscated name: the provider) that only library code names; never run.
package inject;

public interface InstanceProvider {
    Object get();
}
