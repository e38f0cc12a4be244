package app.render;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * A render view for the vertical feed around the player's own: whatever scale the player asks for,
 * the video is cropped to fill the page.
 */
public class RenderViewWrapper implements IRenderView {

    private final IRenderView mRenderView;

    public RenderViewWrapper(IRenderView renderView) {
        mRenderView = renderView;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        mRenderView.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        mRenderView.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    public void setVideoRotation(int degree) {
        mRenderView.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        mRenderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
    }

    @Override
    public View getView() {
        return mRenderView.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return mRenderView.doScreenShot();
    }

    @Override
    public void release() {
        mRenderView.release();
    }
}
