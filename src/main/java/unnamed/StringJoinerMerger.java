/*
 * Merges two jsoup StringJoiner partial results by appending the second one's text into the first.
 * No new joiner is created; the first operand is mutated and returned.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class StringJoinerMerger implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    // Appends the second joiner's text to the first and releases the second's builder
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
        StringUtil.StringJoiner stringJoiner2 = (StringUtil.StringJoiner) obj2;
        // The second joiner's text is read before its field is set to null, and the first joiner's
        // field is passed to Validate before anything is appended.
        String joined = StringUtil.IIIlI111I(stringJoiner2.IIlll1lIIl);
        stringJoiner2.IIlll1lIIl = null;
        Validate.l1II1lIIlI(stringJoiner.IIlll1lIIl);
        stringJoiner.IIlll1lIIl.append((Object) joined);
        return stringJoiner;
    }
}
