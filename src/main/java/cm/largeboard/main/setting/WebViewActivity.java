package cm.largeboard.main.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.model.base.base.BaseActivity;

import app.ui.binding.LargeboardWebviewBinding;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity<LargeboardWebviewBinding> {

    /**
     * Intent extra keys written by startWithLocalFlag and read back by init.
     */
    public static final String EXTRA_TARGET_URL = "target_url";
    public static final String EXTRA_WEBVIEW_TITLE = "webview_title";
    public static final String EXTRA_IS_LOCAL = "is_local";

    public WebView webView;

    public String url;
    public String title;
    public boolean isLocal = false;
    /**
     * Page titles collected by onReceivedTitle, each cut to 13 characters plus "..." when longer;
     * onKeyDown removes the last one on each back step while more than one remains.
     */
    public ArrayList<String> history = new ArrayList<>();

    /**
     * Static accessor the chrome client uses to reach this activity's history list.
     */
    public static ArrayList getHistory(WebViewActivity activity) {
        return activity.history;
    }

    private void loadPageUrl() {
        // A missing extra becomes an empty string, so the endsWith and contains checks below
        // cannot throw.
        if (url == null) {
            url = "";
        }
        if (url.endsWith(".pdf")) {
            try {
                Uri path = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, path);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not a viewer was found, so the activity never stays open for a PDF
            // URL.
            finish();
        } else {
            if ((TextUtils.isEmpty(url) || !url.contains("http")) && !isLocal) {
                url = "http://" + url;
            }

            // Settings and clients must be in place before loadUrl so that the first page already
            // uses them.
            configureWebView();

            webView.loadUrl(url);
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webView.requestFocus();
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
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
                // "tel:" links are handed to a dialer through ACTION_VIEW; if no app handles it,
                // the error is only logged.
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
                // Returning true stops the WebView from loading the URL itself. http and https
                // links are loaded explicitly above, and any other scheme is not loaded.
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
                // Titles containing "404" are not recorded. A 20-character title is stored as its
                // first 13 characters plus "...", while a 13-character title is stored whole.
                if (!title.contains("404")) {
                    if (title.length() > 13) {
                        WebViewActivity.getHistory(WebViewActivity.this).add(title.substring(0, 13) + "...");
                    } else {
                        WebViewActivity.getHistory(WebViewActivity.this).add(title);
                    }
                }
            }
        });
        // Passing true also removes the disk cache files, matching the LOAD_NO_CACHE mode set
        // above.
        webView.clearCache(true);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API levels 21 through 24, the night-mode bits are cleared from the override before it
        // reaches the superclass, so this activity's configuration carries no night flag on those
        // versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }


    @Override
    public @NonNull LargeboardWebviewBinding initViewBinding(@NonNull LayoutInflater inflater) {
        return LargeboardWebviewBinding.inflate(inflater);
    }


    /**
     * Same as startWithLocalFlag with isLocal false, so a URL without "http" gets the prefix.
     */
    public static void start(Context context, String url, String title) {
        startWithLocalFlag(context, url, title, false);
    }


    public static void startWithLocalFlag(Context context, String url, String title, boolean isLocal) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, url);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_IS_LOCAL, isLocal);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        // webView must be assigned before loadPageUrl, which configures it and loads into it.
        webView = viewBinding.webView;
        url = getIntent().getStringExtra(EXTRA_TARGET_URL);
        title = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE);
        isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        viewBinding.toolbar.setTitle(title);
        loadPageUrl();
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
            if (this.url.equals(webView.getUrl())) {
                finish();
            } else {
                webView.goBack();

                if (history != null && history.size() > 1) {
                    this.history.remove(this.history.size() - 1);
                }
            }
            // Returning true consumes the back key. When the WebView has no back history, default
            // handling applies.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
