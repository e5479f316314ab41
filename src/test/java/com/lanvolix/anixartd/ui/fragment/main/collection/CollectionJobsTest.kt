/*
 * Drives the collection screens end to end under Robolectric against seeded data: collection 1
 * holds releases 1 and 2 and comment 3, release 3 sits outside it, and profile 2 has no
 * collections. Each test signs in through a SignedInHost, shows a fragment with show(), acts on
 * its presenter, views or bottom sheet, and calls idle() before reading presenter state or the
 * fragment navigation stack. The host is kept in a field so the @After method can stop it
 * whichever test ran. Tests that change data (favorite, create, edit, delete, add a release)
 * confirm it by showing a fresh fragment and reading its state.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.bottom.CollectionMoreBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The seeded collection 1 of alice (releases 1 and 2). */
@RunWith(RobolectricTestRunner::class)
class CollectionJobsTest {
    /**
     * Set by each test through also { host = it }. It is nullable so that stop() does nothing when
     * a test fails before a host exists.
     */
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    @Test
    fun viewAndFavorite() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val screen = h.show(CollectionFragment.newInstance(1))
        assertEquals("Best of the sky", screen.presenter.state.collection!!.title)
        // The ordered id list is compared, so release order matters as well as membership.
        assertEquals(listOf(1L, 2L), screen.presenter.state.releases.map { it.id })
        screen.presenter.toggleFavorite()
        h.idle()
        // A single toggle from the seeded state must turn favorite on, so this account starts
        // without it.
        assertTrue(screen.presenter.state.collection!!.isFavorite)
        // A newly shown fragment for the same id still reports the favorite, so the change is not
        // held only in the first presenter's memory.
        assertTrue(h.show(CollectionFragment.newInstance(1)).presenter.state.collection!!.isFavorite)
    }

    @Test
    fun commentsAreTappedByTheirWord() { // the header's Comments entry is seen and opens the comments
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        // Recursively collects visible TextViews whose text is exactly "Comments" and whose height
        // is above zero, so a hidden or collapsed copy of the word is not counted. single() then
        // fails on zero matches or on several.
        fun texts(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull(v.takeIf { it is TextView && it.text.toString() == "Comments" && it.isShown && it.height > 0 })
        var entry = texts(h.show(CollectionFragment.newInstance(1)).requireView()).single()
        // Climbs from the label to its first clickable ancestor, because the listener may sit on
        // an enclosing row. If no ancestor is clickable, the cast of a non-View parent throws.
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        h.idle()
        // Comment 3 is the only comment seeded on collection 1.
        assertEquals(listOf(3L), (h.activity.fragNavController.currentFragment as CollectionCommentsFragment).presenter.state.comments.map { it.id })
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's section row is on screen
    fun browseAllAndAUsersCollections() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val all = h.show(CollectionListFragment())
        assertEquals(listOf(1L), all.presenter.state.collections.map { it.id })
        // A refresh must yield the same single collection, not a duplicated or emptied list.
        all.onRefresh()
        h.idle()
        assertEquals(listOf(1L), all.presenter.state.collections.map { it.id })
        val profile = h.show(ProfileFragment.newInstance(1)).requireView()
        // The collections section is selected first, and then showAll, found on the same profile
        // root, opens that profile's full list.
        profile.findViewById<View>(R.id.collections).performClick()
        h.idle()
        profile.findViewById<View>(R.id.showAll).performClick()
        h.idle()
        val alices = h.activity.fragNavController.currentFragment as CollectionProfileListFragment
        assertEquals(listOf(1L), alices.presenter.state.collections.map { it.id })
        // Profile 2 has no collections, so an empty list is the expected result.
        assertTrue(h.show(CollectionProfileListFragment.newInstance(2)).presenter.state.collections.isEmpty())
    }

    @Test
    fun createEditAndDelete() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val editor = h.show(CollectionEditorFragment())
        // The title and release 3 go straight into presenter state, bypassing the input views, so
        // submit() sends those values.
        editor.presenter.state.title = "Evening watch"
        editor.presenter.addRelease(Release().apply { id = 3 })
        editor.submit()
        h.idle()
        // The new id is not known in advance, so the collection is found by title among profile
        // 1's collections. first throws if none matches.
        val created = h.show(CollectionProfileListFragment.newInstance(1))
            .presenter.state.collections.first { it.title == "Evening watch" }

        val screen = h.show(CollectionFragment.newInstance(created.id))
        screen.onEdit()
        h.idle()
        val edit = h.activity.fragNavController.currentFragment as CollectionEditorFragment
        // The editor opened from the collection screen is preloaded with its releases, here only
        // release 3.
        assertEquals(listOf(3L), edit.presenter.releases.map { it.id })
        edit.presenter.state.title = "Evening watch list"
        edit.submit()
        h.idle()
        // The earlier screen's presenter shows the new title without being shown again, so the
        // edit's result reaches the screen below the editor.
        assertEquals("Evening watch list", screen.presenter.state.collection!!.title)

        // onDelete asks for confirmation, and the latest dialog's positive button confirms it.
        screen.onDelete()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.idle()
        assertFalse(h.show(CollectionListFragment()).presenter.state.collections.any { it.id == created.id })
    }

    @Test
    fun addsTheReleaseToAChosenCollection() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        h.show(ReleaseFragment.newInstance(3L)).binding.addToCollection.performClick()
        h.idle()
        val chooser = h.activity.fragNavController.currentFragment as CollectionProfileListFragment
        // single() requires the chooser to list exactly one collection for this account.
        chooser.onCollection(chooser.presenter.state.collections.single())
        h.idle()
        // After a collection is chosen, navigation returns to the release screen.
        assertTrue(h.activity.fragNavController.currentFragment is ReleaseFragment)
        // Release 3 is appended after the seeded releases 1 and 2.
        assertEquals(listOf(1L, 2L, 3L), h.show(CollectionFragment.newInstance(1)).presenter.state.releases.map { it.id })
    }

    @Test
    fun theSheetOpensTheCollectionReport() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val screen = h.show(CollectionFragment.newInstance(1))
        screen.onCollectionMore()
        h.idle()
        // The sheet is added to the collection screen's child fragment manager under this tag and
        // carries the collection it was opened for.
        val sheet = screen.childFragmentManager.findFragmentByTag("COLLECTION_MORE_TAG") as CollectionMoreBottomFragment
        assertEquals(1L, sheet.collection!!.id)
        sheet.binding.reportLayout.performClick()
        h.idle()
        // The report form is looked up in the activity's fragment manager by type, not through the
        // navigation controller.
        val form = h.activity.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        assertEquals(ReportFragment.TYPE_COLLECTION, form.type)
        assertEquals(3, form.reasons.size)
    }

    /**
     * Each action reopens the sheet and finds it by the same tag, so every click goes to a freshly
     * opened sheet.
     */
    private fun sheet(h: SignedInHost, screen: CollectionFragment): CollectionMoreBottomFragment {
        screen.onCollectionMore()
        h.idle()
        return screen.childFragmentManager.findFragmentByTag("COLLECTION_MORE_TAG") as CollectionMoreBottomFragment
    }

    @Test
    fun theSheetPinsAShortcutToTheCollection() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val screen = h.show(CollectionFragment.newInstance(1))
        // The image is pointed at the host's test server before the sheet opens.
        screen.presenter.state.collection!!.image = h.server.baseUrl() + "poster/1"
        sheet(h, screen).binding.shortcutLayout.performClick()
        h.idle()
        val pinned = h.activity.getSystemService(android.content.pm.ShortcutManager::class.java).pinnedShortcuts.single()
        // The shortcut id joins a fixed prefix with the collection id, and its intent carries the
        // deep-link type extra.
        assertEquals("collection_1", pinned.id)
        assertEquals("DEEP_LINK_TYPE_COLLECTION", pinned.intent!!.getStringExtra("TYPE_VALUE"))
    }

    @Test
    fun theShareAndCopiedLinkCarryTheSiteAddress() { // shared links
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        val screen = h.show(CollectionFragment.newInstance(1))
        sheet(h, screen).binding.shareLayout.performClick()
        // The next started activity is the share chooser, and the actual share intent is wrapped
        // in its EXTRA_INTENT.
        val chooser = org.robolectric.Shadows.shadowOf(h.activity).nextStartedActivity
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // The shared text is the collection title, a space, then the site's collection link.
        assertEquals("Best of the sky https://site-one.example/collection/1", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
        sheet(h, screen).binding.copyLinkLayout.performClick()
        val clip = h.activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        // The copied link is the bare link, without the title.
        assertEquals("https://site-one.example/collection/1", clip.getItemAt(0).text.toString())
    }

    @Test
    fun theSearchRowFollowsAnEditedTitle() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        h.show(CollectionListFragment()).binding.searchButton.performClick()
        h.idle()
        val search = h.activity.fragNavController.currentFragment as CollectionSearchFragment
        search.binding.searchEditText.setText("sky")
        h.idle()
        // findViewsWithText matches on contained text and ignores case, so single() also fails
        // when rows are duplicated.
        fun row(title: String) = ArrayList<View>().also { search.requireView().findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
        var row = row("Best of the sky").single()
        // Climbs to the clickable row that holds the title text.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        h.idle()
        (h.activity.fragNavController.currentFragment as CollectionFragment).onEdit()
        h.idle()
        val edit = h.activity.fragNavController.currentFragment as CollectionEditorFragment
        edit.presenter.state.title = "Best of the wide sky"
        edit.submit()
        h.idle()
        // Going back returns to the search results. The row must now show the edited title without
        // the query being typed again.
        h.activity.onBackPressed()
        h.idle()
        assertTrue(row("Best of the wide sky").single().isShown)
    }
}
