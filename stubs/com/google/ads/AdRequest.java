/* Stand-in for the Google ads SDK, which is not rebuilt here: it serves no ad. */
package com.google.ads;

public class AdRequest {
}
