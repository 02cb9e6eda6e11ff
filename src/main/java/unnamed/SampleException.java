package unnamed;

/**
 * Checked exception with constructors taking nothing, a message, or a message and cause.
 */
public class SampleException extends Exception {

   public SampleException() {
   }

   public SampleException(final String message, final Throwable cause) {
      super(message, cause);
   }

   public SampleException(final String message) {
      super(message);
   }

}
