package capture;

/**
 * Stand-in for the hidden-camera library's one-shot capture mode (not served): a camera in this mode takes one
 * picture each time it is asked.
 */
public final class CameraCaptureImpl {
}
