// Stand-in for the audio player library's view, written from the app's calls: it plays the songs
// from the app's assets on android.media.MediaPlayer and reports to the listener the app hands it.
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.a.a.b_2;
import b.b.a.a.i.a_2;

import java.io.IOException;
import java.util.List;

/**
 * Plays one asset song at a time on a MediaPlayer created and prepared on the calling thread, and
 * reports preparing, starting, stopping, completion and a tick each second on the main looper,
 * unlike the library's view, which plays through a service, accepts raw resources, files and URLs
 * as well as assets, can pause, and shows its own player controls rather than only the title.
 */
public class JcPlayerView extends LinearLayout {

    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "player";
    private static final long TICK_MILLIS = 1000;

    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.k(status());
            handler.postDelayed(this, TICK_MILLIS);
        }
    };
    private List<a_2> playlist;
    private b_2 listener;
    private MediaPlayer player;
    private a_2 current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
    }

    /** Keeps the playlist and the listener that hears of the player's events. */
    public void n(List<a_2> playlist, b_2 listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<a_2> getMyPlaylist() {
        return playlist;
    }

    /** Plays the song from its asset, after stopping the one before. */
    public void u(a_2 song) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try (AssetFileDescriptor fd = getContext().getAssets().openFd(song.getPath())) {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            listener.c(new IOException("Cannot play " + song.getPath(), e));
            return;
        }
        player = mediaPlayer;
        current = song;
        listener.m(status());
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            listener.i();
        });
        mediaPlayer.start();
        titleView.setText(song.getTitle());
        listener.b(status());
        handler.postDelayed(tick, TICK_MILLIS);
    }

    /** Shows a notification naming the song that plays; a repeated call replaces it. */
    public void h() {
        if (current == null) {
            return;
        }
        NotificationManager manager = notificationManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Player", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(current.getTitle())
                .build());
    }

    /** Stops playback, releases the player and removes the notification. */
    public void q() {
        stop();
        notificationManager().cancel(NOTIFICATION_ID);
    }

    private void stop() {
        handler.removeCallbacks(tick);
        if (player == null) {
            return;
        }
        b.b.a.a.h.a_2 status = status();
        player.stop();
        player.release();
        player = null;
        current = null;
        listener.o(status);
    }

    private b.b.a.a.h.a_2 status() {
        return new b.b.a.a.h.a_2(current, player.getCurrentPosition(), player.getDuration());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
