/*
 * Binds a weather-video card: a caption with the entry's date and a still frame from the start of
 * the video, loaded through Glide. Tapping the image starts WeatherVideoPlayActivity and then
 * calls AppUtil.showSecondPageAd. createViewHolder and getLayoutId supply the holder and the
 * layout that bind fills.
 */
package app.ui.forecast;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.weather.app.R;
import com.weather.app.core.weathervideo.WeatherEntry;
import com.weather.app.main.home.WeatherVideoPlayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.utils.AppUtil;

public class VideoForecastCard {

    public WeatherEntry entry;

    public VideoForecastCard(WeatherEntry entry) {
        this.entry = entry;
    }

    public void bind(VideoForecastViewHolder holder) {
        // With a null entry the holder is left untouched, so views from an earlier bind keep their
        // text and image.
        if (entry == null) return;
        long time = entry.getTime();
        // The time is read as epoch milliseconds and formatted as a two-digit month and day in the
        // device's default time zone.
        String timeStr = new SimpleDateFormat("MM月dd日").format(new Date(time));
        holder.sourceText.setText(holder.sourceText.getContext().getString(R.string.weather_forecast_source, timeStr));

        // These options ask for the frame at time 0, taken from the closest sync frame. They are
        // applied to the Glide request below.
        RequestOptions options = RequestOptions.frameOf(0);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        Glide.with(holder.videoImage)
                .load(entry.getVideoUrl())
                .apply(options)
                .into(holder.videoImage);

        // The activity is started with only the context and is not given this entry.
        holder.videoImage.setOnClickListener(v -> {
            WeatherVideoPlayActivity.start(v.getContext());
            AppUtil.showSecondPageAd(v.getContext());
        });

    }

    public VideoForecastViewHolder createViewHolder(View view) {
        return new VideoForecastViewHolder(view);
    }

    /**
     * The layout to inflate before passing the view to createViewHolder.
     */
    public int getLayoutId() {
        return R.layout.item_weather_forecast_layout;
    }


    public static class VideoForecastViewHolder {

        public ImageView videoImage;
        public TextView sourceText;

        public VideoForecastViewHolder(View view) {
            videoImage = view.findViewById(R.id.image_video);
            sourceText = view.findViewById(R.id.tv_weather_forecast_source);
        }
    }
}
