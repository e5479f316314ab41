/*
 * Pushes a view below the top system bars and display cutout when window insets arrive, by setting
 * either its top margin or its top padding. Only the top edge changes, and the insets are returned
 * as received, not consumed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * `$offset` is extra pixels added to the top inset, and `$kind` 1 applies it as a margin, other
 * kinds as padding.
 */
class WindowInsetsApplier(val `$offset`: Int, val `$kind`: Int) :
    OnApplyWindowInsetsListener {


    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (`$kind`) {
            1 -> {
                // Combining the two types gives a top inset that clears both; for example, a 63px
                // status bar with an offset of 16 gives a 79px margin.
                val topNavInset = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).top
                val topNavMargin = topNavInset + `$offset`
                // Writing only on a change avoids calling setLayoutParams, which requests a new
                // layout, on every inset dispatch.
                if ((v.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin != topNavMargin) {
                    val lp = v.getLayoutParams()
                    if (lp == null) {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                    val marginLp = lp as ViewGroup.MarginLayoutParams
                    marginLp.topMargin = topNavMargin
                    v.setLayoutParams(marginLp)
                }
                return insets
            }

            else -> {
                val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).top
                val topPadding = topInset + `$offset`
                // The top padding is replaced, not added to, so repeated dispatches do not stack;
                // left, right and bottom are kept.
                v.setPadding(v.getPaddingLeft(), topPadding, v.getPaddingRight(), v.getPaddingBottom())
                return insets
            }

        }
    }


}
