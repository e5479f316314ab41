/*
 * Firebase ObjectEncoder used as a fallback when no encoder matches. It always throws
 * EncodingException naming the value's canonical class, and both kinds behave the same.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingObjectEncoder implements ObjectEncoder {

    public final int kind;

    public ThrowingObjectEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        switch (this.kind) {
            case 0:
                // For anonymous or local classes getCanonicalName returns null, so the message
                // then ends in "null".
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
