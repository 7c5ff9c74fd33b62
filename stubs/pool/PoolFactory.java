// Stand-in for a Glide internal (obfuscated name: the pool factory) that only library code names; never run.
package pool;

public interface PoolFactory {
    Object create();
}
