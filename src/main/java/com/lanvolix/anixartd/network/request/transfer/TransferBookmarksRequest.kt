/*
 * Body of the bookmark transfer POST: six lists of Long ids, one list per bookmark category.
 */
package com.lanvolix.anixartd.network.request.transfer

class TransferBookmarksRequest(val favorites: List<Long>,
                               val watching: List<Long>,
                               val plans: List<Long>,
                               val completed: List<Long>,
                               val dropped: List<Long>,
                               val holdOn: List<Long>) {
}
