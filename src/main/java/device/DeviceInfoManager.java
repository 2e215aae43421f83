package device;

import android.content.Context;
import android.os.Build;

/**
 * The device facts that requests carry: the app package and the OS level.
 */
public class DeviceInfoManager {
    private static final DeviceInfoManager instance = new DeviceInfoManager();
    private Context context;

    public static DeviceInfoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    // The device facts a request reports: the app and the OS level.
    public String describe() {
        return context.getPackageName() + "; Android " + Build.VERSION.SDK_INT;
    }
}
