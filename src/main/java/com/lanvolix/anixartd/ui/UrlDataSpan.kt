package com.lanvolix.anixartd.ui

// Span that stores the URL of a link
class UrlDataSpan(val url: String)
