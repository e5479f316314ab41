/*
 * Hands each value the WebView callback delivers, cast to String, to
 * VKCaptchaWebViewActivity.lI1l1I1ll1.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

public final class CaptchaResultCallback implements ValueCallback {
  
   @Override
  public final void onReceiveValue(final  Object value) {
    VKCaptchaWebViewActivity.lI1l1I1ll1((String)value);
  }
}
