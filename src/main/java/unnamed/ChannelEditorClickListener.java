/*
 * Handles the clicks of ChannelEditorFragment, with the constructor index picking the action.
 * Cases 0 and the default, and cases 1 and 2, set the isSaving and isAvatarChanged flags in the
 * presenter's state to opposite values and then ask permissionsManager for permissions. Case 3
 * calls confirmSave, case 4 asks for confirmation before deleting, and cases 5 and 6 open
 * single-choice dialogs for the episode widget's sort order and count. Each dialog preselects the
 * option that matches the current state and passes the choice to a listener that holds the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.state.main.channels.editor.ChannelEditorState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ChannelEditorClickListener implements View.OnClickListener {
    public final int index;

    public ChannelEditorClickListener(ChannelEditorFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    public final ChannelEditorFragment fragment;

    @Override
    public final void onClick(View view) {
        // Starts at 2 and is only used by case 5 as the preselected sort option, so it stays 2
        // unless a branch there changes it.
        int something = 2;
        int index = this.index;
        ChannelEditorFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                ChannelEditorState state = fragment.getPresenter().getState();

                // The two flags are written into state before the permission request starts.
                state.isSaving = true;
                state.isAvatarChanged = false;
                fragment.permissionsManager.requestPermissions(fragment.requireContext());
                return;
            }
            case 1: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                ChannelEditorState state = fragment.getPresenter().getState();

                // Opposite flag values to case 0; case 2 does exactly the same.
                state.isSaving = false;
                state.isAvatarChanged = true;
                fragment.permissionsManager.requestPermissions(fragment.requireContext());
                return;
            }
            case 2: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                ChannelEditorState state = fragment.getPresenter().getState();

                state.isSaving = false;
                state.isAvatarChanged = true;
                fragment.permissionsManager.requestPermissions(fragment.requireContext());
                return;
            }
            case 3: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                fragment.confirmSave();
                return;
            }
            case 4: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);

                // The positive button passes the confirmed delete to ChannelEditorDialogListener
                // with index 2; the negative button has a null listener, so it only closes the
                // dialog, as does a tap outside since the dialog is cancelable.
                builder.setTitle(R.string.channel_delete_question);
                builder.setMessage(R.string.channel_delete_sureness);
                builder.setPositiveButton(fragment.getString(R.string.delete), new ChannelEditorDialogListener(fragment, 2));
                builder.setNegativeButton(fragment.getString(R.string.cancel), null);
                builder.setCancelable(true);
                builder.show();
                return;
            }
            case 5: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                String[] epableItems = new String[]{
                        fragment.getString(R.string.channel_episode_widget_sort_chronology),
                        fragment.getString(R.string.channel_episode_widget_sort_popularity_24h),
                        fragment.getString(R.string.channel_episode_widget_sort_popularity_3d),
                        fragment.getString(R.string.channel_episode_widget_sort_popularity_7d)};

                // Preselect the sort option matching the current state
                if (fragment.getPresenter().getState().descriptionLimit == 1) {
                    if (fragment.getPresenter().getState().titleLimit == 0) {
                        something = 1;
                    } else if (fragment.getPresenter().getState().titleLimit != 1) {
                        something = 3;
                    }
                } else {
                    something = 0;
                }
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);

                builder.setTitle(R.string.channel_episode_widget_sort_label);
                // The labels are in the same order as the indices above;
                // ChannelEditorDialogListener with index 0 receives the chosen position.
                builder.setSingleChoiceItems((CharSequence[]) epableItems, something, new ChannelEditorDialogListener(fragment, 0));
                builder.setNegativeButton(
                        R.string.cancel, null
                ).show();
                return;
            }
            case 6: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                // The range 2..4 yields the list [2, 3, 4], from which the labels "2", "3" and "4"
                // are built.
                List extractedList = CollectionsKt.toList(
                        new IntRange(2, 4)
                );
                Iterable<Number> iterable = extractedList;
                // The list is a Collection, so its size, 3, is used as the capacity and the
                // default of 10 is not.
                int j = CollectionsKt.collectionSizeOrDefault(iterable, 10);

                Collection<String> list = new ArrayList<>(j);
                for (Number item : iterable) {
                    String o = String.valueOf(item.intValue());
                    list.add(o);
                }
                String[] items = list.toArray(new String[0]);

                // A selectedIndex of 3 is found at position 1; a value outside 2..4 gives -1,
                // which becomes 0 below, so the first option is shown as selected.
                int index2 = extractedList.indexOf(fragment.getPresenter().getState().selectedIndex);

                if (index2 < 0) {
                    index2 = 0;
                }
                int selectedIndex = index2;

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);

                builder.setTitle(R.string.channel_episode_widget_count_label);
                // DialogClickListener gets the same list that the labels were built from, so a
                // clicked position can be looked up in it.
                builder.setSingleChoiceItems((CharSequence[]) items, selectedIndex, new DialogClickListener(2, fragment, extractedList));
                builder.setNegativeButton(
                        R.string.cancel, null
                ).show();
                return;
            }
            default: {
                int i = ChannelEditorFragment.DEFAULT_INDEX;
                ChannelEditorState state = fragment.getPresenter().getState();

                state.isSaving = true;
                state.isAvatarChanged = false;
                fragment.permissionsManager.requestPermissions(fragment.requireContext());
                return;
            }
        }
    }
}
