/*
 * Lists the most recent recorded events in one notification that opens MainActivity when tapped.
 * Each add pushes a line into a bounded, lock-guarded buffer, makes sure the channel exists, and
 * reposts under one fixed id, so the new notification replaces the old one. clearBuffer empties
 * the buffer and removes the notification. The context comes from ContextInitializer, which must
 * have run before the first call.
 */
package com.landetia.kanalytics.viewer.app.android

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Keeps the most recent recorded events and lists them in one notification; tapping it opens the
 * viewer.
 */
object ViewerNotificationManager {
    private const val CHANNEL_ID = "recorded_events"
    private const val NOTIFICATION_ID = 1
    /**
     * For example, on the sixth add the oldest line is dropped, so the inbox shows the five newest
     * lines, newest first.
     */
    private const val MAX_LINES = 5
    private const val TITLE = "Recorded events"

    /**
     * Newest line first. add and clearBuffer lock on this deque, so calls from different threads
     * don't interleave.
     */
    private val buffer = ArrayDeque<String>()
    private val context: Context get() = ContextInitializer.applicationContext
    private val notificationManager get() = NotificationManagerCompat.from(context)

    @SuppressLint("MissingPermission")
    fun add(line: String) {
        // The copy is taken inside the lock, so the notification is built from a consistent
        // snapshot and not from the live deque.
        val lines = synchronized(buffer) {
            buffer.addFirst(line)
            if (buffer.size > MAX_LINES) buffer.removeLast()
            buffer.toList()
        }
        // Creating a channel whose id already exists is allowed on Android, so doing it on every
        // add simply makes sure the channel is there.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(TITLE)
                .build(),
        )
        // Request code 0 with the same intent yields the same pending intent on every call.
        val openViewer = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE,
        )
        // setOnlyAlertOnce lets each repost update the list without alerting again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(TITLE)
            .setContentText(lines.first())
            .setStyle(NotificationCompat.InboxStyle().also { style -> lines.forEach(style::addLine) })
            .setContentIntent(openViewer)
            .setOnlyAlertOnce(true)
            .build()
        // The fixed id makes each post replace the previous notification instead of adding another
        // one.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * After this the buffer is empty, so the next add starts a fresh list with one line.
     */
    fun clearBuffer() {
        synchronized(buffer) { buffer.clear() }
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
