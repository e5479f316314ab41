/*
 * Long-click handler that passes its stored owner, data, handler, anchor view and item list, plus
 * the view that was pressed, to the static lr0.a.
 */
package unnamed;

import android.view.View;

import java.util.List;

import yads.lr0;
import yads.sz1;
import yads.yt;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final sz1 owner;
    public final yt data;
    public final lr0 handler;
    public final View anchor;
    public final List items;

    public ItemLongClickListener(View view, sz1 owner, yt data, lr0 handler, List list) {
        this.owner = owner;
        this.data = data;
        this.handler = handler;
        this.anchor = view;
        this.items = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        View view2 = view;
        // Its boolean decides whether Android treats the long click as consumed.
        return lr0.a(this.owner, this.data, this.handler, this.anchor, this.items, view2);
    }
}
