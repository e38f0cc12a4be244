/*
 * Feeds a vertical pager of short videos from a growing list of VideoBean items. It binds each
 * page's cover, author, title, like count and like icon, and wires its taps. Views removed by
 * destroyItem wait in recycledViews for instantiateItem to reuse them, and each view's holder is
 * found through its tag. Each shown page queues a preload of its template source, and each removed
 * page drops it. Events go to one ItemEventListener: a double tap asks to praise, a single tap
 * toggles playback, the praise area reports a click, and showing any of the last three pages asks
 * for more.
 */
package app.feed.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cm.videoplayer.R;
import cm.videoplayer.bean.VideoBean;
import cm.videoplayer.view.LikeView;
import cm.videoplayer.view.TikTokView;
import cm.videoplayer.view.VerticalViewPager;

import com.bumptech.glide.Glide;

import app.ads.ApiUtils;
import app.ads.CollectionUtil;
import app.ads.PreloadManager;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Detached page views waiting for reuse; each one carries its Tiktok2ViewHolder as its tag,
     * set in the holder constructor.
     */
    public List<View> recycledViews = new ArrayList<>();
    /**
     * Pages index this list directly by position, and it only grows, through addVideos.
     */
    public List<VideoBean> videos = new ArrayList<>();
    public ItemEventListener listener;

    /**
     * Null or empty input is ignored without notifying the pager; otherwise the items are appended
     * and the pager is told to refresh.
     */
    public void addVideos(List<VideoBean> videos) {

        if (CollectionUtil.isNullOrEmpty(videos)) {
            return;
        }

        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0 to size-1 instead of throwing.
     */
    public VideoBean getVideo(int pos) {
        if (pos >= 0 && pos < videos.size()) {
            return videos.get(pos);
        }

        return null;
    }

    @Override
    public int getCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        // Reuse takes the oldest recycled view first.
        if (recycledViews.size() > 0) {
            view = recycledViews.remove(0);
        }
        Tiktok2ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new Tiktok2ViewHolder(view);
        } else {
            holder = (Tiktok2ViewHolder) view.getTag();
        }
        // The pager only asks for positions below getCount, so this lookup stays in range.
        VideoBean video = videos.get(position);

        // 预加载播放
        PreloadManager.getInstance(context).addPreloadTask(video.getTemplateSource(), position);

        // The white placeholder shows until the cover loads, and it also covers a recycled view's
        // old image at once.
        Glide.with(context).load(video.getCoverUrl()).placeholder(android.R.color.white).into(holder.thumb);
        holder.authorView.setText("来自  " + video.getAuthor());
        holder.nameView.setText(TextUtils.isEmpty(video.getTemplateName()) ? "" : video.getTemplateName());
        // A null like count shows as 0; otherwise ApiUtils.formatCount formats the value.
        holder.likeCountView.setText(video.getLikeCount() == null ? "0" : ApiUtils.formatCount(video.getLikeCount()));
        holder.likeIcon.setBackgroundResource(video.isPraised() ? R.drawable.icon_video_like : R.drawable.icon_video_unlike);

        Tiktok2ViewHolder current = holder;
        // Setting the listener replaces any listener left from a recycled use, so taps act on this
        // page's video.
        holder.likeView.setListener(new LikeView.LikeViewClickListener() {
            @Override
            public void onDoubleClick() {

                if(getListener() != null){
                    getListener().onPraise(video);
                }
            }

            @Override
            public void onSingleClick() {
                current.tikTokView.controller.togglePlay();
            }
        });

        // The like animation runs only when the video is not yet praised. The listener gets the
        // click either way, and the praised flag is not changed here.
        holder.praiseLayout.setOnClickListener(v -> {
            if(!video.isPraised()){
                current.likeView.startAnim();
            }

            if (this.listener != null) {
                this.listener.onItemClick(v, video);
            }
        });

        // position and videoId let updatePraiseState find this page among the pager's children.
        holder.position = position;
        holder.videoId = video.getId();
        container.addView(view);

        // With 10 videos, positions 7, 8 and 9 each trigger onLoadMore, so it can be called
        // several times before addVideos arrives.
        if (position >= videos.size() - 3) { // last 3
            if (listener != null) {
                listener.onLoadMore();
            }
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view leaves the container and is kept for reuse, and the preload task for that
        // position's template source is dropped.
        View view = (View) object;
        container.removeView(view);
        VideoBean video = videos.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(video.getTemplateSource());
        recycledViews.add(view);
    }

    public void updatePraiseState(String videoId, boolean isPraise, VerticalViewPager pager){

        // Only the first video with a matching id has its flag updated.
        for (VideoBean video : videos) {
            if(TextUtils.equals(video.getId(), videoId)){
                video.setPraiseState(isPraise);
                break;
            }
        }

        // 改变屏幕中的点赞状态
        int childCount = pager.getChildCount();
        // Only pages attached to the pager are repainted; the others get the right icon from the
        // stored flag when they are next instantiated.
        for (int i = 0; i < childCount; i++) {
            View childAt = pager.getChildAt(i);
            Tiktok2ViewHolder holder = (Tiktok2ViewHolder) childAt.getTag();
            if(TextUtils.equals(holder.videoId, videoId)){
                holder.likeIcon.setBackgroundResource(isPraise ? R.drawable.icon_video_like: R.drawable.icon_video_unlike);
                break;
            }
        }
    }

    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for page taps, praise requests, page selection and loading more items.
     */
    public interface ItemEventListener {

        void onItemClick(View anchor, VideoBean videoBean);

        void onPraise(VideoBean videoBean);

        void onPageSelected();

        void onLoadMore();
    }

    /**
     * Looks up a page's views once and stores itself as the item view's tag, so recycled views are
     * rebound without new lookups.
     */
    public static class Tiktok2ViewHolder {
        public String videoId;
        public int position;
        public TikTokView tikTokView;
        public ImageView thumb;
        public FrameLayout container;
        public ImageView likeIcon;
        public TextView authorView;
        public TextView nameView;
        public TextView likeCountView;
        public LikeView likeView;
        public LinearLayout praiseLayout;

        public Tiktok2ViewHolder(View itemView) {
            tikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is found inside tikTokView rather than the whole item.
            thumb = tikTokView.findViewById(R.id.iv_thumb);
            container = itemView.findViewById(R.id.container);
            likeIcon = itemView.findViewById(R.id.iv_item_zan);
            authorView = itemView.findViewById(R.id.tv_item_video_author);
            nameView = itemView.findViewById(R.id.tv_item_video_name);
            likeCountView = itemView.findViewById(R.id.tv_item_zan);
            likeView = itemView.findViewById(R.id.item_like_view);
            praiseLayout = itemView.findViewById(R.id.ll_praise);
            itemView.setTag(this);
        }
    }

    /**
     * The double-tap handler reads this at tap time, so a listener set later still applies.
     */
    public ItemEventListener getListener() {
        return listener;
    }
}
