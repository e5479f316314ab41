/*
 * Removes an image view from its parent ViewGroup when the runnable is run, so the removal can be
 * deferred by posting it. Both caseIndex branches perform the same removeView call, so the index
 * does not change the result.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public final /* synthetic */ class RemoveViewRunnable implements Runnable {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ViewGroup group;
    public final /* synthetic */ AppCompatImageView view;

    public /* synthetic */ RemoveViewRunnable(ViewGroup viewGroup, AppCompatImageView appCompatImageView, int i) {
        this.caseIndex = i;
        this.group = viewGroup;
        this.view = appCompatImageView;
    }

    /**
     * The view and group are fixed at construction; the removal happens only when run() executes,
     * not when the runnable is created.
     */
    public final void run() {
        switch (this.caseIndex) {
            case 0 /*0*/:
                this.group.removeView(this.view);
                return;
            default:
                this.group.removeView(this.view);
                return;
        }
    }
}
