/*
 * Pairs a zone id, handed to AdNetworkModel, with the network that served a native video ad; the
 * network is final, set by the constructor and only read through getAdNetwork.
 */
package ir.tapsell.plus.adNetworks.general.nativeVideoAdType;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.NoProguard;
import ir.tapsell.plus.model.AdNetworkEnum;

import adnetwork.AdNetworkModel;

public class GeneralNativeVideoModel extends AdNetworkModel implements NoProguard {

    @SerializedName("adNetwork")
    private final AdNetworkEnum adNetwork;

    public GeneralNativeVideoModel(String adNetworkZoneId, AdNetworkEnum adNetwork) {
        super(adNetworkZoneId);
        this.adNetwork = adNetwork;
    }

    public AdNetworkEnum getAdNetwork() {
        return adNetwork;
    }
}
