/*
 * Immutable record of the running device's OS release, device, model and manufacturer, read from
 * Build, plus a label and value pair.
 */
package ad.display;

import android.os.Build;

public final class DeviceInfo {
    public final String device;
    public final String label;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String value;

    public DeviceInfo() {
        // The no-argument form sets label and value to empty strings, not null.
        this.label = "";
        this.value = "";
        this.osVersion = Build.VERSION.RELEASE;
        this.device = Build.DEVICE;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
    }

    public DeviceInfo(String label, String value) {
        this.osVersion = Build.VERSION.RELEASE;
        this.device = Build.DEVICE;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        // Label and value are stored exactly as passed, including null.
        this.label = label;
        this.value = value;
    }
}
