/*
 * Reports a failed network response; for example, code 500 with message x yields "Failure response
 * code, 500, was received on network call: x".
 */
package ir.tapsell.mediation.core.utils.common;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.internal.TapsellException;

final class NetworkFailureResponseException extends TapsellException {
  public NetworkFailureResponseException(int responseCode, String message) {
    super("Failure response code, " + responseCode + ", was received on network call: " + message);
  }
}
