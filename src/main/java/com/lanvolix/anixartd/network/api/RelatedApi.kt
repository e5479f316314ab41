package com.lanvolix.anixartd.network.api

interface RelatedApi
