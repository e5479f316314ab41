/*
 * Lets the user file an appeal about a release's videos by picking a category and entering a title
 * and a URL. The release id comes from the arguments, and the presenter is asked to load the
 * appeal categories. The form stays hidden until `onCategories` fills the dropdown from
 * `presenter.state.appeals`. Pressing the button sends the id, the chosen index and both inputs to
 * the presenter. The presenter then reports back through the view callbacks: field errors, toasts,
 * a blocking loading dialog, or success, which clears the back stack.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video.appeal

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentReleaseVideoAppealBinding
import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealPresenter
import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReleaseVideoAppealFragment :
    Hilt_ReleaseVideoAppealFragment<ReleaseVideoAppealPresenter, FragmentReleaseVideoAppealBinding>(FragmentReleaseVideoAppealBinding::class),
    ReleaseVideoAppealView,
    HidesBottomNavigation {

    private var releaseId: Long = 0

    /**
     * Built on first use as a non-cancelable spinner dialog; it is null if there is no context
     * then, and the `?.` calls below then do nothing.
     */
    private val loadingDialog: AlertDialog? by lazy {
        context?.let {
            AlertDialog.Builder(it)
                .setView(ProgressBar(it))
                .setCancelable(false)
                .create()
        }
    }

    /**
     * Stays -1 until a dropdown item is picked, and is sent to the presenter as it is.
     */
    @JvmField var selectedIndex = -1
    /**
     * Kept in the same order as `presenter.state.appeals`, so a dropdown position is also an index
     * into the appeals.
     */
    private var categoryNames: List<String> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { releaseId = it.getLong("ID_VALUE") }
        presenter.loadAppeals(releaseId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }

        binding.rulesText.text = Html.fromHtml(getString(R.string.rules_video_appeal))
        binding.rulesText.setClickAction { }
        // The inputs are read when the button is pressed, not when they change.
        binding.appealButton.setClickAction {
            presenter.appeal(
                releaseId,
                selectedIndex,
                binding.titleInput.text.toString(),
                binding.urlInput.text.toString()
            )
        }
        postEvent(RecyclerScrollEvent(binding.refreshLayout))
        // Hidden until the categories arrive, so the form cannot be sent without choices.
        binding.containerLayout.hide()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.loadAppeals(releaseId)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(true))
        postEvent(BottomNavVisibilityEvent(true))
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onError() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onTitleInvalid() {
        // The error is shown on the layout around the input, and nothing here clears it.
        binding.titleLayout.error = getString(R.string.release_video_appeal_invalid_title)
    }

    override fun onUrlInvalid() {
        binding.urlLayout.error = getString(R.string.release_video_appeal_invalid_url)
    }

    override fun onTooManyAppeals() {
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_too_many_appeals))
    }

    override fun onAppealAlreadySent() {
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_already_sent))
    }

    override fun onAppeal() {
        Toast.makeText(requireContext(), getString(R.string.release_video_appeal_sent), Toast.LENGTH_LONG).show()
        // The back stack is cleared only after a successful send; failures leave the user on the
        // form.
        navigation.clearBackStack()
    }

    override fun onCategories() {
        categoryNames = presenter.state.appeals.map { it.name }
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, categoryNames)
        with(binding.categoryInput) {
            setAdapter(adapter)
            // Only the position is kept, which is valid because the adapter list matches the
            // appeals order.
            setOnItemClickListener { _, _, position, _ -> selectedIndex = position }
        }
        binding.containerLayout.visibility = View.VISIBLE
    }

    override fun onLoading() {
        loadingDialog?.show()
    }

    override fun onHideLoading() {
        // The dialog is hidden rather than dismissed, so the same lazy instance can be shown
        // again.
        loadingDialog?.hide()
    }

    companion object {
        const val defaultValue = 0
    }
}
