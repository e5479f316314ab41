/*
 * Holds one nullable Release beside the inherited Response fields; it is null until assigned.
 */
package com.lanvolix.anixartd.network.response.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

class ReleaseResponse : Response() { var release: Release? = null }
