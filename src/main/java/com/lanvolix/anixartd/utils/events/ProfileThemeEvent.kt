package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Theme

class ProfileThemeEvent(val id: Long, val theme: Theme?)
