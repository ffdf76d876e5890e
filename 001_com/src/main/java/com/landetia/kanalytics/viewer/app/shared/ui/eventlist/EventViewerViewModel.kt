package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

private const val SEARCH_QUERY = "search_query"
