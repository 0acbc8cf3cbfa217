/*
 * Reads the device's hardware MAC address, choosing a strategy by Android version and falling back
 * through several sources until one gives a value. On Android 7.0 and later it tries the interface
 * that holds the first non-loopback IPv4 address, then the first interface with any hardware
 * address, then busybox ifconfig output. On 6.x it reads wlan0's address file and then eth0's, and
 * below 6.0 it asks WifiManager. Addresses built here are upper-case and colon-separated, and
 * failures mostly end in an empty string or null rather than an exception.
 */
package com.brivetor.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import lombok.SneakyThrows;

public class MacAddressUtils {

    /**
     * 获取WiFi的MAC地址。
     *
     * @param context 上下文
     * @return WiFi的MAC地址
     */
    private static String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); // 获取WiFi服务
        // The connection info is captured before any toggling below, so the returned address comes
        // from this snapshot.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo(); // 获取连接的WiFi信息


        // 如果WiFi未开启，则临时开启WiFi再关闭
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
            wifiManager.setWifiEnabled(false);
        }
        return wifiInfo.getMacAddress(); // 返回MAC地址
    }

    /**
     * 获取设备的MAC地址，适配不同版本的Android。
     *
     * @param context 上下文
     * @return 设备的MAC地址
     */
    public static String getMacAddress2(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7.0及以上
                Log.d("=====", "7.0以上");
                // Each isEmpty test calls the lookup, and the return calls it again, so a
                // successful source is queried twice. A null or empty result moves on to the next
                // source.
                if (!TextUtils.isEmpty(getMacByInetAddress())) {
                    Log.d("=====", "7.0以上1");
                    return getMacByInetAddress();
                } else if (!TextUtils.isEmpty(getMacFromInterfaces())) {
                    Log.d("=====", "7.0以上2");
                    return getMacFromInterfaces();
                } else {
                    Log.d("=====", "7.0以上3");
                    // If both interface lookups give nothing, the ifconfig text is returned as it
                    // is, which may be empty.
                    return getMacFromIfconfig();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0及以上到7.0以下
                Log.d("=====", "6.0以上7.0以下");
                return getMacAddressFallback(context);
            } else { // Android 6.0以下
                Log.d("=====", "6.0以下");
                return getWifiMacAddress(context);
            }
        } catch (Exception e) {
            // Any exception from the chosen strategy, such as a missing WiFi service, ends in an
            // empty string.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 针对Android 6.0及以上、7.0以下版本获取MAC地址。
     *
     * @param context 上下文
     * @return MAC地址
     */
    private static String getMacAddressFallback(Context context) {
        String macAddress = ""; // 默认返回空字符串
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // Android 6.0以下
            String wifiInfoMac = getWifiInfoMac(context);
            if (!TextUtils.isEmpty(wifiInfoMac)) {
                return wifiInfoMac;
            }
        }
        try {
            // 尝试通过命令行读取WiFi的MAC地址
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);

            // Starts as an empty string rather than null so the loop runs at least once. Only the
            // first line of the file is kept, with whitespace trimmed.
            String line = "";
            while (line != null) {
                line = lineNumberReader.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("----->NetInfoManager", "getMacAddress:" + e.toString());
        }

        // 如果上述方法获取失败，则读取以太网的MAC地址
        if ("".equals(macAddress)) {
            // An empty or unreadable wlan0 address falls through to eth0.
            try {
                // Six hex pairs with colons make 17 characters, so this keeps the address and
                // drops the trailing newline. Shorter content makes substring throw, which is
                // caught and leaves the empty result.
                return readEthMacFromFile().toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("----->NetInfoManager", "getMacAddress:" + e.toString());
            }
        }
        return macAddress;
    }

    /**
     * 通过WifiManager获取MAC地址（仅适用于Android 6.0以下的设备）。
     *
     * @param context 上下文
     * @return MAC地址
     */
    private static String getWifiInfoMac(Context context) {
        if (isWifiStatePermitted(context)) { // 检查WiFi权限
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            try {
                return wifiManager.getConnectionInfo().getMacAddress();
            } catch (Exception e) {
                Log.e("----->NetInfoManager", "getMacAddress0:" + e.toString());
            }
        }
        return ""; // 如果没有权限或获取失败，返回空字符串
    }

    /**
     * 判断设备是否已开启WiFi权限。
     *
     * @param context 上下文
     * @return true表示开启了权限，否则false
     */
    private static boolean isWifiStatePermitted(Context context) {
        // checkCallingOrSelfPermission also passes when this app itself holds ACCESS_WIFI_STATE,
        // not only when an IPC caller does.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
            Log.e("----->NetInfoManager", "isAccessWifiStateAuthorized:access wifi state is enabled");
            return true;
        }
        return false;
    }

    /**
     * 从以太网的配置文件中读取MAC地址。
     *
     * @return MAC地址
     */
    @SneakyThrows
    private static String readEthMacFromFile() {
        // @SneakyThrows lets FileNotFoundException or IOException escape without a throws clause,
        // and getMacAddressFallback catches them.
        String file_name = "/sys/class/net/eth0/address";

        // 读取以太网的MAC地址文件内容
        FileReader fileReader = new FileReader(file_name);
        String readAll = readAll(fileReader);
        fileReader.close();
        return readAll;
    }

    /**
     * 遍历所有网络接口获取MAC地址（适用于Android 7.0及以上）。
     *
     * @return MAC地址
     */
    private static String getMacFromInterfaces() {
        String mac = null;
        Enumeration<NetworkInterface> interfaces = null;

        // 获取所有网络接口
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // With no interface list, null is returned, which the caller's isEmpty test treats like an
        // empty string.
        if (interfaces == null) return null;

        // 遍历接口查找MAC地址
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            try {
                // Interfaces with no hardware address, such as loopback, give null from
                // formatMacBytes and are skipped; the first non-null result ends the loop.
                if ((mac = formatMacBytes(networkInterface.getHardwareAddress())) != null) break;
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return mac;
    }

    /**
     * 将输入流中的所有内容读取为字符串。
     *
     * @param reader 输入流读取器
     * @return 字符串内容
     */
    @SneakyThrows
    private static String readAll(Reader reader) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] buffer = new char[4096];
        // read returns -1 at end of stream, so the loop appends chunks of up to 4096 chars until
        // then.
        int read = reader.read(buffer);
        while (read >= 0) {
            stringBuilder.append(buffer, 0, read);
            read = reader.read(buffer);
        }
        return stringBuilder.toString();
    }

    /**
     * 通过InetAddress获取MAC地址（适用于Android 7.0及以上）。
     *
     * @return MAC地址
     */
    private static String getMacByInetAddress() {
        String mac = null;
        try {
            InetAddress inetAddress = getLocalInetAddress();
            // If getLocalInetAddress returns null, or no interface owns the address, a later step
            // throws. The empty catch then leaves mac as null.
            NetworkInterface byInetAddress = NetworkInterface.getByInetAddress(inetAddress);

            byte[] hardwareAddress = byInetAddress.getHardwareAddress();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    stringBuilder.append(':');
                }
                // Masking with 255 turns a signed byte into 0–255, so -1 becomes 255 and prints
                // "ff". Single digits are padded, so 5 becomes "05".
                String hexString = Integer.toHexString(hardwareAddress[i] & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                stringBuilder.append(hexString);
            }
            mac = stringBuilder.toString().toUpperCase();
        } catch (Exception e) {
        }
        return mac;
    }

    /**
     * 将MAC地址的字节数组转换为字符串形式。
     *
     * @param bytes MAC地址的字节数组
     * @return 字符串形式的MAC地址
     */
    private static String formatMacBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;

        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // %X prints a Byte as its unsigned value in two upper-case digits, each followed by a
            // colon. Bytes 0x0A and 0xFF give "0A:FF:", and removing the trailing colon below
            // leaves "0A:FF".
            stringBuilder.append(String.format("%02X:", b));
        }

        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取设备第一个非回环的IPv4地址。
     *
     * @return InetAddress
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    inetAddress = inetAddresses.nextElement();

                    // An IPv6 host string contains colons, so this keeps only non-loopback IPv4
                    // addresses. Anything else is reset to null so the search goes on.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.getHostAddress().contains(":")) {
                        break;
                    } else {
                        inetAddress = null;
                    }
                }
                // Stops at the first interface that gave a match; null is returned when no
                // interface does.
                if (inetAddress != null) break;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return inetAddress;
    }

    /**
     * 使用ifconfig命令获取MAC地址（适用于Android 7.0及以上）。
     *
     * @return MAC地址
     */
    private static String getMacFromIfconfig() {
        String ifconfig = runIfconfig();
        if (ifconfig.length() > 0 && ifconfig.contains("HWaddr")) {
            // Takes the text after "HWaddr" and drops the line's last character. Any space between
            // the label and the address stays in the result.
            return ifconfig.substring(ifconfig.indexOf("HWaddr") + 6, ifconfig.length() - 1);
        }
        return ifconfig;
    }

    /**
     * 运行ifconfig命令并返回结果。
     *
     * @return ifconfig命令的输出结果
     */
    private static String runIfconfig() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec("busybox ifconfig");
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String readLine;
            while (true) {
                readLine = bufferedReader.readLine();
                // Reading stops at the first line that names a hardware address.
                if (readLine == null || readLine.contains("HWaddr")) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            // The result is replaced by the matching line alone, so getMacFromIfconfig only sees
            // that line.
            stringBuilder = new StringBuilder(readLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
