/*
 * Declares a class holding a ReleaseComment as a read-only property.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment

class OnUpdateReleaseCommentReplyCount(val releaseComment: ReleaseComment)
