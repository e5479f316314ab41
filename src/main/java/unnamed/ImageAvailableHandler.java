/*
 * Serves as the handler behind a dynamic proxy, reacting only to calls named onImageAvailable: the
 * Bitmap in the second argument is posted, with the PlayerView, in a MultiTaskRunnable built with
 * 28 to the view's I11ll1Il11. Every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
   public final PlayerView playerView;

   public ImageAvailableHandler(PlayerView playerView) {
      this.playerView = playerView;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      if(method.getName().equals("onImageAvailable")) {
         Bitmap bitmap = (Bitmap)args[1];
         PlayerView view = this.playerView;
         view.I11ll1Il11.post(new MultiTaskRunnable(28, view, bitmap));
      }

      return null;
   }
}
