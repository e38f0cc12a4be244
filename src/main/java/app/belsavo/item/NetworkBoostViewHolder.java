/*
 * Holds one network-boost row's icon and two texts and fills them from a NetworkInfo. The icon
 * reflects the item's finished state: either a static finish drawable, or a boosting drawable with
 * a rotate animation running on it.
 */
package app.belsavo.item;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.cmanimlib.R;

import app.anim.file.NetworkInfo;

public class NetworkBoostViewHolder extends RecyclerView.ViewHolder {
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public NetworkBoostViewHolder(@NonNull View itemView) {
    super(itemView);

    icon = itemView.findViewById(R.id.iv_icon);
    title = itemView.findViewById(R.id.tv_wifi_title);
    subtitle = itemView.findViewById(R.id.tv_wifi_subtitle);
  }

  public void bind(NetworkInfo item) {
    icon.setImageResource(item.getIcon());
    title.setText(item.getTitle());
    subtitle.setText(item.getContent());

    // The icon set from the item just above is always replaced here. clearAnimation stops a
    // rotation left over when a recycled holder last showed an unfinished item.
    if (item.isFinished()) {
      icon.setImageResource(R.drawable.ic_wifi_boost_finish);
      icon.clearAnimation();
    } else {
      icon.setImageResource(R.drawable.ic_wifi_boosting);
      Animation rotation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.rotate_anim);
      icon.startAnimation(rotation);
    }
  }
}
