/*
 * Decodes a value through one shared KeyedDecoder using a fixed key.
 */
package unnamed;

public final class TextResolver {
    private static final KeyedDecoder resolver = new KeyedDecoder();

    public static String getText(String value) {
        return resolver.decode(value, "DroppingBall");
    }


}
