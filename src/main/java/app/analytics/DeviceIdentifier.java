/*
 * Looks up a hardware address from three sources in turn and returns the first one that passes
 * isValidMac, or "" if none does. The sources are the wlan0 interface, then the interface that
 * owns the first non-loopback IPv4 address of an up interface, then WifiManager's connection info.
 * At every stage "02:00:00:00:00:00" marks "no result", and callers can pass extra addresses to
 * reject.
 */
package app.analytics;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class DeviceIdentifier {
    /**
     * Rejects empty input, the placeholder and any non-null excluded entry equal to mac. The match
     * is case-sensitive, so an uppercase exclusion misses the lowercase form built below.
     */
    public static boolean isValidMac(String mac, String... excluded) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        if ("02:00:00:00:00:00".equals(mac)) {
            return false;
        }
        if (excluded.length != 0) {
            for (String other : excluded) {
                if (other != null && other.equals(mac)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @RequiresPermission(allOf = {"android.permission.ACCESS_WIFI_STATE"})
    public static String getMacAddress(Context context, String... excluded) {
        String mac;
        byte[] hardwareAddress;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                if (!networkInterfaces.hasMoreElements()) {
                    mac = "02:00:00:00:00:00";
                    break;
                }
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Only an interface named wlan0, in any case, with a non-empty hardware address
                // counts, and the first one found ends the scan.
                if (networkInterface != null && networkInterface.getName().equalsIgnoreCase("wlan0") && (hardwareAddress = networkInterface.getHardwareAddress()) != null && hardwareAddress.length > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // Each byte becomes two lowercase hex digits and a colon, and the trailing
                        // colon is cut, so bytes 0x0A and 0xFF give "0a:ff"; negative bytes still
                        // print as two digits.
                        builder.append(String.format("%02x:", Byte.valueOf(b)));
                    }
                    mac = builder.substring(0, builder.length() - 1);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mac = "02:00:00:00:00:00";
        }
        if (isValidMac(mac, excluded)) {
            return mac;
        }
        try {
            mac = "02:00:00:00:00:00";
            InetAddress inetAddress = null;
            try {
                Enumeration<NetworkInterface> upInterfaces = NetworkInterface.getNetworkInterfaces();
                // first non-loopback IPv4 address of an interface that is up
                search:
                while (upInterfaces.hasMoreElements()) {
                    NetworkInterface upInterface = upInterfaces.nextElement();
                    if (upInterface.isUp()) {
                        Enumeration<InetAddress> inetAddresses = upInterface.getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress candidate = inetAddresses.nextElement();
                            // The colon test on the address text skips IPv6 addresses, leaving
                            // only IPv4 candidates.
                            if (!candidate.isLoopbackAddress() && candidate.getHostAddress().indexOf(58) < 0) {
                                inetAddress = candidate;
                                break search;
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
                inetAddress = null;
            }
            if (inetAddress != null) {
                NetworkInterface byInetAddress = NetworkInterface.getByInetAddress(inetAddress);
                // If no interface owns that address, or its hardware address is empty, mac stays
                // the placeholder and fails validation.
                if (byInetAddress == null) {
                    mac = "02:00:00:00:00:00";
                } else {
                    byte[] addressBytes = byInetAddress.getHardwareAddress();
                    if (addressBytes != null && addressBytes.length > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (byte b : addressBytes) {
                            builder.append(String.format("%02x:", Byte.valueOf(b)));
                        }
                        mac = builder.substring(0, builder.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mac = "02:00:00:00:00:00";
        }
        if (isValidMac(mac, excluded)) {
            return mac;
        }
        mac = "02:00:00:00:00:00";
        try {
            // The last source needs ACCESS_WIFI_STATE, as declared; a null manager, null info or
            // empty value keeps the placeholder, and exceptions are only printed.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    String macAddress = connectionInfo.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        mac = macAddress;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller gets "" rather than the placeholder when all three sources fail.
        return isValidMac(mac, excluded) ? mac : "";
    }
}
