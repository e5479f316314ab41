/*
 * Declares no fields beyond those it inherits from Response.
 */
package com.lanvolix.anixartd.network.response.bookmarks

import com.lanvolix.anixartd.network.Response

class BookmarksImportResponse : Response()
