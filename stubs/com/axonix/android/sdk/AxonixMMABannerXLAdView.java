/* Stand-in for the Axonix ad SDK, which is not rebuilt here: an empty banner that serves no ad. */
package com.axonix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AxonixMMABannerXLAdView extends View {

	public AxonixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addAxonixAdViewListener(AxonixAdViewListener listener) {
	}

	public void getAd() {
	}
}
