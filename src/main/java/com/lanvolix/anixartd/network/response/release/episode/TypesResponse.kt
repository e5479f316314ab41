/*
 * Carries a list of Type entities, empty unless assigned, over the inherited Response fields.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.network.Response

class TypesResponse : Response() { var types: List<Type> = emptyList() }
