/*
 * Defers a call to ec5.a until close. It holds the two lists, the ec5 value and the function that
 * call needs, and passes them in the order they were captured, with first before second.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.bp0;
import yads.ec5;

public final class ListCloseable implements bp0 {
    public final Function1 action;
    public final ec5 ec;
    public final List first;
    public final ArrayList second;

    public ListCloseable(ArrayList first, ArrayList second, ec5 ec, Function1 action) {
        this.first = first;
        this.second = second;
        this.ec = ec;
        this.action = action;
    }

    @Override // yads.bp0
    public final void close() throws IOException {
        ec5 ec5Value = this.ec;
        Function1 function1 = this.action;
        ec5.a(this.first, this.second, ec5Value, function1);
    }
}
