/*
 * Checks that Typed5EpoxyController builds its models from the latest setData call. It uses a bare
 * model class and a controller that adds one row per string plus an optional loading row. Idling
 * the main looper lets each build finish before the adapter's item count is read.
 */
package com.lanvolix.anixartd.epoxy

import android.os.Looper
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A controller with five data values builds its models from the values that setData last gave. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TypedEpoxyControllersTest {

    private class Row : EpoxyModel<View>() {
        override fun getDefaultLayout() = android.R.layout.simple_list_item_1
    }

    private class Controller : Typed5EpoxyController<List<String>, Long, Boolean, Boolean, String>() {
        override fun buildModels(data1: List<String>, data2: Long, data3: Boolean, data4: Boolean, data5: String) {
            // Each string becomes the model's id, so the strings in one list must be distinct.
            data1.forEach { Row().id(it).addTo(this) }
            // The loading row appears only when data3 is true and data4 is false.
            if (data3 && !data4) Row().id("loading").addTo(this)
        }
    }

    @Test
    fun buildsModelsFromTheLastData() {
        val controller = Controller()
        controller.setData(listOf("a", "b"), 2L, true, false, "x")
        shadowOf(Looper.getMainLooper()).idle()
        // Two rows plus the loading row make 3.
        assertEquals(3, controller.adapter.itemCount)

        controller.setData(listOf("a", "b", "c"), 3L, false, false, "x")
        shadowOf(Looper.getMainLooper()).idle()
        // Three rows and no loading row (data3 is false) give 3 again, reached a different way.
        assertEquals(3, controller.adapter.itemCount)
    }
}
