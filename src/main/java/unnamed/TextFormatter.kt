package unnamed

import android.widget.TextView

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

    /** Fills the format with the first count of args and shows the result in the view. */
    @JvmStatic
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, view: TextView) {
        view.text = String.format(format, *args.copyOf(count))
    }

    @JvmStatic
    fun format(args: Array<out Any?>, count: Int, format: String, view: TextView) = setFormattedText(args, count, format, view)

    /** Click handlers whose lambda body is empty. */
    @JvmStatic
    fun onViewClicked() {}

    @JvmStatic
    fun handleClick() {}

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun appendAll(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()
}
