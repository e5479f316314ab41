/*
 * Holds typed references to the views of the item_profile_health_header layout, so callers can
 * fill them without looking each one up by id. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a view that is already
 * inflated. bind looks up eighteen children in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Fourteen of those children are kept as final
 * fields, and the instance holds no other state.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;

/**
 * Fifteen final fields: the root plus fourteen children. They are set once in the constructor and
 * never reassigned, so the binding stays tied to the view tree it was built from.
 */
public final class ItemProfileHealthHeaderBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView articleCreateRestrictionExpires;

    @NonNull
    public final TextView articleMuteExpires;

    @NonNull
    public final AppCompatImageView avatar;

    /**
     * Filled from the child with id ban_count. banCountContainer and banCountText come from
     * ban_count_container and ban_count_text, and the three banFor3Month fields follow the same
     * pattern with the ban_for_3_month_count ids.
     */
    @NonNull
    public final TextView banCount;

    @NonNull
    public final LinearLayout banCountContainer;

    @NonNull
    public final TextView banCountText;

    @NonNull
    public final TextView banFor3MonthCount;

    @NonNull
    public final LinearLayout banFor3MonthCountContainer;

    @NonNull
    public final TextView banFor3MonthCountText;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Button details;

    @NonNull
    public final TextView status;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView statusNote;

    /**
     * Arguments are assigned by position. Nine parameters share the TextView type and four share
     * LinearLayout, so a swapped argument in bind would still compile but attach the wrong view to
     * a field.
     */
    public ItemProfileHealthHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView3,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull LinearLayout linearLayout3, @NonNull TextView textView6, @NonNull ChipGroup chipGroup,
            @NonNull Button button, @NonNull TextView textView7, @NonNull LinearLayout linearLayout4,
            @NonNull TextView textView8) {
        this.rootView = linearLayout;
        this.articleCreateRestrictionExpires = textView;
        this.articleMuteExpires = textView2;
        this.avatar = appCompatImageView;
        this.banCount = textView3;
        this.banCountContainer = linearLayout2;
        this.banCountText = textView4;
        this.banFor3MonthCount = textView5;
        this.banFor3MonthCountContainer = linearLayout3;
        this.banFor3MonthCountText = textView6;
        this.chipGroup = chipGroup;
        this.details = button;
        this.status = textView7;
        this.statusContainer = linearLayout4;
        this.statusNote = textView8;
    }

    @NonNull
    public static ItemProfileHealthHeaderBinding bind(@NonNull View view) {
        // i always holds the id of the lookup being tried. When a lookup returns null, the
        // exception thrown after the nested checks names exactly that view. For example, if avatar
        // is found but ban_count is missing, i is R.id.ban_count when control falls through.
        int i = R.id.account;
        // The account chip must exist or bind throws, but it is not passed to the constructor or
        // kept. The same holds for content, counts_content and scrollView further down.
        Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.account);
        if (chip != null) {
            i = R.id.article_create_restriction_expires;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.article_create_restriction_expires);
            if (textView != null) {
                i = R.id.article_mute_expires;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.article_mute_expires);
                if (textView2 != null) {
                    i = R.id.avatar;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar);
                    if (appCompatImageView != null) {
                        i = R.id.ban_count;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.ban_count);
                        if (textView3 != null) {
                            i = R.id.ban_count_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ban_count_container);
                            if (linearLayout != null) {
                                i = R.id.ban_count_text;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.ban_count_text);
                                if (textView4 != null) {
                                    i = R.id.ban_for_3_month_count;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.ban_for_3_month_count);
                                    if (textView5 != null) {
                                        i = R.id.ban_for_3_month_count_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ban_for_3_month_count_container);
                                        if (linearLayout2 != null) {
                                            i = R.id.ban_for_3_month_count_text;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.ban_for_3_month_count_text);
                                            if (textView6 != null) {
                                                i = R.id.chipGroup;
                                                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
                                                if (chipGroup != null) {
                                                    i = R.id.content;
                                                    Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.content);
                                                    if (chip2 != null) {
                                                        i = R.id.counts_content;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.counts_content);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.details;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.details);
                                                            if (button != null) {
                                                                i = R.id.scrollView;
                                                                // The HorizontalScrollView is checked only for
                                                                // presence. The caller gets no field for it.
                                                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                if (horizontalScrollView != null) {
                                                                    i = R.id.status;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                                    if (textView7 != null) {
                                                                        i = R.id.status_container;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.status_container);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.status_note;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.status_note);
                                                                            if (textView8 != null) {
                                                                                // Reached only after all eighteen lookups returned
                                                                                // non-null. The root is cast to LinearLayout, and
                                                                                // the fourteen stored views are passed in the
                                                                                // constructor's parameter order.
                                                                                return new ItemProfileHealthHeaderBinding((LinearLayout) view, textView, textView2, appCompatImageView, textView3, linearLayout, textView4, textView5, linearLayout2, textView6, chipGroup, button, textView7, linearLayout4, textView8);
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
                }
            }
        }
        // getResourceName turns the numeric id in i into its resource name. A missing status_note
        // is therefore reported by that name rather than by an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileHealthHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching. The root's layout parameters are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileHealthHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false, even when a parent is given, because
        // LayoutInflater returns the parent instead of the inflated root when it attaches. The
        // parent here only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_profile_health_header, viewGroup, false);
        // When z is true, viewGroup must be non-null. addView appends the new view as the parent's
        // last child.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated root goes to bind, which checks every required child and builds the
        // binding.
        return bind(inflate);
    }
}
