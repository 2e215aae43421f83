package adnetwork;

/**
 * A network's filled ad for one of its zones, kept until it is shown or destroyed.
 */
public class AdNetworkResponse {
    private final String adNetworkZoneId;

    protected AdNetworkResponse(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
