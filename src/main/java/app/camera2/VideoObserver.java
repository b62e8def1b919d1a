/*
 * Kind 0 shows or hides the camera activity's action button from a Boolean. Any other kind takes a
 * video File and plays it in the document preview fragment. It builds a media item from the file's
 * absolute path, wraps it in a progressive media source and creates a new player. It then attaches
 * that player to the R.id.sns_player view, after releasing any player already there, and hands the
 * player the single source before calling e(). Both branches cast target and value, so they must
 * match the kind.
 */
package app.camera2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.q0_2;

import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evdatec.android.R;

import db.j0_2;

import i1.n0_2;

import java.io.File;
import java.util.Collections;
import java.util.List;

import videopreview.DocumentPreviewFragment;

public final class VideoObserver implements q0_2 {
    public final int kind;
    public final Object target;

    public VideoObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                BaseCameraActivity baseCameraActivity = (BaseCameraActivity) this.target;
                Boolean bool = (Boolean) obj;
                View actionButton = baseCameraActivity.getActionButton();
                if (actionButton != null) {
                    // INVISIBLE keeps the button's space in the layout; a missing button is
                    // ignored.
                    actionButton.setVisibility(bool.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                    return;
                }
                return;
            default:
                DocumentPreviewFragment documentPreviewFragment = (DocumentPreviewFragment) this.target;
                // Default-kind values must be Files, and each emission builds a fresh source and
                // player.
                File file = (File) obj;
                Context context = documentPreviewFragment.requireContext();
                cb.n_2 dataSourceFactory = new cb.n_2(context);
                k9.f_2 extractorsFactory = new k9.f_2();
                n0_2 progressiveFactory = new n0_2(5, extractorsFactory);
                Object lock = new Object();
                com.google.android.exoplayer2.upstream.b_2 loadErrorPolicy = new com.google.android.exoplayer2.upstream.b_2();
                String absolutePath = file.getAbsolutePath();
                com.google.android.exoplayer2.q_2 emptyItem = com.google.android.exoplayer2.q_2.g;
                com.google.android.exoplayer2.q_2.a_2 itemBuilder = new com.google.android.exoplayer2.q_2.a_2();
                PlayerView playerView = null;
                // The file's absolute path becomes the media item's URI through Uri.parse.
                itemBuilder.b = absolutePath == null ? null : Uri.parse(absolutePath);
                com.google.android.exoplayer2.q_2 mediaItem = itemBuilder.a();
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                com.google.android.exoplayer2.q_2.d_2 drmConfig = mediaItem.b.c;
                com.google.android.exoplayer2.drm.d_2 drmSessionManager;
                // A manager is built from the item's DRM config only when that config is present
                // and the j0_2.a check passes; otherwise the shared d_2.a value is used.
                if (drmConfig != null && j0_2.a >= 18) {
                    synchronized (lock) {
                        DefaultDrmSessionManager manager;
                        if (!j0_2.a(drmConfig, null)) {
                            manager = com.google.android.exoplayer2.drm.a_2.b(drmConfig);
                        } else {
                            manager = null;
                        }
                        manager.getClass();
                        drmSessionManager = manager;
                    }
                } else {
                    drmSessionManager = com.google.android.exoplayer2.drm.d_2.a;
                }
                com.google.android.exoplayer2.source.n_2 mediaSource = new com.google.android.exoplayer2.source.n_2(
                        mediaItem, dataSourceFactory, progressiveFactory, drmSessionManager, loadErrorPolicy, 1048576);
                Context context2 = documentPreviewFragment.requireContext();
                com.google.android.exoplayer2.j_2.b_2 playerBuilder = new com.google.android.exoplayer2.j_2.b_2(context2);
                // db.a_2.f receives !t, which is true because this builder is new; t is set only
                // after the call.
                db.a_2.f(!playerBuilder.t);
                playerBuilder.t = true;
                a0_2 player = new a0_2(playerBuilder);
                View view = documentPreviewFragment.getView();
                if (view != null) {
                    playerView = (PlayerView) view.findViewById(R.id.sns_player);
                }
                // Without a fragment view the player is still created and given the source, but no
                // view shows it.
                if (playerView != null) {
                    // The player of a file emitted earlier is released before this one takes the
                    // view.
                    if (playerView.getPlayer() != null) {
                        playerView.getPlayer().release();
                    }
                    playerView.setPlayer(player);
                }
                // f0() runs on the player and A0() on its internal player before the source list
                // is set. e() runs only after s0(list), so the source is in place first.
                player.f0();
                com.google.android.exoplayer2.k_2 internalPlayer = player.b;
                internalPlayer.A0();
                internalPlayer.A0();
                // The source goes in as an immutable one-element list.
                List list = Collections.singletonList(mediaSource);
                internalPlayer.A0();
                internalPlayer.s0(list);
                internalPlayer.e();
                return;
        }
    }
}
