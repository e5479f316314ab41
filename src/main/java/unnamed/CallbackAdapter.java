/*
 * A single final class that stands in for several unrelated callback interfaces at once, so one
 * instance can be handed to Firebase component registration, a Tink primitive registry, an
 * AppMetrica function, RxJava or Epoxy span sizing. Only accept reads the type field. Every other
 * instance method ignores it and does the same work for all instances, mostly by casting its
 * argument and forwarding it to a static helper.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.window.OnBackInvokedDispatcher;

import com.airbnb.epoxy.EpoxyModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.An;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.security.GeneralSecurityException;

public final class CallbackAdapter implements ComponentFactory, PrimitiveConstructor.PrimitiveConstructionFunction, FunctionWithThrowable, Action, Consumer, EpoxyModel.SpanSizeOverrideCallback {
    /**
     * Selects a branch in accept. Both branches there only cast the argument to Response, so a
     * non-Response argument throws ClassCastException whatever the type.
     */
    public final int type;

    public CallbackAdapter(final int type) {
        this.type = type;
    }

    /**
     * The ArticleCallback argument is not stored. Only the type is kept, so this behaves like the
     * single-argument constructor.
     */
    public CallbackAdapter(final ArticleCallback articleCallback, final int type) {
        this.type = type;
    }

    /**
     * Reads the public colorMode field of the given Configuration. setColorMode below writes that
     * field in place on the caller's object.
     */
    public static int getColorMode(final Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(final Configuration configuration, final int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Unchecked cast helpers: the argument must already be an AudioFocusRequest, or an
     * OnBackInvokedDispatcher for the method below, or a ClassCastException is thrown. Null passes
     * through as null.
     */
    public static AudioFocusRequest toAudioFocusRequest(final Object o) {
        return (AudioFocusRequest)o;
    }

    public static OnBackInvokedDispatcher toBackInvokedDispatcher(final Object o) {
        return (OnBackInvokedDispatcher)o;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            default: {
                final Response response = (Response)o;
                return;
            }
            case 25: {
                final Response response2 = (Response)o;
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Serves as the AppMetrica FunctionWithThrowable. The input must be an Activity, and the
        // result is whatever An.b returns for it.
        return An.b((Activity)o);
    }

    @Override
    public final Object constructPrimitive(final Key key) throws GeneralSecurityException {
        // Only AesCmacKey instances may be routed here. Any other Key type throws
        // ClassCastException before the FIPS check runs.
        final AesCmacKey aesCmacKey = (AesCmacKey)key;
        final ChunkedAesCmacImpl chunkedMac = new ChunkedAesCmacImpl(aesCmacKey);
        // ALGORITHM_NOT_FIPS reports compatible only when FIPS-only mode is off. In FIPS mode the
        // MAC built above is discarded and construction fails with GeneralSecurityException.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return chunkedMac;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // Used as a Firebase component factory: the container is passed straight to the
        // registrar's static method, and its result becomes the component instance.
        return AbtRegistrar.IIlll1lIIl(componentContainer);
    }

    @Override
    public final int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // Epoxy asks each model for its span count. The answer comes from
        // ArticleRepostUiController, which receives the same three arguments unchanged.
        return ArticleRepostUiController.getSpanSize(totalSpanCount, position, itemCount);
    }

    @Override
    public final void run() {
    }
}
