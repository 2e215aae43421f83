package adnetwork;

/**
 * An event of a network's ad (shown, closed, rewarded, refreshed) for one of its zones.
 */
public class AdNetworkModel {
    private final String adNetworkZoneId;

    public AdNetworkModel(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
