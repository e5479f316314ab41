package com.lanvolix.anixartd.ui.model.main.profile.status

/** The status block of the health header that was clicked. */
enum class StatusType { BAN }
