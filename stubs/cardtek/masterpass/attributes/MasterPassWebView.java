// Stand-in for the Masterpass payment SDK (not served by any registry): the web view that shows a 3-D Secure page.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view for the bank's 3-D Secure page; tells its listener when a page starts and finishes. */
public class MasterPassWebView extends WebView {

    private PageLoadListener pageLoadListener;

    public MasterPassWebView(Context context) {
        this(context, null);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadListener != null) {
                    pageLoadListener.onPageStartLoad();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinishLoad();
                }
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener listener) {
        pageLoadListener = listener;
    }
}
