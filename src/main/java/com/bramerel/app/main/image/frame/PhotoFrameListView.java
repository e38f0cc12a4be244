/*
 * Shows a photo-frame picker: group titles in one horizontal list (rvTitle) above frame thumbnails
 * in another (rvContent), built from the frame.json asset. The two lists follow each other.
 * Tapping a title scrolls the frames to that group's first frame, dragging the frames highlights
 * the group of the first visible frame, and tapping a frame selects it, highlights its group and
 * reports it to the listener. selectedIndex and selectedFlags are shared by FrameAdapter and
 * onClick, with position 0 acting as the no-frame entry. resetScroll returns both lists to their
 * start after either button.
 */
package com.bramerel.app.main.image.frame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.AssetUtils;
import app.common2.ItemViewHolder;
import app.common2.ThemeResources;
import app.databinding.ViewFrameListBinding;

import cm.lib.utils.UtilsSize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramerel.app.R;
import com.bramerel.app.bean.PhotoFrameBean;
import com.bramerel.app.bean.PhotoFrameGroupItem;
import com.bramerel.app.bean.PhotoFrameItem;
import com.bramerel.app.view.FrameImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoFrameListView extends FrameLayout {
    public static final String FRAMES_KEY = "frames";
    /**
     * Sentinel for selectedGroupId meaning that no title is highlighted; resetScroll restores it.
     */
    public static final long NO_GROUP_ID = 0L;
    public Context context;
    /**
     * pendingScroll and pendingPosition carry a second alignment pass that scrollToItem schedules
     * when its target lies past the last visible frame.
     */
    public boolean pendingScroll;
    public int pendingPosition;
    public List<PhotoFrameGroupItem> groups;
    public List<PhotoFrameItem> frameItems;
    public GroupAdapter groupAdapter;
    public FrameAdapter frameAdapter;
    public ViewFrameListBinding binding;
    /**
     * Parallel to frameItems, with true only at selectedIndex; selectFrame moves that single true
     * flag.
     */
    public boolean[] selectedFlags;
    public int selectedIndex = 0;
    /**
     * Assigned only by this constructor and only after the chained constructor has already run
     * initViews, so setup code cannot rely on it.
     */
    public FrameImageView frameImageView;
    public final String assetPrefix = "file:///android_asset/";
    public FrameListListener listener;

    public PhotoFrameListView(@NonNull Context context, FrameImageView frameImageView) {
        this(context, null, 0);
        this.frameImageView = frameImageView;
    }

    public PhotoFrameListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoFrameListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        binding = ViewFrameListBinding.inflate(LayoutInflater.from(context), this, true);
        for (int id : new int[]{R.id.fl_give_up, R.id.fl_apply}) {
            View view = findViewById(id);
            if (view != null) view.setOnClickListener(this::onClick);
        }
        binding.bottomBar.tvName.setText(R.string.frame);
        loadFrames();
        if (frameItems == null) return;
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTitle.setAdapter(groupAdapter = new GroupAdapter());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvContent.setAdapter(frameAdapter = new FrameAdapter());
        // Adds 5 dp before each frame thumbnail, including the first.
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = UtilsSize.dpToPx(view.getContext(), 5);
            }
        });
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks a user-started gesture so that programmatic scrolls, such as those from title
            // taps, which settle without dragging, do not change the highlighted group.
            boolean dragging = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once set, the flag stays true through the fling that follows a drag and clears
                // only when the list goes idle.
                if (!dragging) {
                    dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    dragging = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!dragging) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                long groupId = frameItems.get(firstVisibleItemPosition).getGroupId();
                // A group is highlighted only if its id from the first visible frame is present in
                // groups.
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getGroupId() == groupId) {
                        groupAdapter.selectGroup(groupId);
                        break;
                    }
                }
            }
        });
    }

    public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
        public FrameAdapter() {
            // An empty frameItems leaves selectedFlags empty with nothing selected.
            selectedFlags = new boolean[frameItems.size()];
            if (!frameItems.isEmpty()) selectedFlags[selectedIndex] = true;
        }

        @NonNull
        @Override
        public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
            PhotoFrameItem photoFrameItem = frameItems.get(position);

            // Position 0 always shows the no-frame icon, centred and unscaled; every other frame
            // is stretched to fit its view.
            int resId = position == 0 ?
                    R.drawable.none_icon :
                    photoFrameItem.getFrameResId(holder.itemView.getContext());
            holder.frameImage.setScaleType(position == 0 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_XY);
            holder.frameImage.setImageResource(resId);

            // The group highlight changes before the frame selection, and the listener hears last,
            // after both lists have been redrawn.
            holder.frameImage.setOnClickListener(view -> {
                groupAdapter.selectGroup(photoFrameItem.getGroupId());
                selectFrame(position);
                if (listener != null) {
                    listener.onFrameSelected(photoFrameItem);
                }
            });

            holder.outline.setVisibility(selectedFlags[position] ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return frameItems.size();
        }

        /**
         * Clears the old flag before setting the new one, so exactly one outline stays visible.
         * For example, with 0 selected, selecting 3 gives flags[0]=false and flags[3]=true.
         * Reselecting the same position does nothing.
         */
        public void selectFrame(int position) {
            if (selectedIndex != position) {
                selectedFlags[selectedIndex] = false;
                selectedIndex = position;
                selectedFlags[selectedIndex] = true;
                notifyDataSetChanged();
            }
        }
    }

    public class GroupAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public long selectedGroupId = NO_GROUP_ID;

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(UtilsSize.dpToPx(parent.getContext(), 60), ViewGroup.LayoutParams.MATCH_PARENT));
            view.setGravity(Gravity.CENTER);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            PhotoFrameGroupItem frameGroupItem = groups.get(position);
            view.setText(frameGroupItem.getGroupName());
            // The selected colour comes from getThemeTextColor resolved as a colour resource,
            // while unselected titles are black.
            view.setTextColor(frameGroupItem.getGroupId() == selectedGroupId ? getResources().getColor(ThemeResources.INSTANCE.getThemeTextColor()) : Color.BLACK);
            view.setOnClickListener(v -> {
                // loadFrames appends each group's frames together, so the first match is the
                // group's first frame. A group with no frames is still highlighted, but the frame
                // list does not scroll.
                for (int i = 0; i < frameItems.size(); i++) {
                    PhotoFrameItem photoFrameItem = frameItems.get(i);
                    if (frameGroupItem.getGroupId() == photoFrameItem.getGroupId()) {
                        scrollToItem(binding.rvContent, i, true);
                        break;
                    }
                }
                selectGroup(frameGroupItem.getGroupId());
            });
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        /**
         * Returns early when the id is unchanged, which avoids a full redraw on every scroll
         * callback during a drag.
         */
        public void selectGroup(long groupId) {
            if (groupId == selectedGroupId) return;
            selectedGroupId = groupId;
            notifyDataSetChanged();
        }
    }

    /**
     * Handles three cases. A target before the visible range is scrolled into view. A visible
     * target is scrolled left by its left edge so that it starts at the list's left edge. A target
     * past the visible range is scrolled into view and then aligned again once the list stops.
     */
    private void scrollToItem(RecyclerView recyclerView, int position, boolean animation) {
        // 获取RecyclerView的LayoutManager
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 获取当前可见范围的第一个和最后一个item的位置
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        if (position < firstVisibleItemPosition) {
            // 如果item在当前可见范围之前，则滚动到该item
            if (animation) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                recyclerView.scrollToPosition(position);
            }
        } else if (position <= lastVisibleItemPosition) {
            // 如果item在当前可见范围之内，则滚动到该item的位置
            int offset = position - firstVisibleItemPosition;

            // offset converts an adapter position into an attached-child index; the range check
            // keeps getChildAt within the attached children.
            if (offset >= 0 && offset < recyclerView.getChildCount()) {
                // 获取item的左侧位置
                View itemView = recyclerView.getChildAt(offset);
                // Scrolling by the item's left edge moves it to the list's left edge; for example,
                // an item at left 120 px is scrolled 120 px forward.
                int itemTop = itemView.getLeft();

                // 滚动到item的左侧位置
                if (animation) {
                    recyclerView.smoothScrollBy(itemTop, 0);
                } else {
                    recyclerView.scrollBy(itemTop, 0);
                }
            }
        } else {
            if (animation) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                recyclerView.scrollToPosition(position);
            }

            // A later call that takes this branch overwrites pendingPosition before the first one
            // finishes, so only the newest target is aligned.
            pendingPosition = position;
            pendingScroll = true;

            // One-shot listener: it removes itself once the list goes idle, then runs the pending
            // alignment.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Non-idle states are ignored so that the listener survives until the scroll
                    // started above finishes.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                    recyclerView.removeOnScrollListener(this);
                    // 处理滚动结束后的逻辑
                    if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pendingScroll = false;
                        // The second pass uses the same animation flag. The target should now be
                        // visible, so it takes the middle branch and left-aligns the item.
                        scrollToItem(recyclerView, pendingPosition, animation);
                    }
                }
            });
        }
    }

    /**
     * Each bean in the asset becomes one group entry, and its frames are tagged with that group's
     * id and appended in order, so frameItems stays grouped contiguously. Any exception, such as a
     * missing asset or malformed JSON, is only printed, and the lists keep whatever was added
     * before the failure, possibly nothing.
     */
    private void loadFrames() {
        frameItems = new ArrayList<>();
        groups = new ArrayList<>();
        try {
            String json = AssetUtils.readAssetText(getContext(), "frame.json");
            List<PhotoFrameBean> frameBeans = new Gson().fromJson(json, new TypeToken<List<PhotoFrameBean>>() {
            }.getType());
            for (PhotoFrameBean frameBean : frameBeans) {
                groups.add(new PhotoFrameGroupItem(frameBean.getGroup_id(), frameBean.getGroup_name()));
                List<PhotoFrameItem> frame_list = frameBean.getFrame_list();
                for (PhotoFrameItem frameItem : frame_list) {
                    frameItem.setGroupId(frameBean.getGroup_id());
                }
                frameItems.addAll(frame_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons end in resetScroll, even when no listener is set. On apply, selectedIndex 0,
     * the no-frame entry, is reported as onBackClick instead of onApply.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_give_up) {
            if (listener != null) listener.onBackClick();
            resetScroll();
        } else if (id == R.id.fl_apply) {
            if (listener != null) {
                if (selectedIndex == 0) listener.onBackClick();
                else listener.onApply();
            }
            resetScroll();
        }
    }

    /**
     * Puts both lists back to their start without animation, clears the group highlight and
     * reselects the no-frame entry at position 0. The null checks let it run when the adapters
     * were never created.
     */
    public void resetScroll() {
        if (binding.rvTitle != null) {
            scrollToItem(binding.rvTitle, 0, false);
        }
        if (groupAdapter != null) {
            groupAdapter.selectGroup(NO_GROUP_ID);
        }
        if (binding.rvContent != null) {
            scrollToItem(binding.rvContent, 0, false);
        }
        if (frameAdapter != null) {
            frameAdapter.selectFrame(0);
        }
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView frameImage;
        public ImageView outline;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.iv_frame);
            outline = itemView.findViewById(R.id.iv_out_line);
        }
    }

    /**
     * One listener receives the back, apply and frame-selection events; it may be null, and every
     * call site checks for that.
     */
    public void setOnButtonClick(FrameListListener listener) {
        this.listener = listener;
    }

    public interface FrameListListener {
        void onBackClick();

        void onApply();

        void onFrameSelected(PhotoFrameItem item);
    }

}
