/*
 * Sends a long press on a list item to the listener stored in the bound model. The model's
 * concrete type is chosen by the integer fixed at construction. Each branch downcasts the shared
 * model field to the type its selector expects, reads that model's listener and one or two values
 * such as an id, title or key, and calls one listener method. Two branches first search a
 * presenter's state for the matching entity and act only when they find it.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController;
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;
import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController;
import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController;
import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController;
import com.lanvolix.anixartd.ui.model.ViewBindingModel;
import com.lanvolix.anixartd.ui.model.common.ReleaseHistoryModel;
import com.lanvolix.anixartd.ui.model.common.ReleaseModel;
import com.lanvolix.anixartd.ui.model.common.TopReleaseModel;
import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel;
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel;
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationArticleModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationCommentModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationEpisodeModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationFriendModel;
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationReleaseModel;
import com.lanvolix.anixartd.ui.model.main.preference.ReleaseNotificationPreferenceModel;
import com.lanvolix.anixartd.ui.model.main.profile.vote.ReleaseVoteModel;
import com.lanvolix.anixartd.ui.model.main.release.RelatedModel;
import com.lanvolix.anixartd.ui.model.main.release.VideoBannerLargeModel;
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel;
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState;
import com.lanvolix.anixartd.ui.state.main.release.video.ReleaseVideosState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.VideoAddedEvent;

import java.util.Iterator;

/**
 * A single class serves many item types, so the model and selector must be paired when the
 * listener is created, because only the selector decides which cast runs in onLongClick.
 */
public final class ModelLongClickListener implements View.OnLongClickListener {
    /**
     * Values 0 to 15 each pick their own branch, and any other value falls to the video list
     * branch.
     */
    public final int classId;
    /**
     * Held as the common base type and cast in each branch. A model whose class does not match the
     * selector makes that cast throw ClassCastException.
     */
    public final ViewBindingModel model;

    public ModelLongClickListener(ViewBindingModel viewBindingModel, int i) {
        this.classId = i;
        this.model = viewBindingModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.classId) {
            case 0:
                // For a discover discussion item, the listener receives the whole model instead of
                // just an id.
                DiscussModel discussModel = (DiscussModel) this.model;
                DiscussingUiController.Listener listener = discussModel.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onDiscussLongClick(discussModel);
                break;
            // Cases 1–5 all call forwardMore, but each passes a different string and id. Article
            // passes title and articleId. Comment, episode and friend pass imageUrl and
            // notificationId. Release passes title and releaseId.
            case 1:
                NotificationArticleModel notificationArticleModel = (NotificationArticleModel) this.model;
                NotificationsUiController.Listener listener2 = notificationArticleModel.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                String str = notificationArticleModel.title;
                if (str == null) {
                    str = null;
                }
                listener2.onMore(str, notificationArticleModel.articleId);
                break;
            case 2:
                NotificationCommentModel notificationCommentModel = (NotificationCommentModel) this.model;
                NotificationsUiController.Listener listener3 = notificationCommentModel.listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                String str2 = notificationCommentModel.imageUrl;
                if (str2 == null) {
                    str2 = null;
                }
                listener3.onMore(str2, notificationCommentModel.notificationId);
                break;
            case 3:
                NotificationEpisodeModel notificationEpisodeModel = (NotificationEpisodeModel) this.model;
                NotificationsUiController.Listener listener4 = notificationEpisodeModel.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                String str3 = notificationEpisodeModel.imageUrl;
                if (str3 == null) {
                    str3 = null;
                }
                listener4.onMore(str3, notificationEpisodeModel.notificationId);
                break;
            case 4:
                NotificationFriendModel notificationFriendModel = (NotificationFriendModel) this.model;
                NotificationsUiController.Listener listener5 = notificationFriendModel.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                String str4 = notificationFriendModel.imageUrl;
                if (str4 == null) {
                    str4 = null;
                }
                listener5.onMore(str4, notificationFriendModel.notificationId);
                break;
            case 5:
                NotificationReleaseModel notificationReleaseModel = (NotificationReleaseModel) this.model;
                NotificationsUiController.Listener listener6 = notificationReleaseModel.listener;
                if (listener6 == null) {
                    listener6 = null;
                }
                String str5 = notificationReleaseModel.title;
                if (str5 == null) {
                    str5 = null;
                }
                listener6.onMore(str5, notificationReleaseModel.releaseId);
                break;
            case 6:
                RelatedModel relatedModel = (RelatedModel) this.model;
                RelatedUiController.Listener listener7 = relatedModel.listener;
                if (listener7 == null) {
                    listener7 = null;
                }
                // For a related release the listener receives only the release id, and no model.
                listener7.onReleaseLongClicked(relatedModel.releaseId);
                break;
            case 7:
                // This ReleaseCardModel is the discover one from the imports. Case 8 needs the
                // full name because it uses the class with the same simple name from the common
                // package.
                ReleaseCardModel releaseCardModel = (ReleaseCardModel) this.model;
                ReleaseCardModel.Listener listener8 = releaseCardModel.listener;
                if (listener8 == null) {
                    listener8 = null;
                }
                listener8.onItemLongClick(releaseCardModel);
                break;
            case 8:
                com.lanvolix.anixartd.ui.model.common.ReleaseCardModel releaseCardModel2 = (com.lanvolix.anixartd.ui.model.common.ReleaseCardModel) this.model;
                ReleaseModel.Listener listener9 = releaseCardModel2.listener;
                if (listener9 == null) {
                    listener9 = null;
                }
                // Cases 8 to 11 all call onReleaseLongClick with the model's id(), each through
                // the listener type its own model holds.
                listener9.onReleaseLongClick(releaseCardModel2.id());
                break;
            case 9:
                ReleaseHistoryModel releaseHistoryModel = (ReleaseHistoryModel) this.model;
                ReleaseHistoryModel.Listener listener10 = releaseHistoryModel.listener;
                if (listener10 == null) {
                    listener10 = null;
                }
                listener10.onReleaseLongClick(releaseHistoryModel.id());
                break;
            case 10:
                ReleaseModel releaseModel = (ReleaseModel) this.model;
                ReleaseModel.Listener listener11 = releaseModel.listener;
                if (listener11 == null) {
                    listener11 = null;
                }
                listener11.onReleaseLongClick(releaseModel.id());
                break;
            case 11:
                ReleaseNotificationPreferenceModel releaseNotificationPreferenceModel = (ReleaseNotificationPreferenceModel) this.model;
                ProfileReleaseTypeNotificationPreferenceUiController.Listener listener12 = releaseNotificationPreferenceModel.listener;
                if (listener12 == null) {
                    listener12 = null;
                }
                listener12.onReleaseLongClick(releaseNotificationPreferenceModel.id());
                break;
            case 12:
                ReleaseVoteModel releaseVoteModel = (ReleaseVoteModel) this.model;
                ReleaseVoteModel.Listener listener13 = releaseVoteModel.listener;
                if (listener13 == null) {
                    listener13 = null;
                }
                // A long press on a vote item calls onCancelClick with the item's id, unlike the
                // release cases above.
                listener13.onCancelClick(releaseVoteModel.id());
                break;
            case 13:
                TopReleaseModel topReleaseModel = (TopReleaseModel) this.model;
                TopTabUiController.Listener listener14 = topReleaseModel.listener;
                if (listener14 == null) {
                    listener14 = null;
                }
                // A top list item reports its id through onLongSelected.
                listener14.onLongSelected(topReleaseModel.id());
                break;
            case 14:
                TypeModel typeModel = (TypeModel) this.model;
                EpisodesUiController.Listener listener15 = typeModel.listener;
                if (listener15 == null) {
                    listener15 = null;
                }
                // itemId is matched against the ids of the episode types held in the presenter's
                // state. The listener is cast to EpisodesPresenter.Listener to reach the
                // presenter, so any other listener implementation would throw ClassCastException.
                long j = typeModel.itemId;
                EpisodesPresenter episodesPresenter = ((EpisodesPresenter.Listener) listener15).getPresenter();
                Object obj;
                Iterator it = episodesPresenter.getState().types.iterator();
                // Linear search that stops at the first match. When the list runs out it sets obj
                // to null, because otherwise obj would still hold the last type it examined.
                // Example: with type ids 3 and 7, an itemId of 7 selects the second type, while an
                // itemId of 9 leaves null and nothing is pinned.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((Type) obj).getId() == j) {
                        break;
                    }
                }
                Type type = (Type) obj;
                // Pinning happens only when a type was found, so a stale itemId makes the long
                // press do nothing.
                if (type != null) {
                    episodesPresenter.getViewState().onPinType(type);
                    break;
                }
                break;
            case 15:
                VideoBannerLargeModel videoBannerLargeModel = (VideoBannerLargeModel) this.model;
                ReleaseVideosUiController.Listener listener16 = videoBannerLargeModel.listener;
                if (listener16 == null) {
                    listener16 = null;
                }
                ReleaseVideosPresenterListener releaseVideosListener = (ReleaseVideosPresenterListener) listener16;
                // bannerIndex chooses which state item's videos are searched, and id() is the
                // video id to match. A video with that id stored under a different item is
                // therefore not found.
                int i2 = videoBannerLargeModel.bannerIndex;
                long j2 = videoBannerLargeModel.id();
                Object obj2;
                // The same first-match search as case 14. Running out of videos leaves obj2 null.
                Iterator it2 = releaseVideosListener.getPresenter().getState().items.get(i2).getVideos().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (((ReleaseVideo) obj2).getId() == j2) {
                        break;
                    }
                }
                ReleaseVideo releaseVideo = (ReleaseVideo) obj2;
                if (releaseVideo != null) {
                    // A found video is posted through EventBusKt as a VideoAddedEvent instead of
                    // going to the listener. With no match, nothing is posted.
                    EventBusKt.post(new VideoAddedEvent(releaseVideo));
                    break;
                }
                break;
            default:
                // Every selector outside 0 to 15 ends here. The long press passes the model's
                // videoKey, not an id, to onVideoClick.
                VideoListItemModel videoListItemModel = (VideoListItemModel) this.model;
                VideoListItemModel.Listener listener17 = videoListItemModel.listener;
                if (listener17 == null) {
                    listener17 = null;
                }
                listener17.onVideoClick(videoListItemModel.videoKey);
                break;
        }
        // Returning true tells Android the long click was consumed, so no ordinary click is
        // delivered for the same press. This is returned on every path, including the ones where
        // nothing matched.
        return true;
    }
}
