package mediation;

import java.util.Set;

/**
 * An interface to provide global targeting parameters for mediating networks.
 */
public interface TargetingParams {
    /**
     * Returns the set of targeting keywords.
     */
    Set getKeywords();

    /**
     * Returns the child-directed treatment tag.
     */
    int taggedForChildDirectedTreatment();

    /**
     * Returns true if testing mode is on.
     */
    boolean isTesting();

    /**
     * Returns true if ad has been designated for families.
     */
    boolean isDesignedForFamilies();
}
