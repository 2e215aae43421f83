/*
 * Immutable host and port pair that Moshi reads and writes through the generated JSON adapter.
 * Equality, hashing and the host:port text form all use both fields.
 */
package ir.tapsell.mediation.proxy;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProxyData {

  public final String host;
  public final int port;

  /**
   * A null host is rejected here, but port is not range-checked, so zero or negative values are
   * kept as given.
   */
  public ProxyData(String host, int port) {
    Intrinsics.checkNotNullParameter(host, "host");
    this.host = host;
    this.port = port;
  }

  @Override
  public final String toString() {
    return this.host + ':' + this.port;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ProxyData)) {
      return false;
    }

    ProxyData proxyData = (ProxyData) other;

    if (!Intrinsics.areEqual(this.host, proxyData.host)) {
      return false;
    }

    if (this.port != proxyData.port) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.host.hashCode();

    result = result * 31 + this.port;
    return result;
  }
}
