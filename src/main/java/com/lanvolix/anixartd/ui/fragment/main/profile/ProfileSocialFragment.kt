/*
 * Lets the user view and edit four social profile links, shown as VK, Telegram, TikTok and Discord
 * inputs. onViewCreated fetches the links once through the presenter's repository and stores them
 * in the presenter's ProfileSocialState. It then calls onLoaded, which fills the inputs and only
 * afterwards attaches watchers that mark the form as edited. Save passes the four raw input texts
 * to the presenter; the on...Invalid callbacks put an error on one field's layout, and onChanged
 * closes the screen. Both the system back press and the back button go through showDiscardDialog,
 * which asks for confirmation only after an edit.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentSocialBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialView
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.state.main.profile.ProfileSocialState
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import com.lanvolix.anixartd.utils.ui.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class ProfileSocialFragment : Hilt_ProfileSocialFragment<ProfileSocialPresenter, FragmentSocialBinding>(FragmentSocialBinding::class), ProfileSocialView, BackPressedListener {

    override fun onFieldsValid() {}

    /**
     * Always reports the press as handled; leaving the screen happens only inside
     * showDiscardDialog.
     */
    override fun onBackPressed(): Boolean {
        showDiscardDialog()
        return true
    }

    fun showDiscardDialog() {
        // Ask for confirmation only when the links were edited
        if (presenter.state.isVisible) {
            val dialog =
                MaterialAlertDialogBuilder(requireContext(), 0)
            dialog.setTitle(R.string.confirm)
            dialog.setMessage(R.string.editor_close_warning)
            // Yes leaves the screen without calling saveChanges.
            dialog.setPositiveButton(getString(R.string.yes)) { dialogInterface, i ->
                navigation.navigateBack()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i -> dialogInterface.dismiss() }
            dialog.setCancelable(true)
            dialog.show()
        } else {
            // Nothing was typed since the inputs were filled, so leave at once.
            navigation.navigateBack()
        }
    }

    override fun onChanged() {
        // activity is null once the fragment is detached, and then the keyboard step is skipped.
        activity?.also { Keyboard.hide(it) }
        DialogUtils.showToast(context, getString(R.string.changes_saved))
        navigation.navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { showDiscardDialog() }
        binding.saveChangesButton.setClickListener {
            Keyboard.hideKeyboard(requireActivity())
            // Passes the raw texts in VK, Telegram, TikTok, Discord order, including any URL
            // prefix that onLoaded put in front of the stored value.
            presenter.saveChanges(
                binding.vkPageInput.text.toString(),
                binding.telegramPageInput.text.toString(),
                binding.tiktokPageInput.text.toString(),
                binding.discordPageInput.text.toString()
            )
        }
        RecyclerScrollEvent(binding.nestedScrollView).postEvent()
        return binding.root
    }

    override fun onDiscordInvalid() {
        // The error stays until the Discord input changes, because its watcher in onLoaded turns
        // isErrorEnabled off.
        binding.discordPageLayout.isErrorEnabled = true
        binding.discordPageLayout.error = getString(R.string.profile_social_error_invalid_page)
    }

    override fun onHideProgressView() {
        binding.progressBar.gone()
    }

    override fun onLoaded() {
        if (presenter.state.telegramLink.isNotEmpty()) {
            binding.vkPageInput.setText("https://vk.com/" + presenter.state.telegramLink)
        }
        if (presenter.state.instagramLink.isNotEmpty()) {
            binding.telegramPageInput.setText("https://t.me/" + presenter.state.instagramLink)
        }
        if (presenter.state.vkLink.isNotEmpty()) {
            binding.tiktokPageInput.setText("https://tiktok.com/@" + presenter.state.vkLink)
        }
        // The Discord value is shown exactly as stored, with no prefix.
        if (presenter.state.twitchLink.isNotEmpty())
            binding.discordPageInput.setText(presenter.state.twitchLink)

        // Watchers are attached only after the inputs are filled, so the setText calls above are
        // not counted as an edit. Any later change sets the edited flag and clears that field's
        // error.
        binding.vkPageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.state.isVisible = true
                binding.vkPageLayout.isErrorEnabled = false
            }

        })

        binding.telegramPageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.state.isVisible = true
                binding.telegramPageLayout.isErrorEnabled = false
            }

        })

        binding.tiktokPageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.state.isVisible = true
                binding.tiktokPageLayout.isErrorEnabled = false
            }

        })

        binding.discordPageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.state.isVisible = true
                binding.discordPageLayout.isErrorEnabled = false
            }

        })

        // Reveals the form only once it holds the loaded values.
        binding.nestedScrollView.visibility = View.VISIBLE
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onTgInvalid() {
        binding.telegramPageLayout.isErrorEnabled = true
        binding.telegramPageLayout.error = getString(R.string.profile_social_error_invalid_page)
    }

    override fun onTtInvalid() {
        binding.tiktokPageLayout.isErrorEnabled = true
        binding.tiktokPageLayout.error = getString(R.string.profile_social_error_invalid_page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter: ProfileSocialPresenter = presenter
        val state: ProfileSocialState = presenter.state
        // Links already fetched: show them without a new request
        if (state.isInitialized && state.isLoaded) {
            presenter.viewState.onLoaded()
            return
        }
        // Set before the request. If the request fails, isLoaded stays false, so the next
        // onViewCreated fetches again instead of taking the cached path.
        state.isInitialized = true
        val repository: ProfilePreferenceRepository = presenter.profilePreferenceRepository
        // The request runs on an IO thread and its result is delivered on the main thread. The
        // progress view is shown on subscribe and hidden on both success and error.
        repository.api.social(repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.viewState.onShowProgressView() }
            .doFinally { presenter.viewState.onHideProgressView() }
            .subscribe({ response ->
                state.telegramLink = response.vkPage
                state.instagramLink = response.tgPage
                state.vkLink = response.ttPage
                state.twitchLink = response.discordPage
                // isLoaded is set only after all four fields are stored, so the cached path in
                // onViewCreated always finds complete data.
                state.isLoaded = true
                presenter.viewState.onLoaded()
            }, {
                it.printStackTrace()
                // On error nothing is stored, and the user sees the toast from onLoadFailed.
                presenter.viewState.onLoadFailed()
            })
    }

    override fun onVkInvalid() {
        binding.vkPageLayout.isErrorEnabled = true
        binding.vkPageLayout.error = getString(R.string.profile_social_error_invalid_page)
    }

    override fun onLoadFailed() = DialogUtils.showToast(context, getString(R.string.error))
}
