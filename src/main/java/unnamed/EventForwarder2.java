/*
 * Implements both tf4 and sf4 by passing the held wj3 to xj3.a, with either the message cast to
 * String or the tn5 value unchanged.
 */
package unnamed;

import yads.sf4;
import yads.tf4;
import yads.tn5;
import yads.wj3;
import yads.xj3;

public final class EventForwarder2 implements tf4, sf4 {
  public final  wj3 service;

  public EventForwarder2(final  wj3 service) {
    this.service = service;
  }
  
   @Override
  public void a(final  Object message) {
    xj3.a(service, (String)message);
  }

   @Override
  public void a(final  tn5 byteString) {
    xj3.a(service, byteString);
  }
}
