package unnamed

object TextFormatter {

    /**
     * The angle of item index in a fan of items step degrees apart, centred on base: with center
     * 1 and step 45, items 0, 1 and 2 lie at base - 45, base and base + 45.
     */
    @JvmStatic
    fun spreadAngle(index: Int, center: Float, step: Float, base: Float): Float = base + (index - center) * step

    /** (a - b) * t + base: with b and base the same bound, moves from b towards a by the fraction t. */
    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float, base: Float): Float = (a - b) * t + base
}
