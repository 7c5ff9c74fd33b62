package app.theme;

/**
 * Keeps the given array itself; later changes to it show through.
 */
public final class ItemsReviewHost implements ReviewHost {

    public final ReviewItem[] items;

    public ItemsReviewHost(ReviewItem[] items) {
        this.items = items;
    }
}
