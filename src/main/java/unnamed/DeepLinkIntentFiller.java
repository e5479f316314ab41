/*
 * Kotlin Function1 that fills an Intent with a deep-link type string under TYPE_VALUE and the
 * stored id under ID_VALUE, then returns Unit so it can serve as an intent-building lambda. Kind
 * picks the type: 0, 1 and 3 mark a release, 2 a collection, 4 an article, and every other value a
 * profile.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeepLinkIntentFiller implements Function1 {

    public final int kind;
    public final Long id;

    public DeepLinkIntentFiller(Long l, int i) {
        this.kind = i;
        this.id = l;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent it = (Intent) obj;
                it.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_RELEASE");
                // longValue() unboxes the id, so the extra is stored as a primitive long, and a
                // null id throws NullPointerException here.
                it.putExtra("ID_VALUE", this.id.longValue());
                return Unit.INSTANCE;
            case 1:
                Intent it2 = (Intent) obj;
                it2.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_RELEASE");
                // The boxed Long is passed, so overload resolution picks putExtra(String,
                // Serializable), and a null id is stored instead of throwing.
                it2.putExtra("ID_VALUE", this.id);
                return Unit.INSTANCE;
            case 2:
                Intent it3 = (Intent) obj;
                it3.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_COLLECTION");
                it3.putExtra("ID_VALUE", this.id);
                return Unit.INSTANCE;
            case 3:
                Intent it4 = (Intent) obj;
                it4.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_RELEASE");
                it4.putExtra("ID_VALUE", this.id.longValue());
                return Unit.INSTANCE;
            case 4:
                Intent it5 = (Intent) obj;
                it5.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_ARTICLE");
                it5.putExtra("ID_VALUE", this.id.longValue());
                return Unit.INSTANCE;
            default:
                Intent it6 = (Intent) obj;
                it6.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_PROFILE");
                it6.putExtra("ID_VALUE", this.id.longValue());
                return Unit.INSTANCE;
        }
    }
}
