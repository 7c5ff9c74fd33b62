/*
 * Adds no members and only gives FolderFocusRunnable a distinct final subtype.
 */
package mediation;

import common.FolderFocusRunnable;

public final class AppOpenAdapterBase extends FolderFocusRunnable {
}
