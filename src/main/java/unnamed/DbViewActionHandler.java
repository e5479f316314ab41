/*
 * Kotlin one-argument function that holds a db1, a View and three further values fixed at
 * construction. On each call it hands them, together with the argument, to one of two static db1
 * methods.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.db1;
import yads.nx0;
import yads.tv1;
import yads.wz1;

public final class DbViewActionHandler implements Function1 {
    public final int switchId;
    public final db1 database;
    public final View view;
    public final nx0 nxSource;
    public final wz1 wzSource;
    public final tv1 tvSource;

    public DbViewActionHandler(db1 database, View view, nx0 nxSource, wz1 wzSource, tv1 tvSource, int switchId) {
        this.switchId = switchId;
        this.database = database;
        this.view = view;
        this.nxSource = nxSource;
        this.wzSource = wzSource;
        this.tvSource = tvSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 selects db1.a; every other id goes to db1.b, and that method's result is
        // returned to the caller as is.
        switch (this.switchId) {
            case 0:
                return db1.a(this.database, this.view, this.nxSource, this.wzSource, this.tvSource, obj);
            default:
                return db1.b(this.database, this.view, this.nxSource, this.wzSource, this.tvSource, obj);
        }
    }
}
