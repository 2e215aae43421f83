/*
 * Exception for a lookup of a network's ad by id that found nothing; the stage defaults to SHOW,
 * and all four values appear in the message.
 */
package ir.tapsell.mediation.adnetwork.adapter

import ads.AdType
import admodel.AdStage
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.internal.TapsellException

open class AdNotFoundException(
    adNetwork: AdNetwork.Name,
    type: AdType,
    adId: String,
    stage: AdStage = AdStage.SHOW
) : TapsellException(
    "$adNetwork $type ad $stage was requested, but no ad was found with the provided id: $adId."
)
