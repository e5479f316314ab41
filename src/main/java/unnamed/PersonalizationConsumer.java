package unnamed;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.Personalization;

/**
 * Holds the Personalization reference given to the constructor, kept as the same object.
 */
public final class PersonalizationConsumer implements BiConsumer {
    public final Personalization personalization;

    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }
}
