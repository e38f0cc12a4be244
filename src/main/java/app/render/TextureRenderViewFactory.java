/*
 * A render-view factory for the player that builds a TextureRenderView on each request and returns
 * it wrapped in RenderViewWrapper; create is a plain constructor shortcut.
 */
package app.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    public static TextureRenderViewFactory create(){
        return new TextureRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new RenderViewWrapper(new TextureRenderView(context));
    }
}
