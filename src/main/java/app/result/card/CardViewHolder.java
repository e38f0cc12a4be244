/*
 * Common abstract parent that lets CompleteCardAdapter return both its card holder and its header
 * holder.
 */
package app.result.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {
  public CardViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
