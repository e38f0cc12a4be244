package com.weather.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.WeatherFragment;
import com.weather.app.main.share.DataGenerateActivity;
import com.weather.app.main.share.ShareActivity;
import com.weather.app.main.share.ShareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Sharing a city's weather from the tab's title bar: the generating screen leads to the share
 * screen, whose card shows the city's weather; WeChat, not on the device, is refused with the
 * code's message, and the save control writes the card's picture to the album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShareTest {

    @Test
    public void sharedWeatherCardSavedAndWeChatMissing() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = WeatherStart.host();
        HomeFragment located = WeatherStart.locatedPage(app, host);
        ((WeatherFragment) located.getParentFragment()).mainTitleBar.ivShare.performClick();
        DataGenerateActivity generate = Robolectric.buildActivity(DataGenerateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.img_generating), generate.tvInfo.getText().toString());
        // Robolectric plays no Lottie frames: the animations' end opens the share screen as the
        // activity does there.
        ShareActivity.start(generate, generate.area);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(generate).getNextStartedActivity()).setup().get();
        ShareFragment card = (ShareFragment) share.fragments.get(0);
        assertEquals("海淀区", card.tvAddress.getText().toString());

        share.findViewById(R.id.iv_we_chat).performClick();
        assertEquals("您还没安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The click was debounced: its re-enable, posted to the main thread, runs before the next
        // click (and before the test ends, else later tests' debounced clicks stay ignored).
        shadowOf(Looper.getMainLooper()).idle();

        File album = new File(Environment.getExternalStorageDirectory(), "share");
        share.mTvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, album.listFiles((dir, name) -> name.endsWith(".jpg")).length);
    }
}
