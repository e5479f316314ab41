/*
 * Shows one collection through a presenter whose state holds the id, the collection and its
 * releases, while this fragment binds views and routes user actions. The id and an optional
 * preloaded collection arrive as arguments in onCreate, are copied into that state in
 * onViewCreated, and then drive loadCollection. A pull to refresh resets the state and reloads,
 * and the endless scroll listener asks for more pages until the state reports everything loaded.
 * EventBus keeps the page in step with other screens: a collection saved elsewhere triggers a
 * silent reload, and an updated release is patched into the loaded list in place. Deletes and
 * favourite changes made here are posted out to other subscribers.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentCollectionBinding
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter
import com.lanvolix.anixartd.presentation.main.collection.CollectionView
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.CollectionMoreBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerSubscriber
import com.lanvolix.anixartd.utils.events.unregisterSubscriber
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickActionListener2

/**
 * One collection: its header and releases; the owner edits or deletes it, others favourite it,
 * and everyone can open its comments.
 */
@AndroidEntryPoint
class CollectionFragment :
    Hilt_CollectionFragment<CollectionPresenter, FragmentCollectionBinding>(FragmentCollectionBinding::class),
    CollectionView, BaseBottomFragment.BaseBottomSheetListener {

    /**
     * Read from ID_VALUE and stays 0 when there are no arguments. onViewCreated compares it with
     * the presenter state to choose between a full load and a silent one.
     */
    private var collectionId = 0L
    /**
     * Optional copy from COLLECTION_VALUE that lets the header show before the network load
     * returns; it is null when the caller passed only an id.
     */
    private var collection: Collection? = null
    /**
     * Built on first use, so a page that never shows the loading view never creates the dialog.
     * The show and dismiss calls below go through ?. because this value may be null.
     */
    private val loadingDialog by lazy { DialogUtils.createLoadingDialog(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionId = it.getLong("ID_VALUE")
            collection = it.getSerializable("COLLECTION_VALUE") as Collection?
        }
        // Registered for the fragment's whole lifetime rather than only while the view exists,
        // which is why it is paired with onDestroy and not onDestroyView.
        registerSubscriber(this)
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate. Without it, the bus would keep a reference to this
        // fragment after it is destroyed.
        unregisterSubscriber(this)
        super.onDestroy()
    }

    /** A save in the editor (CollectionCreateEditHandler posts it) shows here; this page's own posts carry its own copy. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionChanged(event: CollectionAddedEvent) {
        // Reloads only for the same collection and only when the posted object is a different
        // instance. This page's own posts carry presenter.state.collection itself, so the identity
        // check stops it reacting to its own events. Example: the editor saves id 5 while id 5 is
        // shown, so a silent reload runs; favouriting id 5 here posts the same object, so it is
        // ignored.
        if (event.collection.id == presenter.state.collectionId && event.collection !== presenter.state.collection) {
            presenter.loadCollection(showProgress = false)
        }
    }

    /** A release changed elsewhere (its list or favourite) is swapped into the loaded page and redrawn. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdate(event: OnUpdateRelease) {
        val releases = presenter.state.releases
        // Matched by id. A release that is not on the loaded pages gives -1 and is ignored.
        val index = releases.indexOfFirst { it.id == event.release.id }
        if (index >= 0) {
            // The list is changed in place, so updateData only has to redraw from the same state.
            releases[index] = event.release
            presenter.updateData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.goBackButton.setOnClickListener { navigation.navigateBack() }
        binding.goBackPrivateButton.setOnClickListener { navigation.navigateBack() }
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {
                // No release page is requested until the collection itself is present, and
                // requests stop once the state reports that everything is loaded.
                if (presenter.state.collection != null && !presenter.state.isLoaded) presenter.listener.onRefresh()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.setController(presenter.uiController)
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener {
            // The state is reset first, so the reload starts from the first page instead of
            // appending to the old results. The false argument skips the full-screen progress bar
            // while the refresh spinner is showing.
            presenter.state.reset()
            presenter.loadCollection(false, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = presenter.state
        // A fresh state, or one left over from another collection, is filled from the arguments
        // and loaded with progress. A state that already holds this collection, as when the page
        // returns from the back stack, is refreshed silently so the list is not blanked.
        if (state.collectionId != collectionId || state.collection == null) {
            state.collectionId = collectionId
            state.collection = collection
            presenter.loadCollection()
        } else {
            presenter.loadCollection(showProgress = false)
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() = binding.progressBar.hide()

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onShowNeedAuth() = DialogUtils.showNeedAuthDialog(context)

    /**
     * The empty, private and deleted panels are separate views. Each of these methods shows one of
     * them and hides the list; onCollectionLoaded hides only the empty-state panel again.
     */
    override fun showEmptyState() {
        binding.recyclerView.hide()
        binding.errorBinding.root.visibility = View.VISIBLE
    }

    override fun onCollectionIsPrivate() {
        binding.recyclerView.hide()
        binding.errorPrivate.visibility = View.VISIBLE
    }

    override fun onCollectionIsDeleted() {
        binding.recyclerView.hide()
        binding.errorDeleted.visibility = View.VISIBLE
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onCommentsShowAll() {
        // Does nothing until the collection has loaded, because the comments screen receives the
        // collection object itself.
        val collection = presenter.state.collection ?: return
        navigation.showFragment(CollectionCommentsFragment().apply {
            arguments = Bundle().apply {
                putLong("ID_VALUE", collection.id)
                putSerializable("EMBEDDABLE_VALUE", collection)
            }
        })
    }

    override fun onEdit() {
        val collection = presenter.state.collection ?: return
        // The editor receives only the id, not the loaded object.
        navigation.showFragment(CollectionEditorFragment.newInstance(collection.id))
    }

    override fun onDelete() {
        // The negative button has a null listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(R.string.collection_delete_sureness)
            .setPositiveButton(R.string.delete, ClickActionListener2(this, 9))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onDeleted() {
        // The request's end (which hides the loading view) comes after this page has closed.
        onHideLoadingView()
        // The loaded object is flagged as deleted and then posted. Other subscribers see it with
        // delete set, and onCollectionChanged here skips it because it is the same instance.
        presenter.state.collection?.let {
            it.delete = true
            postEvent(CollectionAddedEvent(it))
        }
        navigation.navigateBack()
    }

    override fun onDeleteFailed() {
        DialogUtils.showToast(context, getString(R.string.error))
    }

    override fun onCollectionMore() {
        // The sheet is shown on the child fragment manager, and its shortcut and report rows come
        // back to onResult below.
        val collection = presenter.state.collection ?: return
        CollectionMoreBottomFragment().apply {
            arguments = Bundle().apply { putSerializable("COLLECTION_VALUE", collection) }
        }.show(childFragmentManager, "COLLECTION_MORE_TAG")
    }

    /** The "more" sheet's shortcut and report rows. */
    override fun onResult(intent: Intent, tag: String?, key: String): Boolean {
        // With no loaded collection, no key is handled, and false reports the result as not
        // consumed.
        val collection = presenter.state.collection ?: return false
        when (key) {
            "SHORTCUT_BUTTON" -> Glide.with(this).asBitmap().load(collection.image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = pinShortcut(collection, resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = DialogUtils.showToast(context, getString(R.string.error))
                // Nothing keeps the bitmap after pinShortcut, so there is nothing to release when
                // Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            "REPORT_BUTTON" -> navigation.showFragment(ReportFragment.newInstance(ReportFragment.TYPE_COLLECTION, collection))
            else -> return false
        }
        return true
    }

    /** Asks the launcher to pin a home-screen shortcut that opens this collection, as the release page does for a release. */
    private fun pinShortcut(collection: Collection, icon: Bitmap) {
        // The image loads asynchronously, so the fragment may already be detached by now; in that
        // case nothing is pinned.
        val context = context ?: return
        // The shortcut id is derived from the collection id, for example collection_42, so pinning
        // the same collection again reuses the same id.
        val shortcut = ShortcutInfoCompat.Builder(context, "collection_${collection.id}")
            .setShortLabel(collection.title.ifEmpty { getString(R.string.unnamed) })
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(Intent(context.applicationContext, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                // Opens MainActivity in a new task that returns to home, clearing any activities
                // above it if it is already running.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                // The deep link is described only by these two extras, so their keys and the type
                // string must stay in step with whatever reads them.
                putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_COLLECTION")
                putExtra("ID_VALUE", collection.id)
            })
            .build()
        // Launchers that cannot pin shortcuts get an error toast. The null callback means no
        // confirmation of the pin comes back.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        else DialogUtils.showToast(context, getString(R.string.error))
    }

    /**
     * Left empty, so tapping the image does nothing on this page.
     */
    override fun onImage(view: View) {}

    override fun onFavoriteChanged(collection: Collection) {
        // Posts the changed collection. When it is the presenter's own instance,
        // onCollectionChanged above skips the reload.
        postEvent(CollectionAddedEvent(collection))
    }

    companion object {
        const val stability = 0
        /**
         * The collection is optional; without it, the page shows progress until the network load
         * returns.
         */
        fun newInstance(id: Long, collection: Collection? = null) = CollectionFragment().apply {
            arguments = Bundle().apply {
                putLong("ID_VALUE", id)
                collection?.let { putSerializable("COLLECTION_VALUE", it) }
            }
        }
    }

    /**
     * Assigned in onCreateView before it is attached to the list; reading it before that throws.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCollectionLoaded(collection: Collection) {
        // Hides the empty-state panel and shows the list again, for example after a successful
        // refresh that follows an empty result.
        binding.errorBinding.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /** The image viewer's caption bar while the collection's image is open; null otherwise. */
    @JvmField
    var imageOverlay: ImageOverlayView? = null
}
