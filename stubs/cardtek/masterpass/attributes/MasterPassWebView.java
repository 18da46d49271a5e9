// Stand-in for the Masterpass payment SDK (not served by any registry): the web view that shows a 3-D Secure page.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;

/**
 * A web view for the bank's 3-D Secure page; tells its listener when a page starts and finishes. The
 * address the page then sends the user to, under the service's return address, goes to the service.
 */
public class MasterPassWebView extends WebView {

    private PageLoadListener pageLoadListener;
    private String returnUrl;
    private Consumer<String> onReturn;

    public MasterPassWebView(Context context) {
        this(context, null);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (returnUrl == null || !url.startsWith(returnUrl)) {
                    return false;
                }
                Consumer<String> answer = onReturn;
                returnUrl = null;
                onReturn = null;
                answer.accept(url);
                return true;
            }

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

    /** Shows {@code page}; the first address under {@code returnUrl} that it opens goes to {@code onReturn}, not loaded. */
    public void showThreeD(String page, String returnUrl, Consumer<String> onReturn) {
        this.returnUrl = returnUrl;
        this.onReturn = onReturn;
        loadDataWithBaseURL(returnUrl, page, "text/html", "UTF-8", null);
    }
}
