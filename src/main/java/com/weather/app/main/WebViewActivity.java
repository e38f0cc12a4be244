/*
 * Shows a web page in a MyWebView, started through start() with a URL, a title and a local flag as
 * intent extras. init reads the extras and calls loadTargetUrl. For .pdf links, loadTargetUrl
 * hands the link to an external viewer and finishes; otherwise it normalizes the URL, configures
 * the WebView and loads it. The WebView and Chrome clients keep all http/https navigation inside
 * the view and record page titles in history, which onKeyDown trims when Back steps the WebView
 * back.
 */
package com.weather.app.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base2.BaseActivity2;

import com.weather.app.R;
import com.weather.app.view.MyWebView;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity2 {
    /**
     * Intent extra keys written by start() and read back in init; both sides must use the same
     * constants.
     */
    public static final String EXTRA_TARGET_URL = "target_url";
    public static final String EXTRA_WEBVIEW_TITLE = "webview_title";
    public static final String EXTRA_IS_LOCAL = "is_local";

    public MyWebView webView;

    public String targetUrl;
    public String webTitle;
    public boolean isLocal = false;

    // webview title history
    public ArrayList<String> history = new ArrayList<>();

    public static void start(Context context, String targetUrl, String webTitle) {
        WebViewActivity.start(context, targetUrl, webTitle, false);
    }

    public static void start(Context context, String targetUrl, String webTitle, boolean isLocal) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, webTitle);
        intent.putExtra(EXTRA_IS_LOCAL, isLocal);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wth_activity_webview;
    }

    @Override
    public boolean needsStatusBarSetup() {
        return false;
    }

    @Override
    public void init() {
        setLightStatusBarFlag();

        webView = findViewById(R.id.web_view);

        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        webTitle = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE);
        isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        loadTargetUrl();
    }

    private void loadTargetUrl() {
        // A missing extra gives null, which is replaced here so the endsWith and contains checks
        // below cannot throw.
        if (targetUrl == null) {
            targetUrl = "";
        }
        // PDF links are not rendered here: they go to whatever app handles ACTION_VIEW, and this
        // activity finishes, also when startActivity throws.
        if (targetUrl.endsWith(".pdf")) {
            try {
                Uri uri = Uri.parse(targetUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
            return;
        } else if (TextUtils.isEmpty(targetUrl) || !targetUrl.contains("http")) {
            if (!isLocal) {
                // 不带http加上http
                targetUrl = "http://" + targetUrl;
            }
        }


        // Settings and clients are installed before loadUrl so the first page already uses them.
        configureWebView();

        webView.loadUrl(targetUrl);
    }


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        webView.requestFocus();

        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // 设置默认文本的编码
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(true);

        // No-cache mode together with clearCache(true) at the end of this method makes every load
        // go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Always returns true, so the WebView never navigates on its own: tel: links go to
            // ACTION_VIEW, http and https are reloaded in this view, and any other scheme is
            // dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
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

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "404" are skipped; longer ones are cut to 13 characters plus
                // "...", so a 20-character title is stored as 16.
                if (!title.contains("404")) {
                    if (title.length() > 13) {
                        title = title.substring(0, 13) + "...";
                    }
                    history.add(title);
                }
            }
        });
        webView.clearCache(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken only while the WebView has history; otherwise the superclass handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // On the starting URL the activity closes instead of going back further.
            if (targetUrl.equals(webView.getUrl())) {
                // url一样直接退出
                finish();
            } else {
                webView.goBack();
                // A single remaining title is never removed, so the first page's title survives
                // repeated Back presses.
                if (history != null && history.size() > 1) {
                    // 移除当前页面
                    history.remove(history.size() - 1);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
