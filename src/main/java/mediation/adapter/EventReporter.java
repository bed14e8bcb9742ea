/*
 * Builds analytics events for the ad mediation flow as Gson JsonObjects. Each static method reads
 * the current time and AdLoadConfig.requestId. It copies fields from its arguments or an AdData
 * under fixed short keys, puts the event name under mgzs, and passes the object to the forwarder.
 * The class keeps no state of its own, so the methods can be called in any order. Events from one
 * request share a request ID only while AdLoadConfig.requestId stays unchanged between the calls.
 */
package mediation.adapter;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import w8.AdData;

import org.jetbrains.annotations.NotNull;

import app.listener.ReportListener;

/**
 * Each method builds one report object, stamped with the current time and AdLoadConfig.requestId
 * read at call time, and hands it to AdLoadConfig.reportForwarder. When no listener is set, the
 * object is built and dropped.
 */
public final class EventReporter {


    /*----------------------------------- 单个 adSource 加载结果 -------------------------------------*/

    public static void reportInstanceRequestResult(long duration, int code, @NotNull AdData adData) {
        // Reports the outcome of one ad source request; duration and code are written exactly as
        // passed, with no unit conversion or range check.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mgzs", "instance_request_result");
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("hrt1", requestId);
        jsonObject.addProperty("p4u8", adid);
        jsonObject.addProperty("v7g1", adData.networkId);
        // adType is written under both gox7 and d7rn, as in every event here, so a receiver
        // reading either key gets the same number.
        jsonObject.addProperty("gox7", adData.adType);
        jsonObject.addProperty("d7rn", adData.adType);
        jsonObject.addProperty("hx3b", duration);
        jsonObject.addProperty("bjcp", code);
        jsonObject.addProperty("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportForwarder) {
            ReportListener listener = AdLoadConfig.reportForwarder;
            listener.forwardReport(jsonObject);
        }
    }

    public static void reportPingBack(@NotNull String pingBackPlacementId, int code, @NotNull AdData adData) {
        // Reports a pingback for the given placement; the code goes under lr1z here, whereas the
        // show-result and instance events put it under bjcp.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;
        int priority = adData.priority;
        // ecpm becomes a per-impression value: new BigDecimal(double) keeps the exact binary
        // value, then dividing by 1000 rounds half-up to 9 decimals. For example, ecpm 1.2345678
        // gives 0.001234568 and ecpm 2.5 gives 0.0025. A NaN or infinite ecpm makes the BigDecimal
        // constructor throw NumberFormatException, so no event is sent.
        BigDecimal bg = new BigDecimal(adData.ecpm);
        double hjzv = bg.divide(new BigDecimal("1000"), 9, BigDecimal.ROUND_HALF_UP).doubleValue();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mgzs", "ping_back_v2");
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("hrt1", requestId);
        jsonObject.addProperty("p4u8", adid);
        jsonObject.addProperty("v7g1", adData.networkId);
        jsonObject.addProperty("gox7", adData.adType);
        jsonObject.addProperty("d7rn", adData.adType);
        jsonObject.addProperty("xf6v", adunit);
        jsonObject.addProperty("yrs2", priority);
        jsonObject.addProperty("p21t", pingBackPlacementId);
        jsonObject.addProperty("hjzv", hjzv);
        jsonObject.addProperty("lr1z", code);
        jsonObject.addProperty("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportForwarder) {
            ReportListener listener = AdLoadConfig.reportForwarder;
            listener.forwardReport(jsonObject);
        }
    }

    public static void reportShouldShow(@NotNull String adsourceName, @NotNull String adunit, int adType) {
        // Reports that a source is about to show before any AdData exists, so it carries no ad id,
        // network id, priority or ecpm; instead it adds an SDK id looked up from the source name.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;

        // The lookup table is picked by adType; any adType other than 1 to 5 or 10 leaves sdkid at
        // 0, so adType 7 reports q8gl as 0.
        int sdkid = 0;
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

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mgzs", "should_show");
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("hrt1", requestId);
        jsonObject.addProperty("gox7", adType);
        jsonObject.addProperty("d7rn", adType);
        jsonObject.addProperty("xf6v", adunit);
        jsonObject.addProperty("q8gl", sdkid);
        jsonObject.addProperty("pzqk", adsourceName);

        if (null != AdLoadConfig.reportForwarder) {
            ReportListener listener = AdLoadConfig.reportForwarder;
            listener.forwardReport(jsonObject);
        }
    }

    public static void reportShowResult(@NotNull String showResultPlacementId, int code, @NotNull AdData adData) {
        // Same fields and ecpm conversion as reportPingBack, but with event name show_result and
        // the code under bjcp.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;
        int priority = adData.priority;
        BigDecimal bg = new BigDecimal(adData.ecpm);
        double hjzv = bg.divide(new BigDecimal("1000"), 9, BigDecimal.ROUND_HALF_UP).doubleValue();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mgzs", "show_result");
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("hrt1", requestId);
        jsonObject.addProperty("p4u8", adid);
        jsonObject.addProperty("v7g1", adData.networkId);
        jsonObject.addProperty("gox7", adData.adType);
        jsonObject.addProperty("d7rn", adData.adType);
        jsonObject.addProperty("xf6v", adunit);
        jsonObject.addProperty("yrs2", priority);
        jsonObject.addProperty("p21t", showResultPlacementId);
        jsonObject.addProperty("bjcp", code);
        jsonObject.addProperty("hjzv", hjzv);
        jsonObject.addProperty("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportForwarder) {
            ReportListener listener = AdLoadConfig.reportForwarder;
            listener.forwardReport(jsonObject);
        }
    }

    public static void reportShowRequest(@NotNull AdData adData) {

        // Reports a show attempt before its outcome, so it has no code, priority or ecpm.
        long timestamp = System.currentTimeMillis();
        String requestId = AdLoadConfig.requestId;
        long adid = adData.responseAdId;
        String adunit = adData.adUnitId;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mgzs", "show_request");
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("hrt1", requestId);
        jsonObject.addProperty("p4u8", adid);
        jsonObject.addProperty("v7g1", adData.networkId);
        jsonObject.addProperty("gox7", adData.adType);
        jsonObject.addProperty("d7rn", adData.adType);
        jsonObject.addProperty("xf6v", adunit);
        jsonObject.addProperty("pzqk", adData.adSourceName);

        if (null != AdLoadConfig.reportForwarder) {
            ReportListener listener = AdLoadConfig.reportForwarder;
            listener.forwardReport(jsonObject);
        }
    }
}
