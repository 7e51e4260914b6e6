/*
 * check(false) { message }: throws IllegalStateException with the parts of the message joined.
 */
package unnamed;

public final class Require {
    private Require() {
    }

    public static void failWith(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
