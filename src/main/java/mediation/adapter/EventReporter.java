package mediation.adapter;

import com.google.gson.g_2;

import java.math.BigDecimal;

import model.AdData;

import org.jetbrains.annotations.NotNull;

import report.ReportListener;

/**
 * Each method builds one report object, stamped with the current time and AdLoadConfig.requestId
 * read at call time, and hands it to AdLoadConfig.reportListener. When no listener is set, the
 * object is built and dropped.
 */
public final class EventReporter {


    /*----------------------------------- 单个 adSource 加载结果 -------------------------------------*/

    public static void reportInstanceRequestResult(long duration, int code, @NotNull AdData adData) {
        // Reports the outcome and duration of one ad source's request.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;

        g_2 jsonObject = new g_2();
        jsonObject.i("mgzs", "instance_request_result");
        jsonObject.h(timestamp, "timestamp");
        jsonObject.i("hrt1", requestId);
        jsonObject.h(adid, "p4u8");
        jsonObject.h(adData.networkId, "v7g1");
        jsonObject.h(adData.adType, "gox7");
        // adType is written under two keys. Both are kept.
        jsonObject.h(adData.adType, "d7rn");
        jsonObject.h(duration, "hx3b");
        jsonObject.h(code, "bjcp");
        jsonObject.i("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportListener) {
            ReportListener listener = AdLoadConfig.reportListener;
            listener.onReport(jsonObject);
        }
    }

    /**
     * Carries unit, priority, placement and scaled ecpm, with the code written under its own key.
     */
    public static void reportPingBack(@NotNull String pingBackPlacementId, int code, @NotNull AdData adData) {
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;
        int priority = adData.priority;
        BigDecimal bg = new BigDecimal(adData.ecpm);
        // ecpm is divided by 1000, kept to 9 decimals and rounded half-up. For example, 2.5 gives
        // 0.0025 and 1234.5 gives 1.2345. BigDecimal takes the exact binary value of the double,
        // and a NaN or infinite ecpm throws NumberFormatException.
        double hjzv = bg.divide(new BigDecimal("1000"), 9, BigDecimal.ROUND_HALF_UP).doubleValue();

        g_2 jsonObject = new g_2();
        jsonObject.i("mgzs", "ping_back_v2");
        jsonObject.h(timestamp, "timestamp");
        jsonObject.i("hrt1", requestId);
        jsonObject.h(adid, "p4u8");
        jsonObject.h(adData.networkId, "v7g1");
        jsonObject.h(adData.adType, "gox7");
        jsonObject.h(adData.adType, "d7rn");
        jsonObject.i("xf6v", adunit);
        jsonObject.h(priority, "yrs2");
        jsonObject.i("p21t", pingBackPlacementId);
        jsonObject.h(hjzv, "hjzv");
        jsonObject.h(code, "lr1z");
        jsonObject.i("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportListener) {
            ReportListener listener = AdLoadConfig.reportListener;
            listener.onReport(jsonObject);
        }
    }

    public static void reportShouldShow(@NotNull String adsourceName, @NotNull String adunit, int adType) {
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;

        int sdkid = 0;
        // sdkid stays 0 for any ad type other than 1 to 5 and 10, and for whatever value the table
        // returns for an unknown name.
        switch (adType) {
            case 1:
                sdkid = SdkIdTables.adType1.sdkIdOf(adsourceName);
                break;
            case 2:
                sdkid = SdkIdTables.adType2.sdkIdOf(adsourceName);
                break;
            case 3:
                sdkid = SdkIdTables.adType3.sdkIdOf(adsourceName);
                break;
            case 4:
                sdkid = SdkIdTables.adType4.sdkIdOf(adsourceName);
                break;
            case 5:
                sdkid = SdkIdTables.adType5.sdkIdOf(adsourceName);
                break;
            case 10:
                sdkid = SdkIdTables.adType10.sdkIdOf(adsourceName);
                break;
            default:
                break;
        }

        g_2 jsonObject = new g_2();
        jsonObject.i("mgzs", "should_show");
        jsonObject.h(timestamp, "timestamp");
        jsonObject.i("hrt1", requestId);
        jsonObject.h(adType, "gox7");
        jsonObject.h(adType, "d7rn");
        jsonObject.i("xf6v", adunit);
        jsonObject.h(sdkid, "q8gl");
        jsonObject.i("pzqk", adsourceName);

        if (null != AdLoadConfig.reportListener) {
            ReportListener listener = AdLoadConfig.reportListener;
            listener.onReport(jsonObject);
        }
    }

    /**
     * Same fields as the ping-back, but the code goes under the key shared with
     * instance_request_result.
     */
    public static void reportShowResult(@NotNull String showResultPlacementId, int code, @NotNull AdData adData) {
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;
        int priority = adData.priority;
        BigDecimal bg = new BigDecimal(adData.ecpm);
        double hjzv = bg.divide(new BigDecimal("1000"), 9, BigDecimal.ROUND_HALF_UP).doubleValue();

        g_2 jsonObject = new g_2();
        jsonObject.i("mgzs", "show_result");
        jsonObject.h(timestamp, "timestamp");
        jsonObject.i("hrt1", requestId);
        jsonObject.h(adid, "p4u8");
        jsonObject.h(adData.networkId, "v7g1");
        jsonObject.h(adData.adType, "gox7");
        jsonObject.h(adData.adType, "d7rn");
        jsonObject.i("xf6v", adunit);
        jsonObject.h(priority, "yrs2");
        jsonObject.i("p21t", showResultPlacementId);
        jsonObject.h(code, "bjcp");
        jsonObject.h(hjzv, "hjzv");
        jsonObject.i("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportListener) {
            ReportListener listener = AdLoadConfig.reportListener;
            listener.onReport(jsonObject);
        }
    }

    /**
     * Carries no priority, placement, code or ecpm.
     */
    public static void reportShowRequest(@NotNull AdData adData) {

        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;

        g_2 jsonObject = new g_2();
        jsonObject.i("mgzs", "show_request");
        jsonObject.h(timestamp, "timestamp");
        jsonObject.i("hrt1", requestId);
        jsonObject.h(adid, "p4u8");
        jsonObject.h(adData.networkId, "v7g1");
        jsonObject.h(adData.adType, "gox7");
        jsonObject.h(adData.adType, "d7rn");
        jsonObject.i("xf6v", adunit);
        jsonObject.i("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportListener) {
            ReportListener listener = AdLoadConfig.reportListener;
            listener.onReport(jsonObject);
        }
    }
}
