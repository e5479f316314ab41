/*
 * Subtype of ReleaseVideo that adds no fields, so it carries exactly the same properties.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseVideoRequest : ReleaseVideo()
