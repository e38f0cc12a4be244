package cm.videoplayer;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashSet;
import java.util.Set;

import app.factory.VideoCMFactory;
import app.factory.api.VideoMgr;
import app.feed.adapter.Tiktok2Adapter;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import cm.videoplayer.bean.VideoBean;
import cm.videoplayer.core.callvideo.CallVideoMgrImpl;
import cm.videoplayer.view.CMVideoView;
import content.ContentApp;

/**
 * The callshow tab: a vertical feed of the stand-in server's videos; the page in view plays, and
 * swiping near the end fetches the next page of videos.
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowTabTest {
    @Before
    public void freshStart() {
        // Robolectric's media player plays what it is told it can: here, every source for a second.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The video manager lives as long as the process: each test starts as the app does, with
        // no video seen yet.
        ((CallVideoMgrImpl) VideoCMFactory.getSharedInstance().createInstance(VideoMgr.class)).getMIdsIndexMap().clear();
    }

    private static Tiktok2Adapter.Tiktok2ViewHolder page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Tiktok2Adapter.Tiktok2ViewHolder holder = (Tiktok2Adapter.Tiktok2ViewHolder) pager.getChildAt(i).getTag();
            if (holder.position == position) return holder;
        }
        return null;
    }

    @Test
    public void feedListsTheVideosAndPlaysTheFirst() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.callshow);
        ViewPager pager = ContentApp.find(tab, R.id.view_pager);
        ContentApp.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 20);
        ContentApp.waitFor(() -> page(pager, 0) != null && page(pager, 0).container.getChildAt(0) instanceof CMVideoView
                && ((CMVideoView) page(pager, 0).container.getChildAt(0)).isPlaying());
        assertEquals("春日花开", page(pager, 0).nameView.getText().toString());
        tab.pause().stop().destroy();
    }

    @Test
    public void swipingNearTheEndLoadsTheNextPage() throws Exception {
        ActivityController<MainActivity> tab = ContentApp.openTab(TabType.callshow);
        ViewPager pager = ContentApp.find(tab, R.id.view_pager);
        ContentApp.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 20);
        // the pager keeps four pages ahead: at page 13 it makes page 17, one of the last three
        for (int i = 1; i <= 13; i++) {
            pager.setCurrentItem(i, false);
            ContentApp.waitFor(() -> true);
        }
        ContentApp.waitFor(() -> pager.getAdapter().getCount() == 24);
        pager.setCurrentItem(16, false);
        ContentApp.waitFor(() -> true);
        Tiktok2Adapter adapter = (Tiktok2Adapter) pager.getAdapter();
        Set<String> ids = new HashSet<>();
        for (VideoBean video : adapter.videos) ids.add(video.getId());
        assertEquals(24, ids.size());
        tab.pause().stop().destroy();
    }
}
