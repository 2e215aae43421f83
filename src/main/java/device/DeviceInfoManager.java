package device;

import android.content.Context;
import android.os.Build;

/**
 * The device facts that requests carry: the app package and the OS level.
 */
public class DeviceInfoManager {
    private static final DeviceInfoManager instance = new DeviceInfoManager();
    private String packageName;

    public static DeviceInfoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        packageName = context.getPackageName();
    }

    public String getPackageName() {
        return packageName;
    }

    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }
}
