/*
 * Opens the first of two received strings as a URL through Common.openUrl, using the captured
 * UpdateActivity as the context. The second string is cast but never used. Both caseIndex branches
 * behave the same way.
 */
package unnamed;

import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.utils.core.Common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class UpdateActivityStringConsumer implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ UpdateActivity activity;

    public /* synthetic */ UpdateActivityStringConsumer(UpdateActivity updateActivity, int i) {
        this.caseIndex = i;
        this.activity = updateActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0 /*0*/:
                // Both arguments must be Strings, or the casts throw ClassCastException.
                String str = (String) obj;
                String str2 = (String) obj2;
                // Reading Companion has no effect on the result.
                UpdateActivity.Companion companion = UpdateActivity.Companion;
                Common.openUrl(this.activity, str);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                UpdateActivity.Companion companion2 = UpdateActivity.Companion;
                Common.openUrl(this.activity, str3);
                return Unit.INSTANCE;
        }
    }
}
