// Stand-in for an AndroidX concurrent-futures internal (obfuscated name: the completer's future) that only library code names; never run.
package futures;

import java.util.concurrent.Future;

public class CompleterFuture {
    public Future delegate;
}
