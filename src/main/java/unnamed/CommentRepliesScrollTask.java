/*
 * Runs deferred UI work against a comment replies fragment, chosen by a kind number: scrolling the
 * button strip back to its start, focusing the comment field with the soft keyboard, or updating
 * the fade gradients at the strip's edges. Each branch first checks that the fragment's view
 * binding is still present, because the task is posted and may run after the view is gone; a
 * branch that finds no binding simply returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;

import com.lanvolix.anixartd.databinding.FragmentRepliesBinding;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;

public final class CommentRepliesScrollTask implements Runnable {
    public final int switching_field;
    public final CommentRepliesFragment this$0;

    public CommentRepliesScrollTask(CommentRepliesFragment commentRepliesFragment, int i) {
        this.switching_field = i;
        this.this$0 = commentRepliesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.switching_field) {
            case 0:
                CommentRepliesFragment this$0 = this.this$0;
                // Kind 0 also requires the fragment to be attached, while kind 2 checks only the
                // binding.
                if (this$0.isViewBound() && this$0.isAdded()) {
                    ((FragmentRepliesBinding) this$0.binding).buttonScrollView.smoothScrollTo(0, 0);
                    return;
                }
                return;
            case 1:
                CommentRepliesFragment this$02 = this.this$0;
                if (this$02.isViewBound() && this$02.isAdded()) {
                    View commentEditText = ((FragmentRepliesBinding) this$02.binding).commentEditText;
                    // Focus is requested before the keyboard is shown, since showSoftInput acts on
                    // the focused view; any Exception is printed and does not propagate out of
                    // run.
                    try {
                        commentEditText.requestFocus();
                        Object systemService = this$02.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // A system service of another type yields null, and the keyboard request
                        // is then skipped.
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                        // A follow-up task runs 100 ms later with the same manager, which may be
                        // null, and the same field.
                        commentEditText.postDelayed(new MultiTaskRunnable2(4, this$02, inputMethodManager, commentEditText), 100L);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                CommentRepliesFragment this$03 = this.this$0;
                if (this$03.isViewBound()) {
                    ((FragmentRepliesBinding) this$03.binding).buttonScrollView.smoothScrollTo(0, 0);
                    return;
                }
                return;
            default:
                CommentRepliesFragment this$04 = this.this$0;
                if (this$04.isViewBound()) {
                    HorizontalScrollView buttonScrollView = ((FragmentRepliesBinding) this$04.binding).buttonScrollView;
                    View childAt = buttonScrollView.getChildAt(0);
                    int scrollX = buttonScrollView.getScrollX();
                    int width = buttonScrollView.getWidth();
                    // The maximum scroll offset is content width minus visible width, e.g. 800 -
                    // 300 = 500; a missing child counts as width 0.
                    int width2 = (childAt != null ? childAt.getWidth() : 0) - width;
                    if (scrollX > 0) {
                        CommentRepliesFragment.fadeInView(((FragmentRepliesBinding) this$04.binding).gradientLeft);
                    } else {
                        ((FragmentRepliesBinding) this$04.binding).gradientLeft.setVisibility(View.GONE);
                    }
                    // A negative maximum (content narrower than the strip) is clamped to 0, which
                    // hides the right gradient; with a maximum of 500, scrollX 0 hides the left
                    // gradient and fades in the right one, and scrollX 500 does the reverse.
                    if (scrollX < (width2 >= 0 ? width2 : i)) {
                        CommentRepliesFragment.fadeInView(((FragmentRepliesBinding) this$04.binding).gradientRight);
                        return;
                    } else {
                        ((FragmentRepliesBinding) this$04.binding).gradientRight.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
        }
    }
}
