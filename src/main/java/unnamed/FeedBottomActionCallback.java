/*
 * A Kotlin one-argument callback bound to a FeedFragment, whose action is chosen by the index
 * given at construction. Index 0 opens the feed search screen through the fragment's navigation.
 * Every other index reads a stored long preference: a nonzero value adds a ChannelEditorFragment,
 * and zero shows the blog creation dialog. The argument is ignored and Unit is returned.
 */
package unnamed;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class FeedBottomActionCallback implements Function1 {
    public final int index;
    public final FeedFragment fragment;

    public FeedBottomActionCallback(FeedFragment feedFragment, int i) {
        this.index = i;
        this.fragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentNavigation fragmentNavigation;
        Unit unit = Unit.INSTANCE;
        FeedFragment feedFragment2;
        switch (this.index) {
            case 0:
                feedFragment2 = this.fragment;
                // The search screen opens with an empty query.
                feedFragment2.navigation.showFragment(FeedSearchFragment.Companion.newInstance(""));
                return unit;
            default:
                feedFragment2 = this.fragment;
                Prefs prefs2 = App.prefs;
                if (prefs2 == null) {
                    prefs2 = null;
                }
                // A missing key reads as the default 0, which sends the user to the creation
                // dialog rather than the editor.
                if (prefs2.prefs.getLong(StringDecoder.decode(-48294719972918L), 0L) != 0L) {
                    fragmentNavigation = feedFragment2.navigation;
                    FragmentNavigation.DefaultImpls.addFragment(fragmentNavigation, new ChannelEditorFragment());
                } else {
                    // The dialog goes on the fragment's child fragment manager under a fixed tag,
                    // so it is bound to this fragment rather than the activity.
                    new BlogCreateDialogFragment().show(this.fragment.getChildFragmentManager(), "BLOG_CREATE_DIALOG_TAG");
                }
                return unit;
        }
    }
}
