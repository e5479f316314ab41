/*
 * Kotlin callback that fills an Intent with the extras for opening a comment through a deep link,
 * then returns Unit. The action picks the type string: 0 for an article comment, 1 for a release
 * comment, and anything else for a collection comment. The id, parent comment id and comment id
 * extras are written the same way in every case.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentDeepLinkIntentInitializer implements Function1 {

    public final int action;

    public final Long id;

    public final Long parentCommentId;

    public final Long commentId;

    public CommentDeepLinkIntentInitializer(Long l, Long l2, Long l3, int i) {
        this.action = i;
        this.id = l;
        this.parentCommentId = l2;
        this.commentId = l3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        switch (this.action) {
            case 0:
                intent.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_ARTICLE_COMMENT");
                // The boxed Long values go through the Serializable overload of putExtra, so id
                // and parentCommentId are stored as objects and may be null.
                intent.putExtra("ID_VALUE", this.id);
                intent.putExtra("PARENT_COMMENT_ID_VALUE", this.parentCommentId);
                // commentId is unboxed with longValue(), so it must not be null, or this line
                // throws NullPointerException.
                intent.putExtra("COMMENT_ID_VALUE", this.commentId.longValue());
                break;
            case 1:
                intent.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_RELEASE_COMMENT");
                intent.putExtra("ID_VALUE", this.id);
                intent.putExtra("PARENT_COMMENT_ID_VALUE", this.parentCommentId);
                intent.putExtra("COMMENT_ID_VALUE", this.commentId.longValue());
                break;
            default:
                intent.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_COLLECTION_COMMENT");
                intent.putExtra("ID_VALUE", this.id);
                intent.putExtra("PARENT_COMMENT_ID_VALUE", this.parentCommentId);
                intent.putExtra("COMMENT_ID_VALUE", this.commentId.longValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
