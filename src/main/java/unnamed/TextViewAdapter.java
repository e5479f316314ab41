/*
 * Passes calls through to delegate for two interfaces. bindTextView casts its p05 argument to
 * TextView before handing it to delegate.a, and a() returns delegate.b(). An argument that is not
 * a TextView throws ClassCastException.
 */
package unnamed;

import android.widget.TextView;

import yads.n05;
import yads.o05;
import yads.p05;
import yads.qr;

public final class TextViewAdapter implements n05, o05 {

    public final qr delegate;

    public TextViewAdapter(qr delegate) {
        this.delegate = delegate;
    }

    public void bindTextView(p05 textView) {
        this.delegate.a((TextView) textView);
    }

    @Override
    public int a() {
        return this.delegate.b();
    }
}
