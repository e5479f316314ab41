/*
 * Turns a pick in a single-choice dialog into a result. The clicked position indexes ids. If that
 * id differs from selectedId, it is put in an Intent as SELECTED_ID_VALUE and handed to the
 * fragment's forwardIntent with the ITEM_SELECTED_BUTTON tag.
 */
package unnamed;

import android.content.Intent;

import com.lanvolix.anixartd.ui.dialog.SingleChoiceDialogFragment;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleChoiceResultAction implements Function2 {
    public final long[] ids;
    public final long selectedId;
    public final SingleChoiceDialogFragment fragment;

    public SingleChoiceResultAction(long[] jArr, long j, SingleChoiceDialogFragment singleChoiceDialogFragment) {
        this.ids = jArr;
        this.selectedId = j;
        this.fragment = singleChoiceDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        SingleChoiceDialog.Item item = (SingleChoiceDialog.Item) obj2;
        // A position outside ids gives null and so no result. For example, with ids {5, 8, 9} and
        // selectedId 5, position 3 sends nothing, position 0 sends nothing, and position 1 sends
        // 8.
        Long valueOf = (intValue < 0 || intValue >= ids.length) ? null : Long.valueOf(ids[intValue]);
        // Only a change of the selection is reported back.
        if (valueOf != null) {
            long longValue = valueOf.longValue();
            if (longValue != selectedId) {
                Intent intent = new Intent();
                intent.putExtra("SELECTED_ID_VALUE", longValue);
                fragment.forwardIntent(intent, "ITEM_SELECTED_BUTTON");
            }
        }
        return Unit.INSTANCE;
    }
}
