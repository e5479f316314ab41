/*
 * Bookmark transfer reply, with no fields beyond those inherited from Response.
 */
package com.lanvolix.anixartd.network.response

import com.lanvolix.anixartd.network.Response

class TransferBookmarksResponse : Response()
