/*
 * Acts as a plain FrameLayout, except that the AttributeSet given at construction stays readable
 * through attrs, which is null when built from code.
 */
package ir.tapsell.mediation.ad.views.ntv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class NativeAdViewContainer @JvmOverloads constructor(
    context: Context,
    public val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
