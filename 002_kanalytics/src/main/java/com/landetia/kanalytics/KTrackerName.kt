package com.landetia.kanalytics

/**
 * Any inserted [KTracker]s must have a name, this will be used to identify a [KTracker].
 */
@JvmInline
public value class KTrackerName(public val value: String)
