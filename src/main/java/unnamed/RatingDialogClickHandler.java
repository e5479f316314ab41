/*
 * Handles back presses and button clicks in the rating dialog, one action per variant fixed at
 * construction. Rating submission forwards the release id and rating, then switches the dialog to
 * its comment stage. Comment submission validates the trimmed text before forwarding it with the
 * spoiler flag. The fragment's isCommentStage and hasComment fields decide whether leaving asks to
 * discard first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.lanvolix.anixartd.databinding.DialogRatingConfirmationBinding;
import com.lanvolix.anixartd.ui.dialog.RatingConfirmationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RatingDialogClickHandler implements Function1 {
  public final  RatingConfirmationDialogFragment fragment;

  public RatingDialogClickHandler(final  RatingConfirmationDialogFragment fragment, final  int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  
   @Override
  public final  Object invoke(final  Object it) {
    final  int variant = this.variant;
    final  RatingConfirmationDialogFragment fragment = this.fragment;
    switch (variant) {
      case 0: {
        final  OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback)it;
        // Back press: confirm discarding only when a comment exists in the comment stage;
        // otherwise close at once.
        if (fragment.isCommentStage && fragment.hasComment) {
          fragment.showDiscardDialog();
        }
        else {
          fragment.dismiss();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        final  View view2 = (View)it;
        fragment.dismiss();
        return Unit.INSTANCE;
      }
      case 3: {
        final  View view4 = (View)it;
        final  Intent intent = new Intent();
        intent.putExtra("RELEASE_ID_VALUE", fragment.releaseId);
        intent.putExtra("RATING_VALUE", fragment.rating);
        fragment.forwardIntent(intent, "SUBMIT_RATING_BUTTON");
        // The flag is set before the rating stage is hidden, so a later back press sees the
        // comment stage.
        fragment.isCommentStage = true;
        fragment.hideRatingStage();
        return Unit.INSTANCE;
      }
      
      case 1: {
        final  View view5 = (View)it;
        final  String string = StringsKt.trim((CharSequence) String.valueOf(fragment.binding.commentEditText.getText())).toString();
        // An empty comment skips validation and is sent as an empty string. A comment of 1 to 4
        // characters, or more than 720, sets an error and returns without sending. For example, "
        // hi  " trims to "hi", length 2, and shows the too-short error.
        commentCheck: {
          if (string.length() > 0) {
            if (string.length() < 5) {
              fragment.binding.commentTextLayout.setError(fragment.getString(com.lanvolix.anixartd.R.string.comment_is_too_short));
            }
            else {
              if (string.length() <= 720) {
                break commentCheck;
              }
              fragment.binding.commentTextLayout.setError(fragment.getString(com.lanvolix.anixartd.R.string.comment_is_too_long));
            }
            return Unit.INSTANCE;
          }
        }
        final  boolean checked = fragment.binding.spoilerCheckBox.isChecked();
        final  Intent intent2 = new Intent();
        intent2.putExtra("RELEASE_ID_VALUE", fragment.releaseId);
        intent2.putExtra("RATING_VALUE", fragment.rating);
        intent2.putExtra("COMMENT_VALUE", string);
        intent2.putExtra("IS_SPOILER_VALUE", checked);
        // The dialog stays open when forwardIntent returns false.
        if (fragment.forwardIntent(intent2, "SUBMIT_COMMENT_BUTTON")) {
          fragment.dismiss();
        }
        return Unit.INSTANCE;
      }
      
      // Any variant other than 0 to 3 lands here.
      default: {
        final  View view6 = (View)it;
        if (fragment.hasComment) {
          fragment.showDiscardDialog();
        }
        else {
          fragment.submitResult();
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final  int variant;
}
