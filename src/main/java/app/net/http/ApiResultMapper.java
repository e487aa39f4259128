/*
 * Transformer for API Flowables that lets successful ApiResult items through and turns the rest
 * into ApiException errors with the result's message and a type code. CallbackSubscriber keeps
 * that type code when the error reaches it.
 */
package app.net.http;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class ApiResultMapper<T> implements FlowableTransformer<T, T> {
    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // turns failed results into error flowables, passes successful ones on
        Function<T, Publisher<T>> mapper = new Function<T, Publisher<T>>() {
            @Override
            public Publisher<T> apply(T result) {
                // Each item is cast to ApiResult, so T must implement it; a ClassCastException
                // here reaches the subscriber as an error through flatMap.
                ApiResult apiResult = (ApiResult) result;
                if (apiResult != null && !apiResult.isNull()) {
                    // Auth is checked before biz, so a result flagging both becomes NO_AUTH_ERROR.
                    if (apiResult.isAuthError()) {
                        return Flowable.error(new ApiException(apiResult.getErrorMsg(), ApiException.NO_AUTH_ERROR));
                    } else if (apiResult.isBizError()) {
                        return Flowable.error(new ApiException(apiResult.getErrorMsg(), ApiException.BIZ_ERROR));
                    } else {
                        return Flowable.just(result);
                    }
                } else {
                    // Null or isNull results give EXCEPTION_NULL, with a null message when the
                    // result itself is null.
                    return Flowable.error(new ApiException(apiResult != null ? apiResult.getErrorMsg() : null, ApiException.EXCEPTION_NULL));
                }
            }
        };
        return upstream.flatMap(mapper);
    }
}
