/*
 * Connects the Torlook fragment's swipe-to-refresh, type chip group and popup menu to its
 * presenter's TorlookState, and reloads the list after each change. A menu pick becomes the search
 * query and is echoed to the search text. A chip change sets selectedType from the fragment's
 * types list. A swipe reloads the list without changing the state.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.ui.state.main.episodes.torlook.TorlookState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TorlookFilterListener implements SwipeRefreshLayout.OnRefreshListener, ChipGroup.OnCheckedStateChangeListener, PopupMenu.OnMenuItemClickListener {
    public final TorlookFragment fragment;

    public TorlookFilterListener(TorlookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        TorlookFragment torlookFragment = fragment;
        TorlookPresenter torlookPresenter = torlookFragment.getPresenter();
        String query = String.valueOf(menuItem.getTitle());
        // The query is stored before refreshList runs, so the reload uses the new query.
        torlookPresenter.getState().query = query;
        torlookPresenter.getViewState().onUpdateSearchQueryText(query);
        torlookFragment.refreshList();
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List arrayList) {
        String type;
        // With no chip checked, the filter is cleared to an empty type.
        if (arrayList.size() == 0) {
            TorlookState torlookState = fragment.getPresenter().getState();
            type = "";
            torlookState.selectedType = type;
        } else {
            Iterator it = arrayList.iterator();
            // Checked ids are used as indexes into fragment.types, and each pass overwrites
            // selectedType. With several chips checked the last id wins: ids 0 and 2 leave the
            // name of types[2].
            while (it.hasNext()) {
                Integer num = (Integer) it.next();

                TorlookPresenter torlookPresenter = fragment.getPresenter();
                ArrayList<Type> typeList = fragment.types;
                if (typeList == null) {
                    typeList = null;
                }
                type = typeList.get(num.intValue()).getName();
                torlookPresenter.getState().selectedType = type;
            }
        }
        // Runs for both the empty and the non-empty selection, after selectedType is set.
        fragment.refreshList();
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }
}
