/*
 * Immutable holder that bundles a report's name and value, a DeviceInfo snapshot, extra parameters
 * and an identifier; the constructor stores each reference as given, without checks or copies.
 */
package app.sysinfo;

import app.sysinfo.model.ParamMap;

/**
 * A named report holding device information and extra parameters.
 */
public class DeviceReport
{
    public final DeviceInfo deviceInfo;
    public final String name;
    public final String value;
    public final ParamMap extras;
    public final String reportId;

    public DeviceReport(String name, String value, DeviceInfo deviceInfo, ParamMap extras, String reportId)
    {
        this.name = name;
        this.value = value;
        this.deviceInfo = deviceInfo;
        this.extras = extras;
        this.reportId = reportId;
    }
}
