/*
 * Binds the item_article_footer layout: a LinearLayout root holding the author login, comment and
 * repost counters with their containers, a vote total, and plus and minus vote controls that each
 * have active and inactive variants. Inflation goes through the three-argument inflate, which then
 * calls bind. bind first resolves all twelve views and only then checks them one by one, so every
 * lookup runs even when an early one comes back null. The first null in check order decides which
 * id the NullPointerException names.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleFooterBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView authorLogin;
    public final TextView commentCount;
    public final LinearLayout comments;
    public final TextView repostCount;
    public final LinearLayout reposts;
    /**
     * voteMinus, voteMinusActive and voteMinusInactive, and likewise the three votePlus fields,
     * are separate required views, so the layout must provide all six.
     */
    public final RelativeLayout voteMinus;
    public final RelativeLayout voteMinusActive;
    public final RelativeLayout voteMinusInactive;
    public final RelativeLayout votePlus;
    public final RelativeLayout votePlusActive;
    public final RelativeLayout votePlusInactive;
    public final TextView votes;

    public ItemArticleFooterBinding(
            LinearLayout rootView,
            TextView authorLogin,
            TextView commentCount,
            LinearLayout comments,
            TextView repostCount,
            LinearLayout reposts,
            RelativeLayout voteMinus,
            RelativeLayout voteMinusActive,
            RelativeLayout voteMinusInactive,
            RelativeLayout votePlus,
            RelativeLayout votePlusActive,
            RelativeLayout votePlusInactive,
            TextView votes
    ) {
        this.rootLayout = rootView;
        this.authorLogin = authorLogin;
        this.commentCount = commentCount;
        this.comments = comments;
        this.repostCount = repostCount;
        this.reposts = reposts;
        this.voteMinus = voteMinus;
        this.voteMinusActive = voteMinusActive;
        this.voteMinusInactive = voteMinusInactive;
        this.votePlus = votePlus;
        this.votePlusActive = votePlusActive;
        this.votePlusInactive = votePlusInactive;
        this.votes = votes;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Надуваем макет item_article_footer.xml без родителя.
     */
    public static ItemArticleFooterBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent for layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Надуваем макет item_article_footer.xml с опциональным родителем и флагом прикрепления.
     */
    public static ItemArticleFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_article_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязываем уже надутый View.
     */
    public static ItemArticleFooterBinding bind(View view) {
        // findChildViewById is generic, so each result is cast to its variable's declared widget
        // type; a view with the right id but a different class fails with ClassCastException at
        // the assignment, before any null check.
        TextView authorLogin = ViewBindings.findChildViewById(view, R.id.authorLogin);
        // The comment counter is found through R.id.comment_count while the field is commentCount;
        // renaming the id or the field must keep this pairing, and the check below uses the same
        // id.
        TextView commentCount = ViewBindings.findChildViewById(view, R.id.comment_count);
        LinearLayout comments = ViewBindings.findChildViewById(view, R.id.comments);
        TextView repostCount = ViewBindings.findChildViewById(view, R.id.repostCount);
        LinearLayout reposts = ViewBindings.findChildViewById(view, R.id.reposts);
        RelativeLayout voteMinus = ViewBindings.findChildViewById(view, R.id.voteMinus);
        RelativeLayout voteMinusActive = ViewBindings.findChildViewById(view, R.id.voteMinusActive);
        RelativeLayout voteMinusInactive = ViewBindings.findChildViewById(view, R.id.voteMinusInactive);
        RelativeLayout votePlus = ViewBindings.findChildViewById(view, R.id.votePlus);
        RelativeLayout votePlusActive = ViewBindings.findChildViewById(view, R.id.votePlusActive);
        RelativeLayout votePlusInactive = ViewBindings.findChildViewById(view, R.id.votePlusInactive);
        TextView votes = ViewBindings.findChildViewById(view, R.id.votes);

        // Проверяем, что все найдены, выбрасываем NPE, если кто-то пропущен
        if (authorLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.authorLogin));
        }
        // Order only affects the message. Each check throws, so if both comments and votes are
        // absent, the exception names comments, the earlier check, and votes is never reported.
        if (commentCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.comment_count));
        }
        if (comments == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.comments));
        }
        if (repostCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.repostCount));
        }
        if (reposts == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.reposts));
        }
        if (voteMinus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.voteMinus));
        }
        if (voteMinusActive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.voteMinusActive));
        }
        if (voteMinusInactive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.voteMinusInactive));
        }
        if (votePlus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.votePlus));
        }
        if (votePlusActive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.votePlusActive));
        }
        if (votePlusInactive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.votePlusInactive));
        }
        if (votes == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.votes));
        }

        // Reached only when all twelve views were found; the root cast requires a LinearLayout and
        // otherwise throws ClassCastException.
        return new ItemArticleFooterBinding(
                (LinearLayout) view,
                authorLogin,
                commentCount,
                comments,
                repostCount,
                reposts,
                voteMinus,
                voteMinusActive,
                voteMinusInactive,
                votePlus,
                votePlusActive,
                votePlusInactive,
                votes
        );
    }
}
