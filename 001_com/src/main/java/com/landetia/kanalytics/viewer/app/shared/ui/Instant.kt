/*
 * Formats an Instant as a zero-padded local date-time string with milliseconds, in a given or the
 * system default time zone.
 */
package com.landetia.kanalytics.viewer.app.shared.ui

import kotlin.text.padStart
import kotlin.text.take

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Each field is padded separately; milliseconds come from truncating nanoseconds, so 7_500_000 ns
 * becomes 7 and prints as "007".
 */
fun Instant.toFormattedString(
	timezone: TimeZone = TimeZone.currentSystemDefault()
): String = this.toLocalDateTime(timezone).let { d ->
	"%s-%s-%s %s:%s:%s.%s".format(
		d.year.toString().padStart(4, '0'),
		d.monthNumber.toString().padStart(2, '0'),
		d.dayOfMonth.toString().padStart(2, '0'),
		d.hour.toString().padStart(2, '0'),
		d.minute.toString().padStart(2, '0'),
		d.second.toString().padStart(2, '0'),
		// milliseconds, zero-padded to three digits
		(d.nanosecond / 1_000_000).toString().take(3).padStart(3, '0')
	)
}
