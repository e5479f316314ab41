/*
 * Carries one collection, which stays null when the reply omits it. It adds nothing else.
 */
package com.lanvolix.anixartd.network.response.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.Response

class CollectionCreateEditResponse : Response() {
    var collection: Collection? = null
}
