/*
 * Shows a web page with a toolbar title. start and startWebView put the URL, the title and a local
 * flag into the intent. init reads them back, sets the title and calls loadTargetUrl. That method
 * either hands a ".pdf" URL to an outside viewer and finishes, or sets up the WebView and loads
 * the page. As pages load, their titles are collected in a list; the back key walks the WebView
 * history and removes titles from that list, finishing once the current URL equals the starting
 * one.
 */
package com.draratia.app.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

import java.util.ArrayList;

import app.ui.base.BaseActivity2;

public class WebViewActivity extends BaseActivity2 {

    @BindView(R.id.web_view)
    public WebView mWebView;

    @BindView(R.id.web_title)
    public MyToolbar webTitle;

    public static final String EXTRA_TARGET_URL = "target_url";
    public static final String EXTRA_WEBVIEW_TITLE = "webview_title";
    public static final String EXTRA_IS_LOCAL = "is_local";

    public String targetUrl;

    public String title;

    public boolean isLocal = false;

    /**
     * Holds one entry per received page title. Titles containing "404" are skipped, and titles
     * longer than 13 characters are cut to 13 characters followed by "...".
     */
    public ArrayList<String> titles = new ArrayList<String>();

    public static ArrayList<String> getTitles(WebViewActivity activity) {
        return activity.titles;
    }

    public static void start(Context context, String targetUrl, String title) {
        startWebView(context, targetUrl, title, false);
    }

    public static void startWebView(Context context, String targetUrl, String title, boolean isLocal) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_IS_LOCAL, isLocal);
        context.startActivity(intent);
    }

    /**
     * Clears the night-mode bits of the configuration on API 21 to 24.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Applies to API 21 through 24 inclusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 25) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_webview;
    }

    @Override
    public AssetManager getAssets() {
        // Returns the resources' asset manager rather than the context's own.
        return getResources().getAssets();
    }

    @Override
    public void init() {
        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        title = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE);

        isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);

        webTitle.setTitle(title);
        loadTargetUrl();
    }

    private void loadTargetUrl() {
        if (targetUrl == null) {
            // A null URL becomes empty so endsWith and contains below cannot throw.
            targetUrl = "";
        }
        // A ".pdf" URL goes to an ACTION_VIEW intent; the activity finishes whether or not that
        // intent could start.
        if (targetUrl.endsWith(".pdf")) {
            try {
                Uri uri = Uri.parse(targetUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            if (TextUtils.isEmpty(targetUrl) || !targetUrl.contains("http")) {
                if (!isLocal) {
                    String url = "http://";
                    targetUrl = url + targetUrl;
                }
            }
            // The settings and clients must be in place before loadUrl is called.
            setupWebView();
            mWebView.loadUrl(targetUrl);
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView() {
        WebSettings ws = mWebView.getSettings();
        mWebView.requestFocus();
        ws.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        ws.setUseWideViewPort(true);

        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setAllowFileAccess(true);
        // The no-cache mode together with clearCache(true) at the end makes pages load fresh each
        // time.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启应用程序缓存
        ws.setAppCacheEnabled(true);

        // 开启 DOM storage API 功能
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // "tel:" links open an outside handler, and a missing handler is only logged. http and
            // https links load in this same view. Any other scheme is dropped, because the method
            // always returns true.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!title.contains("404")) {
                    // For example, a 20-character title is stored as its first 13 characters plus
                    // "...", which gives 16 characters.
                    if (title.length() > 13) {
                        titles.add(title.substring(0, 13) + "...");
                    } else {
                        titles.add(title);
                    }
                }
            }
        });
        mWebView.clearCache(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is destroyed after the base teardown, and only if it was bound.
            mWebView.destroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            // When the current page is the starting URL, back closes the activity instead of going
            // back in history.
            if (targetUrl.equals(mWebView.getUrl())) {
                finish();
            } else {
                mWebView.goBack();
                // At least one title is always kept, so the list never becomes empty through back
                // presses.
                if (titles != null && titles.size() > 1) {
                    titles.remove(titles.size() - 1);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
