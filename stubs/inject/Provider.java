// Stand-in for a Dagger internal (renamed: the provider) that only library code names; never run.
package inject;

public interface Provider {
    Object get();
}
