/*
 * Declares no members, so only the inherited Response fields are carried.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.lanvolix.anixartd.network.Response

class EpisodeUnwatchResponse : Response()
