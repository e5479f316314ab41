/*
 * Consumer that casts each received object to File and passes it to jg.a. An argument that is not
 * a File throws ClassCastException.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.jg;

import java.io.File;

public final class FileConsumer implements Consumer {
    @Override // io.appmetrica.analytics.coreapi.internal.backport.Consumer
    public final void consume(Object obj) {
        jg.a((File) obj);
    }
}
