/*
 * Builds a no-argument callback that, when invoked, creates an ArticleRepostBottomFragment for the
 * stored payload and shows it through the owner fragment's child fragment manager. The owner is
 * cast according to kind, and the tag passed to show depends on kind too. Kind 6, negative kinds
 * and kinds above 7 match no case and throw IllegalArgumentException naming the kind. Each
 * invocation creates and shows a new bottom sheet.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ArticleSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



/**
 * Behaviour is picked by kind. Kinds 0 to 5 and 7 open the article repost bottom sheet from a
 * fragment. The owner's type must match its kind, or the cast in invoke throws ClassCastException.
 */
public final class RepostShowAction implements Function0 {
    /**
     * Chosen at construction and not checked there, so a bad kind only fails when invoke runs.
     */
    public final int kind;
    /**
     * Passed unchanged to ArticleRepostBottomFragment.Companion.newInstance as its only argument.
     */
    public final long payload;
    /**
     * Held as Object; each case casts it to the one fragment class that kind expects, e.g. kind 3
     * needs a ChannelFragment.
     */
    public final Object owner;

    /**
     * Takes the payload first and accepts only a BaseFragment owner, which still has to match the
     * kind's cast in invoke.
     */
    public RepostShowAction(long payload, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = fragment;
    }

    /**
     * Accepts any owner type; a non-fragment owner passes here and fails at the cast when invoked.
     */
    public RepostShowAction(Object owner, long payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every handled case returns Unit.INSTANCE right after show, so only an unmatched kind
        // reaches the throw below.
        switch (this.kind) {
            case 0: {
                long payload = this.payload;
                Fragment fragment = (ArticleFragment) owner;
                int noFlag = ArticleFragment.NO_FLAG;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                // Shown in the owner's child fragment manager, so the sheet belongs to that
                // fragment; kinds 0 to 4 all use the tag ARTICLE_REPOST_TAG.
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_TAG");
                return Unit.INSTANCE;
            }
            case 1: {
                long payload = this.payload;
                Fragment fragment = (ArticleRepostsFragment) owner;
                int initialPage = ArticleRepostsFragment.INITIAL_PAGE;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_TAG");
                return Unit.INSTANCE;
            }
            case 2: {
                long payload = this.payload;
                Fragment fragment =  (ArticleSearchFragment) owner;
                int defaultSearchFlag = ArticleSearchFragment.DEFAULT_SEARCH_FLAG;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_TAG");
                return Unit.INSTANCE;
            }
            case 3: {
                long payload = this.payload;
                Fragment fragment = (ChannelFragment) owner;
                int defaultPage = ChannelFragment.DEFAULT_PAGE;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_TAG");
                return Unit.INSTANCE;
            }
            case 4: {
                long payload = this.payload;
                Fragment fragment = (FeedSearchFragment) owner;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_TAG");
                return Unit.INSTANCE;
            }
            case 5: {
                long payload = this.payload;
                Fragment fragment = (FeedTabFragment) owner;
                int initialPage = FeedTabFragment.initialPage;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                // Kind 5 uses a different tag from kinds 0 to 4, so code that finds the sheet by
                // tag must use this one.
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_DIALOG_TAG");
                return Unit.INSTANCE;
            }
            case 7: {
                long payload = this.payload;
                Fragment fragment = (ProfileFragment) owner;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                // Kind 7 uses a third tag, ARTICLE_REPOST_BOTTOM_TAG.
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_BOTTOM_TAG");
                return Unit.INSTANCE;
            }
        }

        // Reached for kind 6 and any kind outside 0 to 7, e.g. kind 8 gives the message "kind 8".
        throw new IllegalArgumentException("kind " + kind);
    }
}
