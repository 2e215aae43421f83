/*
 * Revenue reported for an ad: the amount, the currency code, and a precision type that defaults to
 * PRECISE when not given.
 */
package ir.tapsell.mediation.adnetwork.adapter

import admodel.RevenuePrecisionType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdRevenue(
    val amount: Double,
    val precisionType: RevenuePrecisionType = RevenuePrecisionType.PRECISE,
    val currencyCode: String,
)
