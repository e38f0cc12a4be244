package cm.videoplayer.render

/** The feed's render views: app.render's factory, whose views crop the video to fill the page. */
typealias TikTokRenderViewFactory = app.render.TextureRenderViewFactory

typealias VideoRenderViewFactory = app.render.TextureRenderViewFactory
