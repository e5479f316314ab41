/*
 * Implements s93 by passing each call on to a t40, with the argument captured at construction
 * placed before the request and response.
 */
package unnamed;

import yads.fs;
import yads.s93;
import yads.t40;
import yads.w25;

public final class ForwardingListener implements s93 {
    public final t40 delegate;
    public final Object argument;

    public ForwardingListener(t40 source, Object obj) {
        this.delegate = source;
        this.argument = obj;
    }

    @Override
    public final void a(fs request, w25 response) {
        this.delegate.a(this.argument, request, response);
    }
}
