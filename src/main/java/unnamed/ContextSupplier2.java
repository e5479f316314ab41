/*
 * Produces a value from a Context on demand through Kotlin Function0, with mode choosing which
 * value.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.media.MediaCodecBridge;

import kotlin.jvm.functions.Function0;

import protection.strings.decoder.StringDecoder;


public final class ContextSupplier2 implements Function0 {
    public final int mode;
    public final Context context;

    public ContextSupplier2(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // Any exception from the MediaCodecBridge call is caught and a decoded constant string
            // is returned instead, so this mode yields a string rather than failing.
            case 0:
                Context context = this.context;
                try {
                    return MediaCodecBridge.INSTANCE.st(context);
                } catch (Exception unused) {
                    return StringDecoder.decode(-4464578717238L);
                }
            case 1:
                // Mode 1 returns the popup menu background drawable, resolved against this context
                // and its theme.
                return ContextCompat.getDrawable(this.context, R.drawable.custom_m3_popupmenu_background_overlay);
            // Any mode other than 0 or 1 throws, with the bad mode in the message.
            default: throw new IllegalArgumentException("kind " + this.mode);
        }
    }
}
