/*
 * Click handler for a bottom sheet of type choices: variant 0 clears the selection, and any other
 * variant confirms it. Confirming collects the selected ids in the order of fragment.typeIds and
 * shows an error dialog when none are chosen. Otherwise it posts the ids as a long array to the
 * parent fragment manager and dismisses the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lanvolix.anixartd.ui.bottom.ChooseTypesBottomFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChooseTypesAction implements Function1 {
    public final int variant;
    public final ChooseTypesBottomFragment fragment;

    public ChooseTypesAction(ChooseTypesBottomFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        View view = (View) value;
        switch (variant) {
            case 0:
                {
                    ChooseTypesBottomFragment fragment = this.fragment;
                    // The selection is cleared first so that updateData redraws the list with
                    // nothing checked.
                    fragment.selectedTypeIds.clear();
                    fragment.updateData();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChooseTypesBottomFragment fragment = this.fragment;
                    long[] typeIds = fragment.typeIds;
                    ArrayList selectedList = new ArrayList<>();
                    // Walking typeIds rather than the selected set keeps display order and drops
                    // selected ids missing from typeIds. For example, typeIds {3,1,2} with
                    // selection {2,3} gives [3,2].
                    for (long typeId : typeIds) {
                        if (fragment.selectedTypeIds.contains(typeId)) {
                            selectedList.add(Long.valueOf(typeId));
                        }
                    }
                    List selectedIds = CollectionsKt.toList(selectedList);
                    if (selectedIds.isEmpty()) {
                        DialogUtils.showMessageDialog(fragment.getContext(),
                                fragment.getString(com.lanvolix.anixartd.R.string.error),
                                fragment.getString(com.lanvolix.anixartd.R.string.notifications_no_list_selected),
                                null);
                    } else {
                        Bundle bundle = new Bundle();
                        // The parent must read the array under this key, from a listener
                        // registered for the request key below.
                        bundle.putLongArray("SELECTED_TYPE_IDS_VALUE", CollectionsKt.toLongArray((Collection) selectedIds));
                        fragment.getParentFragmentManager().setFragmentResult("CHOOSE_TYPES_REQUEST_KEY", bundle);
                        // The result is set before dismissing, so it is delivered even though the
                        // sheet closes.
                        fragment.dismiss();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
