/*
 * Runs on Robolectric with a plain Application, so the app's own Application subclass and its
 * startup code never run; only resources and the theme applied through the shared context take
 * part. One test renders text into two views and resolves two theme attributes. The other pins
 * literal resource ids used in app code to the entry names and values they must keep.
 */
package com.lanvolix.anixartd

import android.util.TypedValue
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.lanvolix.anixartd.ui.view.DashedUnderlinedTextView
import com.lanvolix.anixartd.utils.domain.moderation.Counters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's resources: a themed view shows a string and the theme's colours; numeric ids in the code hit their resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    /**
     * Every view and theme lookup here goes through this wrapper, so AppTheme decides both the
     * colours and whether the Material check passes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun themedViewShowsStringAndThemeColours() {
        // A Material view throws unless the theme is a Material one.
        val button = MaterialButton(context)
        button.setText(R.string.ok)
        assertEquals("OK", button.text.toString())

        val view = DashedUnderlinedTextView(context, null)
        // The count 2,500,000 is expected as 2M, so the half million is not shown.
        view.text = Counters.formatCount(context, 2_500_000)
        assertEquals("2M", view.text.toString())

        val value = TypedValue()
        // With resolveRefs true, the attribute is followed to its final colour, which lands in
        // value.data. The same TypedValue is overwritten by the next lookup.
        context.theme.resolveAttribute(R.attr.primaryTextColor, value, true)
        assertEquals(context.getColor(R.color.text_primary), value.data)
        context.theme.resolveAttribute(R.attr.colorAccent, value, true)
        assertEquals(context.getColor(R.color.brand), value.data)
    }

    @Test
    fun numericIdsInTheCodeResolve() {
        // Resource ids are generated at build time, so adding or removing resources can shift
        // them. A failure here means the literal ids in the named files no longer point at their
        // entries.
        val res = context.resources
        // utils/GridHelper.kt: card width and spacing by content type
        assertEquals("release_card_min_width", res.getResourceEntryName(2131166247))
        assertEquals("release_card_padding_start", res.getResourceEntryName(2131166250))
        assertEquals("release_card_padding_end", res.getResourceEntryName(2131166249))
        assertEquals("collection_card_min_width", res.getResourceEntryName(2131165279))
        assertEquals("collection_card_padding_start", res.getResourceEntryName(2131165282))
        assertEquals("collection_card_padding_end", res.getResourceEntryName(2131165281))
        assertEquals(res.getDimension(R.dimen.release_card_min_width), res.getDimension(2131166247), 0f)
        // utils/DialogUtils.kt: the confirm dialog's message
        assertEquals(context.getString(R.string.confirm_dialog_message), context.getString(2131952460))
    }
}
