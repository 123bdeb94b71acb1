/*
 * Unchecked exception that carries only a message.
 */
package app.util.common;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
