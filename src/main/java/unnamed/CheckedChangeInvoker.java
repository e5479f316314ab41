/*
 * Calls target.invoke() on every checked change, whatever kind, button or new checked state; both
 * switch branches do the same thing.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeInvoker implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final LazyActionFunction target;

    public CheckedChangeInvoker(LazyActionFunction lazyActionFunction, int kind) {
        this.kind = kind;
        this.target = lazyActionFunction;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
