package rating;

/**
 * Told when the user submits a rating at or above the dialog's threshold.
 */
public interface PositiveClickListener {
    void onPositiveClick(RatingDialogFragment dialog);
}
