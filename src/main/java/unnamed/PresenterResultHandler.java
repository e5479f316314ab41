/*
 * Handles the results of asynchronous loads and a menu click for reply, comment, profile and
 * release screens as a Kotlin Function1, with mode picking the screen and target holding that
 * screen's presenter or model group. The load branches merge the result into the presenter's
 * state, refresh the view, and then read value to tell the view what caused the reload: 2 reports
 * a sent comment and 3 a deleted one. In the profile branches value is instead the section handed
 * to pinning or to the pinned-section event. The menu branch returns Boolean.TRUE, the others
 * Unit, and an unknown mode throws.
 */
package unnamed;

import android.view.MenuItem;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBanner;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.release.ReleaseResponse;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.OnUpdateProfilePinnedSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class PresenterResultHandler implements Function1 {
    /**
     * 0 is replies, 1 comments, 2 the profile menu click, 3 the pin response and 4 the release
     * response.
     */
    public final int mode;
    /**
     * Cast per mode to the matching presenter or ProfileHeaderMiddleModelGroup, so a target of the
     * wrong type fails with ClassCastException on the first invoke.
     */
    public final Object target;
    /**
     * In the comment and release modes, any value other than 2 or 3 triggers no sent or deleted
     * callback.
     */
    public final int value;

    public PresenterResultHandler(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    public PresenterResultHandler(int value, Object target) {
        this.mode = 6;
        this.value = value;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CommentRepliesPresenter commentRepliesPresenter = (CommentRepliesPresenter) this.target;
                // Expects a Pair of the parent Comment and a PageableResponse page holding its
                // replies.
                Pair pair = (Pair) obj;
                Comment comment = (Comment) pair.getFirst();
                PageableResponse repliesPage = (PageableResponse) pair.getSecond();
                CommentRepliesState repliesState = (CommentRepliesState) commentRepliesPresenter.getState();
                // The parent is stored and its deleted flag mirrored into state before the replies
                // are merged.
                repliesState.parentComment = comment;
                repliesState.setShowDeletedParent(comment.isDeleted());
                CommentRepliesState repliesListState = (CommentRepliesState) commentRepliesPresenter.getState();
                List replyContent = repliesPage.getContent();
                long replyTotalCount = repliesPage.getTotalCount();
                ArrayList replies = repliesListState.replies;
                boolean repliesLoaded = repliesListState.isLoaded;
                // Both branches append this page and overwrite the reply count with the page's
                // total; only the first call also marks the state loaded. For example, 25 listed
                // replies plus a page of 10 with a total of 40 leaves 35 listed and a count of 40.
                if (!repliesLoaded) {
                    if (repliesLoaded) {
                        repliesListState.reset();
                    }
                    replies.addAll((Collection) replyContent);
                    repliesListState.setReplyCount(replyTotalCount);
                    repliesListState.isLoaded = true;
                } else {
                    replies.addAll((Collection) replyContent);
                    repliesListState.setReplyCount(replyTotalCount);
                }
                commentRepliesPresenter.updateData(false, false);
                // The sent or deleted callback fires first, and onParentCommentLoaded follows
                // whatever value is.
                if (this.value != 2) {
                    if (this.value == 3) {
                        ((CommentRepliesView) commentRepliesPresenter.getViewState()).onCommentDeleted();
                    }
                } else {
                    ((CommentRepliesView) commentRepliesPresenter.getViewState()).onCommentSent();
                }
                ((CommentRepliesView) commentRepliesPresenter.getViewState()).onParentCommentLoaded(comment);
                return Unit.INSTANCE;
            case 1:
                CommentsPresenter commentsPresenter = (CommentsPresenter) this.target;
                // Receives one page of comments directly, with no parent.
                PageableResponse commentsPage = (PageableResponse) obj;
                CommentsState commentsState = (CommentsState) commentsPresenter.getState();
                List commentContent = commentsPage.getContent();
                long commentTotalCount = commentsPage.getTotalCount();
                ArrayList comments = commentsState.comments;
                boolean commentsLoaded = commentsState.isLoaded;
                // As with replies, the page is appended and totalCount overwritten, so 25 listed
                // comments plus a page of 25 with a total of 60 leaves 50 listed and totalCount
                // 60.
                if (!commentsLoaded) {
                    if (commentsLoaded) {
                        commentsState.reset();
                    }
                    comments.addAll((Collection) commentContent);
                    commentsState.totalCount = commentTotalCount;
                    commentsState.isLoaded = true;
                } else {
                    comments.addAll((Collection) commentContent);
                    commentsState.totalCount = commentTotalCount;
                }
                // The first flag is true only when this page holds 25 or more items: a page of 25
                // passes true and a page of 24 passes false.
                commentsPresenter.updateCommentsUi(commentsPage.getContent().size() >= 25, false);
                if (this.value != 2) {
                    if (this.value == 3) {
                        ((CommentsView) commentsPresenter.getViewState()).onCommentDeleted();
                    }
                } else {
                    ((CommentsView) commentsPresenter.getViewState()).onCommentSent();
                }
                return Unit.INSTANCE;
            case 2:
                // Only the pin_section item acts, and every item, pin or not, returns TRUE.
                MenuItem menuItem = (MenuItem) obj;
                ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup = (ProfileHeaderMiddleModelGroup) this.target;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.pin_section) {
                    // The listener is cast to ProfilePresenterListener and its presenter pins the
                    // section given by value; a null listener throws NullPointerException and a
                    // listener of another type throws ClassCastException.
                    ProfileUiController.Listener listener = profileHeaderMiddleModelGroup.listener;
                    if (listener == null) {
                        listener = null;
                    }
                    ((ProfilePresenterListener) listener).presenter.pinSection(this.value);
                }
                return Boolean.TRUE;
            case 3:
                ProfilePresenter profilePresenter = (ProfilePresenter) this.target;
                // Only the response code is read, and the value is reused as the section in the
                // posted event.
                Response response = (Response) obj;
                int code = response.getCode();
                // Code 0 posts an OnUpdateProfilePinnedSection with the profile id and value. Code
                // 2 shows the invalid-section message, and any other nonzero code shows the generic
                // save failure.
                if (code != 0) {
                    if (code == 2) {
                        profilePresenter.getViewState().onShowToastMessage(R.string.error_invalid_section_id);
                    } else {
                        profilePresenter.getViewState().onShowToastMessage(R.string.error_section_save_failed);
                    }
                } else {
                    EventBusKt.post(new OnUpdateProfilePinnedSection(profilePresenter.getPrefs().getProfileId(), this.value));
                }
                return Unit.INSTANCE;
            case 4:
                ReleasePresenter releasePresenter = (ReleasePresenter) this.target;
                ReleaseResponse releaseResponse = (ReleaseResponse) obj;
                // A failed response and a successful one with no release both report
                // onReleaseLoadError and leave state unchanged.
                if (releaseResponse.isSuccess()) {
                    Release release = releaseResponse.getRelease();
                    if (release == null) {
                        releasePresenter.getViewState().onReleaseLoadError();
                    } else {
                        // The release and its notification settings are stored in state before any
                        // list is refilled.
                        int profileReleaseTypeNotificationPreferenceCount = release.getProfileReleaseTypeNotificationPreferenceCount();
                        ReleaseState releaseState = releasePresenter.getState();
                        releaseState.release = release;
                        releaseState.notificationPreferenceCount = profileReleaseTypeNotificationPreferenceCount;
                        releaseState.notificationsEnabled = release.isReleaseTypeNotificationsEnabled();
                        List<ReleaseVideoBanner> videoBanners = release.getVideoBanners();
                        ArrayList videoBannerList = releaseState.videos;
                        // Each of the five lists follows one pattern: it is cleared only if
                        // already loaded, gets the new items appended, and is marked loaded, so a
                        // reload replaces its contents instead of duplicating them.
                        if (releaseState.videoBannersLoaded) {
                            videoBannerList.clear();
                        }
                        videoBannerList.addAll((Collection) videoBanners);
                        releaseState.videoBannersLoaded = true;
                        List<String> screenshotImages = release.getScreenshotImages();
                        // Screenshots fill collections, related releases fill links, and
                        // recommended releases fill related.
                        ArrayList screenshotList = releaseState.collections;
                        if (releaseState.screenshotsLoaded) {
                            screenshotList.clear();
                        }
                        screenshotList.addAll((Collection) screenshotImages);
                        releaseState.screenshotsLoaded = true;
                        List<Release> relatedReleases = release.getRelatedReleases();
                        ArrayList relatedList = releaseState.links;
                        if (releaseState.relatedReleasesLoaded) {
                            relatedList.clear();
                        }
                        relatedList.addAll((Collection) relatedReleases);
                        releaseState.relatedReleasesLoaded = true;
                        List<Release> recommendedReleases = release.getRecommendedReleases();
                        ArrayList recommendedList = releaseState.related;
                        if (releaseState.recommendedReleasesLoaded) {
                            recommendedList.clear();
                        }
                        recommendedList.addAll((Collection) recommendedReleases);
                        releaseState.recommendedReleasesLoaded = true;
                        List<ReleaseComment> releaseComments = release.getComments();
                        ArrayList commentList = releaseState.comments;
                        if (releaseState.commentsLoaded) {
                            commentList.clear();
                        }
                        commentList.addAll((Collection) releaseComments);
                        releaseState.commentsLoaded = true;
                        // releaseId is set only after every list is filled, just before the view
                        // refresh reads state.
                        releasePresenter.getState().releaseId = release.getId();
                        // The refresh runs before the sent or deleted callback, so both callbacks
                        // see the updated state.
                        releasePresenter.updateViewState();
                        if (this.value != 2) {
                            if (this.value == 3) {
                                releasePresenter.getViewState().onCommentDeleted();
                            }
                        } else {
                            releasePresenter.getViewState().onCommentSent();
                        }
                    }
                } else {
                    releasePresenter.getViewState().onReleaseLoadError();
                }
                return Unit.INSTANCE;
            default: throw new IllegalArgumentException("kind " + this.mode);
        }
    }
}
