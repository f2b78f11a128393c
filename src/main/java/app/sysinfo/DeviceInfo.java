/*
 * Captures the app's package version and the device's android.os.Build fields once, in the
 * constructor, into public final fields; toString renders them as a multi-line text block. The ABI
 * fields depend on the API level. From Lollipop on, the platform's ABI arrays are used. Below it,
 * a two-entry array is built from CPU_ABI and CPU_ABI2, and the 32- and 64-bit lists stay null. If
 * the package lookup fails, the version fields keep their defaults of -1 and null.
 */
package app.sysinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;

/**
 * App version and device build information.
 */
public class DeviceInfo
{
    public final int versionCode; // App version code, -1 if unknown
    public final String versionName; // App version name, null if unknown
    public final String buildIncremental; // Build.VERSION.INCREMENTAL
    public final String releaseVersion; // Build.VERSION.RELEASE
    public final int sdkVersion; // API level
    public final String buildId; // Build.DISPLAY
    public final String brand;
    public final String manufacturer;
    public final String device;
    public final String model;
    public final String product;
    public final String hardware;

    public final String[] supportedAbis; // ABIs supported by the device
    public final String[] supportedAbis32; // null below API 21
    public final String[] supportedAbis64; // null below API 21

    /**
     * NewApi is suppressed because the SUPPORTED_* constants are read only after the SDK_INT
     * checks below, so older devices never touch them.
     */
    @SuppressLint("NewApi")
    public DeviceInfo(Context context)
    {
        buildIncremental = Build.VERSION.INCREMENTAL;
        releaseVersion = Build.VERSION.RELEASE;
        sdkVersion = Build.VERSION.SDK_INT;

        buildId = Build.DISPLAY;
        brand = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        device = Build.DEVICE;
        model = Build.MODEL;
        product = Build.PRODUCT;
        hardware = Build.HARDWARE;

        // SUPPORTED_ABIS exists only from API 21 (Lollipop); older releases expose just the two
        // single-value fields, which are combined into one array here.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP)
            supportedAbis = Build.SUPPORTED_ABIS;
        else
            supportedAbis = new String[] { Build.CPU_ABI, Build.CPU_ABI2 };

        supportedAbis32 = (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) ? Build.SUPPORTED_32_BIT_ABIS : null;
        supportedAbis64 = (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) ? Build.SUPPORTED_64_BIT_ABIS : null;

        // Final fields must be assigned exactly once, and the lookup below can fail, so the
        // defaults go into locals first and are copied to the fields at the end.
        int versionCode = -1;
        String versionName = null;

        PackageInfo pinfo;
        try {
            // Flags of 0 request only the basic package info, which already carries versionCode
            // and versionName.
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is treated as unknown, not as an error, so the -1 and null
            // defaults are kept.
            pinfo = null;
        }

        if (pinfo != null) {
            versionCode = pinfo.versionCode;
            versionName = pinfo.versionName;
        }

        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public String toString()
    {
        // Fields are appended in a fixed order, one per line, with no newline after the last; null
        // strings print as "null", and Arrays.toString prints "null" for the 32- and 64-bit lists
        // below API 21.
        String str = "";
        str += "App version: " + versionName + "\n";
        str += "App version code: " + versionCode + "\n";
        str += "Android build version: " + buildIncremental + "\n";
        str += "Android release version: " + releaseVersion + "\n";
        str += "Android SDK version: " + sdkVersion + "\n";
        str += "Android build ID: " + buildId + "\n";
        str += "Device brand: " + brand + "\n";
        str += "Device manufacturer: " + manufacturer + "\n";
        str += "Device name: " + device + "\n";
        str += "Device model: " + model + "\n";
        str += "Device product name: " + product + "\n";
        str += "Device hardware name: " + hardware + "\n";
        str += "ABIs: " + Arrays.toString(supportedAbis) + "\n";
        str += "ABIs (32bit): " + Arrays.toString(supportedAbis32) + "\n";
        str += "ABIs (64bit): " + Arrays.toString(supportedAbis64);
        return str;
    }
}
