/*
 * Handles a selection from a single-choice dialog in the appearance settings. The chosen index is
 * stored as an int preference through the fragment's presenter, and the preference row's summary
 * is set to the matching label. The fragment, preference row and label array are captured at
 * construction and read on each invocation.
 */
package unnamed;

import androidx.preference.Preference;

import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class AppearanceChoiceCallback implements Function2 {
    public final String[] choices;
    public final AppearancePreferenceFragment fragment;
    public final Preference preference;

    public AppearanceChoiceCallback(AppearancePreferenceFragment appearancePreferenceFragment, Preference preference, String[] strArr) {
        this.fragment = appearancePreferenceFragment;
        this.preference = preference;
        this.choices = strArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the position picked in the dialog, unboxed from Integer; the Item
        // argument is cast but not read.
        int index = (Integer) obj;
        SingleChoiceDialog.Item item = (SingleChoiceDialog.Item) obj2;
        AppearancePreferenceFragment this$0 = this.fragment;
        Preference this_withVisibility = this.preference;
        String[] sortedThemes = this.choices;
        MainPreferencePresenter mainPreferencePresenter = this$0.getPresenter();
        // The index itself is persisted, not the label, so the stored value only keeps its meaning
        // while the label array keeps the same order.
        PreferenceWriter.putInt(-34761278023222L, mainPreferencePresenter.prefs.sharedPreferences.edit(), index);
        // getOrNull returns null instead of throwing when the index is outside the array, e.g.
        // index 5 with three labels, which clears the summary.
        CharSequence selectedName = (CharSequence) ArraysKt.getOrNull(sortedThemes, index);
        this_withVisibility.setSummary(selectedName);
        return Unit.INSTANCE;
    }
}
