/*
 * Opens MainActivity from StartActivity and then finishes StartActivity. The intent carries
 * deep-link extras only when both the type and the id are non-null. The filter type adds the
 * filter URL, and the achievement-claim type adds a code taken from that same URL.
 */
package unnamed;

import android.content.Intent;

import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.StartActivity;
import com.lanvolix.anixartd.utils.network.DeepLinkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DeepLinkStartFunction implements Function0 {
    public final StartActivity activity;
    public final String deepLinkType;
    public final Long id;
    public final String filterUrl;

    public DeepLinkStartFunction(final StartActivity activity, final String deepLinkType, final Long id, final String filterUrl) {
        super();
        this.activity = activity;
        this.deepLinkType = deepLinkType;
        this.id = id;
        this.filterUrl = filterUrl;
    }

    @Override
    public final Object invoke() {
        final Intent intent = new Intent(this.activity, MainActivity.class);
        // Without a deep link the intent keeps only these two flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        final String deepLinkType = this.deepLinkType;
        if (deepLinkType != null) {
            final Long id = this.id;
            if (id != null) {
                // setFlags replaces the flags set before, so this set must include NEW_TASK and
                // TASK_ON_HOME again, along with SINGLE_TOP and CLEAR_TOP.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                intent.putExtra("TYPE_VALUE", deepLinkType);
                // The Long is unboxed to a primitive long; it is known to be non-null here.
                intent.putExtra("ID_VALUE", (long) id);
                if (deepLinkType.equals("DEEP_LINK_TYPE_FILTER")) {
                    // filterUrl may be null, and the extra is then put with a null value.
                    intent.putExtra("FILTER_URL_VALUE", this.filterUrl);
                }
                if (deepLinkType.equals("DEEP_LINK_TYPE_ACHIEVEMENT_CLAIM")) {
                    String achievementCode = null;
                    final String filterUrl = this.filterUrl;
                    if (filterUrl != null) {
                        achievementCode = DeepLinkUtils.extractAchievementCode(filterUrl);
                    }
                    // The extra is always put for this type, holding null when there is no
                    // filterUrl.
                    intent.putExtra("ACHIEVEMENT_CLAIM_CODE_VALUE", achievementCode);
                }
            }
        }
        this.activity.startActivity(intent);
        // Finishing after the start removes StartActivity from the back stack, so Back from
        // MainActivity does not return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
