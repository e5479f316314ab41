/*
 * Bundles many small Kotlin one-argument callbacks into one class, with the behavior chosen by the
 * index given at construction. For some indexes the argument is a Throwable whose stack trace is
 * printed. For others it is a clicked View, and the callback either posts a bookmark-tab or
 * comments-toolbar event to the event bus or calls BackNavigation.navigateBack(). Index 4 instead
 * reports whether a View is visible, and every other path returns Unit.INSTANCE. Each case casts
 * without checking, so the caller must pass the argument type its index expects.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment;
import com.lanvolix.anixartd.utils.events.BookmarkTabsFirstButtonEvent;
import com.lanvolix.anixartd.utils.events.BookmarkTabsSecondButtonEvent;
import com.lanvolix.anixartd.utils.events.BookmarkTabsThirdButtonEvent;
import com.lanvolix.anixartd.utils.events.CommentsToolbarEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiEventFunction implements Function1 {
    /**
     * Fixed at construction and used to pick the case in invoke. Index 0, negative values and
     * values above 28 fall to default, which treats the argument as a Throwable.
     */
    public final int index;

    public UiEventFunction(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = this.index;
        final Unit unit = Unit.INSTANCE;
        switch (index) {
            default: {
                // A non-Throwable argument throws ClassCastException here, and a null argument
                // throws NullPointerException at printStackTrace.
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            // Cases 10, 17 to 21 and 25 to 28 match the default. Each one only prints the stack
            // trace and rethrows nothing, so the error ends here.
            case 28: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 27: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 26: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 25: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 24: {
                // The view is cast but never used, so only the type matters. A non-View argument
                // fails before the event is posted. Case 15 posts the same event.
                final View view = (View)o;
                EventBusKt.post(new CommentsToolbarEvent());
                return unit;
            }
            case 23: {
                final View view = (View)o;
                // Cases 5 to 9, 11 to 14, 16, 22 and 23 all navigate back. A null argument passes
                // the cast and still navigates, but a non-View argument throws first.
                BackNavigation.navigateBack();
                return unit;
            }
            case 22: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 21: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 20: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 19: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 18: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 17: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 16: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 15: {
                final View view = (View)o;
                EventBusKt.post(new CommentsToolbarEvent());
                return unit;
            }
            case 14: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 13: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 12: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 11: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 10: {
                final Throwable e = (Throwable)o;
                e.printStackTrace();
                return unit;
            }
            case 9: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 8: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 7: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 6: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            case 5: {
                final View view = (View)o;
                BackNavigation.navigateBack();
                return unit;
            }
            // The Boolean is boxed into the Object return, so callers of this index cast the
            // result instead of ignoring it as Unit.
            case 4: {
                // This returns a Boolean, not Unit. INVISIBLE and GONE both give false.
                return ((View)o).getVisibility() == View.VISIBLE;
            }
            case 3: {
                final View view = (View)o;
                // Cases 1, 2 and 3 post the first, second and third bookmark-tab button events,
                // and each call creates a new event object.
                EventBusKt.post(new BookmarkTabsThirdButtonEvent());
                return unit;
            }
            case 2: {
                final View view = (View)o;
                EventBusKt.post(new BookmarkTabsSecondButtonEvent());
                return unit;
            }
            case 1: {
                final View view = (View)o;
                EventBusKt.post(new BookmarkTabsFirstButtonEvent());
                return unit;
            }
        }
    }
}
