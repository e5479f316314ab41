/*
 * Lists the streaming platforms for one release and routes clicks on them. onCreate reads
 * releaseId and release from the arguments; onViewCreated copies them into the presenter's
 * ReleaseStreamingPlatformState once and starts loading, while later view recreations only rebind
 * loaded state. The presenter drives the refresh, progress and error views through the callbacks
 * here. Each platform click reports an AppMetrica event; direct links open through Common, and the
 * third-party option passes preference-gated dialogs before EpisodesFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.streaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentStreamingPlatformBinding
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformView
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment
import com.lanvolix.anixartd.ui.state.main.streaming.ReleaseStreamingPlatformState
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import io.appmetrica.analytics.AppMetrica
import protection.strings.decoder.StringDecoder
import unnamed.AppUtils2

class ReleaseStreamingPlatformFragment : Hilt_ReleaseStreamingPlatformFragment<ReleaseStreamingPlatformPresenter, FragmentStreamingPlatformBinding>(
    FragmentStreamingPlatformBinding::class
), ReleaseStreamingPlatformView {

    /**
     * Stays 0 when no ID_VALUE argument was given.
     */
    var releaseId: Long = 0
    var release: Release? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            releaseId = it.getLong("ID_VALUE")
            // A missing RELEASE_VALUE yields null here, but the third-party flow later
            // dereferences release with !!, so callers that reach it must pass a release.
            release = it.getSerializable("RELEASE_VALUE") as Release?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener {
            navigation.navigateBack()
        }
        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Pull-to-refresh calls loadReleaseInfo, a different call from the loadPlatforms used
            // on first display.
            setOnRefreshListener { presenter.loadReleaseInfo() }
        }
        binding.recyclerView.setController(presenter.platforms)
        // Each new view posts its recycler to RecyclerScrollEvent subscribers.
        postEvent(RecyclerScrollEvent(binding.recyclerView))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state as ReleaseStreamingPlatformState
        // Already loaded: only rebind the existing state
        if (state.initialized && state.loaded) {
            presenter.bindState()
            return
        }
        state.releaseId = releaseId
        state.release = release
        state.initialized = true
        // The argument is true only while the platform list is still empty.
        presenter.loadPlatforms(presenter.platforms.isEmpty())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Posted on every hide and every show alike; the hidden value is not used.
        postEvent(FlagUpdatedEvent(true))
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.isVisible = true
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onFailed() {
        // The list is hidden and the error layout shown; none of the methods in this class reverse
        // these.
        binding.recyclerView.hide()
        binding.errorBinding.root.isVisible = true
    }

    override fun onThirdPartyDisabledHintClick() {
        DialogUtils.showMessageDialog(context, getString(R.string.third_party_disabled_title), getString(R.string.third_party_disabled_message), null)
    }

    override fun onStreamingPlatform(link: String) {
        AppMetrica.reportEvent(getString(R.string.analytics_streaming_platform_open), HashMap<String, Any>().apply {
            // The key is derived from the link and the value is the release id, so each platform
            // is counted per release.
            put(Common.toAnalyticsKey(link), releaseId)
        })
        Common.openStreamingPlatform(requireContext(), link)
    }

    override fun onThirdPartyStreamingPlatform() {
        AppMetrica.reportEvent(getString(R.string.analytics_streaming_platform_open), HashMap<String, Any>().apply {
            // All third-party opens share one fixed key, with the release id as value.
            put("third_party", releaseId)
        })
        with(presenter) {
            // First branch: an integer preference equals 4 and two boolean preferences are both
            // false. A boolean preference is then set to true and a dialog is shown; both buttons
            // open EpisodesFragment, while dismissing it opens nothing.
            if (prefs.prefs.getInt(StringDecoder.decode(-32115578168886L), 0) == 4 && !prefs.prefs.getBoolean(StringDecoder.decode(-31763390850614L), false) && !prefs.prefs.getBoolean(StringDecoder.decode(-32373276206646L), false)) {
                prefs.prefs.edit().putBoolean(StringDecoder.decode(-32523600062006L), true).apply()
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.remembering_skip_third_party_platform_title))
                    .setMessage(getString(R.string.remembering_skip_third_party_platform_desc))
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        navigation.showFragment(EpisodesFragment.newInstance(release!!.id, release!!))
                    }
                    .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        navigation.showFragment(EpisodesFragment.newInstance(release!!.id, release!!))
                    }
                    .setCancelable(true)
                    .show()
            } else {
                // When this boolean preference is false, a confirmation dialog is shown and only
                // its positive button opens the episodes.
                if (!prefs.prefs.getBoolean(StringDecoder.decode(-33696126133814L), false)) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.search_video_title))
                        .setMessage(getString(R.string.search_video_desc))
                        .setPositiveButton(getString(R.string.search_video)) { _, _ ->
                            navigation.showFragment(EpisodesFragment.newInstance(release!!.id, release!!))
                        }
                        .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                        .setCancelable(true)
                        .show()
                } else {
                    // Otherwise the integer preference read above plus one is written while it is
                    // below 4, e.g. 2 gives 3, and the episodes open without a dialog.
                    if(prefs.prefs.getInt(StringDecoder.decode(-32115578168886L), 0) < 4) {
                        AppUtils2.putIntPreference(-32244427187766L, prefs.prefs.edit(), prefs.prefs.getInt(StringDecoder.decode(-32115578168886L), 0) + 1)
                    }
                    navigation.showFragment(EpisodesFragment.newInstance(release!!.id, release!!))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STREAMING_MODE = 0
    }
}
