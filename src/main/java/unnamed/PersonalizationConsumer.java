package unnamed;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.Personalization;

/**
 * Holds the Personalization reference given to the constructor, kept as the same object, and hands
 * each parameter key read with its config container to it, which logs the active arm.
 */
public final class PersonalizationConsumer implements BiConsumer {
    public final Personalization personalization;

    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }

    @Override
    public void accept(Object key, Object configContainer) {
        this.personalization.logArmActive((String) key, (ConfigContainer) configContainer);
    }
}
