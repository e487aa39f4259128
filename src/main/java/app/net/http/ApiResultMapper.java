package app.net.http;

import f.a.u.e.a.q;

public class ApiResultMapper implements f.a.h_2 {
    @Override
    public i.b.a_2 a(f.a.d_2 upstream) {
        // turns failed results into error flowables, passes successful ones on
        f.a.t.d_2 mapper = new f.a.t.d_2() {
            @Override
            public Object apply(Object result) {
                ApiResult apiResult = (ApiResult) result;
                if (apiResult != null && !apiResult.isNull()) {
                    if (apiResult.isAuthError()) {
                        return f.a.d_2.e(new ApiException(apiResult.getErrorMsg(), ApiException.NO_AUTH_ERROR));
                    } else if (apiResult.isBizError()) {
                        return f.a.d_2.e(new ApiException(apiResult.getErrorMsg(), ApiException.BIZ_ERROR));
                    } else {
                        return f.a.d_2.f(apiResult);
                    }
                } else {
                    return f.a.d_2.e(new ApiException(apiResult.getErrorMsg(), ApiException.EXCEPTION_NULL));
                }
            }
        };
        int bufferSize = f.a.d_2.a;
        f.a.u.b.b_2.a(mapper, "mapper is null");
        f.a.u.b.b_2.b(bufferSize, "maxConcurrency");
        f.a.u.b.b_2.b(bufferSize, "bufferSize");
        f.a.d_2 mapped;
        if (upstream instanceof f.a.u.c.e_2) {
            Object value = ((f.a.u.c.e_2) upstream).call();
            mapped = value == null ? f.a.u.e.a.c_2.b : new q<>(value, mapper);
        } else {
            mapped = new f.a.u.e.a.f_2<>(upstream, mapper, false, bufferSize, bufferSize);
        }
        return mapped;
    }
}
