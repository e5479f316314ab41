/*
 * Defers a call on a cm target with a fixed zh0 request: kind 0 runs d, and any other kind runs c.
 */
package unnamed;

import yads.cm;
import yads.zh0;

public final class TaskRunnable implements Runnable {
  public final cm target;
  public final zh0 request;
  public final int kind;

  public TaskRunnable(cm target, zh0 request, int kind) {
    this.kind = kind;
    this.target = target;
    this.request = request;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        target.d(request);
        break;
      default:
        target.c(request);
        break;
    }
  }
}
