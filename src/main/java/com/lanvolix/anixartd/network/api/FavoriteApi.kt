package com.lanvolix.anixartd.network.api

interface FavoriteApi
