/*
 * Hosts a three-level browser of one release's episodes (dubs, then a dub's sources, then a
 * source's episodes) on top of a presenter that keeps the current level, the picked type and
 * source, and the release. onCreate fills that state from the arguments, onViewCreated starts the
 * first load, and the presenter then calls back through the view methods here. Playing or
 * downloading an episode can pass through a dialog whose answer returns via handleIntent, or an
 * advert activity whose result arrives in onActivityResult. The episode then opens in the
 * built-in, web or an installed external player, or goes to DownloadManager. Returning from any
 * player refreshes the state so the watched marks update.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentEpisodesBinding
import com.lanvolix.anixartd.model.ParsedEpisode
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesView
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseDownloaderDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChooseThirdPartyPlayerDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.yandex.mobile.ads.interstitial.InterstitialAd
import androidx.appcompat.widget.PopupMenu
import unnamed.ArticleDeleteConsumer

/**
 * The episodes of one release: dubs (types), then a dub's sources, then a source's episodes. The
 * release comes from the ID_VALUE and RELEASE_VALUE arguments.
 */
class EpisodesFragment :
    Hilt_EpisodesFragment<EpisodesPresenter, FragmentEpisodesBinding>(FragmentEpisodesBinding::class),
    EpisodesView, BaseDialogFragment.BaseDialogListener {

    companion object {
        const val INITIAL_PAGE = 0
        @JvmStatic
        fun newInstance(id: Long, release: Release): EpisodesFragment = EpisodesFragment().apply {
            arguments = Bundle().apply {
                putLong("ID_VALUE", id)
                putSerializable("RELEASE_VALUE", release)
            }
        }

        /** Back from the player: the list is refreshed so the watched marks show. */
        @JvmStatic
        fun onReturnFromActivity(fragment: EpisodesFragment) = fragment.presenter.refreshCurrentState()
    }

    /**
     * Id returned by DownloadManager.enqueue for the most recently queued download; -1 until one
     * is queued.
     */
    var downloadId = -1L
    var anixPlayerReceiver: BroadcastReceiver? = null
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and the cast fails if RELEASE_VALUE
        // is missing. Create this fragment through newInstance, which sets both values.
        val arguments = requireArguments()
        presenter.state.releaseId = arguments.getLong("ID_VALUE")
        presenter.state.release = arguments.getSerializable("RELEASE_VALUE") as Release
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter gets the first chance to step back a level, from episodes to sources to
        // types. The screen itself closes only when the presenter reports there is nothing to step
        // back from.
        binding.back.setOnClick { if (!presenter.onBackPressed()) navigation.navigateBack() }
        binding.recyclerView.setController(presenter.uiController)
        // Retry repeats the load for the current level instead of starting over from the types.
        binding.error.repeatButton.setOnClick { presenter.reloadCurrentState() }
        binding.sort.setOnClick { ArticleDeleteConsumer(25, this, requireContext()).invoke(it) }
        // The episodes menu: the whole source watched or not, the dub's channel widget (its
        // items are shown as the presenter's widget state allows).
        binding.more.setOnClick { anchor ->
            val menu = PopupMenu(requireContext(), anchor)
            menu.inflate(R.menu.episodes_more)
            // Marking a whole source only applies once a source is picked, so both items stay
            // hidden while the state has no source.
            menu.menu.findItem(R.id.watch_all).isVisible = presenter.state.source != null
            menu.menu.findItem(R.id.unwatch_all).isVisible = presenter.state.source != null
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.watch_all -> presenter.setWatchedForSource(true)
                    R.id.unwatch_all -> presenter.setWatchedForSource(false)
                    R.id.show_widget -> presenter.showWidget()
                    R.id.hide_widget -> presenter.hideWidget(true)
                }
                // Every click counts as handled, including item ids not listed above.
                true
            }
            ArticleDeleteConsumer(26, this, menu).invoke(anchor)
        }
        // Uses titleRu and falls back to titleOriginal only when titleRu is null; an empty string
        // is not treated as missing.
        binding.title.text = presenter.state.release?.let { it.titleRu ?: it.titleOriginal }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before reloadCurrentState, so it is already true when the presenter
        // starts loading.
        presenter.state.isActive = true
        // Loads whichever level the state already holds, so a recreated view resumes where it left
        // off.
        presenter.reloadCurrentState()
    }

    fun loadInterstitialAd() = Unit

    fun showDownloadError() = DialogUtils.showToast(context, getString(R.string.error))

    override fun onShowProgressView() { binding.progressBar.visibility = View.VISIBLE }
    override fun onHideProgressView() { binding.progressBar.hide() }
    /**
     * Parsing uses the same progress bar as loading, so whichever hide call comes first hides the
     * bar for both.
     */
    override fun onShowParsingProgressView() = onShowProgressView()
    override fun onHideParsingProgressView() = onHideProgressView()
    /**
     * An empty message falls back to the generic error string; the playlist failures below pass ""
     * and rely on this.
     */
    override fun onParsingFailed(message: String) = DialogUtils.showToast(context, message.ifEmpty { getString(R.string.error) })
    /**
     * Shown as a counter, for example 3 / 12 after three of twelve entries are parsed. It shares
     * stateText with the type and source names.
     */
    override fun onPlaylistParsingProgress(parsed: Int, total: Int) { binding.stateText.text = "$parsed / $total" }
    override fun onLoaded() { binding.error.root.hide() }
    override fun onTypes() { binding.stateText.hide() }
    override fun onType(type: Type?) {
        binding.stateText.text = type?.name
        binding.stateText.visibility = View.VISIBLE
    }
    override fun onSaveCurrentScroll() = Unit
    override fun onRestoreScroll() = Unit
    /**
     * Only the position is used; count is ignored.
     */
    override fun onLastWatchedEpisode(position: Int, count: Int) = binding.recyclerView.scrollToPosition(position)
    override fun onShowNeedAuth() = DialogUtils.showNeedAuthDialog(context)

    override fun onShowEpisodeReportFragment(episode: Episode) {
        navigation.showFragment(ReportFragment.newInstance(ReportFragment.TYPE_EPISODE, episode))
    }

    /** The player dialog; its continue button answers through handleIntent. */
    override fun onAskWhichPlayerToUse(episode: Episode, rewindTime: Int, remember: Boolean) {
        ChoosePlayerDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EPISODE_VALUE", episode)
                putInt("LAST_SELECTED_PLAYER_VALUE", rewindTime)
                putBoolean("SHOW_MORE_PLAYERS_VALUE", remember)
            }
        }.show(childFragmentManager, "CHOOSE_PLAYER")
    }

    override fun handleIntent(intent: Intent?, dialogTag: String?, category: String?): Boolean {
        // The third-party player's answer carries the streams, not the episode.
        val episode = intent?.getSerializableExtra("EPISODE_VALUE") as Episode?
        if (intent == null || (episode == null && category != "CHOOSE_THIRD_PARTY_PLAYER_BUTTON")) return false
        // Each answer is matched by its button category. Unknown categories return false to report
        // the answer as unhandled.
        when (category) {
            "CHOOSE_PLAYER_CONTINUE_BUTTON" -> presenter.launchEpisode(episode!!, intent!!.getIntExtra("SELECTED_PLAYER_VALUE", 2))
            "CHOOSE_DOWNLOADER_CONTINUE_BUTTON" -> {
                // The episode is stored first because downloadEpisode takes only the downloader
                // index and reads the episode from state.
                presenter.state.downloadEpisode = episode
                presenter.downloadEpisode(intent!!.getIntExtra("SELECTED_DOWNLOADER_VALUE", 1))
            }
            "CHOOSE_THIRD_PARTY_PLAYER_BUTTON" -> {
                // A missing list or an out-of-range index gives null, and the answer is reported
                // as unhandled. Example: with three qualities and index 5, getOrNull returns null,
                // so the method returns false.
                val stream = intent!!.getStringArrayListExtra("QUALITIES_VALUE")
                    ?.getOrNull(intent.getIntExtra("SELECTED_THIRD_PARTY_VIDEO_QUALITY_VALUE", 0)) ?: return false
                // Values 1 and 2 pin a specific package. Any other value leaves the package null,
                // so the system resolves the stream among all apps that can view video.
                val packageName = when (intent.getIntExtra("SELECTED_THIRD_PARTY_PLAYER_VALUE", 3)) {
                    1 -> "org.videolan.vlc"
                    2 -> "com.mxtech.videoplayer.ad"
                    else -> null
                }
                val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(stream), "video/*").setPackage(packageName)
                // resolveActivity checks that some app can take the intent; without that check,
                // startActivity would throw ActivityNotFoundException when none is installed.
                if (view.resolveActivity(requireContext().packageManager) != null) startActivity(view) else showDownloadError()
            }
            else -> return false
        }
        return true
    }

    override fun onAskWhichDownloaderToUse(episode: Episode) {
        ChooseDownloaderDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("EPISODE_VALUE", episode) }
        }.show(childFragmentManager, "CHOOSE_DOWNLOADER")
    }

    override fun onEpisodeDisclaimer(episode: Episode) = presenter.launchEpisode(episode, 0)

    override fun onDownloadEpisodeDisclaimer(episode: Episode) {
        // Follows the same order as the downloader dialog answer: the state is set first, then the
        // download starts.
        presenter.state.downloadEpisode = episode
        presenter.downloadEpisode(0)
    }

    override fun onDownloadEpisodeFailed() = showDownloadError()
    override fun onPinType(type: Type) = DialogUtils.showToast(context, type.name)
    override fun onSource(source: Source) {
        binding.stateText.text = source.name
        binding.stateText.visibility = View.VISIBLE
    }
    /** The partner's advert page (the server's kodik ad iframe URL) stands before the episode; it plays when the advert closes. */
    override fun onShowKodikAd(episode: Episode, index: Int, playerType: Int) {
        // Remembered until onActivityResult receives request 2, which hands the episode and player
        // back to the presenter.
        kodikAdEpisode = episode to playerType
        // Request code 2 marks the advert, while every player uses 1, which lets onActivityResult
        // tell them apart.
        startActivityForResult(Intent(requireContext(), KodikAdActivity::class.java).putExtra("URL_VALUE", presenter.prefs.kodikAdIframeUrl), 2)
    }
    override fun onThirdPartyPlayerPlaylist(episodes: List<ParsedEpisode>, index: Int) = onPlaylistParsed(episodes, index)
    override fun onPlaylistEpisodesSkipped() = onParsingFailed("")
    override fun onPlaylistParsingFailed() = onParsingFailed("")
    /**
     * Both widget changes only redraw from state.
     */
    override fun onWidgetShown() = presenter.updateUiState()
    override fun onWidgetHidden() = presenter.updateUiState()
    override fun onChannelClick(channelId: Long) = navigation.showFragment(ChannelFragment.newInstance(channelId))
    override fun onError() { binding.error.root.visibility = View.VISIBLE }

    /**
     * Relaunches the same episode with player value 2.
     */
    override fun onAnixPlayerNotInstalled(episode: Episode) = presenter.launchEpisode(episode, 2)
    override fun onDownloadAnixPlayer(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    override fun onArticleClick(articleId: Long) = navigation.showFragment(ArticleFragment.newInstance(articleId))
    override fun onAnixPlayerDownloadUnavailable() = DialogUtils.showToast(context, getString(R.string.error_anixplayer_download_unavailable))

    override fun onWebPlayer(url: String, iframe: Boolean) {
        // Uses request code 1, shared with the built-in player, so coming back from the web player
        // refreshes the list.
        startActivityForResult(WebPlayerActivity.newIntent(requireContext(), url, iframe, true), 1)
    }

    /** Type 2 plays in the built-in player; type 3 asks which installed player takes the stream. */
    override fun onLaunchPlayer(snapshot: EpisodesPresenter.PlayerLaunchSnapshot, url: String, parser: Parser, playerType: Int) {
        // Any value other than 3 opens the built-in player with the snapshot and all parsed
        // qualities. Value 3 hands the qualities to a chooser dialog instead.
        if (playerType != 3) {
            return startActivityForResult(SwiftPlayerActivity.newIntent(requireContext(), presenter.state.release, snapshot, parser.qualities), 1)
        }
        ChooseThirdPartyPlayerDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EPISODE_VALUE", snapshot.episode)
                putString("REFERER_VALUE", parser.referer)
                putString("COOKIE_VALUE", parser.cookie)
                // Only the URLs are passed, in the map's iteration order. The chosen index comes
                // back as SELECTED_THIRD_PARTY_VIDEO_QUALITY_VALUE and is looked up in this same
                // list in handleIntent.
                putStringArrayList("QUALITIES_VALUE", ArrayList(parser.qualities.values))
                putString("RELEASE_TITLE_VALUE", presenter.state.release.titleRu)
                putString("EPISODE_TITLE_VALUE", snapshot.episode.name)
            }
        }.show(childFragmentManager, "CHOOSE_THIRD_PARTY_PLAYER")
    }

    override fun onPlaylistParsed(episodes: List<ParsedEpisode>, playerType: Int) {
        // An empty playlist opens nothing. Otherwise only the first entry is played, at the last
        // quality in its map.
        val first = episodes.firstOrNull() ?: return
        startActivityForResult(WebPlayerActivity.newIntent(requireContext(), first.qualities.values.last(), false, true), 1)
    }

    override fun onDownloadEpisode(episode: Episode, url: String, parser: Parser, type: Int) {
        // Downloads the last quality in the parser's map. If there are no qualities or no download
        // service, an error toast is shown and nothing is queued.
        val stream = parser.qualities.values.lastOrNull() ?: return showDownloadError()
        val manager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            ?: return showDownloadError()
        // The episode name becomes the download title, or the url when the episode has no name.
        downloadId = manager.enqueue(DownloadManager.Request(Uri.parse(stream)).setTitle(episode.name ?: url))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The advert result clears the remembered episode before resuming it, so a second result
        // cannot start it twice; with nothing remembered, nothing happens. Any other request code
        // refreshes the list.
        if (requestCode == 2) return kodikAdEpisode?.let { (episode, playerType) -> kodikAdEpisode = null; presenter.onKodikAdEnded(episode, playerType) } ?: Unit
        onReturnFromActivity(this)
    }

    /** The parsed playlist a player plays; its result maps back to these episodes. */
    @JvmField
    var playlistEpisodes: ArrayList<ParsedEpisode>? = null

    /** The episode a dialog acts on once its request returns. */
    @JvmField
    var pendingEpisode: Episode? = null

    /** The episode and player that the partner's advert stands before. */
    var kodikAdEpisode: Pair<Episode, Int>? = null

    @JvmField
    var loadingDialog: android.app.Dialog? = null

    @JvmField
    var loadingTarget: Episode? = null

    @JvmField
    var confirmDialog: android.app.Dialog? = null

    /**
     * Runs the same refresh as a return from a player.
     */
    fun onPlaylistResultHandled() = presenter.refreshCurrentState()

    /** A type picked by its name: its sources open, as a tap on the type does. */
    fun onTypeSelected(name: String?, tag: String?) {
        // Matched by name, and the first match wins if several types share a name. An unknown name
        // leaves the screen unchanged.
        val type = presenter.state.types.find { it.name == name } ?: return
        // The level and type are set in state before loadSources, so the load reads the new type.
        presenter.state.stateName = EpisodesPresenter.STATE_SOURCES
        presenter.state.type = type
        onType(type)
        presenter.loadSources(true)
    }

    /** The player the parsed playlist went to, and when it started (ms). */
    @JvmField
    var playerType = 0

    @JvmField
    var playlistStartTime = 0L
}
