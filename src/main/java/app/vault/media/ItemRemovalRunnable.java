package app.vault.media;

/**
 * Run on the UI thread by FileActionTask for each file it deleted (kind 2) or unhid (kind 3): the row leaves the list.
 */
public final class ItemRemovalRunnable implements Runnable {
    public final int index;
    public final FileActionTask task;

    public ItemRemovalRunnable(int index, int kind, FileActionTask task) {
        this.index = index;
        this.task = task;
    }

    @Override
    public void run() {
        // The item is removed before the adapter is notified, so the item count already matches
        // when the RecyclerView hears of the removal.
        task.adapter.items.remove(index);
        task.adapter.notifyItemRemoved(index);
    }
}
