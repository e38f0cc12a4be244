/*
 * Drives the results-page list. In cards, a null entry at index 0 stands for an optional header,
 * and cards flagged done are ad slots. The header becomes an AdCardViewHolder around headerView,
 * and every other position becomes a ResultCardViewHolder. Binding either fills card content or
 * places an ad, and caches each ad view by its position after the header. Clicks report the card's
 * type, and releaseAd uses the same placement key as showing.
 */
package app.result.card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.alvaza.cmanimlib.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.anim.file.ResultCard;

public class CompleteCardAdapter extends RecyclerView.Adapter<CardViewHolder> {
  public static final int TYPE_EMPTY = 0;
  public static final int TYPE_ITEM = 1;
  public static final int TYPE_AD = 2;
  public boolean hasHeader = false;
  public View headerView = null;
  public List<ResultCard> cards;
  /**
   * Ad views already shown, keyed by list position not counting the header.
   */
  public Map<Integer, View> adViews = new HashMap<>();

  public OnItemClickListener listener;

  public IMediationMgr mediationMgr;
  public Context context;
  public Activity activity;

  public CompleteCardAdapter(List<ResultCard> cards, Context context, Activity activity) {
    this.cards = cards;
    this.context = context;
    this.activity = activity;
    this.mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
  }

  @Override public int getItemCount() {
    return cards.size();
  }

  /**
   * A null entry at 0 with a header gets TYPE_AD, which builds the header holder. Any other null
   * entry gets TYPE_EMPTY, which is inflated as an ordinary card row.
   */
  @Override public int getItemViewType(int position) {
    if (cards.get(position) != null) {
      return TYPE_ITEM;
    }
    // The header is stored as a null entry at position 0.
    if (hasHeader()) {
      return position == 0 ? TYPE_AD : TYPE_EMPTY;
    } else {
      return TYPE_EMPTY;
    }
  }

  /**
   * Inserts a finished card, which shows an ad, at {@code position}.
   *
   * @param position the position in the whole card list
   */
  public void insertCard(int position) {
    // position may equal the list size, which appends at the end; larger positions are ignored.
    // The new card has no text, only the done flag, so it binds as an ad slot.
    if (cards != null && cards.size() >= position) {
      ResultCard card = new ResultCard();
      card.setDone(true);
      cards.add(position, card);
      notifyItemInserted(position);
    }
  }

  public void addHeader(View header) {
    hasHeader = true;
    headerView = header;
    // The null placeholder shifts every existing card down by one, so the whole list is refreshed.
    cards.add(0, null);
    notifyDataSetChanged();
  }

  public void releaseAd() {
    mediationMgr.releaseAd("view_ad_result");
  }

  public boolean hasHeader() {
    return hasHeader;
  }

  @Override public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
    if (hasHeader()) {
      if (position == 0) {
        return;
      }
    }

    if (!(holder instanceof ResultCardViewHolder)) {
      return;
    }

    if (cards == null || cards.size() <= 0) {
      return;
    }
    if (cards.get(position) == null) {
      return;
    }
    if (cards.get(position).isDone()) {
      ResultCardViewHolder viewHolder = (ResultCardViewHolder) holder;
      viewHolder.background.setVisibility(View.GONE);
      ViewGroup container = viewHolder.adContainer;
      int listPos = position;
      // Subtracts the header so the cache key matches the card's position without it. For example,
      // the ad at adapter position 3 with a header is stored under 2.
      if (hasHeader()) {
        listPos--;
      }
      // Reuse a cached ad view if there is one, otherwise load a new ad.
      View adView = adViews.get(listPos);
      if (adView != null) {
        // A view can have only one parent, so a cached ad still attached to an earlier recycled
        // container is detached first.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
          parent.removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        viewHolder.adContainer.setVisibility(View.VISIBLE);
      } else {
        // The first child that showAdView leaves in the container is cached only when the call
        // reports success.
        boolean bindSuccess = mediationMgr.showAdView("view_ad_result", viewHolder.adContainer);
        if (bindSuccess && container.getChildCount() > 0) {
          View ad = container.getChildAt(0);
          adViews.put(listPos, ad);
          viewHolder.adContainer.setVisibility(View.VISIBLE);
        }
      }
    } else {
      ResultCardViewHolder viewHolder = (ResultCardViewHolder) holder;
      ViewGroup background = viewHolder.background;
      if (background == null) {
        return;
      }
      // Visibility is set back here because a recycled holder may last have shown an ad slot with
      // the background hidden.
      background.setVisibility(View.VISIBLE);
      viewHolder.adContainer.removeAllViews();
      viewHolder.adContainer.setVisibility(View.GONE);
      ResultCard card = cards.get(position);
      viewHolder.iconContainer.setBackgroundResource(card.getBackgroundRes());
      viewHolder.execute.setTextColor(card.getColor());
      viewHolder.icon.setImageResource(card.getIconRes());
      viewHolder.title.setText(card.getTitle());
      viewHolder.content.setText(card.getContent());
      viewHolder.execute.setText(card.getDescription());
      viewHolder.cardView.setOnClickListener(v -> {
        if (listener != null) {
          listener.onItemClick(card.getType());
        }
      });
    }
  }

  @NonNull @Override
  public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View view;
    switch (type) {
      case TYPE_ITEM:
        view = inflater.inflate(R.layout.lib_item_complete_card, viewGroup, false);
        return new ResultCardViewHolder(view);
      case TYPE_AD:
        return new AdCardViewHolder(headerView);
      default:
        view = inflater.inflate(R.layout.lib_item_complete_card, viewGroup, false);
        return new ResultCardViewHolder(view);
    }
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(int type);
  }
}
