/*
 * Click listener whose behavior is fixed by a kind number given at construction; kinds 0 and 1
 * return without acting on the view, and any other kind throws.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;


public final class ArticleMoreClickListener2 implements View.OnClickListener {
    public final int switching_field;

    public ArticleMoreClickListener2(int i) {
        this.switching_field = i;
    }

    private final void onEmptyClick(View view) {}

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.Companion;
                return;
            case 1:
                break;
            // The message names the rejected kind, so kind 5 gives "kind 5".
            default: throw new IllegalArgumentException("kind " + this.switching_field);
        }
    }
}
