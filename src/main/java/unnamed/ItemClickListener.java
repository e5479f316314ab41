/*
 * Click listener that binds a source, config, helper, anchor view and item list at construction
 * and forwards them, plus the view actually clicked, to lr0.b on each click.
 */
package unnamed;

import android.view.View;

import java.util.List;

import yads.lr0;
import yads.sz1;
import yads.yt;

public final class ItemClickListener implements View.OnClickListener {
    public final yt config;
    public final lr0 helper;
    public final sz1 source;
    public final View anchorView;
    public final List items;

    public ItemClickListener(View view, sz1 source, yt config, lr0 helper, List list) {
        this.source = source;
        this.config = config;
        this.helper = helper;
        this.anchorView = view;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.anchorView;
        List list = this.items;
        // The stored anchor view goes fourth and the clicked view last, so the two are passed
        // separately.
        lr0.b(this.source, this.config, this.helper, view2, list, view);
    }
}
