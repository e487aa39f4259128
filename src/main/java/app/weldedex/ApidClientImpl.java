/*
 * Carries device-id requests and log uploads to RPC services held by an ApidService. When the
 * service has a reportService, fetchWeldedex copies an ApidRequest into a DataReportRequest, runs
 * an ApidTask on a new thread and polls the static ApidService.dataReportResult every 50 ms. It
 * then copies what it finds into an ApidResult, or returns null if nothing arrived. uploadLog
 * sends the log text through bugTrackService and returns the success flag of the JSON reply.
 * Checked exceptions on these paths leave through sneakyThrow without being declared.
 */
package app.weldedex;

import core.text.TextHelper;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.pay.security.device.id.report.ApidClient;
import app.pay.security.device.id.report.ApidService;
import app.pay.security.device.id.report.ApidTask;
import app.pay.security.device.id.report.model.ApidRequest;
import app.pay.security.device.id.report.model.ApidResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link ApidApi}的实现类 <br>
 */
public class ApidClientImpl implements ApidApi {

    /**
     * fetchWeldedex and uploadLog both cast this to ApidService, so it must hold an ApidService
     * before either is called.
     */
    public static ApidClient client;

    public static ApidApi delegate;

    @Override
    public ApidResult fetchWeldedex(ApidRequest request) {
        DataReportRequest intentRequest = new DataReportRequest();
        intentRequest.os = request.os;
        intentRequest.rpcVersion = request.rpcVersion;
        intentRequest.bizType = "1";

        Map<String, String> bizData = new HashMap<String, String>();
        intentRequest.bizData = bizData;
        // HashMap accepts null values, so request fields that are null are sent as null entries.
        bizData.put("weldedex", request.weldedex);
        bizData.put("weldedexToken", request.weldedexToken);
        bizData.put("umidToken", request.umidToken);
        bizData.put("dynamicKey", request.dynamicKey);

        intentRequest.deviceData = request.deviceData;

        // 在子线程中发起上报，轮询等待RPC返回的结果（最多约300秒）
        ApidService service = (ApidService) client;
        if (service.reportService != null) {
            // The wait below stops early only once this static field becomes non-null, so it is
            // cleared first. Otherwise a result from an earlier call would end the wait at once.
            ApidService.dataReportResult = null;
            new Thread(new ApidTask(service, intentRequest)).start();
            // The counter falls from 300000 to 0 in steps of 50, which allows 6001 sleeps of 50
            // ms, about 300 seconds.
            for (int i = 300000; ApidService.dataReportResult == null && i >= 0; i -= 50) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupt flag when it throws, and the
                    // InterruptedException then leaves the method unchecked.
                    throw sneakyThrow(e);
                }
            }
        }
        DataReportResult result = ApidService.dataReportResult;

        ApidResult apidResult = new ApidResult();
        if (null != result) {
            // 把结果赋值给返回的结果
            apidResult.success = result.success;
            apidResult.resultCode = result.resultCode;

            Map<String, String> resultData = result.resultData;
            if (null != resultData) {
                apidResult.weldedex = resultData.get("weldedex");
                apidResult.weldedexToken = resultData.get("weldedexToken");
                apidResult.dynamicKey = resultData.get("dynamicKey");
                apidResult.timeInterval = resultData.get("timeInterval");
                apidResult.webrtcUrl = resultData.get("webrtcUrl");
                apidResult.extra = "";

                String drmSwitch = resultData.get("drmSwitch");
                // Only the first and third characters are used: "abc" yields drmSwitch1 "a" and
                // drmSwitch3 "c", while "ab" sets only drmSwitch1.
                if (TextHelper.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        apidResult.drmSwitch1 = "" + drmSwitch.charAt(0);
                    }
                    if (drmSwitch.length() >= 3) {
                        apidResult.drmSwitch3 = "" + drmSwitch.charAt(2);
                    }
                }
                // 设置降级标
                if (resultData.containsKey("apse_degrade")) {
                    apidResult.apseDegrade = resultData.get("apse_degrade");
                }
            }
        }
        // Callers get null, not an empty result, when no RPC result arrived before the wait ended.
        if (null == result) {
            return null;
        }
        return apidResult;
    }

    @Override
    public boolean uploadLog(String logs) {
        ApidService service = (ApidService) client;
        boolean isOK = false;

        if (!TextHelper.isBlank(logs)) {
            // 上传日志
            if (null != service.bugTrackService) {
                String code = null;
                try {
                    // Any Throwable from logCollect is dropped; code stays null and the method
                    // returns false.
                    code = service.bugTrackService.logCollect(TextHelper.prepareLog(logs));
                } catch (Throwable e) {
                }

                if (!TextHelper.isBlank(code)) {
                    // 结果转换为JSON
                    JSONObject jsonResult;
                    try {
                        // A reply that isn't JSON, or that lacks a success key, throws out of
                        // uploadLog unchecked instead of returning false.
                        jsonResult = new JSONObject(code);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    Object success;
                    try {
                        success = jsonResult.get("success");
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    // A JSON true or false unboxes directly; any other value type makes this cast
                    // fail.
                    isOK = ((Boolean) success);
                }
            }
        }

        return isOK;
    }

    /** 不经声明地抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The cast is unchecked, and the original exception object is what gets thrown. Writing
        // throw sneakyThrow(e) lets the compiler see that the call never completes normally.
        throw (T) thrown;
    }

}
