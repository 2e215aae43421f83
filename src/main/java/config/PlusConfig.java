package config;

import ir.tapsell.plus.SdkUtils;
import ir.tapsell.plus.model.SdkConfigurationModel;
import storage.AppStorage;

/**
 * The keys the networks are started with: from the server's SDK configuration, else the app id.
 */
public class PlusConfig {
    public final AdNetworkKeys adNetworkKeys = new AdNetworkKeys();

    public static class AdNetworkKeys {
        public String tapsellId;
    }

    public static PlusConfig getInstance() {
        PlusConfig config = new PlusConfig();
        SdkConfigurationModel model = SdkUtils.getSdkConfiguration();
        config.adNetworkKeys.tapsellId = model != null && model.tapsellId != null ? model.tapsellId : AppStorage.getInstance().getAppId();
        return config;
    }
}
