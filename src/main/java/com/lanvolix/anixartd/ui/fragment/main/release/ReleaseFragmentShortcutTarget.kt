/*
 * Glide target that turns a loaded bitmap into a pinned launcher shortcut that opens the given
 * release in MainActivity. On success it picks a label, builds a ShortcutInfoCompat with the
 * bitmap as its icon and an intent carrying deep-link extras, then asks the launcher to pin it. If
 * pinning is unsupported or the image fails to load, the fragment's onAddShortcutFailed runs
 * instead.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ReleaseFragmentShortcutTarget(private val fragment: ReleaseFragment, private val release: Release) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val bitmap: Bitmap = resource
        // The label falls back in order through titleRu, titleOriginal and the unnamed string, and
        // empty strings count as missing; for example, an empty titleRu with titleOriginal set
        // gives titleOriginal.
        val releaseName: String? = if (release.titleRu.isNullOrEmpty())
            if (release.titleOriginal.isNullOrEmpty())
                fragment.getString(R.string.unnamed)
            else
                release.titleOriginal
        else
            release.titleRu
        // If the fragment is detached, its context is null and nothing happens, not even the
        // failure callback.
        fragment.context?.let {
            // This is an unchecked cast, so a context of any other type throws ClassCastException.
            val wrapper = it as FragmentContextWrapper
            // The shortcut id is built from release.id, so the same release always yields the same
            // id.
            val shortcutInfo: ShortcutInfoCompat =
                ShortcutInfoCompat.Builder(wrapper, "release_${release.id}")
                    .setShortLabel(releaseName.toString())
                    .setIcon(IconCompat.createWithBitmap(bitmap))
                    .setIntent(
                        Intent(it.applicationContext, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            // CLEAR_TOP with NEW_TASK starts MainActivity from the launcher and
                            // removes activities above an existing instance.
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            putExtra(
                                "TYPE_VALUE",
                                "DEEP_LINK_TYPE_RELEASE"
                            )
                            // The id extra comes from fragment.releaseId, while the shortcut id
                            // uses release.id.
                            putExtra("ID_VALUE", fragment.releaseId)
                        }
                    )
                    .build()
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(wrapper)) {
                ShortcutManagerCompat.requestPinShortcut(wrapper, shortcutInfo, null)
                // Below Android O no system pin dialog appears, so a toast confirms creation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    DialogUtils.showToast(fragment.context, fragment.getString(R.string.shortcut_created))
            } else {
                fragment.onAddShortcutFailed()
            }
        }
    }

    /**
     * A failed image load reports the same failure as unsupported pinning.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) =
        fragment.onAddShortcutFailed()

    /**
     * No view shows the bitmap, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?): Unit = Unit

}
