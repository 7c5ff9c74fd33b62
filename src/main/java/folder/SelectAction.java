package folder;

/**
 * Payload of a picker cell change: the item was selected, so only its badge and overlay are redrawn.
 */
public final class SelectAction {
}
