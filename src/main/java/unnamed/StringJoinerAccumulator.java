/*
 * BiConsumer that passes each CharSequence element to the jsoup StringUtil.StringJoiner's
 * IIlll1lIIl method. andThen uses BiConsumer$_CC's default implementation.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class StringJoinerAccumulator implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((StringUtil.StringJoiner) obj).IIlll1lIIl((CharSequence) obj2);
    }

    @Override // java.util.function.BiConsumer
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
