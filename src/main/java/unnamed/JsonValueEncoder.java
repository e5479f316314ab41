/*
 * Encodes one value into a Firebase ValueEncoderContext, with the id chosen at construction
 * deciding the value type: id 0 writes the object as a String, and any other id unboxes it as a
 * Boolean, so an object of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    public final int id;

    public JsonValueEncoder(int i) {
        this.id = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.id) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
