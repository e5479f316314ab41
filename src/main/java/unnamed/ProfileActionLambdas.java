/*
 * One Function1 class stands in for many small callbacks, and the constructor's type picks which
 * one runs. Depending on the case, invoke prints a Throwable, tags an Intent, calls
 * Navigation.back(), posts a profile event, or maps its argument to a label, key or flag. The
 * cases share no state beyond type. The expected argument class depends on the case, so an
 * argument of the wrong class for its type fails with a ClassCastException.
 */
package unnamed;

import android.content.Intent;

import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.NotificationPreferencesChangedEvent;
import com.lanvolix.anixartd.utils.events.ProfileActionEvent;
import com.lanvolix.anixartd.utils.events.ProfileOpenEvent;
import com.lanvolix.anixartd.utils.events.ProfileRefreshEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileActionLambdas implements Function1 {
    public final int type;

    public ProfileActionLambdas(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        // This shared value is returned by the cases that exist only for their side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 1: {
                Intent intent = (Intent) o;
                // Marks the intent with the profile-badge deep-link type and an id of 0.
                intent.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_PROFILE_BADGE");
                intent.putExtra("ID_VALUE", 0);
                return unit;
            }
            case 2: {
                Navigation.back();
                return unit;
            }
            case 3: {
                return unit;
            }
            case 4: {
                ((Response) o).isSuccess();
                return unit;
            }
            case 5: {
                ((Response) o).isSuccess();
                return unit;
            }
            case 6: {
                if (((Response) o).isSuccess()) {
                    // Only a successful response posts the event, and a failed one is ignored.
                    EventBusKt.post(new NotificationPreferencesChangedEvent());
                }
                return unit;
            }
            case 7: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 8: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 9: {
                Navigation.back();
                return unit;
            }
            case 10: {
                Navigation.back();
                return unit;
            }
            case 11: {
                // Returns the badge id as text, so id 42 gives "42".
                return String.valueOf(((Badge) o).getId());
            }
            case 12: {
                Navigation.back();
                return unit;
            }
            case 13: {
                Navigation.back();
                return unit;
            }
            case 14: {
                // Prefixes the input with a dash character and a space, so "abc" becomes that
                // dash, a space, then "abc".
                return "\u2014 ".concat((String) o);
            }
            case 15: {
                EventBusKt.post(new ProfileActionEvent());
                return unit;
            }
            case 16: {
                EventBusKt.post(new ProfileOpenEvent());
                return unit;
            }
            case 17: {
                EventBusKt.post(new ProfileRefreshEvent());
                return unit;
            }
            case 18: {
                Navigation.back();
                return unit;
            }
            case 19: {
                Navigation.back();
                return unit;
            }
            case 20: {
                Navigation.back();
                return unit;
            }
            case 21: {
                // Returns the pair's first element, which must be a CharSequence or the cast
                // throws.
                return (CharSequence) ((Pair) o).getFirst();
            }
            case 22: {
                // Returns true only while the enforcement is not revoked.
                return !((EditEnforcement) o).isRevoked();
            }
            case 23: {
                ProfileEnforcement enforcement = (ProfileEnforcement) o;
                // The key joins the runtime class name, the id and the creation timestamp with
                // colons. Two enforcements of different subclasses that share an id therefore
                // still get distinct keys.
                return enforcement.getClass().getName() + ":" + enforcement.getId() + ":"
                        + enforcement.getCreationTimestamp();
            }
            case 24: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 25: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 26: {
                ((Throwable) o).printStackTrace();
                return unit;
            }
            case 27: {
                Navigation.back();
                return unit;
            }
            case 28: {
                ((Response) o).isSuccess();
                return unit;
            }
            default: {
                // Every type without its own case lands here, including 29 and any negative value.
                Navigation.back();
                return unit;
            }
        }
    }
}
