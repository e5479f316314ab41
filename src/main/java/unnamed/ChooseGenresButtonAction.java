/*
 * Builds the result of the genre chooser bottom sheet when one of its buttons is pressed, as a
 * Kotlin one-argument function that takes the clicked view and returns Unit. Kind 0 sends an empty
 * selection with matching mode 1. Any other kind sends the genres held in the presenter state
 * together with the sheet's own matching mode. Both branches use the same continue key and dismiss
 * the sheet only when sendIntent returns true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment;
import com.lanvolix.anixartd.ui.state.main.genres.ChooseGenresState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChooseGenresButtonAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChooseGenresBottomFragment fragment;

    public /* synthetic */ ChooseGenresButtonAction(ChooseGenresBottomFragment chooseGenresBottomFragment, int i) {
        this.kind = i;
        this.fragment = chooseGenresBottomFragment;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ChooseGenresBottomFragment chooseGenresBottomFragment = this.fragment;
        // The argument is cast to View, so invoking this with anything else throws
        // ClassCastException.
        View view = (View) obj;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                intent.putStringArrayListExtra("SELECTED_GENRES_VALUE", new ArrayList());
                intent.putExtra("GENRES_MATCHING_MODE_VALUE", 1);
                if (chooseGenresBottomFragment.sendIntent(intent, "CHOOSE_GENRES_CONTINUE_BUTTON")) {
                    chooseGenresBottomFragment.dismiss();
                }
                return unit;
            default:
                Intent intent2 = new Intent();
                // The selection comes from the values of the state's map, copied into a new list
                // in the map's iteration order. The map's keys are not sent.
                intent2.putStringArrayListExtra("SELECTED_GENRES_VALUE", new ArrayList(chooseGenresBottomFragment.getPresenter().getState().getHashMap().values()));
                intent2.putExtra("GENRES_MATCHING_MODE_VALUE", chooseGenresBottomFragment.matchingMode);
                if (chooseGenresBottomFragment.sendIntent(intent2, "CHOOSE_GENRES_CONTINUE_BUTTON")) {
                    chooseGenresBottomFragment.dismiss();
                }
                return unit;
        }
    }
}
