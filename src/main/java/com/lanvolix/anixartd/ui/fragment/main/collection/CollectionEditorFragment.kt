/*
 * Holds the editing state in the presenter. onCreate registers for events and stores a given
 * collection id. onViewCreated loads that collection only if the state lacks it, and otherwise
 * redraws. The image comes from the crop launcher, and releases come back from the search as
 * events matched by EVENT_IDENTIFIER. Presenter outcomes show as toasts, and a save also goes
 * back.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.databinding.FragmentCollectionEditorBinding
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorView
import com.lanvolix.anixartd.ui.fragment.main.search.ReleaseSearchFragment
import com.lanvolix.anixartd.utils.events.ReleaseSelectedEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionDispatcher
import java.io.File

/**
 * Creates a collection, or edits the one whose id is in COLLECTION_ID_VALUE. Releases are picked
 * in the release search, which answers with a ReleaseSelectedEvent.
 */
@AndroidEntryPoint
class CollectionEditorFragment :
    Hilt_CollectionEditorFragment<CollectionEditorPresenter, FragmentCollectionEditorBinding>(FragmentCollectionEditorBinding::class),
    CollectionEditorView {

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * result API requires. CropResultCallback receives this fragment.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract(), CropResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so the subscription spans the
        // fragment's lifetime rather than its view's.
        registerEventBus(this)
        // The key tells an edit from a new collection. Without it, collectionId is left untouched;
        // newInstance(5), for example, sets it to 5.
        arguments?.takeIf { it.containsKey("COLLECTION_ID_VALUE") }?.let {
            presenter.state.collectionId = it.getLong("COLLECTION_ID_VALUE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.createOrEditButton.setOnClickListener { submit() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setController(presenter.uiController)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only when an id is known and no collection is held yet. For a new collection, or
        // one already in the state, updateState just redraws.
        if (presenter.state.collection == null && presenter.state.collectionId != null) {
            presenter.loadCollection()
        } else {
            presenter.updateState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /** The first commit's create-or-edit path (ActionDispatcher 4) checks and sends the collection. */
    fun submit() = ActionDispatcher(this, 4).invoke(null)

    /**
     * Keeps the cropped file's path in the state, then redraws so the new image shows.
     */
    fun onImageCropped(file: File) {
        presenter.state.imagePath = file.path
        presenter.updateState()
    }

    /**
     * Delivered on the main thread because the presenter and views are touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseSelected(event: ReleaseSelectedEvent) {
        // Events carrying any other identifier are ignored, so only the search opened by
        // onAddRelease adds releases here.
        if (event.identifier == EVENT_IDENTIFIER) presenter.addRelease(event.release)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() = binding.progressBar.hide()

    override fun onChooseImage() {
        // With no source URI the cropper asks the user to pick an image, and the camera is left
        // out of the choices.
        cropImageLauncher.launch(CropImageContractOptions(null, CropImageOptions(imageSourceIncludeCamera = false)))
    }

    override fun onImageInvalid() = DialogUtils.showToast(context, getString(R.string.collection_image_invalid))

    override fun onAddRelease() {
        // Passes EVENT_IDENTIFIER so the event the search posts can be recognised in
        // onReleaseSelected.
        navigation.showFragment(
            ReleaseSearchFragment.newInstance(
                currentTab = "TAB_HOME",
                currentInnerTab = "",
                eventIdentifier = EVENT_IDENTIFIER,
                isEventOnlyRequired = true
            )
        )
    }

    override fun onReleaseLimitReached() =
        DialogUtils.showToast(context, getString(R.string.collection_release_limit_reached))

    override fun onInvalidTitle() = DialogUtils.showToast(context, getString(R.string.collection_title_too_short))

    override fun onSaved(collection: Collection) {
        DialogUtils.showToast(context, getString(R.string.collection_saved))
        navigation.navigateBack()
    }

    override fun onFailed() = DialogUtils.showToast(context, getString(R.string.error))

    override fun onDescriptionInvalid() = DialogUtils.showToast(context, getString(R.string.collection_description_too_long))

    override fun onReleasesInvalid() = DialogUtils.showToast(context, getString(R.string.collection_releases_empty))

    companion object {
        // Shared by onAddRelease and onReleaseSelected. Another screen that uses the search needs
        // a different value, or its picks would reach this editor.
        const val EVENT_IDENTIFIER = "COLLECTION_EDITOR"

        fun newInstance(collectionId: Long) = CollectionEditorFragment().apply {
            arguments = Bundle().apply { putLong("COLLECTION_ID_VALUE", collectionId) }
        }
    }
}
