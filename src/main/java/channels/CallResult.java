package channels;

/** The answer to one method call on a channel. */
public interface CallResult {
    /**
     * Each call gets one of three answers: a value, an error, or not implemented.
     */
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
