/*
 * Exposes the action button, next arrow and title of the activity_guide_wallpaper layout. The
 * single-argument inflate passes a null parent and no attaching, so the root gets no parent layout
 * params; the three-argument form lets a caller supply both. bind then resolves bt_action, iv_next
 * and tv_title in that order and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class GuideWallpaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTitle;

  public GuideWallpaperBinding(@NonNull LinearLayout rootView, @NonNull Button btAction,
      @NonNull ImageView ivNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      // Each findViewById searches rootView and its descendants. An id that appears more than once
      // yields whichever match the search reaches first.
      id = R.id.bt_action;
      Button btAction = (Button) rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views are found, so a missing child is
      // reported ahead of a wrong root type.
      return new GuideWallpaperBinding((LinearLayout) rootView, btAction, ivNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
