/*
 * Status checks ApiResultMapper uses to tell success from ApiException.
 */
package app.net.http;

public interface ApiResult {
    boolean isNull();
    boolean isAuthError();
    boolean isBizError();
    String getErrorMsg();
}
