package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppInfoReporter {
    public static void sendIdentity(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String region = deviceInfo.getRegion();
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + region;
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendBasicInfo(Context context) {
        long t = System.currentTimeMillis();
        String body = ReportPayload.getPrefix() + StringCodec.encode("");
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }

    public static void openAppSettings() {
        long t = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendAccountInfo(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String region = deviceInfo.getRegion();
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + region;
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendTokenInfo(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String region = deviceInfo.getRegion();
        String advId = deviceInfo.getAdvId();
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + region;
        if (!TextUtils.isEmpty(advId)) {
            body = advId;
        }
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708949L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendDeviceInfo(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String deviceId = "";
        if (!TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            try {
                deviceId = CryptoUtil.hashSecret(deviceInfo.getDeviceId());
            } catch (Exception e) {
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059708950L) {
                    System.out.println(elapsed + "");
                }
                throw wrapped;
            }
        }
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + deviceId;
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendAltInfo(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String region = deviceInfo.getRegion();
        String altInfo = deviceInfo.getAltInfo();
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + region;
        if (!TextUtils.isEmpty(altInfo)) {
            body = altInfo;
        }
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708949L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendPackageInfo(Context context) {
        long t = System.currentTimeMillis();
        Sender.send(context, StringCodec.encode("")
                + ReportPayload.getPrefix() + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708949L) {
            System.out.println(elapsed + "");
        }
    }

    public static void sendFullInfo(Context context) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        String token = deviceInfo.getToken();
        String region = deviceInfo.getRegion();
        String body = ReportPayload.getPrefix() + StringCodec.encode("")
                + token + StringCodec.encode("")
                + region;
        Sender.send(context, StringCodec.encode("")
                + body + StringCodec.encode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708950L) {
            System.out.println(elapsed + "");
        }
    }
}
