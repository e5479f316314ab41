/*
 * Holds typed references to every view of the release screen layout and resolves them all in one
 * pass. Both inflate overloads inflate R.layout.fragment_release without letting the inflater
 * attach it, optionally add it to a parent themselves, and pass the result to bind. bind looks up
 * each id among the root's descendants in a fixed order and stops at the first checked view that
 * is missing, throwing with that id's resource name. Otherwise it hands every reference to the
 * constructor, which stores them in public final fields. Included sub-layouts are wrapped in their
 * own nested binding objects, and getRoot returns the outer LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.CustomTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * view tree it was built from; a newly inflated tree needs a new binding.
 */
public final class FragmentReleaseBinding implements ViewBinding {
    /**
     * Outermost view of the layout: the exact view passed to bind, cast to LinearLayout, and the
     * value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.actions, which is the first id bind tries; if it is absent, bind throws
     * naming this id.
     */
    @NonNull
    public final RelativeLayout actions;

    /**
     * Floating button found under R.id.addToCollection; bind throws if it is missing.
     */
    @NonNull
    public final FloatingActionButton addToCollection;

    /**
     * Nested binding made by passing the view with id adult_warning to
     * IncludeAdultWaringBinding.bind, so the included layout's own children are resolved in the
     * same pass as this binding.
     */
    @NonNull
    public final IncludeAdultWaringBinding adultWarning;

    /**
     * Text found under R.id.announcement_date; a missing view makes bind throw with this id in the
     * message.
     */
    @NonNull
    public final TextView announcementDate;

    /**
     * Container found under R.id.announcement_layout; bind looks it up right after the
     * announcement date and requires it.
     */
    @NonNull
    public final RelativeLayout announcementLayout;

    /**
     * Floating button found under R.id.back; like the other three floating buttons it is required
     * and cast to FloatingActionButton.
     */
    @NonNull
    public final FloatingActionButton back;

    /**
     * Image found under R.id.backgroundPoster; the lookup result is cast, so a view of a different
     * class under this id fails with a ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final AppCompatImageView backgroundPoster;

    /**
     * Nested binding for the view with id badges, built through ReleaseBadgesBinding.bind as soon
     * as that view is found.
     */
    @NonNull
    public final ReleaseBadgesBinding badges;

    /**
     * Nested binding for the view with id collections, built through
     * ReleaseCollectionsBinding.bind before any later id is looked up.
     */
    @NonNull
    public final ReleaseCollectionsBinding collections;

    /**
     * Nested binding for the view with id comments, built through CommentsBinding.bind.
     */
    @NonNull
    public final CommentsBinding comments;

    /**
     * Found under R.id.end_buttons with no null check, so bind goes on whether or not the layout
     * contains this id and stores whatever the lookup returned.
     */
    @NonNull
    public final LinearLayout endButtons;

    /**
     * Nested binding for the included error view, built through ErrorBinding.bind once the view
     * with id error is found.
     */
    @NonNull
    public final ErrorBinding error;

    /**
     * Nested binding for the view with id info, built through ReleaseInfoBinding.bind.
     */
    @NonNull
    public final ReleaseInfoBinding info;

    /**
     * Container found under R.id.last_episode_update_info; required by bind.
     */
    @NonNull
    public final RelativeLayout lastEpisodeUpdateInfo;

    /**
     * Text found under R.id.last_episode_update_info_text; bind checks it right after its
     * neighbour last_episode_update_info.
     */
    @NonNull
    public final TextView lastEpisodeUpdateInfoText;

    /**
     * Image found under R.id.more; required, and cast to AppCompatImageView like the two poster
     * images.
     */
    @NonNull
    public final AppCompatImageView more;

    /**
     * Scroll container found under R.id.nested_scroll_view; bind throws if it is missing.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Nested binding for the view with id panel, built through ReleasePanelBinding.bind.
     */
    @NonNull
    public final ReleasePanelBinding panel;

    /**
     * Image found under R.id.poster; required, and checked just before the poster layout.
     */
    @NonNull
    public final AppCompatImageView poster;

    /**
     * Found under R.id.poster_layout with no null check and without updating the id kept for the
     * error message, so its absence neither stops bind nor shows up in an exception.
     */
    @NonNull
    public final ConstraintLayout posterLayout;

    /**
     * Progress bar found under R.id.progressBarFull; required.
     */
    @NonNull
    public final ProgressBar progressBarFull;

    /**
     * Floating button found under R.id.random; required.
     */
    @NonNull
    public final FloatingActionButton random;

    /**
     * Nested binding for the view with id rating, built through ReleaseRatingBinding.bind.
     */
    @NonNull
    public final ReleaseRatingBinding rating;

    /**
     * Nested binding for the view with id recommended, built through
     * ReleaseRecommendedBinding.bind.
     */
    @NonNull
    public final ReleaseRecommendedBinding recommended;

    /**
     * Swipe-to-refresh container found under R.id.refresh; bind throws if it is absent.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Nested binding for the view with id related, built through ReleaseRelatedBinding.bind.
     */
    @NonNull
    public final ReleaseRelatedBinding related;

    /**
     * Floating button found under R.id.release_type_notification_preferences; required.
     */
    @NonNull
    public final FloatingActionButton releaseTypeNotificationPreferences;

    /**
     * Nested binding for the view with id screenshots, built through
     * ReleaseScreenshotsBinding.bind.
     */
    @NonNull
    public final ReleaseScreenshotsBinding screenshots;

    /**
     * Nested binding for the view with id stats, built through ReleaseStatsBinding.bind.
     */
    @NonNull
    public final ReleaseStatsBinding stats;

    /**
     * Found under R.id.status_bar_scrim and kept as a plain View with no cast, so any view class
     * under that id is accepted; only its presence is checked.
     */
    @NonNull
    public final View statusBarScrim;

    /**
     * Found under R.id.title and cast to CustomTextView, so the layout must use that class for
     * this id or the cast throws.
     */
    @NonNull
    public final CustomTextView title;

    /**
     * Text found under R.id.title_en; required.
     */
    @NonNull
    public final TextView titleEn;

    /**
     * Container found under R.id.title_info; required.
     */
    @NonNull
    public final LinearLayout titleInfo;

    /**
     * Text found under R.id.tvAgeRating; required.
     */
    @NonNull
    public final TextView tvAgeRating;

    /**
     * Nested binding for the view with id unavailable, built through
     * IncludeReleaseUnavailableBinding.bind.
     */
    @NonNull
    public final IncludeReleaseUnavailableBinding unavailable;

    /**
     * Nested binding for the view with id video_banners, built through
     * ReleaseVideoBannersBinding.bind.
     */
    @NonNull
    public final ReleaseVideoBannersBinding videoBanners;

    /**
     * Container found under R.id.watch; it is the first of the six watch-related lookups that
     * close the bind chain.
     */
    @NonNull
    public final RelativeLayout watch;

    /**
     * Container found under R.id.watch_blocked; required.
     */
    @NonNull
    public final RelativeLayout watchBlocked;

    /**
     * Container found under R.id.watch_disabled; required.
     */
    @NonNull
    public final RelativeLayout watchDisabled;

    /**
     * Container found under R.id.watch_layout; required.
     */
    @NonNull
    public final RelativeLayout watchLayout;

    /**
     * Container found under R.id.watch_loading; required.
     */
    @NonNull
    public final RelativeLayout watchLoading;

    /**
     * Found under R.id.watch_panel, the last lookup in bind; the binding is constructed only after
     * this one is found.
     */
    @NonNull
    public final LinearLayout watchPanel;

    /**
     * Stores views that are already resolved; it does no lookups or checks of its own. Arguments
     * are positional and many share a type (nine RelativeLayouts, five LinearLayouts, four
     * floating buttons, four TextViews), so swapping two of the same type still compiles but
     * points fields at the wrong views. The single call in bind must match this order exactly.
     * Parameter names do not follow field names: for example, linearLayout3 becomes endButtons and
     * linearLayout4 becomes titleInfo.
     */
    public FragmentReleaseBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
                                   @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout2,
                                   @NonNull FloatingActionButton floatingActionButton,
                                   @NonNull IncludeAdultWaringBinding includeAdultWaringBinding,
                                   @NonNull TextView textView, @NonNull RelativeLayout relativeLayout3,
                                   @NonNull FloatingActionButton floatingActionButton2,
                                   @NonNull AppCompatImageView appCompatImageView,
                                   @NonNull ReleaseBadgesBinding releaseBadgesBinding,
                                   @NonNull ReleaseCollectionsBinding releaseCollectionsBinding,
                                   @NonNull CommentsBinding commentsBinding,
                                   @NonNull LinearLayout linearLayout3, @NonNull ErrorBinding errorBinding,
                                   @NonNull ReleaseInfoBinding releaseInfoBinding,
                                   @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView2,
                                   @NonNull AppCompatImageView appCompatImageView2,
                                   @NonNull NestedScrollView nestedScrollView,
                                   @NonNull ReleasePanelBinding releasePanelBinding,
                                   @NonNull AppCompatImageView appCompatImageView3,
                                   @NonNull ConstraintLayout constraintLayout,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull FloatingActionButton floatingActionButton3,
                                   @NonNull ReleaseRatingBinding releaseRatingBinding,
                                   @NonNull ReleaseRecommendedBinding releaseRecommendedBinding,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                   @NonNull ReleaseRelatedBinding releaseRelatedBinding,
                                   @NonNull FloatingActionButton floatingActionButton4,
                                   @NonNull ReleaseScreenshotsBinding releaseScreenshotsBinding,
                                   @NonNull ReleaseStatsBinding releaseStatsBinding, @NonNull View view,
                                   @NonNull CustomTextView customTextView, @NonNull TextView textView3,
                                   @NonNull LinearLayout linearLayout4, @NonNull TextView textView4,
                                   @NonNull IncludeReleaseUnavailableBinding includeReleaseUnavailableBinding,
                                   @NonNull ReleaseVideoBannersBinding releaseVideoBannersBinding,
                                   @NonNull RelativeLayout relativeLayout5,
                                   @NonNull RelativeLayout relativeLayout6,
                                   @NonNull RelativeLayout relativeLayout7,
                                   @NonNull RelativeLayout relativeLayout8,
                                   @NonNull RelativeLayout relativeLayout9,
                                   @NonNull LinearLayout linearLayout5) {
        // The first argument is the very view bind was given, so the root field and the lookups
        // share one tree.
        this.rootView = linearLayout;
        this.actions = relativeLayout;
        this.addToCollection = floatingActionButton;
        this.adultWarning = includeAdultWaringBinding;
        this.announcementDate = textView;
        this.announcementLayout = relativeLayout3;
        this.back = floatingActionButton2;
        this.backgroundPoster = appCompatImageView;
        this.badges = releaseBadgesBinding;
        this.collections = releaseCollectionsBinding;
        this.comments = commentsBinding;
        // Receives the end_buttons lookup result exactly as bind passed it, checked or not.
        this.endButtons = linearLayout3;
        this.error = errorBinding;
        this.info = releaseInfoBinding;
        this.lastEpisodeUpdateInfo = relativeLayout4;
        this.lastEpisodeUpdateInfoText = textView2;
        this.more = appCompatImageView2;
        this.nestedScrollView = nestedScrollView;
        this.panel = releasePanelBinding;
        this.poster = appCompatImageView3;
        // Receives the poster_layout lookup result as passed, with the same lack of a check as
        // endButtons.
        this.posterLayout = constraintLayout;
        this.progressBarFull = progressBar;
        this.random = floatingActionButton3;
        this.rating = releaseRatingBinding;
        this.recommended = releaseRecommendedBinding;
        this.refresh = swipeRefreshLayout;
        this.related = releaseRelatedBinding;
        this.releaseTypeNotificationPreferences = floatingActionButton4;
        this.screenshots = releaseScreenshotsBinding;
        this.stats = releaseStatsBinding;
        this.statusBarScrim = view;
        this.title = customTextView;
        this.titleEn = textView3;
        this.titleInfo = linearLayout4;
        this.tvAgeRating = textView4;
        this.unavailable = includeReleaseUnavailableBinding;
        this.videoBanners = releaseVideoBannersBinding;
        this.watch = relativeLayout5;
        this.watchBlocked = relativeLayout6;
        this.watchDisabled = relativeLayout7;
        this.watchLayout = relativeLayout8;
        this.watchLoading = relativeLayout9;
        this.watchPanel = linearLayout5;
    }

    /**
     * Resolves every view by id in one pass and returns a binding only when every checked lookup
     * succeeds. Before each lookup the step stores the id it is about to try in i, so a failed
     * check falls straight out of the nested ifs to the throw with i naming exactly that id. For
     * example, if watch_blocked is missing, watch has already been found, i equals
     * R.id.watch_blocked, and the message carries that resource name.
     */
    @NonNull
    public static FragmentReleaseBinding bind(@NonNull View view) {
        // The order of these checks decides which id is reported when several are missing, because
        // only the first failure reaches the throw.
        int i = R.id.actions;
        // findChildViewById searches the descendants of view, not view itself, so the root's own
        // id is never matched here.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            // actions_loading and actions_panel must both exist for bind to get past this point.
            i = R.id.actions_loading;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.actions_panel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.addToCollection;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                    if (floatingActionButton != null) {
                        i = R.id.adult_warning;
                        // Includes are fetched as plain View and then wrapped by their own binding
                        // class before the next id is tried.
                        View adultWarningView = ViewBindings.findChildViewById(view, i);
                        if (adultWarningView != null) {
                            // Built immediately, so an exception thrown inside the nested bind
                            // propagates out of this method before any later id is looked up.
                            IncludeAdultWaringBinding bind = IncludeAdultWaringBinding.bind(adultWarningView);
                            i = R.id.announcement_date;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.announcement_layout;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout3 != null) {
                                    i = R.id.back;
                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                                    if (floatingActionButton2 != null) {
                                        i = R.id.backgroundPoster;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView != null) {
                                            i = R.id.badges;
                                            View badgesView = ViewBindings.findChildViewById(view, i);
                                            if (badgesView != null) {
                                                ReleaseBadgesBinding bind2 = ReleaseBadgesBinding.bind(badgesView);
                                                i = R.id.collections;
                                                View collectionsView = ViewBindings.findChildViewById(view, i);
                                                if (collectionsView != null) {
                                                    ReleaseCollectionsBinding bind3 = ReleaseCollectionsBinding.bind(collectionsView);
                                                    i = R.id.comments;
                                                    View commentsView = ViewBindings.findChildViewById(view, i);
                                                    if (commentsView != null) {
                                                        CommentsBinding bind4 = CommentsBinding.bind(commentsView);
                                                        i = R.id.container;
                                                        // A layout without R.id.container fails here;
                                                        // presence is all this step checks.
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                                                        if (coordinatorLayout != null) {
                                                            // i is set but has no null check to act on, and the
                                                            // next step overwrites it before any throw can read
                                                            // it.
                                                            i = R.id.end_buttons;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            i = R.id.error;
                                                            View errorView = ViewBindings.findChildViewById(view, i);
                                                            if (errorView != null) {
                                                                ErrorBinding bind5 = ErrorBinding.bind(errorView);
                                                                i = R.id.info;
                                                                View infoView = ViewBindings.findChildViewById(view, i);
                                                                if (infoView != null) {
                                                                    ReleaseInfoBinding bind6 = ReleaseInfoBinding.bind(infoView);
                                                                    i = R.id.last_episode_update_info;
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout4 != null) {
                                                                        i = R.id.last_episode_update_info_text;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView2 != null) {
                                                                            i = R.id.more;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (appCompatImageView2 != null) {
                                                                                i = R.id.nested_scroll_view;
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                                                if (nestedScrollView != null) {
                                                                                    i = R.id.panel;
                                                                                    View panelView = ViewBindings.findChildViewById(view, i);
                                                                                    if (panelView != null) {
                                                                                        ReleasePanelBinding bind7 = ReleasePanelBinding.bind(panelView);
                                                                                        i = R.id.poster;
                                                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (appCompatImageView3 != null) {
                                                                                            // Uses R.id.poster_layout directly instead of going
                                                                                            // through i, and has no check, so i still holds
                                                                                            // R.id.poster until the progress bar step.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.poster_layout);
                                                                                            i = R.id.progressBarFull;
                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                            if (progressBar != null) {
                                                                                                i = R.id.random;
                                                                                                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                                                                                                if (floatingActionButton3 != null) {
                                                                                                    i = R.id.rating;
                                                                                                    View ratingView = ViewBindings.findChildViewById(view, i);
                                                                                                    if (ratingView != null) {
                                                                                                        ReleaseRatingBinding bind8 = ReleaseRatingBinding.bind(ratingView);
                                                                                                        i = R.id.recommended;
                                                                                                        View recommendedView = ViewBindings.findChildViewById(view, i);
                                                                                                        if (recommendedView != null) {
                                                                                                            ReleaseRecommendedBinding bind9 = ReleaseRecommendedBinding.bind(recommendedView);
                                                                                                            i = R.id.refresh;
                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                i = R.id.related;
                                                                                                                View relatedView = ViewBindings.findChildViewById(view, i);
                                                                                                                if (relatedView != null) {
                                                                                                                    ReleaseRelatedBinding bind10 = ReleaseRelatedBinding.bind(relatedView);
                                                                                                                    i = R.id.release_type_notification_preferences;
                                                                                                                    FloatingActionButton floatingActionButton4 = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (floatingActionButton4 != null) {
                                                                                                                        i = R.id.screenshots;
                                                                                                                        View screenshotsView = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (screenshotsView != null) {
                                                                                                                            ReleaseScreenshotsBinding bind11 = ReleaseScreenshotsBinding.bind(screenshotsView);
                                                                                                                            i = R.id.stats;
                                                                                                                            View statsView = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (statsView != null) {
                                                                                                                                ReleaseStatsBinding bind12 = ReleaseStatsBinding.bind(statsView);
                                                                                                                                i = R.id.status_bar_scrim;
                                                                                                                                // Kept as a plain View, so only the existence of
                                                                                                                                // this id matters.
                                                                                                                                View statusBarScrimView = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (statusBarScrimView != null) {
                                                                                                                                    i = R.id.title;
                                                                                                                                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (customTextView != null) {
                                                                                                                                        i = R.id.title_en;
                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            i = R.id.title_info;
                                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                                i = R.id.tvAgeRating;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i = R.id.unavailable;
                                                                                                                                                    View unavailableView = ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (unavailableView != null) {
                                                                                                                                                        IncludeReleaseUnavailableBinding bind13 = IncludeReleaseUnavailableBinding.bind(unavailableView);
                                                                                                                                                        i = R.id.video_banners;
                                                                                                                                                        View videoBannersView = ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (videoBannersView != null) {
                                                                                                                                                            ReleaseVideoBannersBinding bind14 = ReleaseVideoBannersBinding.bind(videoBannersView);
                                                                                                                                                            i = R.id.watch;
                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                i = R.id.watch_blocked;
                                                                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                                    i = R.id.watch_disabled;
                                                                                                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (relativeLayout7 != null) {
                                                                                                                                                                        i = R.id.watch_layout;
                                                                                                                                                                        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (relativeLayout8 != null) {
                                                                                                                                                                            i = R.id.watch_loading;
                                                                                                                                                                            RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (relativeLayout9 != null) {
                                                                                                                                                                                i = R.id.watch_panel;
                                                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                                                                    // Reached only when every checked lookup succeeded.
                                                                                                                                                                                    // The outer view is cast to LinearLayout here, so
                                                                                                                                                                                    // passing a view of another class fails with a
                                                                                                                                                                                    // ClassCastException even when all the children
                                                                                                                                                                                    // exist. The argument order must mirror the
                                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                                    return new FragmentReleaseBinding((LinearLayout) view, relativeLayout, relativeLayout2, linearLayout, floatingActionButton, bind, textView, relativeLayout3, floatingActionButton2, appCompatImageView, bind2, bind3, bind4, linearLayout2, bind5, bind6, relativeLayout4, textView2, appCompatImageView2, nestedScrollView, bind7, appCompatImageView3, constraintLayout, progressBar, floatingActionButton3, bind8, bind9, swipeRefreshLayout, bind10, floatingActionButton4, bind11, bind12, statusBarScrimView, customTextView, textView3, linearLayout3, textView4, bind13, bind14, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, linearLayout4);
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
        // Every failed check ends here. getResourceName turns the numeric id in i into a readable
        // name of the form package:type/entry, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shortcut with no parent and no attaching; the caller must place getRoot() in a container
     * itself.
     */
    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the release layout and binds it. A non-null parent is handed to the inflater only
     * with attachToRoot false, so the inflater can use it for layout parameters without attaching.
     * Attaching is done here by addView when z is true, and z being true therefore needs a
     * non-null viewGroup.
     */
    @NonNull
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent, which bind needs as its LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_release, viewGroup, false);
        // With z true and a null viewGroup, the addView call throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs on the freshly inflated root whether or not it was attached.
        return bind(inflate);
    }

    /**
     * Satisfies ViewBinding by returning the outer LinearLayout stored at construction.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
