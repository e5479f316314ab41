/*
 * Carries a list of Source entities that defaults to an empty list, so readers need no null check.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.network.Response

class SourcesResponse : Response() { var sources: List<Source> = emptyList() }
