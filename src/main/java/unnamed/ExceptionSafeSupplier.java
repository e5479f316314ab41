/*
 * Wraps a Function0, and the branch given at construction picks how it is invoked. Branch 0 calls
 * it and returns its List, falling back to an empty list when it throws
 * SSLPeerUnverifiedException. Branch 1 passes it to g25.a, and any other value passes it to li2.a.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

import yads.g25;
import yads.li2;

public final class ExceptionSafeSupplier implements Function0 {

    public final int branch;
    public final Function0 function;

    public ExceptionSafeSupplier(int i, Function0 function) {
        this.branch = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        int i = branch;
        Function0 function0 = function;
        switch (i) {
            case 0:
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // Lets the checked exception be caught although invoke() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Other exceptions propagate unchanged; only the peer-verification failure
                    // becomes an empty list.
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;

            case 1:
                return g25.a(function0);

            default:
                return li2.a(function0);
        }
    }
}
