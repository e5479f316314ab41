/*
 * Kotlin one-argument function that forwards its argument to one of three v15 routines, together
 * with a TextView, two sz1 values and a wz1 captured at construction. Tag 0 calls v15.c, tag 1
 * calls v15.a, and any other tag calls v15.b.
 */
package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import yads.sz1;
import yads.v15;
import yads.wz1;

public final class TextViewBinder implements Function1
{

   public final int arity;
  public final TextView view ;
  public final sz1 firstSource;
  public final sz1 secondSource;

  public final wz1 context ;

     public TextViewBinder (
           TextView view,
             sz1 sz,
             sz1 sz0,
             wz1 ec,
                        int parity
     ){
         this.arity = parity ;
         this.view =
             view ;

      this.firstSource =
           sz ;
       this.secondSource =
            sz0 ;

         this.context =
             ec ;

      }


    @Override
    public final Object invoke(Object obp1 ) {
        switch (this.arity) {
            case 0:
                // The argument is passed through uncast, so any type checking is left to the v15
                // routine.
                return v15.c(this.view, this.firstSource, this.secondSource, this.context, obp1);
            case 1:
                return v15.a(this.view, this.firstSource, this.secondSource, this.context, obp1);
            default:
                return v15.b(this.view, this.firstSource, this.secondSource, this.context, obp1);
        }
    }


}
