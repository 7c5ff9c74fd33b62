// Stand-in for a Firebase components internal (obfuscated name: the optional provider) that only library code names; never run.
package components;

import inject.InstanceProvider;

public class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate;
    public Handler handler;

    public interface Handler {
        void handle(InstanceProvider provider);
    }
}
