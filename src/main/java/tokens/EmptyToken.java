package tokens;

/**
 * Token which does not hold any specific value
 */
public final class EmptyToken implements Token {
}
