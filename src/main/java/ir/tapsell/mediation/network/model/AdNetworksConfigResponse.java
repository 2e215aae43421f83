/*
 * Holds the list of raw ad network configurations read from the JSON key adNets, exposing it under
 * the property name adNetworks. The list is stored as passed in. equals, hashCode and toString all
 * delegate to it, so two responses are equal exactly when their lists are equal.
 */
package ir.tapsell.mediation.network.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final /* data */ class AdNetworksConfigResponse {
  public final List adNetworks;

  /**
   * The null check reports the property name adNetworks, not the JSON key adNets.
   */
  public AdNetworksConfigResponse(@Json(name = "adNets") List<RawAdNetworkConfig> list) {
    Intrinsics.checkNotNullParameter(list, "adNetworks");
    this.adNetworks = list;
  }

  public final AdNetworksConfigResponse copy(@Json(name = "adNets") List<RawAdNetworkConfig> list) {
    Intrinsics.checkNotNullParameter(list, "adNetworks");
    return new AdNetworksConfigResponse(list);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof AdNetworksConfigResponse)) {
      return false;
    } else {
      AdNetworksConfigResponse response = (AdNetworksConfigResponse) object;
      if (!Intrinsics.areEqual(this.adNetworks, response.adNetworks)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Safe from null because the constructor rejected a null list.
    return this.adNetworks.hashCode();
  }

  @Override
  public final String toString() {
      return "AdNetworksConfigResponse(adNetworks=" +
             this.adNetworks +
             ")";
  }
}
