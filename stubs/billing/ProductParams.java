// Stand-in for an ExoPlayer internal (obfuscated name: a track selection override) that only library code names; never run.
package billing;

import java.util.List;

import session.SessionCallback;

public class ProductParams {
    public ProductParams(SessionCallback group, List tracks) {
    }
}
