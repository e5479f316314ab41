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

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import yads.g25;

/**
 * Behaviour is picked by kind. Kinds 0 to 5 and 7 open the article repost bottom sheet from a
 * fragment, kind 6 works on an Http2Connection, and any other kind hands owner and payload to
 * g25.a. The owner's type must match its kind, or the cast in invoke throws ClassCastException.
 */
public final class RepostShowAction implements Function0 {
    public final int kind;
    public final long payload;
    public final Object owner;

    /**
     * Used for the fragment kinds; the fragment becomes the owner and payload is passed on to the
     * sheet.
     */
    public RepostShowAction(long payload, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = fragment;
    }

    /**
     * Generic form for any owner. Nothing checks here that owner suits kind; a mismatch only fails
     * later, in invoke.
     */
    public RepostShowAction(Object owner, long payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                long payload = this.payload;
                Fragment fragment = (ArticleFragment) owner;
                // The static field is read but never used, so the sheet does not depend on it.
                int noFlag = ArticleFragment.NO_FLAG;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                // Calling getClass on the companion has no effect on the result besides touching
                // the companion.
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                // The sheet is added to the child fragment manager, so it belongs to this fragment
                // rather than the activity.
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
                int defaultSearchBy = FeedSearchFragment.defaultSearchBy;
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
                // This kind uses its own tag string, so a lookup by tag must use
                // "ARTICLE_REPOST_DIALOG_TAG", not "ARTICLE_REPOST_TAG".
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_DIALOG_TAG");
                return Unit.INSTANCE;
            }
            case 6: {
                long payload = this.payload;
                Http2Connection http2Connection = (Http2Connection) owner;
                Http2Connection.Companion companion = Http2Connection.Companion;
                // Fails the connection when the first counter lags behind the second; otherwise bumps the second
                boolean failed = false;
                // The comparison and the increment happen under the connection's monitor. Other
                // code that locks the connection cannot run between them. Example: 3 and 3 passes
                // and the second becomes 4, while 2 and 3 fails.
                synchronized (http2Connection) {
                    long received = http2Connection.Il1IIlIlII;
                    long sent = http2Connection.lIl1Il111;
                    if (received < sent) {
                        failed = true;
                    } else {
                        http2Connection.lIl1Il111 = sent + 1;
                    }
                }
                // On failure the connection is closed with PROTOCOL_ERROR for both codes, the
                // write below is skipped, and -1 is returned instead of payload.
                if (failed) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.IIlll1lIIl(errorCode, errorCode, null);
                    return -1L;
                }
                try {
                    // The write runs outside the lock. An IOException closes the connection with
                    // PROTOCOL_ERROR instead of propagating, and payload is still returned.
                    http2Connection.l1IlI1I1lI.ll1lIIlII1(1, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.IIlll1lIIl(errorCode, errorCode, e);
                }
                return payload;
            }
            case 7: {
                long payload = this.payload;
                Fragment fragment = (ProfileFragment) owner;
                int defaultFlags = ProfileFragment.defaultFlags;
                ArticleRepostBottomFragment.Companion companion = ArticleRepostBottomFragment.Companion;
                companion.getClass();
                ArticleRepostBottomFragment newInstance = ArticleRepostBottomFragment.Companion.newInstance(payload);
                // The profile screen uses yet another tag, "ARTICLE_REPOST_BOTTOM_TAG".
                newInstance.show(fragment.getChildFragmentManager(), "ARTICLE_REPOST_BOTTOM_TAG");
                return Unit.INSTANCE;
            }
        }

        // Every kind not listed above ends here, negative values included, so the owner must be a
        // g25.
        g25 source = (g25) this.owner;
        return g25.a(source, this.payload);
    }
}
