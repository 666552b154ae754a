/*
 * Keeps http and https links inside the same WebView and hands any other scheme to the system as
 * an ACTION_VIEW intent started from HomeDescActivity. Returning true in both cases means the
 * WebView never loads the URL by itself.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DescWebViewClient extends WebViewClient {

	public final HomeDescActivity activity;

	public DescWebViewClient(HomeDescActivity homeDescActivity) {
		this.activity = homeDescActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		HomeDescActivity homeDescActivity = this.activity;
		if (url.startsWith("http:") || url.startsWith("https:")) {
			webView.loadUrl(url);
			return true;
		}
		// If no app handles the scheme, the exception is caught and only printed, so the tap does
		// nothing.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			homeDescActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

}
