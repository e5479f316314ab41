package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class OpenLinkEvent(val video: ReleaseVideo)
