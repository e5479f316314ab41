/*
 * Supplies a media source factory on demand to Guava Supplier callers, built from the stored class
 * and data source factory.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    /**
     * Each index (0, 1 or any other) makes the same call with the same arguments, so the index
     * does not change the result.
     */
    public final int caseIndex;
    public final Class type;
    public final DataSource.Factory factory;

    /**
     * The constructor takes the DefaultDataSource.Factory subtype, but the field stores it as the
     * DataSource.Factory interface.
     */
    public MediaSourceFactorySupplier(Class cls, DefaultDataSource.Factory factory, int i) {
        this.caseIndex = i;
        this.type = cls;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return DefaultMediaSourceFactory.IIl11lIIll(this.type, this.factory);
            case 1:
                return DefaultMediaSourceFactory.IIl11lIIll(this.type, this.factory);
            default:
                return DefaultMediaSourceFactory.IIl11lIIll(this.type, this.factory);
        }
    }
}
