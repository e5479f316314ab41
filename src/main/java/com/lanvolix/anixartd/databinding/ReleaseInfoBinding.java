/*
 * Wraps the release_info layout so callers reach its twenty-one named child views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.release_info and hands the root to bind. bind can also be called directly on a root
 * inflated elsewhere, and it resolves every child in a fixed order before constructing the
 * binding. A layout lacking any listed id fails inside bind with that id's resource name, so no
 * binding with an unset field is ever returned. The root must be a LinearLayout, since bind casts
 * it to one once all children are found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; inflating the layout again needs a new binding object.
 */
public final class ReleaseInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final ExpandableTextView description;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final LinearLayout errorLayoutInfo;
    /**
     * Found under R.id.expand, so the field name does not match the id in the layout file.
     */
    @NonNull
    public final MaterialButton expandButton;
    @NonNull
    public final AppCompatImageView iconCountry;
    @NonNull
    public final TextView liteVersionInfo;
    @NonNull
    public final RelativeLayout liteVersionInfoLayout;
    /**
     * Found under R.id.note; noteLayout below is found under R.id.note_layout.
     */
    @NonNull
    public final TextView note;
    @NonNull
    public final FrameLayout noteLayout;
    @NonNull
    public final LinearLayout progressBar;
    @NonNull
    public final AppCompatButton repeatInfo;
    @NonNull
    public final LinearLayout scheduleLayout;
    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final LinearLayout studioLayout;
    /**
     * The layout's top-level LinearLayout, the same object passed to bind; getRoot returns it so
     * the whole tree can be added to a container or set as content.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The six fields ending in Text come from the tv-prefixed ids, e.g. countryText from
     * R.id.tvCountry and studioText from R.id.tvStudio.
     */
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView episodesText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView scheduleText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView studioText;

    /**
     * Stores the root and each child unchanged and does no lookups or checks of its own, so a
     * caller other than bind is responsible for passing views that come from the same release_info
     * tree.
     */
    public ReleaseInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryLayout,
                               @NonNull ExpandableTextView description,
                               @NonNull LinearLayout episodesLayout, @NonNull LinearLayout errorLayoutInfo, @NonNull MaterialButton expandButton, @NonNull AppCompatImageView iconCountry,
                               @NonNull TextView liteVersionInfo, @NonNull RelativeLayout liteVersionInfoLayout, @NonNull TextView note, @NonNull FrameLayout noteLayout,
                               @NonNull LinearLayout progressBar, @NonNull AppCompatButton repeatInfo, @NonNull LinearLayout scheduleLayout, @NonNull LinearLayout sourceLayout,
                               @NonNull LinearLayout studioLayout, @NonNull TextView countryText, @NonNull TextView episodesText, @NonNull TextView genresText,
                               @NonNull TextView scheduleText, @NonNull TextView sourceText, @NonNull TextView studioText) {
        this.rootView = rootView;
        this.countryLayout = countryLayout;
        this.description = description;
        this.episodesLayout = episodesLayout;
        this.errorLayoutInfo = errorLayoutInfo;
        this.expandButton = expandButton;
        this.iconCountry = iconCountry;
        this.liteVersionInfo = liteVersionInfo;
        this.liteVersionInfoLayout = liteVersionInfoLayout;
        this.note = note;
        this.noteLayout = noteLayout;
        this.progressBar = progressBar;
        this.repeatInfo = repeatInfo;
        this.scheduleLayout = scheduleLayout;
        this.sourceLayout = sourceLayout;
        this.studioLayout = studioLayout;
        this.countryText = countryText;
        this.episodesText = episodesText;
        this.genresText = genresText;
        this.scheduleText = scheduleText;
        this.sourceText = sourceText;
        this.studioText = studioText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes and attaches
        // nothing; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates release_info and binds it. parent, when given, lets LayoutInflater turn the root's
     * layout_ attributes into matching LayoutParams.
     */
    @NonNull
    public static ReleaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; with true
        // it would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.release_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if a view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Resolves each child by id and returns a binding only when all twenty-one are present;
     * otherwise it throws.
     */
    @NonNull
    public static ReleaseInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed once control reaches the throw below.
        int id;
        // A nested if proceeds only on a found view, and only the innermost branch returns. A null
        // at any depth skips the rest of the chain and falls out of this block to the error path.
        missingId:
        {
            // Worked case: if countryLayout and description are found but episodesLayout is not,
            // id is left at R.id.episodesLayout and the message names it, even if later ids are
            // also absent. Only the first missing view in this order is reported.
            id = R.id.countryLayout;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout != null) {
                id = R.id.description;
                // findChildViewById searches the root's descendants rather than the root itself,
                // and returns null when none has the id.
                ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.episodesLayout;
                    LinearLayout episodesLayout = ViewBindings.findChildViewById(rootView, id);
                    if (episodesLayout != null) {
                        id = R.id.error_layout_info;
                        LinearLayout errorLayoutInfo = ViewBindings.findChildViewById(rootView, id);
                        if (errorLayoutInfo != null) {
                            id = R.id.expand;
                            MaterialButton expandButton = ViewBindings.findChildViewById(rootView, id);
                            if (expandButton != null) {
                                id = R.id.iconCountry;
                                AppCompatImageView iconCountry = ViewBindings.findChildViewById(rootView, id);
                                if (iconCountry != null) {
                                    id = R.id.lite_version_info;
                                    TextView liteVersionInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (liteVersionInfo != null) {
                                        id = R.id.lite_version_info_layout;
                                        RelativeLayout liteVersionInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (liteVersionInfoLayout != null) {
                                            id = R.id.note;
                                            TextView note = ViewBindings.findChildViewById(rootView, id);
                                            if (note != null) {
                                                id = R.id.note_layout;
                                                FrameLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (noteLayout != null) {
                                                    id = R.id.progress_bar;
                                                    LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBar != null) {
                                                        id = R.id.repeat_info;
                                                        AppCompatButton repeatInfo = ViewBindings.findChildViewById(rootView, id);
                                                        if (repeatInfo != null) {
                                                            id = R.id.scheduleLayout;
                                                            LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (scheduleLayout != null) {
                                                                id = R.id.sourceLayout;
                                                                LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (sourceLayout != null) {
                                                                    id = R.id.studioLayout;
                                                                    LinearLayout studioLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (studioLayout != null) {
                                                                        id = R.id.tvCountry;
                                                                        TextView countryText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (countryText != null) {
                                                                            id = R.id.tvEpisodes;
                                                                            TextView episodesText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (episodesText != null) {
                                                                                id = R.id.tvGenres;
                                                                                TextView genresText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (genresText != null) {
                                                                                    id = R.id.tvSchedule;
                                                                                    TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (scheduleText != null) {
                                                                                        id = R.id.tvSource;
                                                                                        TextView sourceText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sourceText != null) {
                                                                                            id = R.id.tvStudio;
                                                                                            TextView studioText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (studioText != null) {
                                                                                                // The root cast happens only after every child was
                                                                                                // found, so a root that is not a LinearLayout throws
                                                                                                // ClassCastException here instead of the
                                                                                                // missing-view exception.
                                                                                                return new ReleaseInfoBinding((LinearLayout) rootView, countryLayout,
                                                                                                        description, episodesLayout, errorLayoutInfo, expandButton,
                                                                                                        iconCountry, liteVersionInfo, liteVersionInfoLayout, note, noteLayout,
                                                                                                        progressBar, repeatInfo, scheduleLayout, sourceLayout, studioLayout,
                                                                                                        countryText, episodesText, genresText, scheduleText, sourceText,
                                                                                                        studioText);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form, so the message points at a layout entry rather than a bare
        // number.
        final String idMissing = rootView.getResources().getResourceName(id);
        // No binding object exists yet at this point, so nothing is left partly bound when the
        // exception propagates to the inflate or bind caller.
        throw new NullPointerException("Missing required view with ID: ".concat(idMissing));
    }
}
