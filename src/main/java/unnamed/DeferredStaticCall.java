/*
 * Holds a kind plus up to five arguments so that a static call can run later through
 * Function0.invoke(). Each constructor fills the five Object fields in the layout its kind's
 * branch casts back from; invoke() then forwards them to a static method of cr1, lj1, lr0 or qz1
 * and returns that result.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import yads.bq0;
import yads.cr1;
import yads.k40;
import yads.lj1;
import yads.lr0;
import yads.nw1;
import yads.qz1;
import yads.rj1;
import yads.sz1;
import yads.wz1;
import yads.yh1;
import yads.yt;

public final class DeferredStaticCall implements Function0
{
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * General constructor; sink goes to fourthArg and obj4 to fifthArg, the slots that kinds 0, 1
     * and the default branch read as wz1 and as the final argument.
     */
    public DeferredStaticCall(int i, Object obj, Object obj2, Object obj3, Object obj4, wz1 sink)
    {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = sink;
        this.fifthArg = obj4;
    }

    /**
     * Fixes kind 3; the view is kept in fifthArg because lr0.a takes it as its first argument.
     */
    public DeferredStaticCall(View view, sz1 stateHolder, yt config, lr0 builder, List list)
    {
        this.kind = 3;
        this.fifthArg = view;
        this.firstArg = stateHolder;
        this.secondArg = config;
        this.thirdArg = builder;
        this.fourthArg = list;
    }

    /**
     * Fixes kind 2; the list goes to secondArg and the source to thirdArg, matching the casts in
     * case 2.
     */
    public DeferredStaticCall(lj1 converter, bq0 source, wz1 sink, List list, rj1 target)
    {
        this.kind = 2;
        this.firstArg = converter;
        this.thirdArg = source;
        this.fourthArg = sink;
        this.secondArg = list;
        this.fifthArg = target;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                return cr1.a((yh1[])this.firstArg, (cr1)this.secondArg, (bq0)this.thirdArg, (wz1)this.fourthArg, (View)this.fifthArg);
            case 1:
                return lj1.a((lj1)this.firstArg, (rj1)this.secondArg, (yt)this.thirdArg, (wz1)this.fourthArg, (List)this.fifthArg);
            case 2:
                return lj1.a((lj1)this.firstArg, (bq0)this.thirdArg, (wz1)this.fourthArg, (List)this.secondArg, (rj1)this.fifthArg);
            case 3:
                return lr0.a((View)this.fifthArg, (sz1)this.firstArg, (yt)this.secondArg, (lr0)this.thirdArg, (List)this.fourthArg);
        }
        
        // Any kind other than 0 to 3 reaches this call.
        return qz1.a((k40)this.firstArg, (qz1)this.secondArg, (nw1)this.thirdArg, (wz1)this.fourthArg, (ThunkDispatcher)this.fifthArg);
    }
}
