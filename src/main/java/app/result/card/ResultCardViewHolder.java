/*
 * Caches the views of one lib_item_complete_card row, so CompleteCardAdapter can bind a ResultCard
 * without repeated lookups. Each field is looked up once by id in the constructor, and a field is
 * null if the inflated layout lacks that id. The row holds both the card content under background
 * and an ad container, and the adapter shows one or the other.
 */
package app.result.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvaza.cmanimlib.R;

public class ResultCardViewHolder extends CardViewHolder {
  public ImageView icon;
  public FrameLayout iconContainer;
  public TextView title;
  public TextView content;
  public TextView execute;
  public CardView cardView;
  public FrameLayout adContainer;
  public ConstraintLayout background;

  public ResultCardViewHolder(@NonNull View itemView) {
    super(itemView);
    icon = itemView.findViewById(R.id.iv_icon);
    iconContainer = itemView.findViewById(R.id.fl_icon_container);
    title = itemView.findViewById(R.id.tv_title);
    content = itemView.findViewById(R.id.tv_content);
    execute = itemView.findViewById(R.id.tv_execute);
    cardView = itemView.findViewById(R.id.cardView);
    adContainer = itemView.findViewById(R.id.item_ad_view);
    background = itemView.findViewById(R.id.item_bg);
  }
}
