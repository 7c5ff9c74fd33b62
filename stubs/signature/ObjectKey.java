// Stand-in for a Glide internal (obfuscated name: the object key) that only library code names; never run.
package signature;

public class ObjectKey {
    public ObjectKey(Object object) {
    }
}
