package alex.errors;

/**
 * Stand-in for the analytics SDK's error type: an event key or value that breaks the rules.
 */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
