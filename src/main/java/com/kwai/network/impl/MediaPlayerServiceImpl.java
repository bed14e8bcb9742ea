/*
 * Adapts the MediaPlayer interface to a player handle that MediaService creates, with the service
 * looked up once in the constructor. Every control and query call forwards to that handle and
 * falls back to a no-op, false or zero when no handle was created. The listener setters store
 * lambdas on the handle that route each player event back through private methods here, and those
 * methods pass this wrapper to the caller's listener. setDataSource builds a MediaDataSource and
 * stores it in a field of the handle instead of calling a method on it. The setters and
 * setDataSource cast the handle to MediaPlayerHandleImpl, so they rely on createPlayer returning
 * that type.
 */
package com.kwai.network.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.commercial.utility.ioc.ServiceManager;

import java.io.IOException;

public final class MediaPlayerServiceImpl implements MediaPlayer {

    /**
     * Null when MediaService was not registered at construction. This class assigns it only in the
     * constructor, so every method guards on it.
     */
    @Nullable
    public MediaService.MediaPlayerHandle player;
    @Nullable
    public final MediaService mediaService;
    /**
     * Set while the rewind issued by onSeekCompleted is pending, so that the rewind's own
     * completion is not treated as a new seek.
     */
    private volatile boolean resumingFromStart;

    public MediaPlayerServiceImpl(@NonNull Context context) {
        mediaService = ServiceManager.get(MediaService.class);
        if (mediaService != null) {
            player = mediaService.createPlayer(context);
        } else {
            Logger.warn("RiaidMediaPlayerServiceImpl", "riaid media player init failed, media service is null");
        }
    }

    private void dispatchInfo(InfoListener listener, MediaService.MediaPlayerHandle mediaPlayer, int info) {
        ((InfoListenerImpl) listener).getClass();
    }

    private boolean handleInfo(CompletionListener listener, MediaService.MediaPlayerHandle mediaPlayer, int what, int extra) {
        ((CompletionListenerImpl) listener).getClass();
        return false;
    }

    private boolean handleError(ErrorListener listener, MediaService.MediaPlayerHandle mediaPlayer, int what, int extra) {
        ((ErrorListenerImpl) listener).getClass();
        return false;
    }

    /**
     * Hands the caller this wrapper rather than the raw handle, so listeners only see the
     * MediaPlayer interface.
     */
    private void notifyPrepared(PreparedListener listener, MediaService.MediaPlayerHandle mediaPlayer) {
        listener.onPrepared(this);
    }

    /**
     * Counts every completed seek and, when a state holder is attached, sets its state to 4 before
     * any restart.
     */
    private void onSeekCompleted(SeekListener listener, MediaService.MediaPlayerHandle mediaPlayer) {
        SeekListenerImpl impl = (SeekListenerImpl) listener;
        impl.seekCount++;
        if (impl.stateHolder != null) {
            impl.stateHolder.setState(4);
        }
        // With resumeOnSeek set, a user seek completes with the flag clear, so the flag is set and
        // playback restarts from zero. The completion of that rewind then finds the flag set and
        // only clears it. Without the flag, for example, a completed seekTo(5000) would start a
        // seekTo(0) whose completion would start another seekTo(0), and so on.
        if (impl.resumeOnSeek) {
            if (resumingFromStart) {
                resumingFromStart = false;
            } else {
                resumingFromStart = true;
                seekTo(0L);
                start();
            }
        }
    }

    /**
     * Forwards only width and height; the wait and ratio values from the handle are dropped.
     */
    private void notifyVideoSize(VideoSizeListener listener, MediaService.MediaPlayerHandle mediaPlayer, int width, int height, int wait, int videoRatioW) {
        listener.onVideoSizeChanged(this, width, height);
    }

    @Override
    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getPlayerState() {
        return player != null ? player.getPlayerState() : 0;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            player.prepareAsync();
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    @Override
    public void setSurface(@NonNull Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setDataSource(String url, String manifest) {
        if (player != null) {
            try {
                // declares the IOException path handled below
                if (false) {
                    throw (IOException) null;
                }
                MediaDataSource.Builder builder = new MediaDataSource.Builder();
                builder.url = url;
                builder.manifest = manifest;
                // A non-empty manifest selects the MANIFEST source type, and a null or empty one
                // selects URL. For example, a url with an empty manifest gives a URL source.
                builder.type = !TextUtils.isEmpty(manifest) ? MediaDataSource.SourceType.MANIFEST : MediaDataSource.SourceType.URL;
                MediaDataSource mediaDataSource = new MediaDataSource(builder);
                ((MediaPlayerHandleImpl) player).dataSource = mediaDataSource;
            } catch (IOException e) {
                Logger.error(e);
                Logger.warn("RiaidMediaPlayerServiceImpl", "setDataSource IOException, reason " + e);
            }
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setInfoListener(@NonNull InfoListener listener) {
        // Each setter fills the handle's single slot for that event, so a second call overrides
        // the first listener rather than adding to it.
        if (player != null) {
            ((MediaPlayerHandleImpl) player).infoListener =
                    (mediaPlayer, info) -> dispatchInfo(listener, mediaPlayer, info);
        }
    }

    @Override
    public void setSeekListener(@NonNull SeekListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).seekListener =
                    (mediaPlayer) -> onSeekCompleted(listener, mediaPlayer);
        }
    }

    @Override
    public void setErrorListener(@NonNull ErrorListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).errorListener =
                    (mediaPlayer, what, extra) -> handleError(listener, mediaPlayer, what, extra);
        }
    }

    @Override
    public void setCompletionListener(@NonNull CompletionListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).completionListener =
                    (mediaPlayer, what, extra) -> handleInfo(listener, mediaPlayer, what, extra);
        }
    }

    @Override
    public void setPreparedListener(@NonNull PreparedListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).preparedListener =
                    (mediaPlayer) -> notifyPrepared(listener, mediaPlayer);
        }
    }

    @Override
    public void setVideoSizeListener(@NonNull VideoSizeListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).videoSizeListener =
                    (mediaPlayer, videoWidth, videoHeight, wait, videoRatioW)
                            -> notifyVideoSize(listener, mediaPlayer, videoWidth, videoHeight, wait, videoRatioW);
        }
    }

    @Override
    public void setSubtitleListener(@NonNull SubtitleListener listener) {
        if (player != null) {
            ((MediaPlayerHandleImpl) player).subtitleCallback = new MediaService.MediaPlayerHandle.Callback() {};
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
    }
}
