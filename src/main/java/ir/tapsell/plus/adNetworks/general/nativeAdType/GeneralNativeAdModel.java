/*
 * Pairs a zone id, handed to AdNetworkModel, with the network that served a native ad; the network
 * is fixed in the constructor and afterwards only read through getAdNetwork.
 */
package ir.tapsell.plus.adNetworks.general.nativeAdType;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.NoProguard;
import ir.tapsell.plus.model.AdNetworkEnum;

import adnetwork.AdNetworkModel;

public class GeneralNativeAdModel extends AdNetworkModel implements NoProguard {

    @SerializedName("adNetwork")
    private final AdNetworkEnum adNetwork;

    public GeneralNativeAdModel(String adNetworkZoneId, AdNetworkEnum adNetwork) {
        super(adNetworkZoneId);
        this.adNetwork = adNetwork;
    }

    public AdNetworkEnum getAdNetwork() {
        return adNetwork;
    }
}
