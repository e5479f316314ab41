/*
 * Shows the account deletion screen in one of two states: an empty state with a request button, or
 * a requested state with a four-step timeline, a countdown and a cancel button. The presenter
 * drives it through the view callbacks, and status results reach updateStatus, which switches the
 * containers and repaints the timeline. Progress appears as the inline bar or as a blocking
 * dialog, depending on which container is visible. pulseAnimator is shared state: it holds one
 * running animator at a time and must be cancelled before it is replaced and again in
 * onDestroyView.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogProfileDeletionRequestBinding
import com.lanvolix.anixartd.databinding.FragmentProfileDeletionBinding
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferenceView
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.RunActionEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.bindClickAction
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import unnamed.ProfileDeletionClickHandler

/**
 * A fragment that implements view of the profile deletion preference.
 */
class ProfileDeletionPreferenceFragment :
    Hilt_ProfileDeletionPreferenceFragment<ProfileDeletionPreferencePresenter, FragmentProfileDeletionBinding>(
        FragmentProfileDeletionBinding::class
    ), ProfileDeletionPreferenceView {

    /**
     * Built on first access and then cached by lazy, so a null made while the fragment has no
     * context stays null for this instance. The dialog cannot be cancelled by the user, so only
     * onHideProgressView or onDestroyView closes it.
     */
    private val progressDialog: AlertDialog? by lazy {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setView(ProgressBar(it))
                .setCancelable(false)
                .create()
        }
    }
    /**
     * Runs forever once started, so any code that replaces or drops it must call cancel first, or
     * the old animation keeps changing a view's alpha.
     */
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * Dismissed in onDeletionRequested after a successful request and in onDestroyView.
     */
    @JvmField var passwordDialog: AlertDialog? = null
    /**
     * Lets onDeletionPasswordInvalid put an error on the open dialog's password field; set to null
     * in onDestroyView.
     */
    @JvmField var requestDialogBinding: DialogProfileDeletionRequestBinding? = null

    override fun onHideProgressView() {
        binding.progressBar.isGone = true
        progressDialog?.dismiss()
    }

    /**
     * For example, if the requested container is visible, a reload shows the modal dialog over it;
     * only when both containers are hidden (first load) does the inline bar appear.
     */
    override fun onShowProgressView() {
        // Если мы в пустом состоянии или состоянии, когда запрос подан, показываем диалог прогресса. Иначе показываем обычный ProgressBar
        if (!binding.requestedStateContainer.isGone || !binding.emptyStateContainer.isGone) {
            progressDialog?.show()
        } else {
            binding.progressBar.isVisible = true
        }
    }

    /**
     * When the first load fails, both containers are still hidden, so this falls back to the empty
     * state instead of leaving a blank screen.
     */
    override fun onLoadError() {
        // Если ни одно из состояний не показано, показываем пустое состояние
        if (!binding.emptyStateContainer.isVisible && !binding.requestedStateContainer.isVisible) {
            updateStatus(0L, false)
        }
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    /**
     * requestTime is in seconds, since it is compared with currentTimeMillis divided by 1000;
     * isConfirmed false shows the empty state and ignores requestTime.
     */
    fun updateStatus(requestTime: Long, isConfirmed: Boolean) {
        if (isConfirmed) {
            val deletionDateFormatted = Time.formatDate(requestTime)
            binding.statusText.text = getString(R.string.account_deletion_status_requested_summary, deletionDateFormatted)
            binding.requestedStateContainer.isVisible = true
            binding.emptyStateContainer.isGone = true
            
            val currentTime = System.currentTimeMillis() / 1000

            // Index of the active timeline step: the second one until requestTime, the third one after it
            val currentStepIndex = if (currentTime < requestTime) {
                1
            } else {
                2
            }
            
             // Update texts
            binding.step1Desc.text = getString(R.string.account_deletion_step_1_desc_completed)
            
            if (currentStepIndex <= 1) {
                // Show remaining time
                val diff = requestTime - currentTime
                // diff is at least 1 here. 1800 gives the less-than-an-hour text; 3601 gives
                // (3601+3599)/3600 = 2 hours; 90000 gives (90000+86399)/86400 = 2 days, so partial
                // units round up.
                val timeStr = when {
                    diff < 3600 -> getString(R.string.account_deletion_remaining_less_than_hour)
                    diff < 86400 -> {
                        val hours = ((diff + 3599) / 3600).toInt() // ceil
                        resources.getQuantityString(R.plurals.account_deletion_remaining_hours, hours, hours)
                    }
                    else -> {
                        val days = ((diff + 86399) / 86400).toInt() // ceil
                        resources.getQuantityString(R.plurals.account_deletion_remaining_days, days, days)
                    }
                }
                binding.step2Desc.text = getString(R.string.account_deletion_step_2_desc_active, timeStr)
            } else {
                binding.step2Desc.text = getString(R.string.account_deletion_step_2_desc_completed)
            }
            
            if (currentStepIndex >= 2) {
                binding.step3Desc.text = getString(R.string.account_deletion_step_3_desc_active)
            } else {
                binding.step3Desc.text = getString(R.string.account_deletion_step_3_desc_pending)
            }
            
            // Button Visibility
            if (currentStepIndex <= 1) {
                binding.cancelButton.isVisible = true
            } else {
                binding.cancelButton.isGone = true
            }
            
            // Timeline Visual Updates
            val steps = listOf(
                TimelineStep(binding.step1Dot, binding.step1Content, binding.step1Pulse, binding.step1Line),
                TimelineStep(binding.step2Dot, binding.step2Content, binding.step2Pulse, binding.step2Line),
                TimelineStep(binding.step3Dot, binding.step3Content, binding.step3Pulse, binding.step3Line),
                TimelineStep(binding.step4Dot, binding.step4Content, binding.step4Pulse, null)
            )

            // Stop existing animation
            pulseAnimator?.cancel()
            pulseAnimator = null

            // requireContext throws if the fragment is detached.
            val greenColor = ContextCompat.getColor(requireContext(), R.color.green)

            // With index 1, step 1 is dimmed and its connector turns green, step 2 pulses, and
            // steps 3 and 4 get the neutral look. The last step has no connector, so the null-safe
            // calls skip it.
            steps.forEachIndexed { index, step ->
                val connector = step.line
                
                when {
                    index < currentStepIndex -> {
                        // Completed steps
                        step.dot.setBackgroundResource(R.drawable.bg_timeline_dot_completed)
                        
                        // Make the entire dot element semi-transparent
                        step.dot.alpha = 0.7f
                        step.content.alpha = 0.55f
                        step.pulse.isGone = true
                        
                        // Tint the connector green and dim it
                        connector?.setBackgroundColor(greenColor)
                        connector?.alpha = 0.5f
                    }
                    index == currentStepIndex -> {
                        // Current step
                        step.dot.setBackgroundResource(R.drawable.bg_timeline_dot)
                        step.dot.alpha = 1f
                        step.content.alpha = 1f
                        step.pulse.isVisible = true
                        step.pulse.alpha = 1f
                        
                        // Cancel the previous pulse animation before starting a new one
                        pulseAnimator?.cancel()

                        // Only the one step whose index equals currentStepIndex reaches this
                        // branch, so each call starts at most one animator and stores it for later
                        // cancellation.
                        ObjectAnimator.ofFloat(step.pulse, View.ALPHA, 1f, 0.15f).apply {
                            duration = 1000
                            repeatMode = ObjectAnimator.REVERSE
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = AccelerateDecelerateInterpolator()
                            start()
                            pulseAnimator = this
                        }
                        
                        // The views are reused across calls, so connectors that an earlier call
                        // tinted green are reset to the neutral colour and full alpha here and in
                        // the future branch.
                        connector?.setBackgroundResource(R.color.separator_alpha_15)
                        connector?.alpha = 1f
                    }
                    else -> {
                        // Future steps
                        step.dot.setBackgroundResource(R.drawable.bg_timeline_dot)
                        step.dot.alpha = 1f
                        step.content.alpha = 1f
                        step.pulse.isGone = true
                        
                        connector?.setBackgroundResource(R.color.separator_alpha_15)
                        connector?.alpha = 1f
                    }
                }
            }
            
        } else {
            // Reset animations when switching back to empty state
            pulseAnimator?.cancel()
            // The requested container is about to be hidden, so a pulse left running would keep
            // animating a view nobody sees.
            pulseAnimator = null
            binding.requestedStateContainer.isGone = true
            binding.emptyStateContainer.isVisible = true
        }
    }

    override fun onDeletionAlreadyProcessed() {
        // Returns early when the fragment is detached. This dialog is not stored, so onDestroyView
        // does not close it.
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.account_deletion_title))
            .setMessage(getString(R.string.account_deletion_already_processed))
            .setPositiveButton(getString(R.string.ok), null)
            .show()
    }

    override fun onDeletionInProgress() {
        // Same detached check as above; this dialog is also not stored in a field.
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.account_deletion_title))
            .setMessage(getString(R.string.account_deletion_in_progress))
            .setPositiveButton(getString(R.string.ok), null)
            .show()
    }

    override fun onDeletionRequested() {
        // Closes the password dialog only on success; on a wrong password the dialog stays open
        // and shows the field error.
        passwordDialog?.dismiss()
        DialogUtils.showToast(context, getString(R.string.account_deletion_requested_success))
    }

    override fun onDeletionAlreadyRequested() {
        DialogUtils.showToast(context, getString(R.string.account_deletion_already_requested))
    }

    override fun onDeletionStatusLoaded(isRequested: Boolean, requestedAt: Long, deleteAt: Long) {
         // Update state with actual deletion date
         updateStatus(deleteAt, isRequested)
    }

    override fun onDeletionCancelled() {
        DialogUtils.showToast(context, getString(R.string.account_deletion_cancelled_success))
    }

    override fun onDeletionPasswordInvalid() {
        // Does nothing when the request dialog is not open. PasswordErrorClearWatcher clears this
        // error on the next edit of the field.
        requestDialogBinding?.passwordInputLayout?.error = getString(R.string.current_password_incorrect)
    }

    override fun onDeletionRequestNotFound() {
         DialogUtils.showToast(context, getString(R.string.account_deletion_request_not_found))
    }

    override fun onDeletionUnknownError() {
        DialogUtils.showToast(context, getString(R.string.unknown_error))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The return value is ignored, and binding is read right after, so the base class must
        // have created the binding during this call.
        super.onCreateView(inflater, container, savedInstanceState)
        // Слушатели
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Request and cancel use the same handler type and differ only in the integer argument.
        binding.requestButton.bindClickAction { ProfileDeletionClickHandler(this, 0).invoke(it) }
        binding.cancelButton.bindClickAction { ProfileDeletionClickHandler(this, 1).invoke(it) }

        binding.tipOpenBookmarksExportButton.bindClickAction {
            postEvent(
                RunActionEvent(
                    RunActionEvent.ACTION_OPEN_BOOKMARKS_EXPORT_DIALOG
                )
            )
        }

        postEvent(RecyclerScrollEvent(binding.emptyStateContainer, 0, 10))
        postEvent(RecyclerScrollEvent(binding.requestedStateContainer, 0, 10))

        return binding.root
    }

    /**
     * Stops the animator and closes the dialogs before super while their views are still attached.
     * progressDialog is only dismissed, since a lazy property cannot be set back to null.
     */
    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        passwordDialog?.dismiss()
        passwordDialog = null
        progressDialog?.dismiss()
        requestDialogBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuse an already loaded status, otherwise load it
        val state = presenter.state
        val isInitialized = state.isInitialized
        if (isInitialized && state.isConfirmed) {
            presenter.showDeletionStatus()
            return
        }
        if (!isInitialized) {
            state.isInitialized = true
        }
        presenter.loadDeletionStatus(true, true)
    }
}
