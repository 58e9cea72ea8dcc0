// Stand-in for Crosswalk's XWalkResourceClient: the callbacks the XWalkView stand-in makes.
package org.xwalk.core;

public class XWalkResourceClient {

    public XWalkResourceClient(XWalkView view) {
    }

    public void onLoadFinished(XWalkView view, String url) {
    }
}
