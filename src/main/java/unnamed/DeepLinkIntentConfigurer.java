/*
 * Fills the Intent passed in with the extras for a comment deep link, as the configuring function
 * of an activity start. Kind 0 marks the link as an article comment and any other kind as a
 * collection comment; both write the comment ID and parent comment ID under the same keys.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeepLinkIntentConfigurer implements Function1 {
    public final int kind;
    public final Long commentId;
    public final Long parentCommentId;

    public DeepLinkIntentConfigurer(Long commentId, Long parentCommentId, int i) {
        this.kind = i;
        this.commentId = commentId;
        this.parentCommentId = parentCommentId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent $this$startActivity = (Intent) obj;

                $this$startActivity.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_ARTICLE_COMMENT");
                // longValue unboxes the Long fields, so a null commentId or parentCommentId throws
                // NullPointerException after the type extra has already been written.
                $this$startActivity.putExtra("ID_VALUE", this.commentId.longValue());
                $this$startActivity.putExtra("PARENT_COMMENT_ID_VALUE", this.parentCommentId.longValue());
                return Unit.INSTANCE;
            default:
                Intent $this$startActivity2 = (Intent) obj;

                $this$startActivity2.putExtra("TYPE_VALUE", "DEEP_LINK_TYPE_COLLECTION_COMMENT");
                $this$startActivity2.putExtra("ID_VALUE", this.commentId.longValue());
                $this$startActivity2.putExtra("PARENT_COMMENT_ID_VALUE", this.parentCommentId.longValue());
                return Unit.INSTANCE;
        }
    }
}
