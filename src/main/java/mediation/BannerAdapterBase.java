/*
 * An empty final subclass that gives FolderFocusRunnable a separate type.
 */
package mediation;

import common.FolderFocusRunnable;

public final class BannerAdapterBase extends FolderFocusRunnable {
}
