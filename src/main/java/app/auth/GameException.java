/*
 * Unchecked exception that carries only a message string.
 */
package app.auth;

public final class GameException extends RuntimeException {
   public GameException(String message) {
      super(message);
   }
}
