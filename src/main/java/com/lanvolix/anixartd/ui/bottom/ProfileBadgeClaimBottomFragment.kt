/*
 * A bottom sheet where the user enters a claim code, previews the badge it returns and then
 * confirms the claim. All data lives in the presenter's state object, which the
 * moxyPresenter-provided presenter keeps across view recreation. Text edits write into that state
 * and call onRender, which redraws the whole sheet from it; ignoreTextChange stops onRender's own
 * setText from looping back through the watcher. When state.isSuccess becomes non-null, onRender
 * clears the state, shows a toast, posts the PROFILE_BADGE_CLAIM_RESULT fragment result and
 * dismisses, but only while the fragment is resumed and its state is not saved. Dismissal and view
 * destruction cancel the presenter's request and release the preview icon and animation.
 */
package com.lanvolix.anixartd.ui.bottom

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeClaimBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimView
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeClaimState
import com.lanvolix.anixartd.utils.ui.bindBadgeRarity
import com.lanvolix.anixartd.utils.ui.formatOwnership
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import unnamed.LottieFailureListener
import unnamed.ProfileBadgeClaimButtonAction
import unnamed.ProfileBadgeClaimEditorActionListener

@AndroidEntryPoint
class ProfileBadgeClaimBottomFragment :
    Hilt_ProfileBadgeClaimBottomFragment<BottomSheetProfileBadgeClaimBinding>(
        BottomSheetProfileBadgeClaimBinding::class
    ),
    ProfileBadgeClaimView {
    /**
     * get() is only called when moxyPresenter needs to create the presenter.
     */
    @Inject
    lateinit var presenterProvider: Lazy<ProfileBadgeClaimPresenter>

    val presenter: ProfileBadgeClaimPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * True only between onViewCreated and onDestroyView, so onRender never touches binding when no
     * view exists.
     */
    private var viewReady = false
    // Set while the code field is updated from state, so the watcher ignores it
    private var ignoreTextChange = false
    /**
     * The badge last drawn into the preview. It is compared by reference, so texts and icon are
     * rebound only when state.badge is replaced by a different object.
     */
    private var currentBadge: Badge? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true

        // Move the status block into the preview's button area
        binding.previewStatus.parent.let { parent ->
            (parent as ViewGroup).removeView(binding.previewStatus)
        }
        binding.badgePreview.buttonsLayout.addView(
            binding.previewStatus,
            0,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ),
        )

        // The preview layout is reused for claiming: the award card, timestamp and unselect button
        // are hidden, and the two remaining buttons get claim-specific labels.
        binding.badgePreview.awardCard.hideView()
        binding.badgePreview.tvTimestamp.hideView()
        binding.badgePreview.btnUnselect.hideView()
        binding.badgePreview.btnSelect.setText(R.string.badge_claim_confirm)
        binding.badgePreview.btnHowObtained.setText(R.string.badge_claim_edit_code)
        binding.badgePreview.btnHowObtained.visibility = View.VISIBLE

        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // A user edit discards any previous preview and error, so onRender returns to the
            // input stage. It is skipped while loading or when the text already equals claimCode.
            // Example: typing "A" into an empty field sets claimCode to "A" and badge to null, and
            // Continue becomes enabled.
            override fun afterTextChanged(s: Editable?) {
                if (ignoreTextChange) return
                val state = presenter.state
                val value = s?.toString().orEmpty()
                if (state.isLoading || state.claimCode == value) return
                state.claimCode = value
                state.error = null
                state.badge = null
                state.message = ""
                state.previewTitle = ""
                presenter.viewState.onRender()
            }
        })
        binding.code.setOnEditorActionListener(
            ProfileBadgeClaimEditorActionListener(this)
        )
        // Each button gets its own action object that holds this fragment and a distinct index, 0
        // to 2.
        binding.btnContinue.setOnClick(ProfileBadgeClaimButtonAction(this, 0))
        binding.badgePreview.btnSelect.setOnClick(ProfileBadgeClaimButtonAction(this, 1))
        binding.badgePreview.btnHowObtained.setOnClick(ProfileBadgeClaimButtonAction(this, 2))

        // The CODE_VALUE argument seeds claimCode only once; after that isInitialized stays set,
        // so a recreated view keeps the user's edited code. A missing argument gives an empty
        // code.
        val initialCode = arguments?.getString("CODE_VALUE").orEmpty()
        presenter.state.apply {
            if (isInitialized) return@apply
            claimCode = initialCode
            isInitialized = true
        }
        // isLoading is recomputed from the live request, so a request that finished or was
        // disposed while the view was gone does not leave a spinner showing.
        val request = presenter.loadObserver
        presenter.state.isLoading = request != null && !request.isDisposed
        presenter.viewState.onRender()
    }

    override fun onStart() {
        super.onStart()
        // This only applies when the sheet is a BottomSheetDialog. It opens fully expanded with no
        // collapsed step, and ADJUST_RESIZE shrinks the window for the keyboard so the input stays
        // visible.
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is used only when the presenter comes back without initialized state; a
        // presenter that kept its state is not overwritten.
        savedInstanceState?.let {
            if (!presenter.state.isInitialized) {
                presenter.restoreState(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // A success that arrived while the fragment was paused was skipped by the guard in
        // onRender; rendering here delivers it.
        onRender()
    }

    override fun onRender() {
        // A pending result is only delivered while the fragment can still commit it
        if (!viewReady || presenter.state.isSuccess != null && (!isResumed || parentFragmentManager.isStateSaved)) return

        val success = presenter.state.isSuccess
        if (success != null) {
            // The state is reset before the result is sent, so the result goes out once and a
            // reopened sheet starts empty. true shows the success text, false the already-granted
            // text.
            presenter.state.apply {
                isSuccess = null
                previewTitle = ""
                message = ""
                badge = null
                claimCode = ""
            }
            DialogUtils.showToast(
                context,
                getString(
                    if (success) R.string.badge_claim_success else R.string.achievement_already_granted
                )
            )
            parentFragmentManager.setFragmentResult(
                "PROFILE_BADGE_CLAIM_RESULT",
                bundleOf(
                    "CLAIMED_VALUE" to success
                )
            )
            dismiss()
            return
        }

        val state = presenter.state
        val badge = state.badge
        // Each error maps to one string; a null error gives null text, which hides both error
        // displays below.
        val errorText = state.error?.let {
            getString(
                when (it) {
                    ProfileBadgeClaimState.Error.INVALID_CODE -> R.string.badge_claim_invalid_code
                    ProfileBadgeClaimState.Error.PREVIEW_FAILED -> R.string.badge_claim_preview_failed
                    ProfileBadgeClaimState.Error.CLAIM_FAILED -> R.string.badge_claim_failed
                    ProfileBadgeClaimState.Error.AUTH_REQUIRED -> R.string.badge_claim_auth_required
                    ProfileBadgeClaimState.Error.LIMIT_REACHED -> R.string.badge_claim_limit_reached
                    ProfileBadgeClaimState.Error.BADGE_CHANGED -> R.string.badge_claim_changed
                }
            )
        }

        // setText runs only when the field differs from state, so typing does not reset the
        // cursor. The flag makes the watcher ignore this change, and the selection moves to the
        // end.
        if (binding.code.text?.toString() != state.claimCode) {
            ignoreTextChange = true
            binding.code.setText(state.claimCode)
            binding.code.setSelection(binding.code.text?.length ?: 0)
            ignoreTextChange = false
        }

        // Without a badge, the input stage shows with its error on codeLayout; with a badge, the
        // preview shows and errors go to claimError. Example: badge set, loading, no error shows
        // previewStatus and claimProgress and hides claimError. A blank code such as "  " keeps
        // Continue disabled.
        binding.inputStage.setVisible(badge == null)
        binding.badgePreview.root.setVisible(badge != null)
        binding.codeLayout.isEnabled = !state.isLoading
        binding.btnContinue.isEnabled = !state.isLoading && state.claimCode.orEmpty().isNotBlank()
        binding.inputProgress.setVisible(state.isLoading && badge == null)
        binding.codeLayout.error = if (badge == null) errorText else null

        binding.badgePreview.btnSelect.isEnabled = !state.isLoading
        binding.badgePreview.btnHowObtained.isEnabled = !state.isLoading
        binding.previewStatus.setVisible(badge != null && (state.isLoading || errorText != null))
        binding.claimProgress.setVisible(badge != null && state.isLoading)
        binding.claimError.setVisible(badge != null && errorText != null)
        binding.claimError.text = errorText

        if (badge != null) {
            // With a preview on screen, the code field loses focus and the keyboard is hidden.
            binding.code.clearFocus()
            ViewCompat.getWindowInsetsController(binding.root)?.hide(WindowInsetsCompat.Type.ime())

            if (currentBadge !== badge) {
                val previewTitle = state.previewTitle
                currentBadge = badge
                with(binding.badgePreview) {
                    bindBadgeRarity(sheet, dragHandle, this.badge, tvRarity, badge.rarity.orEmpty())

                    // A non-blank previewTitle from state overrides the badge's own name.
                    tvName.text = previewTitle.orEmpty().ifBlank { badge.name }
                    tvDescription.text = badge.description.orEmpty().trim().also { text ->
                        tvDescription.setVisible(text.isNotEmpty())
                    }
                    val ownership = formatOwnership(root.context, badge.ownershipPercentage)
                    tvOwnershipPercentage.text = ownership
                    tvOwnershipPercentage.setVisible(ownership != null)

                    // Type 0 loads badgeUrl as a static image; any other type plays it as a Lottie
                    // animation. The unused view is cleared so the previous badge's image or
                    // animation does not linger.
                    if (badge.type == 0) {
                        iconAnim.cancelAnimation()
                        iconAnim.setImageDrawable(null)
                        iconAnim.hideView()
                        icon.visibility = View.VISIBLE
                        icon.loadImage(badge.badgeUrl)
                    } else {
                        Glide.with(icon).clear(icon)
                        icon.hideView()
                        iconAnim.visibility = View.VISIBLE
                        iconAnim.setFailureListener(LottieFailureListener(iconAnim, 1))
                        iconAnim.setAnimationFromUrl(badge.badgeUrl)
                        iconAnim.playAnimation()
                    }
                }
            }
        } else {
            // Runs once when the badge goes away. Resetting currentBadge makes the next badge bind
            // fully, even if it is the same object again.
            if (currentBadge != null) {
                with(binding.badgePreview) {
                    iconAnim.cancelAnimation()
                    iconAnim.setImageDrawable(null)
                    Glide.with(icon).clear(icon)
                }
                currentBadge = null
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling here keeps a pending request from completing after the sheet has closed.
        presenter.cancelRequest()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // viewReady is cleared first so any render during teardown is ignored; currentBadge is
        // reset so a recreated view rebinds the preview.
        viewReady = false
        presenter.cancelRequest()
        with(binding.badgePreview) {
            iconAnim.cancelAnimation()
            iconAnim.setImageDrawable(null)
            Glide.with(icon).clear(icon)
        }
        currentBadge = null
        super.onDestroyView()
    }

    companion object
}
