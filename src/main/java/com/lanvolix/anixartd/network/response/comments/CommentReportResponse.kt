/*
 * Response subclass that adds no members, so it carries only Response's own state.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.network.Response

class CommentReportResponse : Response()
