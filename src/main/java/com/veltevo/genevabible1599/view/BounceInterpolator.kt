package com.veltevo.genevabible1599.view

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A spring that overshoots and settles on 1: 1 - e^(-t / amplitude) * cos(frequency * t). A smaller
 * amplitude settles sooner; a higher frequency bounces more often.
 */
class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (1 - exp(-time / amplitude) * cos(frequency * time)).toFloat()
}
