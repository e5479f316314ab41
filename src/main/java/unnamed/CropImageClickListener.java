/*
 * Handles clicks in a CropImageActivity, with the action fixed by mode. Mode 0 cancels and closes
 * the activity, 1 rotates the crop view a quarter turn, 2 and 3 each toggle one flip flag, and any
 * other mode calls lll1Illll with four values from the activity's options. Every mode but 0
 * reaches the CropImageView through activity.IIIlI111I.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;

public final class CropImageClickListener implements View.OnClickListener {
   public final int mode;
   public final CropImageActivity activity;

   public CropImageClickListener(CropImageActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View clickedView) {
      switch(this.mode) {
      case 0:
         // Result code 0 is Activity.RESULT_CANCELED.
         this.activity.setResult(0);
         this.activity.finish();
         return;
      case 1: {
         CropImageView cropImageView = this.activity.IIIlI111I.cropImageView;
         Matrix inverseMatrix = cropImageView.lIIlI11I1I;
         Matrix imageMatrix = cropImageView.IllI111l11;
         CropOverlayView overlayView = cropImageView.IIIlI111I;
         // Rotates the image by 90 degrees and keeps the crop window over the same part of it
         if(cropImageView.IIIlIlI1lI != null) {
            boolean fixAspectRatio = overlayView.lIlIIIIlIl;
            // rect, points and mappedPoints are static BitmapUtils fields, so their contents are
            // overwritten for any other code using them.
            RectF rect = BitmapUtils.lll1Illll;
            rect.set(overlayView.getCropWindowRect());
            // With the flag false, width and height swap: a 200 by 100 window gives halfWidth 50
            // and halfHeight 100, and the two flip flags also trade values.
            float halfWidth = (!fixAspectRatio ? rect.height() : rect.width()) / 2.0F;
            float halfHeight = (!fixAspectRatio ? rect.width() : rect.height()) / 2.0F;
            if(!fixAspectRatio) {
               boolean flippedHorizontally = cropImageView.lIl1Il111;
               cropImageView.lIl1Il111 = cropImageView.Il1IIlIlII;
               cropImageView.Il1IIlIlII = flippedHorizontally;
            }

            // The window centre and the view points (0,0) and (1,0) go back through the inverse
            // matrix into image coordinates, which are mapped forward again after the angle
            // changes.
            imageMatrix.invert(inverseMatrix);
            float[] points = BitmapUtils.IIl11lIIll;
            points[0] = rect.centerX();
            points[1] = rect.centerY();
            points[2] = 0.0F;
            points[3] = 0.0F;
            points[4] = 1.0F;
            points[5] = 0.0F;
            inverseMatrix.mapPoints(points);
            // Keeps the angle in 0 to 359: 270 becomes 0.
            cropImageView.lll1l1IlII = (cropImageView.lll1l1IlII + 90) % 360;
            cropImageView.IIlll1lIIl(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
            float[] mappedPoints = BitmapUtils.IllIl1l1lI;
            imageMatrix.mapPoints(mappedPoints, points);
            float zoom = cropImageView.II1IIl11II;
            double dxSquared = Math.pow(mappedPoints[4] - mappedPoints[2], 2.0D);
            // The distance between mapped entries 2-3 and 4-5 is how long one old view unit now
            // is; zoom 3 with length 2 becomes 1.5, and the next line raises anything below 1 to
            // 1.
            cropImageView.II1IIl11II = zoom / (float)Math.sqrt(Math.pow(mappedPoints[5] - mappedPoints[3], 2.0D) + dxSquared);
            cropImageView.II1IIl11II = Math.max(cropImageView.II1IIl11II, 1.0F);
            cropImageView.IIlll1lIIl(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
            imageMatrix.mapPoints(mappedPoints, points);
            double newDxSquared = Math.pow(mappedPoints[4] - mappedPoints[2], 2.0D);
            // Measured again after the second update, this length scales the saved half sizes
            // around the mapped centre: half width 100 at scale 1.5 becomes 150.
            float scale = (float)Math.sqrt(Math.pow(mappedPoints[5] - mappedPoints[3], 2.0D) + newDxSquared);
            float scaledHalfWidth = halfWidth * scale;
            float scaledHalfHeight = halfHeight * scale;
            float centerX = mappedPoints[0];
            float centerY = mappedPoints[1];
            rect.set(centerX - scaledHalfWidth, centerY - scaledHalfHeight, centerX + scaledHalfWidth, centerY + scaledHalfHeight);
            // When llIIlI1lll is set, the window first takes BitmapUtils.lI1l1I1ll1 and is
            // invalidated before the new rect is applied.
            if(overlayView.llIIlI1lll) {
               overlayView.setCropWindowRect(BitmapUtils.lI1l1I1ll1);
               overlayView.lI1l1I1ll1();
               overlayView.invalidate();
            }

            overlayView.setCropWindowRect(rect);
            cropImageView.IIlll1lIIl(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
            cropImageView.IIl11lIIll(false, false);
            RectF cropWindowRect = overlayView.getCropWindowRect();
            overlayView.IIlll1lIIl(cropWindowRect);
            overlayView.lIIlI11I1I.IIlll1lIIl.set(cropWindowRect);
         }
         return;
      }
      case 2: {
         CropImageView cropImageView = this.activity.IIIlI111I.cropImageView;
         cropImageView.lIl1Il111 ^= true;
         cropImageView.IIlll1lIIl(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
         return;
      }
      case 3: {
         CropImageView cropImageView = this.activity.IIIlI111I.cropImageView;
         cropImageView.Il1IIlIlII ^= true;
         cropImageView.IIlll1lIIl(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
         return;
      }
      default: {
         CropImageView cropImageView = this.activity.IIIlI111I.cropImageView;
         CropImageOptions options = this.activity.IllI111l11;
         cropImageView.lll1Illll(options.I11llI1lII, options.l1l111I1ll, options.llIIlI1lll, options.lIl1lIllI1);
         return;
      }
      }
   }
}
