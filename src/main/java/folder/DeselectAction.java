package folder;

/**
 * Payload of a picker cell change: the item was deselected, so only its badge and overlay are redrawn.
 */
public final class DeselectAction {
}
