/* Stand-in for the Axonix ad SDK, which is not rebuilt here: it serves no ad. */
package com.axonix.android.sdk;

public interface AxonixAdViewListener {
}
