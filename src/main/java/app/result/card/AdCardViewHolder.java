/*
 * Wraps the adapter's header view as it is and binds nothing.
 */
package app.result.card;

import android.view.View;

import androidx.annotation.NonNull;

public class AdCardViewHolder extends CardViewHolder {
  public AdCardViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
