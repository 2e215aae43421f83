package clock

import ir.tapsell.mediation.clock.Clock

/**
 * What the clock component offers: the SDK's synced clock.
 */
interface ClockComponent {
    fun clock(): Clock
}
