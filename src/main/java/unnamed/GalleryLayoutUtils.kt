/*
 * Lays out, measures, offsets and scrolls the children of the view returned by k.c(). In every
 * method a k.k() value of 0 selects the horizontal computation. Other values select the vertical
 * one, except that layoutGalleryItem shifts horizontally only for 1. layoutGalleryItem shifts each
 * child inside the padded area according to an alignment, and computeChildOffset gives a child's
 * distance from the leading padding edge. scrollToPositionAligned uses that distance to bring an
 * item to a given inset or to centre it. getChildMeasureSpec turns a requested child size into a
 * MeasureSpec, and updateChildBinding pairs or unpairs a child's first subview with an entry kept
 * in a.w.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.mobile.ads.R
import kotlin.sequences.firstOrNull
import yads.dk4
import yads.e61
import yads.gv0
import yads.h91
import yads.hq0
import yads.iv0
import yads.j51
import yads.k51
import yads.nx0
import yads.wz1
import yads.y41
import yads.ym5
import yads.yt

object GalleryLayoutUtils {

    @JvmStatic
    fun getChildOffset(k: k51, view: View): Int {
        // Same result as getChildOffsetDelegate; both forward unchanged to computeChildOffset.
        return computeChildOffset(k, view)
    }

    /**
     * Places view at (i, i1)-(i2, i3). When the size check passes, the child is first shifted by
     * its alignment, then k.a(view, false) is called and the view is removed from k.d(). Otherwise
     * it is placed unshifted and added to k.d(). z true leaves k.d() untouched in both paths.
     */
    @JvmStatic
    fun layoutGalleryItem(k: k51, view: View, i: Int, i1: Int, i2: Int, i3: Int, z: Boolean) {
        val k1 = k.k()
        // i4 and i5 are the inner width and height: for example, 400 wide with 16 padding on each
        // side gives 368.
        val i4 = k.c().measuredWidth - k.c().paddingLeft - k.c().paddingRight
        val i5 = k.c().measuredHeight - k.c().paddingTop - k.c().paddingBottom
        // The shift is computed only when the sizes it divides are non-zero: heights when k1 is 0,
        // widths when k1 is 1. Any other k1 always passes.
        if (if (k1 != 0) k1 != 1 || k.c().measuredWidth != 0 && i4 != 0 && view.measuredWidth != 0
            else k.c().measuredHeight != 0 && i5 != 0 && view.measuredHeight != 0
        ) {
            // The item index kept in the view tag looks up per-item data. With no tag or no entry,
            // nx is null, and b falls back to k.a().b.
            val tag = view.getTag(R.id.monetization_ads_divkit_div_gallery_item_index) as Int?
            val h: h91? = tag?.let { k.a(it) }
            val a: hq0? = h?.a
            val nx: nx0? = a?.a()
            val b: wz1 = h?.b ?: k.a().b
            val j = k.b().j
            val i6: Int
            if (k1 == 1) {
                val sz2 = nx?.m()
                // The item's own alignment from nx.m() wins. Ordinals 0 and 3 map to START, 1 to
                // CENTER, and 2 and 4 to END. Without it, the default from k.b().j is used.
                val y: y41 = if (sz2 != null) {
                    val o = sz2.a(b)
                    if (o != null) {
                        when ((o as gv0).ordinal) {
                            0 -> y41.START
                            1 -> y41.CENTER
                            2 -> y41.END
                            3 -> y41.START
                            4 -> y41.END
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        j.a(b) as y41
                    }
                } else {
                    j.a(b) as y41
                }
                // Free space along the cross axis, positioned by the alignment.
                var v = i4 - (i2 - i)
                // START yields 0, CENTER half and END all of the free space. With an inner width
                // of 368 and a child 100 wide, that gives 0, 134 or 268. A child wider than the
                // space gets a negative offset.
                when (y.ordinal) {
                    0 -> v = 0
                    1 -> v /= 2
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                i6 = v
            } else {
                i6 = 0
            }
            val i7: Int
            if (k1 == 0) {
                val sz = nx?.s()
                val y: y41 = if (sz != null) {
                    val o = sz.a(b)
                    if (o != null) {
                        // Only four ordinals are mapped here; anything else throws.
                        when ((o as iv0).ordinal) {
                            0 -> y41.START
                            1 -> y41.CENTER
                            2 -> y41.END
                            3 -> y41.START
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        j.a(b) as y41
                    }
                } else {
                    j.a(b) as y41
                }
                // For example, an inner height of 300 and a child 120 tall with CENTER give i7 =
                // 90.
                var v = i5 - (i3 - i1)
                when (y.ordinal) {
                    0 -> v = 0
                    1 -> v /= 2
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                i7 = v
            } else {
                i7 = 0
            }
            // Both edges get the same offsets, so the child's size is unchanged. At most one of i6
            // and i7 is non-zero.
            k.a(view, i + i6, i1 + i7, i2 + i6, i3 + i7)
            k.a(view, false)
            if (!z) {
                k.d().remove(view)
            }
        } else {
            k.a(view, i, i1, i2, i3)
            if (!z) {
                k.d().add(view)
            }
        }
    }

    @JvmStatic
    fun getChildOffsetDelegate(k: k51, view: View): Int {
        return computeChildOffset(k, view)
    }

    /**
     * Measures to the child's leading margin edge, minus the leading padding. For k1 0 with ym5.b
     * true, the edge is measured from the right: width 500, right 460, marginStart 8 and
     * paddingStart 16 give 40 - 8 - 16 = 16. Otherwise it uses left. Other k1 values use top,
     * topMargin and paddingTop.
     */
    @JvmStatic
    fun computeChildOffset(k: k51, view: View): Int {
        val k1 = k.k()
        val i1: Int
        val paddingStart: Int
        if (k1 == 0) {
            val i2 = if (ym5.b(view)) k.c().width - view.right else view.left
            val lp = view.layoutParams
            i1 = i2 - (if (lp is ViewGroup.MarginLayoutParams) lp.marginStart else 0)
            paddingStart = k.c().paddingStart
        } else {
            val top = view.top
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            i1 = top - (params?.topMargin ?: 0)
            paddingStart = k.c().paddingTop
        }
        return i1 - paddingStart
    }

    /**
     * i is the parent size, i1 the parent mode, i2 the space already used, i3 the requested size
     * and i4 a cap. As modes, 1073741824 is EXACTLY, Int.MIN_VALUE is AT_MOST and 0 is
     * UNSPECIFIED.
     */
    @JvmStatic
    fun getChildMeasureSpec(i: Int, i1: Int, i2: Int, i3: Int, i4: Int, z: Boolean): Int {
        // Remaining room, clamped at 0: for example, a parent of 300 with 40 used gives 260.
        val i5 = maxOf(i - i2, 0)
        if (i3 >= 0) {
            return View.MeasureSpec.makeMeasureSpec(i3, 1073741824)
        }
        // -1, the value of MATCH_PARENT, takes the room in the parent's mode. When z is set and
        // the parent is UNSPECIFIED, it yields UNSPECIFIED 0 instead.
        if (i3 == -1) {
            if (z && i1 == 0) {
                return View.MeasureSpec.makeMeasureSpec(0, 0)
            }
            return View.MeasureSpec.makeMeasureSpec(i5, i1)
        }
        // -2, the value of WRAP_CONTENT, is AT_MOST i4. An i4 of Int.MAX_VALUE means UNSPECIFIED.
        if (i3 == -2) {
            if (i4 == Int.MAX_VALUE) {
                return View.MeasureSpec.makeMeasureSpec(0, 0)
            }
            return View.MeasureSpec.makeMeasureSpec(i4, Int.MIN_VALUE)
        }
        // Under an AT_MOST or EXACTLY parent, this is AT_MOST the smaller of room and cap: room
        // 260 with i4 200 gives AT_MOST 200. Otherwise it behaves like -2.
        if (i3 == -3) {
            if (i1 != Int.MIN_VALUE && i1 != 1073741824) {
                if (i4 == Int.MAX_VALUE) {
                    return View.MeasureSpec.makeMeasureSpec(0, 0)
                }
                return View.MeasureSpec.makeMeasureSpec(i4, Int.MIN_VALUE)
            }
            return View.MeasureSpec.makeMeasureSpec(minOf(i5, i4), Int.MIN_VALUE)
        }
        // Any other negative size yields UNSPECIFIED 0.
        return View.MeasureSpec.makeMeasureSpec(0, 0)
    }

    /**
     * Acts only when k.b(view) is not -1 and view is a ViewGroup with a first child. With z false,
     * it calls value.b with k.a(), or with a new yt when the item's b differs, and records h.a in
     * a.w. A later z true call finds that entry, calls value.a when the child is an e61 with a
     * non-null a(), and removes the entry.
     */
    @JvmStatic
    fun updateChildBinding(k: k51, view: View, z: Boolean) {
        val b = k.b(view)
        if (b != -1) {
            val group = view as? ViewGroup ?: return
            val view1 = group.children.firstOrNull() ?: return
            val a = k.a().a
            if (z) {
                val hq = a.w[view1]
                if (hq != null) {
                    val e = view1 as? e61
                    val yt1 = e?.a()
                    if (yt1 != null) {
                        a.n.F.value.a(yt1, view1, hq)
                        a.w.remove(view1)
                        return
                    }
                }
            } else {
                val h = k.a(b) ?: return
                val value = a.n.F.value
                val yt1 = k.a()
                val b1 = h.b
                value.b(if (yt1.b == b1) yt1 else yt(yt1.a, b1), view1, h.a)
                val a1 = h.a
                a.w[view1] = a1
                return
            }
        }
    }

    /**
     * Scrolls immediately only if ym5.a(view) holds and no layout is pending. Otherwise it
     * registers j51 with the same arguments as a layout-change listener.
     */
    @JvmStatic
    fun scrollToPositionAligned(k: k51, i: Int, i1: Int, dk: dk4) {
        val view = k.c()
        if (ym5.a(view) && !view.isLayoutRequested) {
            // Position 0 scrolls by i1 on both axes. The amount is negated unless k.k() is 0 and
            // ym5.b is true.
            if (i == 0) {
                var offset = i1
                if (k.k() != 0 || !ym5.b(k.c())) {
                    offset = -offset
                }
                k.c().scrollBy(offset, offset)
                return
            }
            // Resets the scroll to the origin, so the search and the offsets below start from the
            // beginning.
            k.c().scrollBy(-k.c().scrollX, -k.c().scrollY)
            val layoutManager = k.c().layoutManager
            var view1: View? = layoutManager?.findViewByPosition(i)
            // Keep scrolling forward until the target item has been laid out.
            while (view1 == null && (k.c().canScrollVertically(1) || k.c().canScrollHorizontally(1))) {
                k.c().layoutManager?.requestLayout()
                view1 = k.c().layoutManager?.findViewByPosition(i)
                if (view1 != null) {
                    break
                }
                // Each miss advances by a full width and height. If nothing more can scroll, view1
                // stays null and no alignment happens.
                k.c().scrollBy(k.c().width, k.c().height)
            }
            if (view1 != null) {
                when (dk.ordinal) {
                    0 -> {
                        // Brings the item's offset to i1: offset 150 with i1 20 scrolls 130,
                        // negated when ym5.b is true.
                        var offset = computeChildOffset(k, view1) - i1
                        if (ym5.b(k.c())) {
                            offset = -offset
                        }
                        k.c().scrollBy(offset, offset)
                    }
                    1 -> {
                        val is1 = intArrayOf(0, 0)
                        val is2 = intArrayOf(0, 0)
                        k.c().getLocationOnScreen(is2)
                        view1.getLocationOnScreen(is1)
                        val i2 = is1[0] - is2[0]
                        val i3 = is1[1] - is2[1]
                        // Centres the item: at relative x 300, 200 wide, in a 400-wide container,
                        // (200 - 400) / 2 + 300 = 200.
                        val i4 = (view1.width - k.c().width) / 2 + i2
                        val i5 = (view1.height - k.c().height) / 2 + i3
                        k.c().scrollBy(i4, i5)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return
        }
        view.addOnLayoutChangeListener(j51(i, k, i1, dk))
    }
}
