/*
 * Adapts a static RecordSerializer method to IntFunction: apply passes its int straight on and
 * returns that method's result.
 */
package unnamed;

import com.esotericsoftware.kryo.serializers.RecordSerializer;

import java.util.function.IntFunction;

public final class RecordArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return RecordSerializer.IIlll1lIIl(i);
    }
}
