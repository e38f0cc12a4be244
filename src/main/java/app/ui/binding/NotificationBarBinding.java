/*
 * Holds the three text views of the notification_bar layout, named for hot, video and weather
 * entries, under a LinearLayout root. inflate builds the layout and defers to bind. bind requires
 * all three ids in the order tv_hot, tv_video, tv_weather and throws naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

public final class NotificationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWeather;

  public NotificationBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvVideo, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvVideo = tvVideo;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout root. The root is added to the parent only
    // when asked, and then the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      return new NotificationBarBinding((LinearLayout) rootView, tvHot, tvVideo, tvWeather);
    }
    // Only the first missing id is reported; if both tv_video and tv_weather are absent, the
    // message names tv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
