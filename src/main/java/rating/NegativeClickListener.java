package rating;

/**
 * Told when the user submits a rating below the dialog's threshold.
 */
public interface NegativeClickListener {
    void onNegativeClick(RatingDialogFragment dialog);
}
