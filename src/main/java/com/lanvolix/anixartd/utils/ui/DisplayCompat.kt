package com.lanvolix.anixartd.utils.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.core.Common
import protection.strings.decoder.StringDecoder
import java.lang.ref.WeakReference

/**
 * Process-wide state. activityRef is weak so a destroyed activity can still be collected.
 */
object DisplayCompat {
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var activityRef: WeakReference<Activity>? = null

    @Volatile
    var adInjected = false

    fun shouldSkipAds(context: ContextWrapper): Boolean = true

    /**
     * There are two paths. If the ad container and view already exist, they are resized and shown
     * in place. Otherwise a new container is built inside the first ViewGroup child of
     * bottomContainer.
     */
    fun injectAd(activity: Activity) {
        if (adInjected || shouldSkipAds(activity)) return

        val overlayLayout = activity.findViewById<ViewGroup>(R.id.mAdViewLayout)
        val adView = activity.findViewById<View>(R.id.mAdView)

        if (overlayLayout != null && adView != null) {
            val params = overlayLayout.layoutParams
            var heightSet = false

            // A zero height is treated as collapsed and restored to 50dp.
            if (params != null && params.height == 0) {
                params.height = Views.dpToPx(activity, 50f)
                overlayLayout.layoutParams = params
                heightSet = true
            }

            if (overlayLayout.visibility != View.VISIBLE) {
                overlayLayout.visibility = View.VISIBLE
                heightSet = true
            }

            // Config is applied again only when the container was changed, either resized or made
            // visible.
            if (heightSet) {
                applyAdConfig(adView, activity)
            }

            updateViewportFlags(overlayLayout, adView, heightSet)
            return
        }

        val bottomContainer = activity.findViewById<ViewGroup>(R.id.bottomContainer)
        if (bottomContainer != null) {
            val views = mutableListOf<View>()
            for (i in 0 until bottomContainer.childCount) {
                val child = bottomContainer.getChildAt(i)
                views.add(child)
            }
            // Only the first child that is a ViewGroup gets the new layout. If there is none,
            // nothing is added.
            val recyclerView = views.filterIsInstance<ViewGroup>().firstOrNull()

            if (recyclerView != null) {
                val layout = createAdLayout(activity)
                val label = createAdLabel(activity)
                layout.addView(label)

                // The view class is loaded by name. Any failure, such as a missing class, no
                // Context constructor or a non-View result, lands in the catch, which still adds
                // the layout with only the label.
                try {
                    val viewClass = Class.forName(StringDecoder.decode(-89251528107574L))
                    val instance = viewClass.getConstructor(Context::class.java).newInstance(activity)

                    val castedView = instance as View

                    castedView.id = R.id.mAdView
                    castedView.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    layout.addView(castedView)
                    recyclerView.addView(layout)

                    configureAdView(castedView, activity)

                } catch (e: Exception) {
                    recyclerView.addView(layout)
                }
            }
        }

        // Reached after the fallback path, or when neither view was found. forcedLoad is always
        // false here.
        updateViewportFlags(overlayLayout, adView, false)
    }

    /**
     * The size passed is the full screen width in pixels and a height of 50, matching the 50dp
     * container. Failures are swallowed, and applyAdConfig runs only if the setter succeeded.
     */
    fun configureAdView(adView: View, activity: Activity) {
        try {
            val configClass = Class.forName(StringDecoder.decode(-89668139935286L))
            val configValue = configClass.getMethod(
                StringDecoder.decode(-89848528561718L),
                Context::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, activity, activity.resources.displayMetrics.widthPixels, 50)

            adView.javaClass.getMethod(StringDecoder.decode(-89874298365494L), configClass).invoke(adView, configValue)
            applyAdConfig(adView, activity)
        } catch (e: Exception) {
        }
    }

    /**
     * Every reflective step can throw, and any exception silently leaves the view unconfigured. A
     * null App.prefs makes the !! throw, which is swallowed as well.
     */
    fun applyAdConfig(adView: View, activity: Activity) {
        try {
            val builderClass = Class.forName(StringDecoder.decode(-89917248038454L))
            val builder = builderClass.getConstructor(String::class.java)
                .newInstance(App.prefs!!.language)

            val optionClass = Class.forName(StringDecoder.decode(-90119111501366L))
            // A failure while reading the mode counts as not alternate.
            val alternateMode = try {
                Common.isAlternateMode(activity)
            } catch (e: Exception) {
                false
            }
            val option = if (alternateMode) {
                optionClass.getField(StringDecoder.decode(-90278025291318L)).get(null)
            } else {
                optionClass.getField(StringDecoder.decode(-90299500127798L)).get(null)
            }

            builderClass.getMethod(StringDecoder.decode(-90325269931574L), optionClass).invoke(builder, option)

            val result = builderClass.getMethod(StringDecoder.decode(-90402579342902L)).invoke(builder)
            val resultClass = Class.forName(StringDecoder.decode(-90428349146678L))
            adView.javaClass.getMethod(StringDecoder.decode(-90595852871222L), resultClass).invoke(adView, result)
        } catch (e: Exception) {
        }
    }

    // Encodes the current layout state as bit flags
    fun updateViewportFlags(layout: ViewGroup?, adView: View?, forcedLoad: Boolean) {
        // Bits are 1 class loadable, 2 layout present, 4 positive height, 8 visible, 16 view
        // present and 32 forced. A visible 50dp layout with its view and a loadable class gives
        // 1+2+4+8+16 = 31.
        var flags = 0

        try {
            Class.forName(StringDecoder.decode(-88409714517558L))
            flags = flags or 1
        } catch (e: Exception) {
        }

        if (layout != null) {
            flags = flags or 2
            // Bit 2 is already set at this point, so OR-ing it again changes nothing.
            if (layout.layoutParams != null && layout.layoutParams.height > 0) {
                flags = flags or 4 or 2
            }
            if (layout.visibility == View.VISIBLE) {
                flags = flags or 8
            }
        }

        if (adView != null) {
            flags = flags or 16
        }

        if (forcedLoad) {
            flags = flags or 32
        }

        // Each call replaces the previous value entirely.
        ViewportSizeCalculator.layoutStateFlags = flags
    }

    /**
     * The 50dp height matches the size injectAd restores.
     */
    private fun createAdLayout(activity: Activity): RelativeLayout {
        return RelativeLayout(activity).apply {
            id = R.id.mAdViewLayout
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Views.dpToPx(activity, 50f)
            )
        }
    }

    private fun createAdLabel(activity: Activity): TextView {
        return TextView(activity).apply {
            id = R.id.adText
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            letterSpacing = 0.05f
            textSize = 11f
            // A missing string resource leaves the label empty instead of aborting the build.
            try {
                setText(R.string.label_ad)
            } catch (e: Exception) {
            }
        }
    }
}
