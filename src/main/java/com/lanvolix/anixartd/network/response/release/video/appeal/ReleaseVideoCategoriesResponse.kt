/*
 * Holds a list of ReleaseVideoCategory entities, empty by default, and no other fields beyond
 * Response.
 */
package com.lanvolix.anixartd.network.response.release.video.appeal

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import com.lanvolix.anixartd.network.Response

class ReleaseVideoCategoriesResponse : Response() { var categories: List<ReleaseVideoCategory> = emptyList() }
