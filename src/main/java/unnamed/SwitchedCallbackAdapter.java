/*
 * Implements five unrelated callback interfaces in one class over an untyped target. Menu clicks
 * set the sort on a bookmarks-export dialog, tab configuration titles bookmark tabs, and refresh
 * reloads the change-login screen. accept and apply route a value by kind to the target's invoke.
 * Each method casts target to the type it expects, so the object passed in must match the
 * interface and kind used, or a ClassCastException is thrown when the callback fires.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvolix.anixartd.databinding.DialogBookmarksExportBinding;
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class SwitchedCallbackAdapter
    implements Consumer,
               TabLayoutMediator.TabConfigurationStrategy,
               PopupMenu.OnMenuItemClickListener,
               Function,
               SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    /**
     * Read only by accept and apply; the menu, tab and refresh callbacks ignore it.
     */
    public final int kind;

    public SwitchedCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BookmarksExportDialogFragment fragment = (BookmarksExportDialogFragment) this.target;
        int itemId = menuItem.getItemId();
        // Mapping: the profile-list-status item gives 1, the your-vote item gives 2, any other
        // item gives 0.
        fragment.sortType = itemId == com.lanvolix.anixartd.R.id.sort_profile_list_status ? 1 : itemId == com.lanvolix.anixartd.R.id.sort_your_vote ? 2 : 0;
        // The picked item's title is shown as the current sort label.
        fragment.binding.selectedSort.setText(String.valueOf(menuItem.getTitle()));
        // Returning true marks the menu click as handled.
        return true;
    }

    @Override
    public void accept(Object value) {
        // Kinds 0 and 1 go to BlogCreateAction; 4, 5, 7, 8, 10, 12, 13 and 14 to
        // BookmarksTabPageConsumer; 6, 9, 11 and 15 to BookmarksLoadingAction; 16 to
        // StringCallbackFunction; 17 and 19 to NetFetcherLogger; 23 and 24 to
        // ChangeLoginResultHandler; 28 to ChangeLoginCallback. Kinds 25 and 27, and every kind not
        // listed, such as 2, 3, 18, 26 or above 28, reach ChangeLoginPresenterCallback. invoke's
        // return value is discarded.
        switch (this.kind) {
            case 0: {
                ((BlogCreateAction) this.target).invoke(value);
                return;
            }
            case 1: {
                ((BlogCreateAction) this.target).invoke(value);
                return;
            }
            case 4: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 5: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 6: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksLoadingAction) this.target).invoke(value);
                return;
            }
            case 7: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 8: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 9: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksLoadingAction) this.target).invoke(value);
                return;
            }
            case 10: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 11: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksLoadingAction) this.target).invoke(value);
                return;
            }
            case 12: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 13: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 14: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksTabPageConsumer) this.target).invoke(value);
                return;
            }
            case 15: {
                int i = BookmarksTabPresenter.INITIAL_PAGE;
                ((BookmarksLoadingAction) this.target).invoke(value);
                return;
            }
            case 16:
                ((StringCallbackFunction) this.target).invoke(value);
                return;
            case 17:
                ((NetFetcherLogger) this.target).invoke(value);
                return;
            case 19:
                ((NetFetcherLogger) this.target).invoke(value);
                return;
            case 23: {
                ((ChangeLoginResultHandler) this.target).invoke(value);
                return;
            }
            case 24: {
                ((ChangeLoginResultHandler) this.target).invoke(value);
                return;
            }
            case 25: {
                ((ChangeLoginPresenterCallback) this.target).invoke(value);
                return;
            }
            case 27: {
                ((ChangeLoginPresenterCallback) this.target).invoke(value);
                return;
            }
            case 28: {
                ((ChangeLoginCallback) this.target).invoke(value);
                return;
            }
        }
        ((ChangeLoginPresenterCallback) this.target).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        // Kinds 18 and 20 return their target's result as a SingleSource, and 21 returns it
        // uncast. Every other kind casts the ChangeLoginPresenterCallback result to
        // ObservableSource, and a result of another type fails at that cast.
        switch (this.kind) {
            case 18:
                return (SingleSource) ((ArticleDeleteConsumer) this.target).invoke(value);
            case 20:
                return (SingleSource) ((UiActionHandler) this.target).invoke(value);
            case 21:
                return ((MultiResultHandler) this.target).invoke(value);
        }
        return (ObservableSource) ((ChangeLoginPresenterCallback) this.target).invoke(value);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BookmarkTabsFragment fragment = (BookmarkTabsFragment) this.target;
        // The tab position indexes the TITLES list of string resource ids, so that list needs an
        // entry for every tab.
        tab.setText(fragment.getString(BookmarkTabsFragment.Companion.getTITLES().get(position)));
    }

    @Override
    public void onRefresh() {
        ChangeLoginPreferenceFragment fragment = (ChangeLoginPreferenceFragment) this.target;
        int i = ChangeLoginPreferenceFragment.INITIAL_PAGE;
        // Pull-to-refresh resets the change-login fragment and loads it again.
        fragment.resetAndReload();
    }
}
