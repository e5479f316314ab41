/*
 * Click handler shared by three controls of ChooseTypeDialogFragment, with the mode telling which
 * control was clicked. Modes 0 and 1 switch between the "nothing" and "all" rows, so that exactly
 * one of the three rows shows as selected. They rewrite the fragment's selectedTypeIds list, then
 * call updateSelection so the fragment reflects the new list. Any other mode opens a
 * ChooseTypesBottomFragment and passes it the type names, the ids and the current selection
 * through a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lanvolix.anixartd.databinding.DialogChooseTypeBinding;
import com.lanvolix.anixartd.ui.bottom.ChooseTypesBottomFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseTypeDialogFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ChooseTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseTypeDialogFragment fragment;

    public ChooseTypeClickListener(ChooseTypeDialogFragment chooseTypeDialogFragment, int i) {
        this.mode = i;
        this.fragment = chooseTypeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 is the "nothing" choice: clearing selectedTypeIds leaves an empty selection
        // before updateSelection runs.
        switch (this.mode) {
            case 0:
                ChooseTypeDialogFragment chooseTypeDialogFragment = this.fragment;
                chooseTypeDialogFragment.binding.nothing.setSelectedState();
                chooseTypeDialogFragment.binding.all.setUnselectedState();
                chooseTypeDialogFragment.binding.selected.setUnselectedState();
                ArrayList selectedIds = chooseTypeDialogFragment.selectedTypeIds;
                (selectedIds == null ? null : selectedIds).clear();
                chooseTypeDialogFragment.updateSelection();
                break;
            case 1:
                ChooseTypeDialogFragment chooseTypeDialogFragment2 = this.fragment;
                chooseTypeDialogFragment2.binding.nothing.setUnselectedState();
                chooseTypeDialogFragment2.binding.all.setSelectedState();
                chooseTypeDialogFragment2.binding.selected.setUnselectedState();
                // Mode 1 clears the list first so the loop below does not add ids twice, then
                // refills it with every id in typeIds. For example, {"3","7"} becomes [3, 7]. Each
                // string goes through Long.parseLong, so a non-numeric id throws
                // NumberFormatException and leaves the list partly filled.
                ArrayList selectedIds2 = chooseTypeDialogFragment2.selectedTypeIds;
                (selectedIds2 == null ? null : selectedIds2).clear();
                String[] typeIdStrings = chooseTypeDialogFragment2.typeIds;
                if (typeIdStrings == null) {
                    typeIdStrings = null;
                }
                for (String str : typeIdStrings) {
                    ArrayList selectedIds3 = chooseTypeDialogFragment2.selectedTypeIds;
                    if (selectedIds3 == null) {
                        selectedIds3 = null;
                    }
                    selectedIds3.add(Long.valueOf(Long.parseLong(str)));
                }
                chooseTypeDialogFragment2.updateSelection();
                break;
            default:
                ChooseTypeDialogFragment chooseTypeDialogFragment3 = this.fragment;
                // The checked state of the "all" row is read at click time and decides which
                // selection array is sent.
                boolean allSelected = chooseTypeDialogFragment3.binding.all.getChecked();
                // The tag lookup stops a second sheet from opening while one is already attached,
                // for example after a quick double tap. In that case the click does nothing.
                if (chooseTypeDialogFragment3.getChildFragmentManager().findFragmentByTag("CHOOSE_TYPES_TAG") == null) {
                    // When "all" is checked, the sheet receives an empty selection array instead
                    // of the full id list. Otherwise the current selectedTypeIds are copied into a
                    // long array.
                    long[] selectedValues = allSelected ? new long[0] : CollectionsKt.toLongArray(chooseTypeDialogFragment3.selectedTypeIds == null ? null : chooseTypeDialogFragment3.selectedTypeIds);
                    String[] typeNames = chooseTypeDialogFragment3.types;
                    if (typeNames == null) {
                        typeNames = null;
                    }
                    String[] typeIdStrings2 = chooseTypeDialogFragment3.typeIds;
                    if (typeIdStrings2 == null) {
                        typeIdStrings2 = null;
                    }
                    // typeIds are held as strings but are passed as longs. They are parsed into a
                    // list sized to the array and then converted, so {"3","7"} becomes [3L, 7L].
                    ArrayList parsedTypeIds = new ArrayList(typeIdStrings2.length);
                    for (String str2 : typeIdStrings2) {
                        parsedTypeIds.add(Long.valueOf(Long.parseLong(str2)));
                    }
                    long[] typeIdValues = CollectionsKt.toLongArray(parsedTypeIds);
                    long[] popularValues = chooseTypeDialogFragment3.popularTypeIds;
                    long[] releaseValues = chooseTypeDialogFragment3.releaseTypeIds;
                    ChooseTypesBottomFragment chooseTypesBottomFragment = new ChooseTypesBottomFragment();
                    // All five arrays travel as fragment arguments, so they must be set before
                    // show is called. The popular and release id arrays are passed through
                    // unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("TYPES_VALUE", typeNames);
                    bundle.putLongArray("TYPE_IDS_VALUE", typeIdValues);
                    bundle.putLongArray("POPULAR_TYPE_IDS_VALUE", popularValues);
                    bundle.putLongArray("RELEASE_TYPE_IDS_VALUE", releaseValues);
                    bundle.putLongArray("SELECTED_TYPE_IDS_VALUE", selectedValues);
                    chooseTypesBottomFragment.setArguments(bundle);
                    // Showing the sheet under the same tag used in the lookup above is what lets
                    // the duplicate check find it next time.
                    chooseTypesBottomFragment.show(chooseTypeDialogFragment3.getChildFragmentManager(), "CHOOSE_TYPES_TAG");
                    break;
                }
                break;
        }
    }
}
