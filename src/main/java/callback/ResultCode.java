package callback;

/**
 * How a screen of the download manager ended.
 */
public enum ResultCode {
    OK,
    CANCEL
}
