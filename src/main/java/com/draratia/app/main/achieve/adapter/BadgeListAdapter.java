package com.draratia.app.main.achieve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.widget.dialog.SharedDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.recycler.BaseViewHolder;
import app.util3.BadgeResources;

/**
 * Adapter for displaying badge items in a RecyclerView.
 * Handles badge display, selection, and sharing functionality.
 */
public class BadgeListAdapter extends RecyclerView.Adapter<BadgeListAdapter.ViewHolder> {
    public Context context;
    
    public List<BadgeBean> badges;
    public int badgeType = 1;

    public BadgeListAdapter(Context context) {
        this.context = context;
        badges = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty so the RecyclerView shows nothing instead of failing.
        return badges == null ? 0 : badges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BadgeBean badge = badges.get(position);
        
        // Return early if badge is null or category doesn't match
        if (badge == null || badge.getCategory() != badgeType) {
            holder.mTvBadgeTitle.setText(null);
            holder.mIvBadge.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        
        // Set badge title
        holder.mTvBadgeTitle.setText(badge.getBadgeTitle());
        
        // Determine drawable type (completed or not)
        int drawableType = badge.isComplete() 
                ? 2 
                : 1;
        
        // Get drawable ID and set image
        int drawableId = BadgeResources.getBadgeDrawableId(
                context, 
                badge.getId(), 
                drawableType);
        holder.mIvBadge.setImageResource(drawableId);
        
        // Set click listener for completed badges to show share dialog
        if (badge.isComplete()) {
            // The context is cast to AppCompatActivity on click, so this adapter must be built
            // with such an activity.
            holder.itemView.setOnClickListener(view -> {
                SharedDialog dialog = new SharedDialog(
                        (AppCompatActivity) context, 
                        badge);
                dialog.show();
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping a completed badge's share
            // action.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_achievement_badge, 
                parent, 
                false);
        return new ViewHolder(view);
    }

    /**
     * Sets the list of badges to display
     * @param list List of badges
     * @param badgeType Category of badges to show
     */
    public void setBadges(List<BadgeBean> list, int badgeType) {
        // An empty or null list leaves the current badges and badgeType unchanged rather than
        // clearing them.
        if (list == null || list.size() == 0) {
            return;
        }
        
        if (badges == null) {
            badges = new ArrayList<>();
        }
        
        badges.clear();
        badges.addAll(list);
        this.badgeType = badgeType;
        notifyDataSetChanged();
    }
    
    /**
     * Updates badge completion status based on user achievements
     * @param achievedBadges List of badges that user has achieved
     */
    public void updateSelection(List<BadgeBean> achievedBadges) {
        // With no achievements at all, the existing completion flags are kept, not reset to false.
        if (achievedBadges == null || achievedBadges.size() == 0 
                || badges == null || badges.size() == 0) {
            return;
        }
        
        // Update completion status for all badges
        for (BadgeBean badge : badges) {
            if (badge == null) {
                continue;
            }
            
            // Matching relies on BadgeBean equality, so achieved items must compare equal to the
            // listed ones.
            if (achievedBadges.contains(badge)) {
                badge.setIsComplete(true);
            } else {
                badge.setIsComplete(false);
            }
        }
        
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_badge)
        public ImageView mIvBadge;
        
        @BindView(R.id.tv_badge_title)
        public TextView mTvBadgeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mIvBadge and mTvBadgeTitle; both must exist in item_achievement_badge or
            // binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
