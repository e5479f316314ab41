/*
 * Runnable that hides or shows a content-loading progress bar; the action code given at
 * construction picks which, so it can be posted to run later.
 */
package unnamed;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int action) {
        this.action = action;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 hides the bar with View.GONE. Any other code shows it with View.VISIBLE.
        int currentAction = this.action;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        switch (currentAction) {
            case 0:
                // GONE removes the bar from layout as well as hiding it, so surrounding views take
                // its space.
                contentLoadingProgressBar.setVisibility(View.GONE);
                return;
            default:
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
