/*
 * Pairs a MessageDigest with a StateVerifier so it can be pooled; getVerifier hands back the
 * holder's own verifier, created once per instance.
 */
package app.cache;

import java.security.MessageDigest;

import pool.Poolable;
import pool.StateVerifier;

public final class DigestHolder implements Poolable
    {
    public final StateVerifier pool = new StateVerifier();
    public final MessageDigest digest;
    
    public DigestHolder(final MessageDigest digest) {
        super();
        this.digest = digest;
    }
    
    @Override
    public final StateVerifier getVerifier() {
        return this.pool;
    }
}
