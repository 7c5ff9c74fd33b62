package spinner;

/**
 * The screen that owns a spinner; its rows report the pick to it (SpinnerItemHolder).
 */
public interface SpinnerItemListener {
}
