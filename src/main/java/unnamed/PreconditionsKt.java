/*
 * Static helpers that always throw an IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException built from the message. The Void-returning variants let a call stand
 * where an expression is expected.
 */
package unnamed;

public abstract class PreconditionsKt {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final Void throwIllegalArgumentAsVoid(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void throwIllegalStateAsVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
