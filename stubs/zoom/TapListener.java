package zoom;

/**
 * Stand-in for ZoomLayout's tap listener (the library is not served): told of a single tap on the layout.
 */
public interface TapListener {
    void onTap();
}
