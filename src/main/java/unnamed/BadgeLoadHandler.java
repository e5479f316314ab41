/*
 * Dispatches on variant as a Kotlin callback: variant 0 merges a successful page of badges into
 * the ReleaseBadgesPresenter state, variant 1 handles that request's error, and any other value
 * (the EpisodesPresenter constructor sets 2) delivers a parsed playlist to the episodes view.
 * Variants 0 and 1 act only while requestId still equals the presenter's requestCounter, so a
 * newer request turns older results into no-ops. For the playlist variant, requestId is the
 * expected episode count and page is passed through to the view unchanged.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.model.ParsedEpisode;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesView;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseBadgesState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BadgeLoadHandler implements Function1 {
    /**
     * Typed loosely; each switch branch casts it to the presenter its variant was built with.
     */
    public final BasePresenter presenter;
    public final int page;
    public final int requestId;
    public final int variant;

    /**
     * Used for the badge callbacks; the caller picks the variant, 0 where obj is a
     * PageableResponse and 1 where obj is a Throwable.
     */
    public BadgeLoadHandler(int i, ReleaseBadgesPresenter releaseBadgesPresenter, int i2, int i3) {
        this.variant = i3;
        this.requestId = i;
        this.presenter = releaseBadgesPresenter;
        this.page = i2;
    }

    /**
     * Always selects the playlist branch; the two ints are stored as requestId and page.
     */
    public BadgeLoadHandler(EpisodesPresenter episodesPresenter, int i, int i2) {
        this.variant = 2;
        this.presenter = episodesPresenter;
        this.requestId = i;
        this.page = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ReleaseBadgesPresenter releaseBadgesPresenter = (ReleaseBadgesPresenter) this.presenter;
                PageableResponse pageableResponse = (PageableResponse) obj;
                int requestId = this.requestId;
                // Responses of outdated requests are ignored
                if (requestId == releaseBadgesPresenter.requestCounter) {
                    if (pageableResponse.isSuccess()) {
                        ReleaseBadgesState releaseBadgesState = releaseBadgesPresenter.getState();
                        List<Badge> content = pageableResponse.getContent();
                        int page = this.page;
                        // True only when this page has items and is not the last one: currentPage
                        // 2 with totalPageCount 4 gives 3 < 4, true; currentPage 3 gives 4 < 4,
                        // false. An empty page always ends paging.
                        boolean z = (content.isEmpty() ^ true) && pageableResponse.getCurrentPage() + 1 < pageableResponse.getTotalPageCount();
                        ArrayList<Badge> arrayList = releaseBadgesState.badges;
                        // Page 0 starts over, dropping earlier badges and the selected profileId,
                        // so a refresh does not mix with stale entries.
                        if (page == 0) {
                            arrayList.clear();
                            releaseBadgesState.profileId = 0L;
                        }
                        // Merges by id: a badge whose id is already listed replaces that entry in
                        // place, and others are appended, so reloading a page updates items
                        // without duplicating them or changing their order. Each lookup is a
                        // linear scan, so merging is quadratic in the list size.
                        for (Badge badge : content) {
                            Iterator<Badge> it = arrayList.iterator();
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                } else if (it.next().getId() == badge.getId()) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            if (index >= 0) {
                                arrayList.set(index, badge);
                            } else {
                                arrayList.add(badge);
                            }
                        }
                        // Finds the first selected badge in this page's content only, reusing obj;
                        // it ends as null when none is selected.
                        Iterator it2 = content.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                            if (((Badge) obj).isSelected()) {
                                break;
                            }
                        }
                        Badge selectedBadge = (Badge) obj;
                        // profileId is overwritten only when this page holds a selected badge;
                        // otherwise it keeps the value from an earlier page, or 0 after a page-0
                        // reset.
                        if (selectedBadge != null) {
                            releaseBadgesState.profileId = selectedBadge.getId();
                        }
                        // Records the loaded page and whether more pages follow, and clears
                        // selectedId, which the failure paths set to the failed page.
                        releaseBadgesState.position = page;
                        releaseBadgesState.isVisible = z;
                        releaseBadgesState.isLoading = true;
                        releaseBadgesState.selectedId = null;
                    } else {
                        // A failed response records its page in selectedId and leaves the badge
                        // list untouched.
                        releaseBadgesPresenter.getState().selectedId = this.page;
                    }
                }
                return unit;
            }
            case 1: {
                ReleaseBadgesPresenter releaseBadgesPresenter2 = (ReleaseBadgesPresenter) this.presenter;
                Throwable th = (Throwable) obj;
                if (this.requestId == releaseBadgesPresenter2.requestCounter) {
                    // Only errors from the latest request are printed and recorded; stale ones are
                    // dropped silently.
                    th.printStackTrace();
                    releaseBadgesPresenter2.getState().selectedId = this.page;
                }
                return unit;
            }
            default: {
                EpisodesPresenter episodesPresenter = (EpisodesPresenter) this.presenter;
                List list = (List) obj;
                // Clears the presenter's playlistObserver reference first, in both the empty and
                // the non-empty case.
                episodesPresenter.playlistObserver = null;
                if (list.isEmpty()) {
                    episodesPresenter.getViewState().onPlaylistParsingFailed();
                } else {
                    // Fewer parsed episodes than requestId still shows the playlist, after a
                    // separate skipped notice: 8 parsed out of 10 reports the skip and then
                    // delivers the 8.
                    if (list.size() < this.requestId) {
                        episodesPresenter.getViewState().onPlaylistEpisodesSkipped();
                    }
                    // Sorted ascending by episode position; sortedWith returns a new list, so the
                    // incoming list is not reordered.
                    episodesPresenter.getViewState().onThirdPartyPlayerPlaylist(CollectionsKt.sortedWith((Iterable<ParsedEpisode>) list, (a, b) -> Integer.compare(a.episode.getPosition(), b.episode.getPosition())), this.page);
                }
                return unit;
            }
        }
    }
}
