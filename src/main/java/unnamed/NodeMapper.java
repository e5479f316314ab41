/*
 * Packs several unrelated one-argument mappings into a single java.util.function.Function, with
 * mode fixed at construction choosing the branch in apply. Some modes read jsoup nodes or
 * elements, one reads a Jackson AnnotatedMethod, one drains a jsoup StringJoiner, and modes 3, 4,
 * 5 and the default ignore their argument and return a new empty ArrayList, HashSet,
 * IdentityHashMap or HashMap. The compose and andThen overrides delegate to the desugared default
 * helpers for every mode.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import j$.util.DesugarCollections;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.TagSet;

public final class NodeMapper implements Function {
    public final int mode;

    public NodeMapper(int i) {
        this.mode = i;
    }

    public Function compose(Function function) {
        switch (this.mode) {
        }
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.mode) {
        }
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Node node = (Node) obj;
                // A TextNode yields its I111lII1 result, a node for which lIll1l1II1("br") is true
                // yields a newline, and any other node yields an empty string.
                return node instanceof TextNode ? ((TextNode) node).I111lII1() : node.lIll1l1II1("br") ? "\n" : "";
            case 1:
                // Wraps the list in a read-only view rather than copying it, so later changes to
                // the backing list stay visible.
                return DesugarCollections.unmodifiableList((List) obj);
            case 2:
                return ((Element) obj).IlI11I1lII();
            case 3:
                return new ArrayList();
            case 4:
                return new HashSet();
            case 5:
                return new IdentityHashMap();
            case 6:
                return ((Node) obj).I1ll1lIllI();
            case 7:
                return ((AnnotatedMethod) obj).IIIIIll11I();
            case 8:
                StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
                // Reads the joiner's IIlll1lIIl field through StringUtil.IIIlI111I and then nulls
                // that field, so applying this mode consumes the joiner.
                String joined = StringUtil.IIIlI111I(stringJoiner.IIlll1lIIl);
                stringJoiner.IIlll1lIIl = null;
                return joined;
            default:
                // Any mode above 8 returns a fresh HashMap for every input string, so each call
                // gets its own map.
                String str = (String) obj;
                return new HashMap();
        }
    }
}
