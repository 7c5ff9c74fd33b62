/*
 * A final subtype of FolderFocusRunnable that declares nothing of its own.
 */
package mediation;

import common.FolderFocusRunnable;

public final class InterstitialAdapterBase extends FolderFocusRunnable {
}
