// Stand-in for Crosswalk's XWalkView, a web renderer that is not rebuilt here: it keeps the URL it
// is given and tells the resource client that the load finished, without fetching or drawing it.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XWalkView extends FrameLayout {

    private XWalkResourceClient resourceClient;
    private String url;

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    public void load(final String url, String content) {
        this.url = url;
        post(new Runnable() {
            @Override
            public void run() {
                // Reports the load as finished without fetching anything, unlike Crosswalk, which
                // loads the page first.
                if (resourceClient != null) resourceClient.onLoadFinished(XWalkView.this, url);
            }
        });
    }

    public String getUrl() {
        return url;
    }
}
