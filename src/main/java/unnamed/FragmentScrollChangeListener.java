/*
 * Keeps the left and right edge gradients of a horizontally scrolling strip in step with its
 * scroll position, for four fragment screens that share one listener class. The kind given at
 * construction selects the fragment type, and so which binding holds the gradients and which show
 * and hide helpers run: 0 for an article, 1 for comment replies, 2 for comments, anything else for
 * a release. Each scroll event recomputes the farthest reachable offset from the content and
 * scroll view widths, then compares the new horizontal offset against zero and that limit.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.HorizontalScrollView;

import com.lanvolix.anixartd.databinding.FragmentArticleBinding;
import com.lanvolix.anixartd.databinding.FragmentCommentsBinding;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.databinding.FragmentRepliesBinding;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;

public final class FragmentScrollChangeListener implements View.OnScrollChangeListener {
    /**
     * Must match the class of fragment, since each case casts to its own fragment type and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The scrolled child whose width sets the scroll limit; a null view counts as width 0.
     */
    public final View contentView;
    public final BaseFragment fragment;
    public final HorizontalScrollView scrollView;

    public FragmentScrollChangeListener(BaseFragment baseFragment, View view, HorizontalScrollView horizontalScrollView, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.contentView = view;
        this.scrollView = horizontalScrollView;
    }

    // Shows the left hint once scrolled away from the start and the right hint while more content remains
    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HorizontalScrollView horizontalScrollView = this.scrollView;
        int kind = this.kind;
        View content = this.contentView;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                ArticleFragment articleFragment = (ArticleFragment) baseFragment;
                int articleInitialValue = ArticleFragment.INITIAL_VALUE;
                // When the fragment has no binding the event is ignored and no gradient changes;
                // the other three cases check the same way before touching views.
                if (articleFragment.hasBinding()) {
                    // The maximum scroll is the content width minus the viewport width. With
                    // content 1200 and viewport 400 it is 800, so at scrollX 300 both gradients
                    // show and at 800 only the left one does.
                    int articleMaxScroll = (content != null ? content.getWidth() : 0) - horizontalScrollView.getWidth();
                    if (scrollX > 0) {
                        // ArticleFragment.showView takes the view and 0L rather than the fragment,
                        // unlike its hideView.
                        ArticleFragment.showView(articleFragment.binding.gradientLeft, 0L);
                    } else {
                        ArticleFragment.hideView(articleFragment, articleFragment.binding.gradientLeft);
                    }
                    // The limit is clamped at 0. Narrower content, say 300 in a 400 viewport,
                    // gives -100, which is clamped to 0, so at scrollX 0 both gradients are
                    // hidden.
                    if (scrollX >= (articleMaxScroll >= 0 ? articleMaxScroll : 0)) {
                        ArticleFragment.hideView(articleFragment, articleFragment.binding.gradientRight);
                        return;
                    } else {
                        ArticleFragment.showView(articleFragment.binding.gradientRight, 0L);
                        return;
                    }
                }
                return;
            case 1:
                CommentRepliesFragment commentRepliesFragment = (CommentRepliesFragment) baseFragment;
                if (commentRepliesFragment.isViewBound()) {
                    int repliesMaxScroll = (content != null ? content.getWidth() : 0) - horizontalScrollView.getWidth();
                    if (scrollX > 0) {
                        // Replies use the companion's fadeInView and fadeOutView; only fadeOutView
                        // also takes the fragment.
                        CommentRepliesFragment.Companion.fadeInView(((FragmentRepliesBinding) commentRepliesFragment.binding).gradientLeft);
                    } else {
                        CommentRepliesFragment.Companion.fadeOutView(commentRepliesFragment, ((FragmentRepliesBinding) commentRepliesFragment.binding).gradientLeft);
                    }
                    if (scrollX >= (repliesMaxScroll >= 0 ? repliesMaxScroll : 0)) {
                        CommentRepliesFragment.Companion.fadeOutView(commentRepliesFragment, ((FragmentRepliesBinding) commentRepliesFragment.binding).gradientRight);
                        return;
                    } else {
                        CommentRepliesFragment.Companion.fadeInView(((FragmentRepliesBinding) commentRepliesFragment.binding).gradientRight);
                        return;
                    }
                }
                return;
            case 2:
                CommentsFragment commentsFragment = (CommentsFragment) baseFragment;
                if (commentsFragment.isViewBound()) {
                    int commentsMaxScroll = (content != null ? content.getWidth() : 0) - horizontalScrollView.getWidth();
                    if (scrollX > 0) {
                        // Comments call fadeIn and fadeOut on the fragment instance itself rather
                        // than through static helpers.
                        commentsFragment.fadeIn(((FragmentCommentsBinding) commentsFragment.binding).gradientLeft);
                    } else {
                        commentsFragment.fadeOut(((FragmentCommentsBinding) commentsFragment.binding).gradientLeft);
                    }
                    if (scrollX >= (commentsMaxScroll >= 0 ? commentsMaxScroll : 0)) {
                        commentsFragment.fadeOut(((FragmentCommentsBinding) commentsFragment.binding).gradientRight);
                        return;
                    } else {
                        commentsFragment.fadeIn(((FragmentCommentsBinding) commentsFragment.binding).gradientRight);
                        return;
                    }
                }
                return;
            default:
                ReleaseFragment releaseFragment = (ReleaseFragment) baseFragment;
                PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
                if (releaseFragment.hasBinding()) {
                    int releaseMaxScroll = (content != null ? content.getWidth() : 0) - horizontalScrollView.getWidth();
                    if (scrollX > 0) {
                        // Release gradients sit under binding.comments, not directly on the
                        // binding as in the other three screens.
                        ReleaseFragment.showView(releaseFragment, releaseFragment.binding.comments.gradientLeft);
                    } else {
                        ReleaseFragment.hideView(releaseFragment, releaseFragment.binding.comments.gradientLeft);
                    }
                    if (scrollX >= (releaseMaxScroll >= 0 ? releaseMaxScroll : 0)) {
                        ReleaseFragment.hideView(releaseFragment, releaseFragment.binding.comments.gradientRight);
                        return;
                    } else {
                        ReleaseFragment.showView(releaseFragment, releaseFragment.binding.comments.gradientRight);
                        return;
                    }
                }
                return;
        }
    }
}
