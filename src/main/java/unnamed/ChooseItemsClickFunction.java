/*
 * Adapts a Kotlin one-argument callback to the choose-items bottom sheet, with the id fixed at
 * construction choosing one of two behaviours; the View argument is cast but not otherwise used.
 * Both branches build an Intent carrying a SELECTED_POSITIONS_VALUE int array and pass it to the
 * fragment's sendIntent with the CHOOSE_ITEMS_CONTINUE_BUTTON key. The sheet is dismissed only
 * when sendIntent returns true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChooseItemsClickFunction implements Function1 {
    public final int id;
    public final ChooseItemsBottomFragment fragment;

    public ChooseItemsClickFunction(ChooseItemsBottomFragment chooseItemsBottomFragment, int i) {
        this.id = i;
        this.fragment = chooseItemsBottomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.id) {
            // Id 0 sends an empty array, so the receiver gets the extra with no positions in it.
            case 0:
                Intent intent = new Intent();
                intent.putExtra("SELECTED_POSITIONS_VALUE", new int[0]);
                if (this.fragment.sendIntent(intent, "CHOOSE_ITEMS_CONTINUE_BUTTON")) {
                    this.fragment.dismiss();
                }
                return Unit.INSTANCE;
            // Every other id sends the fragment's current selection.
            default:
                Intent intent2 = new Intent();
                ChooseItemsBottomFragment chooseItemsBottomFragment = this.fragment;
                // selectedPositions is copied to a list before conversion, so the extra holds an
                // int[] in selection order.
                intent2.putExtra("SELECTED_POSITIONS_VALUE", CollectionsKt.toIntArray((Collection) CollectionsKt.toList(chooseItemsBottomFragment.selectedPositions)));
                if (chooseItemsBottomFragment.sendIntent(intent2, "CHOOSE_ITEMS_CONTINUE_BUTTON")) {
                    this.fragment.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
