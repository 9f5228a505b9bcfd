/* Stand-in for the Axonix ad SDK, which is not rebuilt here: it serves no ad. */
package com.axonix.android.sdk;

import android.app.Activity;

public class AxonixFullScreenAdView {

	public AxonixFullScreenAdView(Activity activity) {
	}

	public void addAxonixAdViewListener(AxonixFullScreenAdViewListener listener) {
	}

	public void requestAndDisplayAd() {
	}
}
