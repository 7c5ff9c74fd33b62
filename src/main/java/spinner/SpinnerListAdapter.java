/*
 * Concrete spinner adapter carrying the listener that each new row holder receives.
 */
package spinner;

public final class SpinnerListAdapter extends SpinnerAdapter {
    public SpinnerItemListener mListener;

}
