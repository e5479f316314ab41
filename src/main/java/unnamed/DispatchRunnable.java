/*
 * Packages a deferred call on a u93 handler: the constructor captures key, data and options, and
 * run passes all three to the handler method chosen by kind.
 */
package unnamed;

import yads.b93;
import yads.u93;
import yads.v93;
import yads.z13;

public final class DispatchRunnable implements Runnable {
  public final u93 handler;
  public final v93 key;
  public final z13 data;
  public final b93 options;
  public final int kind;

  public DispatchRunnable(u93 handler, v93 key, z13 data, b93 options, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.key = key;
    this.data = data;
    this.options = options;
  }

  @Override
  public final void run() {
    // Kind 0 calls b and kind 1 calls a; any other kind calls c.
    switch (kind) {
      case 0:
        handler.b(key, data, options);
        break;
      case 1:
        handler.a(key, data, options);
        break;
      default:
        handler.c(key, data, options);
        break;
    }
  }
}
