/*
 * Bundles a bq0 source, a yt holder, a TextView and a list into one bk2 instance; it declares no
 * methods and only stores these four final references.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

import yads.bk2;
import yads.bq0;
import yads.yt;

public final class BoundTextHolder implements bk2 {
    public final bq0 source;
    public final yt holder;
    public final TextView textView;
    public final List items;

    public BoundTextHolder(bq0 source, yt holder, TextView textView, List items) {
        this.source = source;
        this.holder = holder;
        this.textView = textView;
        this.items = items;
    }
}
