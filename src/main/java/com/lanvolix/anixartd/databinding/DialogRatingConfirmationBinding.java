/*
 * Holds the views of the dialog_rating_confirmation layout. inflate builds the tree, bind finds
 * fifteen children, and the object keeps the root together with all of them. Among them are two
 * containers, rating_stage_container and comment_stage_container, a rating title, five star
 * images, a comment field with its input layout, a spoiler check box and four buttons. Nothing
 * here shows or hides either container, so that is left to callers. bind throws on the first
 * missing child, so an instance built by bind has no null field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed set of views
 * from one inflation; inflating again needs a new binding.
 */
public final class DialogRatingConfirmationBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MaterialButton cancelButton;
    public final MaterialButton closeCommentButton;
    public final MaterialButton submitCommentButton;
    public final MaterialButton submitRatingButton;
    public final CheckBox spoilerCheckBox;
    public final TextInputEditText commentEditText;
    public final LinearLayout commentStageContainer;
    public final TextInputLayout commentTextLayout;
    public final LinearLayout ratingStageContainer;
    public final TextView ratingTitle;
    /**
     * star1 to star5 are separate fields rather than an array, so code that treats them as a row
     * must list them in order itself.
     */
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;
    public final AppCompatImageView star4;
    public final AppCompatImageView star5;

    /**
     * Parameters are positional. The three LinearLayouts are the root, then the comment stage,
     * then the rating stage, and the four buttons are cancel, close comment, submit comment and
     * submit rating. Swapping two arguments of the same type still compiles but binds the wrong
     * view, so any caller other than bind must keep this order.
     */
    public DialogRatingConfirmationBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, CheckBox checkBox, TextInputEditText textInputEditText, LinearLayout linearLayout2, TextInputLayout textInputLayout, LinearLayout linearLayout3, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5) {
        this.rootLayout = linearLayout;
        this.cancelButton = materialButton;
        this.closeCommentButton = materialButton2;
        this.submitCommentButton = materialButton3;
        this.submitRatingButton = materialButton4;
        this.spoilerCheckBox = checkBox;
        this.commentEditText = textInputEditText;
        this.commentStageContainer = linearLayout2;
        this.commentTextLayout = textInputLayout;
        this.ratingStageContainer = linearLayout3;
        this.ratingTitle = textView;
        this.star1 = appCompatImageView;
        this.star2 = appCompatImageView2;
        this.star3 = appCompatImageView3;
        this.star4 = appCompatImageView4;
        this.star5 = appCompatImageView5;
    }

    /**
     * Runs fifteen nested lookups in the same order as the fields, and sets i to each ID just
     * before that ID is looked up. The first null ends the chain. For example, if star3 is
     * missing, star1 and star2 were found, i is star3, and star4 and star5 are never checked.
     */
    public static DialogRatingConfirmationBinding bind(View view) {
        int i = R.id.btn_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (materialButton != null) {
            i = R.id.btn_close_comment;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_close_comment);
            if (materialButton2 != null) {
                i = R.id.btn_submit_comment;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_submit_comment);
                if (materialButton3 != null) {
                    i = R.id.btn_submit_rating;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_submit_rating);
                    if (materialButton4 != null) {
                        i = R.id.cb_is_spoiler;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_spoiler);
                        if (checkBox != null) {
                            i = R.id.comment_edit_text;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.comment_edit_text);
                            if (textInputEditText != null) {
                                i = R.id.comment_stage_container;
                                // The local linearLayout is the comment stage and linearLayout2 is
                                // the rating stage. The root view is passed separately as the
                                // first constructor argument, so their numbering is shifted
                                // against the constructor's parameters.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.comment_stage_container);
                                if (linearLayout != null) {
                                    i = R.id.comment_text_layout;
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.comment_text_layout);
                                    if (textInputLayout != null) {
                                        i = R.id.rating_stage_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_stage_container);
                                        if (linearLayout2 != null) {
                                            i = R.id.rating_title;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.rating_title);
                                            if (textView != null) {
                                                i = R.id.star1;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.star1);
                                                if (appCompatImageView != null) {
                                                    i = R.id.star2;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.star2);
                                                    if (appCompatImageView2 != null) {
                                                        i = R.id.star3;
                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.star3);
                                                        if (appCompatImageView3 != null) {
                                                            i = R.id.star4;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.star4);
                                                            if (appCompatImageView4 != null) {
                                                                i = R.id.star5;
                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.star5);
                                                                if (appCompatImageView5 != null) {
                                                                    // The root is cast to LinearLayout here, so if view
                                                                    // is not of that type, bind fails with a
                                                                    // ClassCastException rather than the missing-view
                                                                    // error.
                                                                    return new DialogRatingConfirmationBinding((LinearLayout) view, materialButton, materialButton2, materialButton3, materialButton4, checkBox, textInputEditText, linearLayout, textInputLayout, linearLayout2, textView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the stored ID into its full
        // resource name for the message, and the error is thrown as a NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogRatingConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the root of this layout, which bind requires.
     * When z is true that root is then added to viewGroup, and a null viewGroup with z true fails
     * at addView.
     */
    public static DialogRatingConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rating_confirmation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout that bind took from the inflated view, not viewGroup, even when the
     * root was attached to a parent.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
