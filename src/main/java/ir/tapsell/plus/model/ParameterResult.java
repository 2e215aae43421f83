package ir.tapsell.plus.model;

/**
 * The outcome of a parameter check: no message means the parameters are valid.
 */
public class ParameterResult {
    private final String errorMessage;

    public ParameterResult() {
        this(null);
    }

    public ParameterResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean hasError() {
        return errorMessage != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
