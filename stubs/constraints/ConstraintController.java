// Stand-in for a WorkManager internal (obfuscated name: the constraint controller) that only library code names; never run.
package constraints;

import java.util.Collection;
import java.util.Set;

public class ConstraintController {
    public Object currentValue;
    public ConstraintCallback callback;
    public Set<String> matchingWorkIds;
    public Tracker tracker;

    public boolean isConstrained(Object value) {
        return false;
    }

    public void updateCallback(ConstraintCallback callback, Object value) {
    }

    public void replace(Collection workSpecs) {
    }

    public static class Tracker {
        public void removeListener(ConstraintController controller) {
        }
    }
}
