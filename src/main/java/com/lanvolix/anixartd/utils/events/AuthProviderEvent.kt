package com.lanvolix.anixartd.utils.events

class AuthProviderEvent
