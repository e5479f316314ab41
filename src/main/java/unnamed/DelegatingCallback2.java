/*
 * Adapts a single held object to many callback interfaces at once, with each interface method
 * forwarding to the delegate after casting it to the type that method needs. Only some methods
 * read classId, and there it picks which target receives the delegate and the argument; the rest
 * forward the same way for every id. The delegate is cast on each call, so pairing a method or id
 * with a delegate of another type throws ClassCastException when that method runs, not at
 * construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.view.Display;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.u;
import io.appmetrica.analytics.networkokhttp.impl.c;
import io.appmetrica.analytics.networkokhttp.impl.d;
import io.appmetrica.analytics.push.provider.firebase.impl.f;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.channels.ProducerScope;

import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

import yads.a04;
import yads.a94;
import yads.an2;
import yads.b2;
import yads.bk4;
import yads.bl1;
import yads.c73;
import yads.ch5;
import yads.ck3;
import yads.d93;
import yads.di0;
import yads.fk5;
import yads.g14;
import yads.h03;
import yads.h62;
import yads.ji2;
import yads.jw;
import yads.lb0;
import yads.lf4;
import yads.li2;
import yads.mn0;
import yads.n55;
import yads.o82;
import yads.oe;
import yads.oj3;
import yads.p73;
import yads.pq;
import yads.q04;
import yads.q73;
import yads.qe;
import yads.qj3;
import yads.r13;
import yads.r50;
import yads.r62;
import yads.rg3;
import yads.sd1;
import yads.si0;
import yads.si5;
import yads.st;
import yads.sv1;
import yads.t34;
import yads.tl5;
import yads.ux1;
import yads.vz3;
import yads.w52;
import yads.wn;
import yads.xi5;
import yads.xx1;
import yads.z84;

public final class DelegatingCallback2 implements EventListener.Factory, b2, r50, pq, g14, bk4, oj3, a94, di0, OnCompleteListener, ji2, st, p73, o82, r13, q04, lf4, FunctionWithThrowable, sd1, tl5, si5, jw {
    /**
     * Read only by the methods that switch on it; the methods that forward without a switch ignore
     * it.
     */
    public final int classId;
    /**
     * Stored untyped and cast by each method, so an id is only meaningful together with a delegate
     * of the matching type.
     */
    public final Object delegate;

    public DelegatingCallback2(Object obj, int i) {
        this.classId = i;
        this.delegate = obj;
    }

    @Override
    public EventListener IIlll1lIIl(RealCall realCall) {
        // Id 0 hands back the stored EventListener for every call and ignores the RealCall, so all
        // calls share one listener. Any other id passes the delegate and the call to c.a and
        // returns its result.
        switch (this.classId) {
            case 0:
                EventListener eventListener = (EventListener) this.delegate;
                TimeZone timeZone = _UtilJvmKt.UTC;
                return eventListener;
            default:
                return c.a((d) this.delegate, realCall);
        }
    }

    @Override
    public int a_7(Object obj) {
        return q73.a((h62) this.delegate, (c73) obj);
    }

    @Override
    public long a(long j) {
        return ((w52) this.delegate).a(j);
    }

    @Override
    public String a_5() {
        // Id 6 reads the delegate as h03, and every other id reads it as qj3.
        switch (this.classId) {
            case 6:
                return h03.a((h03) this.delegate);
            default:
                return qj3.a((qj3) this.delegate);
        }
    }

    @Override
    public List a_6() {
        return bl1.a((ArrayList) this.delegate);
    }

    @Override
    public void a() {
        // Ids 1, 5 and 7 each pick their own target and delegate type, and every other id falls
        // through to vz3.
        switch (this.classId) {
            case 1:
                a04.b((a04) this.delegate);
                return;
            case 5:
                ch5.a((ch5) this.delegate);
                return;
            case 7:
                h03.a((ck3) this.delegate);
                return;
            default:
                vz3.a((vz3) this.delegate);
                return;
        }
    }

    @Override
    public void a(long j, long j2, long j3) {
        ((z84) this.delegate).a(j, j2, j3);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        // Id 15 applies the delegate to the argument read as n55. All other ids pass the delegate
        // and the argument, read as a LocationManager, to u.a.
        switch (this.classId) {
            case 15:
                return ((r62) this.delegate).a((n55) obj);
            default:
                return u.a((u) this.delegate, (LocationManager) obj);
        }
    }

    @Override
    public void b(Exception exc) {
        sv1.a((sv1) this.delegate, exc);
    }

    @Override
    public void e() {
        an2.b((wn) this.delegate);
    }

    @Override
    public void invoke(Object obj) {
        // Ids 16 and 20 to 24 each have their own branch. Any other id, including 17 to 19, goes
        // to xx1.a with the argument read as t34.
        switch (this.classId) {
            case 16:
                si0.a((oe) this.delegate, (qe) obj);
                return;
            case 20:
                ((ux1) this.delegate).a((t34) obj);
                return;
            case 21:
                ux1.a((rg3) this.delegate, (t34) obj);
                return;
            case 22:
                ux1.a((mn0) this.delegate, (t34) obj);
                return;
            case 23:
                ux1.a((lb0) this.delegate, (t34) obj);
                return;
            case 24:
                ux1.a((fk5) this.delegate, (t34) obj);
                return;
            default:
                xx1.a((d93) this.delegate, (t34) obj);
                return;
        }
    }

    /**
     * Not an interface override: the delegate must be a ProducerScope, and classId is not
     * consulted.
     */
    public void offerDrawable(Drawable drawable) {
        li2.a((ProducerScope) this.delegate, drawable);
    }

    public void applyDisplay(Display display) {
        ((xi5) this.delegate).a(display);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The delegate must be the CountDownLatch, and it is handed on together with the finished
        // task.
        f.a((CountDownLatch) this.delegate, task);
    }
}
