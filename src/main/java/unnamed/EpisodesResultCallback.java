/*
 * Handles activity results returned to the episodes fragment, and type chooses one of three
 * handlers. Type 0 only tells the fragment it has come back from another activity. Type 1 closes a
 * playlist session. If the player sent back a valid playlist index, it marks episodes watched and
 * saves per-episode resume positions through the presenter. Otherwise it shows a watch-progress
 * dialog set to an estimated entry. In every case the fragment's playlist is then cleared. Any
 * other type reads a chosen episode and action from the result intent, then either launches the
 * episode as pending or parses it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.database.entity.episode.source.Source;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.model.ParsedEpisode;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.ui.dialog.PlaylistWatchProgressDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class EpisodesResultCallback implements ActivityResultCallback {

    /* Selects which activity result this instance handles. */
    public final int type;
    public final EpisodesFragment fragment;

    public EpisodesResultCallback(int type, EpisodesFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Episode episodeObj = null;
        switch (this.type) {
            case 0:
                EpisodesFragment episodesFragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                // The ActivityResult is not inspected; only the return itself is reported.
                EpisodesFragment.onReturnFromActivity(episodesFragment);
                return;
            case 1:
                EpisodesFragment episodesFragment2 = this.fragment;
                ActivityResult result2 = (ActivityResult) obj;
                ArrayList arrayList = episodesFragment2.playlistEpisodes;
                // Playlist handling needs at least two entries; with a null or one-entry list the
                // code skips straight to clearing the playlist below.
                if (arrayList != null && arrayList.size() > 1) {
                    // Builds the episode positions in playlist order, so positions[i] is the
                    // position of the i-th entry; indices read from the result intent are mapped
                    // through this array.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(Integer.valueOf(((ParsedEpisode) it.next()).episode.getPosition()));
                    }
                    int[] positions = CollectionsKt.toIntArray(arrayList2);

                    Intent intent;
                    int intExtra;
                    // The automatic path needs player type 4, result code -1 (RESULT_OK), a data
                    // intent and a playlist_position within 0..positions.length-1. If any check
                    // fails, the dialog branch runs instead. That includes a missing extra, which
                    // defaults to -1. Example: with 5 entries, playlist_position 5 falls back to
                    // the dialog.
                    if (episodesFragment2.playerType == 4 && result2.getResultCode() == -1 && (intent = result2.getData()) != null
                            && (intExtra = intent.getIntExtra("playlist_position", -1)) >= 0 && intExtra < positions.length) {
                        HashMap hashMap = new HashMap();
                        int[] intArrayExtra = intent.getIntArrayExtra("playlist_resume_indices");
                        int[] intArrayExtra2 = intent.getIntArrayExtra("playlist_resume_values");
                        // Resume data is used only when both arrays exist and have equal length;
                        // otherwise no position is saved, but episodes are still marked watched
                        // below.
                        if (intArrayExtra != null && intArrayExtra2 != null && intArrayExtra.length == intArrayExtra2.length) {
                            int length = intArrayExtra.length;
                            for (int i2 = 0; i2 < length; i2++) {
                                int i3 = intArrayExtra[i2];
                                // Out-of-range indices are dropped, and valid ones are turned into
                                // episode positions. For example, with positions [3,4,5], index 1
                                // with value 9000 stores 4 -> 9000. A repeated index overwrites
                                // the earlier value.
                                if (i3 >= 0 && i3 < positions.length) {
                                    hashMap.put(Integer.valueOf(positions[i3]), Long.valueOf(intArrayExtra2[i2]));
                                }
                            }
                        }
                        EpisodesPresenter episodesPresenter = episodesFragment2.getPresenter();
                        // Receives every playlist position together with the playlist index the
                        // player reported.
                        episodesPresenter.markEpisodesWatched(positions, intExtra);
                        if (!hashMap.isEmpty()) {
                            // Resume values are saved only against the presenter's current source;
                            // with no source they are discarded, while the watched marks remain.
                            Source source = episodesPresenter.getState().getSource();
                            if (source != null) {
                                boolean updated = false;
                                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                                    int intValue = ((Number) entry.getKey()).intValue();
                                    long longValue = ((Number) entry.getValue()).longValue();
                                    // A zero value is skipped, so it never overwrites a stored
                                    // playback position.
                                    if (longValue != 0) {
                                        EpisodesState episodesState = episodesPresenter.getState();
                                        long id = source.getId();
                                        Episode matchedEpisode = null;
                                        Iterator it2 = episodesState.episodes.iterator();
                                        while (it2.hasNext()) {
                                            Episode episode = (Episode) it2.next();
                                            Source source2 = episode.getSource();
                                            // An episode matches when it belongs to the current
                                            // source, through either its attached Source object or
                                            // its source id, and has the same position; the first
                                            // match in the state list wins.
                                            if ((source2 != null && source2.getId() == id || episode.getSourceId() == id) && episode.getPosition() == intValue) {
                                                matchedEpisode = episode;
                                                break;
                                            }
                                        }
                                        if (matchedEpisode != null) {
                                            // Updates the in-memory episode and also persists the
                                            // value through the repository, keyed by release id
                                            // and source id.
                                            matchedEpisode.setPlaybackPosition(longValue);
                                            EpisodeRepository episodeRepository = episodesPresenter.episodeRepository;
                                            Release release = episodesPresenter.getState().release;
                                            if (release == null) {
                                                release = null;
                                            }
                                            episodeRepository.savePlaybackPosition(release.getId(), source.getId(), matchedEpisode, longValue);
                                            updated = true;
                                        }
                                    }
                                }
                                // The UI state is refreshed once after the loop, and only when at
                                // least one episode was changed.
                                if (updated) {
                                    episodesPresenter.updateUiState();
                                }
                            }
                        }
                    } else {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            String name = ((ParsedEpisode) it3.next()).episode.getName();
                            // Episodes without a name get the localized unknown-episode label, so
                            // names stay aligned by index with the positions array.
                            if (name == null) {
                                name = episodesFragment2.getString(R.string.unknown_episode_capitalized);
                            }
                            arrayList3.add(name);
                        }
                        String[] strArr = (String[]) arrayList3.toArray(new String[0]);
                        int size = arrayList.size();
                        Release release2 = episodesFragment2.getPresenter().getState().release;
                        // Elapsed milliseconds become whole minutes, are divided by this duration,
                        // then clamped to 0..size-1. For example, 95 minutes elapsed with duration
                        // 24 gives 95/24 = 3. A non-positive duration or start time gives index 0.
                        int duration = (release2 != null ? release2 : null).getDuration();
                        // Estimates how many episodes were watched since the playlist started
                        int initialIndex = (duration <= 0 || episodesFragment2.playlistStartTime <= 0) ? 0 : RangesKt.coerceIn((int) ((System.currentTimeMillis() - episodesFragment2.playlistStartTime) / 60000 / duration), 0, size - 1);
                        PlaylistWatchProgressDialogFragment playlistWatchProgressDialogFragment = new PlaylistWatchProgressDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog receives the names and positions as parallel arrays, plus the
                        // preselected index, under these argument keys.
                        bundle.putStringArray("EPISODE_NAMES_VALUE", strArr);
                        bundle.putIntArray("EPISODE_POSITIONS_VALUE", positions);
                        bundle.putInt("INITIAL_SELECTED_INDEX_VALUE", initialIndex);
                        playlistWatchProgressDialogFragment.setArguments(bundle);
                        playlistWatchProgressDialogFragment.show(episodesFragment2.getChildFragmentManager(), "PLAYLIST_WATCH_PROGRESS_TAG");
                    }
                }
                // Runs for every type 1 result, whichever branch ran, so a later result sees no
                // playlist unless one is set again.
                episodesFragment2.playlistEpisodes = null;
                episodesFragment2.onPlaylistResultHandled();
                return;
            default:
                EpisodesFragment episodesFragment3 = this.fragment;
                ActivityResult result3 = (ActivityResult) obj;
                int i5 = result3.getResultCode();
                // Only RESULT_OK (-1) is handled; a missing intent or an extra that is not an
                // Episode ends without any action.
                if (i5 == -1) {
                    Intent intent2 = result3.getData();
                    if (intent2 != null) {
                        Serializable serializableExtra = intent2.getSerializableExtra("EPISODE_VALUE");
                        if (serializableExtra instanceof Episode) {
                            episodeObj = (Episode) serializableExtra;
                        }
                        // Both extras default to 0 when absent, so a missing action takes the
                        // launch branch with index 0.
                        int intExtra2 = intent2.getIntExtra("SELECTED_EPISODE_ACTION_VALUE", 0);
                        int intExtra3 = intent2.getIntExtra("SELECTED_PLAYER_OR_DOWNLOADER_VALUE", 0);
                        if (episodeObj != null) {
                            EpisodesPresenter episodesPresenter2 = episodesFragment3.getPresenter();
                            // Action 0 sets the episode and index as pending state before calling
                            // launchPendingEpisode. Action 1 parses the episode with that index.
                            // Any other action does nothing.
                            if (intExtra2 == 0) {
                                EpisodesState episodesState2 = episodesPresenter2.getState();
                                episodesState2.pendingEpisode = episodeObj;
                                episodesState2.setPendingIndex(intExtra3);
                                episodesPresenter2.launchPendingEpisode();
                                return;
                            }
                            if (intExtra2 == 1) {
                                episodesPresenter2.parseEpisode(episodeObj, intExtra3);
                                return;
                            }
                            episodesPresenter2.getClass();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Any other result code only writes a line to standard output.
                System.out.println((Object) "not ok :c");
                return;
        }
    }
}
