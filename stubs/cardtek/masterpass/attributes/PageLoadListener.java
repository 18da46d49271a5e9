// Stand-in for the Masterpass payment SDK (not served by any registry): told when a MasterPassWebView page starts and finishes loading.
package cardtek.masterpass.attributes;

/** Told when a {@link MasterPassWebView} page starts and finishes loading. */
public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
