/*
 * Supplies values from a StartActivity on demand, chosen by kind. Kind 0 returns the
 * StartPresenter from the activity's dagger Lazy. Kind 1 returns the loading_texts string array as
 * a List, and any other kind returns the almost_ready_text string.
 */
package unnamed;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.ui.activity.StartActivity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class StartActivityProvider implements Function0 {
    public final int kind;
    public final StartActivity activity;

    public StartActivityProvider(StartActivity startActivity, int kind) {
        this.kind = kind;
        this.activity = startActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        StartActivity startActivity = this.activity;
        switch (kind) {
            case 0: {
                Lazy lazy = startActivity.presenterLazy;
                // The Lazy is cast to DoubleCheck, whose get() builds the presenter once and
                // returns that same instance on later calls.
                return (StartPresenter) ((DoubleCheck) lazy).get();
            }
            case 1: {
                String[] stringArray = startActivity.getResources().getStringArray(R.array.loading_texts);
                result = ArraysKt.toList(stringArray);
                break;
            }
            default: {
                return startActivity.getString(R.string.almost_ready_text);
            }
        }
        return result;
    }
}
