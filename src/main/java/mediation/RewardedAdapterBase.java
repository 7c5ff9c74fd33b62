/*
 * A final, memberless subclass of FolderFocusRunnable that exists only as its own type.
 */
package mediation;

import common.FolderFocusRunnable;

public final class RewardedAdapterBase extends FolderFocusRunnable {
}
