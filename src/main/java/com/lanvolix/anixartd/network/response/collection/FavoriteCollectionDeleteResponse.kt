/*
 * Declares no fields beyond those it inherits from Response.
 */
package com.lanvolix.anixartd.network.response.collection

import com.lanvolix.anixartd.network.Response

class FavoriteCollectionDeleteResponse : Response()
