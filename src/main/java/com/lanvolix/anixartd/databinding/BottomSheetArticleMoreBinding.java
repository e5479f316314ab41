/*
 * Gives typed access to the rows of the bottom_sheet_article_more layout, a RelativeLayout root
 * holding twelve LinearLayout children identified by id. The inflate overloads inflate that layout
 * and pass it to bind. bind looks up each row in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it constructs the binding, whose final fields callers
 * read. All twelve rows are required, so none of those fields may be null.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class BottomSheetArticleMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the supplied view, so the layout root must
     * be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout copyLink;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final LinearLayout edit;

    @NonNull
    public final LinearLayout mute;

    @NonNull
    public final LinearLayout pin;

    @NonNull
    public final LinearLayout process;

    @NonNull
    public final LinearLayout report;

    @NonNull
    public final LinearLayout reposts;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final LinearLayout unmute;

    @NonNull
    public final LinearLayout unpin;

    @NonNull
    public final LinearLayout votes;

    /**
     * Checks the rows in declaration order, copyLink through votes; if share and votes are both
     * absent, the chain stops at share and only share is named in the exception.
     */
    @NonNull
    public static BottomSheetArticleMoreBinding bind(@NonNull View rootView) {


        // Updated before each lookup so the throw below can name the view that came back null.
        int id;
        missingId:
        {
            id = R.id.copyLink;
            // findChildViewById searches rootView's descendants; a matching view whose class is
            // not LinearLayout raises ClassCastException at this assignment.
            LinearLayout copyLink = ViewBindings.findChildViewById(rootView,  R.id.copyLink);
            if (copyLink != null) {

                id = R.id.delete;
                LinearLayout delete = ViewBindings.findChildViewById(rootView,  R.id.delete);
                if (delete != null) {


                    id = R.id.edit;
                    LinearLayout edit = ViewBindings.findChildViewById(rootView,  R.id.edit);
                    if (edit != null) {

                        id = R.id.mute;
                        LinearLayout mute = ViewBindings.findChildViewById(rootView,  R.id.mute);
                        if (mute != null) {

                            id = R.id.pin;
                            LinearLayout pin = ViewBindings.findChildViewById(rootView,  R.id.pin);
                            if (pin != null) {

                                id = R.id.process;
                                LinearLayout process = ViewBindings.findChildViewById(rootView,  R.id.process);
                                if (process != null) {

                                    id = R.id.report;
                                    LinearLayout report = ViewBindings.findChildViewById(rootView,  R.id.report);
                                    if (report != null) {

                                        id = R.id.reposts;
                                        LinearLayout reposts = ViewBindings.findChildViewById(rootView,  R.id.reposts);
                                        if (reposts != null) {


                                            id = R.id.share;
                                            LinearLayout share = ViewBindings.findChildViewById(rootView,  R.id.share);
                                            if (share != null) {


                                                id = R.id.unmute;
                                                LinearLayout unmute = ViewBindings.findChildViewById(rootView,  R.id.unmute);
                                                if (unmute != null) {


                                                    id = R.id.unpin;
                                                    LinearLayout unpin = ViewBindings.findChildViewById(rootView,  R.id.unpin);
                                                    if (unpin != null) {


                                                        id = R.id.votes;
                                                        LinearLayout votes = ViewBindings.findChildViewById(rootView,  R.id.votes);
                                                        if (votes != null) {


                                                            // Reached only after all twelve lookups returned
                                                            // views; the cast additionally requires the supplied
                                                            // root to be a RelativeLayout.
                                                            return new BottomSheetArticleMoreBinding((RelativeLayout) rootView, copyLink, delete, edit, mute, pin, process, report, reposts, share, unmute, unpin, votes);
                                                        }
                                                        // Taken when votes, the last row checked, is
                                                        // missing.
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;

                                    }
                                    break missingId;


                                }
                                // Taken when process is missing, after copyLink, delete, edit,
                                // mute and pin were found.
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;

                }
                break missingId;
            }

            // Taken when copyLink, the first row checked, is missing.
            break missingId;
        }

        // getResourceName converts the numeric id into its package:id/entry name, so a missing pin
        // row reports "Missing required view with ID: <package>:id/pin".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetArticleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetArticleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root; when
        // attachToParent is true the view is added explicitly below, which requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.bottom_sheet_article_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Assigns the references as given, with no null checks of its own.
     */
    public BottomSheetArticleMoreBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout copyLink,
            @NonNull LinearLayout delete,
            @NonNull LinearLayout edit,
            @NonNull LinearLayout mute,
            @NonNull LinearLayout pin,
            @NonNull LinearLayout process,
            @NonNull LinearLayout report,
            @NonNull LinearLayout reposts,
            @NonNull LinearLayout share,
            @NonNull LinearLayout unmute,
            @NonNull LinearLayout unpin,
            @NonNull LinearLayout votes
    ) {
        this.root = root;
        this.copyLink = copyLink;
        this.delete = delete;
        this.edit = edit;
        this.mute = mute;
        this.pin = pin;
        this.process = process;
        this.report = report;
        this.reposts = reposts;
        this.share = share;
        this.unmute = unmute;
        this.unpin = unpin;
        this.votes = votes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
