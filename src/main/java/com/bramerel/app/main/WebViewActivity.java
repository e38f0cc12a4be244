/*
 * Shows one web page in a WebView. launch or launchWithLocalFlag put the URL, toolbar title and
 * local flag into intent extras, and onCreate reads them back and calls loadTargetUrl.
 * loadTargetUrl either hands a .pdf address to another app and closes, or normalises the URL,
 * configures the WebView and loads it. The chrome client appends page titles to titleHistory, and
 * the back key trims it.
 */
package com.bramerel.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramerel.app.main.base.BaseActivity;

import java.util.ArrayList;

import app.databinding.PhotoActivityWebviewBinding;

import org.jetbrains.annotations.Nullable;

public class WebViewActivity extends BaseActivity {

    /**
     * Keys shared by launchWithLocalFlag, which writes the extras, and onCreate, which reads them.
     */
    public static final String EXTRA_TARGET_URL = "target_url";
    public static final String EXTRA_WEBVIEW_TITLE = "webview_title";
    public static final String EXTRA_IS_LOCAL = "is_local";

    public PhotoActivityWebviewBinding binding;
    public WebView webView;

    public String targetUrl;
    public String pageTitle;
    public boolean isLocal = false;

    /**
     * Gains one shortened title per received title and loses one per back step, but back never
     * empties it below one entry.
     */
    public ArrayList<String> titleHistory = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = PhotoActivityWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        webView = binding.webView;

        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        pageTitle = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE);
        isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        binding.toolbar.setTitle(pageTitle);
        // Must come after webView is taken from the binding, since loadTargetUrl configures and
        // loads it.
        loadTargetUrl();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void configureWebView() {
        WebSettings s = webView.getSettings();
        webView.requestFocus();

        s.setJavaScriptEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);

        s.setDefaultTextEncodingName("utf-8");
        s.setAllowFileAccess(true);
        // With no-cache mode and the clearCache(true) call at the end, pages are fetched fresh
        // rather than served from the WebView cache.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setAppCacheEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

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

            // 记录页面标题，过长时截断
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "404" are not recorded. A longer title keeps its first 13
                // characters plus "...", so a 20-character title is stored as 16 characters. One
                // of 13 or fewer characters is stored as is.
                if (!title.contains("404")) {
                    if (title.length() > 13) {
                        titleHistory.add(title.substring(0, 13) + "...");
                    } else {
                        titleHistory.add(title);
                    }
                }
            }
        });
        webView.clearCache(true);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // From API 21 to API 24 (below N_MR1, which is 25), the night-mode bits are cleared from
        // uiMode before the configuration is applied. Other versions pass it through unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode = overrideConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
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
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (targetUrl.equals(webView.getUrl())) {
                finish();
            } else {
                webView.goBack();
                if (titleHistory != null && titleHistory.size() > 1) {
                    titleHistory.remove(titleHistory.size() - 1);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在加载地址时做一些判断
     */
    private void loadTargetUrl() {
        if (null == targetUrl) targetUrl = "";

        // 直接下载PDF
        if (targetUrl.endsWith(".pdf")) {
            try {
                Uri myUri = Uri.parse(targetUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                startActivity(intent);
            } catch (Exception e) {
                // If startActivity throws, the activity still closes below, rather than staying
                // open with an unconfigured, empty WebView.
                e.printStackTrace();
            }
            finish();
        } else {
            if ((TextUtils.isEmpty(targetUrl) || !targetUrl.contains("http")) && !isLocal) {
                targetUrl = "http://" + targetUrl;
            }

            configureWebView();

            webView.loadUrl(targetUrl);
        }
    }

    public static void launch(Context context, String targetUrl, String title) {
        // Same as launchWithLocalFlag with isLocal false, so a URL lacking "http" gets prefixed.
        launchWithLocalFlag(context, targetUrl, title, false);
    }

    public static void launchWithLocalFlag(Context context, String targetUrl, String title, boolean isLocal) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_IS_LOCAL, isLocal);
        // An activity started from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
