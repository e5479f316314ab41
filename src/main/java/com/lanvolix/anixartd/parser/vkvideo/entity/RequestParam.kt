package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Part of a VK video API reply; the parser reads none of its fields. */
@JsonIgnoreProperties(ignoreUnknown = true)
class RequestParam
