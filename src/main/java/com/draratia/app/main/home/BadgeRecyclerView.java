/*
 * Shows a horizontal strip of small badge icons. On its first call with a non-null list, setData
 * creates the adapter, a horizontal LinearLayoutManager and a spacing decoration. On every
 * non-null call it sorts the given list in place by category and then by creation time, and hands
 * it to the adapter. BadgeAdapter inflates R.layout.item_image for every row and maps each
 * entity's badge id to a small drawable through BadgeResources. ViewHolder fills its ivBadge field
 * with ButterKnife.
 */
package com.draratia.app.main.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBeanEntity;

import java.util.Collections;
import java.util.List;

import app.ui.recycler.BaseRecyclerAdapter;
import app.ui.recycler.BaseViewHolder;
import app.util3.BadgeResources;

public class BadgeRecyclerView extends RecyclerView {

    /**
     * Stays null until the first setData call with a non-null list, and also serves as the marker
     * that layout and decoration setup has already been done.
     */
    public BadgeAdapter adapter;

    public BadgeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BadgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<BadgeBeanEntity> data) {
        // A null list changes nothing: the current items stay shown, and on a first call no
        // adapter or layout manager is created either.
        if (data == null) {
            return;
        }

        // Setup runs only once, so repeated setData calls do not stack extra item decorations or
        // replace the adapter.
        if (adapter == null) {
            adapter = new BadgeAdapter();
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // 6dp is converted to pixels once here and captured by the decoration below.
            int spacing = UtilsSize.dpToPx(getContext(), 6);
            setAdapter(adapter);
            // Horizontal spacing after every badge except the last one
            addItemDecoration(new ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = 0;
                    Adapter<?> adapter = parent.getAdapter();
                    if (adapter != null) {
                        itemCount = adapter.getItemCount();
                    }
                    // With 4 items, positions 0 to 2 get a right offset of 6dp each and position 3
                    // gets 0, so the strip ends flush with the last badge.
                    final int offset = position == itemCount - 1 ? 0 : spacing;
                    outRect.set(0, 0, offset, 0);
                }
            });
        }

        // Sorts the caller's list itself, not a copy. For example, entries (category 2, time 5),
        // (1, 9), (1, 3) end up as (1, 3), (1, 9), (2, 5). A null entry compares equal to
        // anything.
        Collections.sort(data, (o1, o2) -> {
            if (o1 == null || o2 == null) {
                return 0;
            }
            if (o1.getCategory() != o2.getCategory()) {
                return Integer.compare(o1.getCategory(), o2.getCategory());
            }
            return Long.compare(o1.getCreatTime(), o2.getCreatTime());
        });
        adapter.replaceItems(data);
    }

    public class BadgeAdapter extends BaseRecyclerAdapter<BadgeBeanEntity> {

        @Override
        public BaseViewHolder createItemViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_image;
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder h, int position) {
            // A null entry returns early and leaves the holder's image as it was.
            BadgeBeanEntity item = (BadgeBeanEntity) getItem(position);
            if (item == null) {
                return;
            }
            ViewHolder holder = (ViewHolder) h;
            // The entity's badge id is mapped to the small-size drawable resource for that badge.
            int id = BadgeResources.getSmallBadgeId(item.getBadgeId());
            holder.ivBadge.setImageResource(id);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_badge)
        public ImageView ivBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivBadge at construction, so bindItemViewHolder can use it immediately.
            ButterKnife.bind(this, itemView);
        }
    }
}
