/*
 * Wraps the profile_social layout, a RelativeLayout root containing five AppCompatImageView
 * buttons, one of them for adding a social entry. Both inflate overloads route through bind, which
 * resolves the buttons by id one after another and constructs the binding only after all five are
 * found. The root is exposed twice, as rootField through getRoot and again as the layout field, so
 * both refer to the same RelativeLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ProfileSocialBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootField;

    @NonNull
    public final AppCompatImageView btnDiscord;

    @NonNull
    public final AppCompatImageView btnSocialAdd;

    @NonNull
    public final AppCompatImageView btnTelegram;

    @NonNull
    public final AppCompatImageView btnTiktok;

    @NonNull
    public final AppCompatImageView btnVk;

    /**
     * Holds the same RelativeLayout as rootField; bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout layout;

    public ProfileSocialBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull RelativeLayout relativeLayout2) {
        this.rootField = relativeLayout;
        this.btnDiscord = appCompatImageView;
        this.btnSocialAdd = appCompatImageView2;
        this.btnTelegram = appCompatImageView3;
        this.btnTiktok = appCompatImageView4;
        this.btnVk = appCompatImageView5;
        this.layout = relativeLayout2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static ProfileSocialBinding bind(@NonNull View view) {
        // The lookup order is btnDiscord, btnSocialAdd, btnTelegram, btnTiktok, btnVk; i tracks
        // the current id, so if btnTelegram is missing while the first two exist, the exception
        // message carries the resource name of R.id.btnTelegram.
        int i = R.id.btnDiscord;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.btnSocialAdd;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.btnTelegram;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView3 != null) {
                    i = R.id.btnTiktok;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView4 != null) {
                        i = R.id.btnVk;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView5 != null) {
                            // Only reached once every button exists; casting the root to
                            // RelativeLayout throws ClassCastException if the layout root is of
                            // another type.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new ProfileSocialBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProfileSocialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileSocialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToParent false applies the parent's layout params
        // while returning the RelativeLayout itself, which bind requires.
        View inflate = layoutInflater.inflate(R.layout.profile_social, viewGroup, false);
        // When attaching is requested, addView runs here, after inflation and before bind, so a
        // failing bind still leaves the view in the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
