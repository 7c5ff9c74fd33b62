/*
 * Declares nothing and only serves as a distinct final FolderFocusRunnable type.
 */
package mediation;

import common.FolderFocusRunnable;

public final class NativeAdapterBase extends FolderFocusRunnable {
}
