/*
 * Shows a page in a WebView with a title and a progress bar, configured from the launching
 * intent's extras under the keys title, file_path and url. onCreate sets up the action bar, starts
 * loading and then attaches a client that mirrors load progress onto the bar. onDestroy stops any
 * load still in progress.
 */
package net.calretia.suika.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import net.calretia.suika.R;

public class WebViewActivity extends BaseActivity {

    WebView mWebView;
    ProgressBar mProgress;

    @Override
    protected void onDestroy() {
        mWebView.stopLoading();
        super.onDestroy();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mWebView = (WebView) findViewById(R.id.webview);
        mProgress = (ProgressBar) findViewById(R.id.progress);

        final Bundle bundle = getIntent().getExtras();

        // アクションバーのセットアップ
        setupActionBar(bundle.containsKey("title") ? bundle.getString("title") : "");

        // file_path and url both go to loadUrl; if both are present, the url load is issued last
        // and replaces the first.
        if (bundle.containsKey("file_path")) {
            final String path = bundle.getString("file_path");
            mWebView.loadUrl(path);
        }
        if (bundle.containsKey("url")) {
            final String url = bundle.getString("url");
            mWebView.loadUrl(url);
        }

        // The bar shows while loading and hides at 100: a report of 30 makes a hidden bar visible
        // at 30, and 100 fills it and hides it.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, final int progress) {
                if (mProgress == null) {
                    return;
                }

                if (progress < 100 && mProgress.getVisibility() == View.GONE) {
                    mProgress.setVisibility(View.VISIBLE);
                }

                mProgress.setProgress(progress);
                if (progress == 100) {
                    mProgress.setVisibility(View.GONE);
                }
            }
        });
    }

}
