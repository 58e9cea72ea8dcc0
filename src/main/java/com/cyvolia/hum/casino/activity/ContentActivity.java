/*
 * Loads the web page named by the content_url string resource into the XWalkView and hides the
 * progress view once the view reports that the page has finished loading.
 */
package com.cyvolia.hum.casino.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvolia.hum.casino.R;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

/**
 * The web content screen: loads the content_url setting and shows progress until it has loaded.
 */
public class ContentActivity extends AppCompatActivity {

    @BindView(R.id.content_viewprogress) View progressView;
    @BindView(R.id.content_image_state) ImageView imgSavedState;
    @BindView(R.id.content_view) XWalkView xWalkWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Binding must follow setContentView, because ButterKnife finds the three fields in the
        // inflated layout; before it they are still null.
        ButterKnife.bind(this);

        xWalkWebView.setResourceClient(new XWalkResourceClient(xWalkWebView) {
            @Override
            public void onLoadFinished(XWalkView view, String url) {
                super.onLoadFinished(view, url);
                progressView.setVisibility(View.GONE);
            }
        });
        // The resource client is set before this call because load posts the finish callback to
        // the view's queue, and that callback reaches only a client that is already set.
        xWalkWebView.load(getString(R.string.content_url), null);
    }
}
