package com.lanvolix.anixartd.parser.anilibria.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The HLS links of a playlist entry; nothing reads its fields yet. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Hls
