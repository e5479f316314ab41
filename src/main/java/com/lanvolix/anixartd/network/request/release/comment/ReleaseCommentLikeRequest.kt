/*
 * Declares an empty class with no fields, methods or state.
 */
package com.lanvolix.anixartd.network.request.release.comment

class ReleaseCommentLikeRequest
