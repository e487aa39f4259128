/*
 * Exception carrying one of six integer type codes, which ApiResultMapper and CallbackSubscriber
 * set and subclasses of CallbackSubscriber read in onApiError.
 */
package app.net.http;

public class ApiException extends Exception {
    public static final int PARSE_ERROR = 0;
    public static final int NET_ERROR = 1;
    public static final int NO_AUTH_ERROR = 2;
    public static final int EXCEPTION_NULL = 3;
    public static final int BIZ_ERROR = 4;
    public static final int UNKNOWN = 5;

    public Throwable cause;
    public int type;

    public ApiException(Throwable cause, int type) {
        super(cause);
        this.cause = cause;
        this.type = type;
    }

    @Override
    public String getMessage() {
        // Built with a cause, the message is the cause's; the string constructor leaves cause
        // null, so the message passed in is returned.
        return cause != null ? cause.getMessage() : super.getMessage();
    }

    public ApiException(String msg, int type) {
        super(msg);
        this.type = type;
    }
}
