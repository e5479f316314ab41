/*
 * Lazily creates one DropManager per holder, stored as drops.json in a tracer-lite folder under
 * the app cache directory.
 */
package ru.ok.tracer.lite.upload

import android.content.Context
import ru.ok.tracer.base.drop.DropManager

internal class TracerDropHolder(private val context: Context) {

    val dropManager by lazy {
        DropManager(
            context.cacheDir
                .resolve("tracer-lite-" + "com.vk.id.tracking.tracer")
                .resolve("drops.json")
        )
    }

}
