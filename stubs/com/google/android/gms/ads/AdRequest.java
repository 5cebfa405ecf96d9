// Stand-in for the ad SDK's AdRequest, which is not served here. It carries nothing: there is no
// ad network to ask.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/**
		 * The id is ignored here; the real builder records it as a test device.
		 */
		public Builder addTestDevice(String id) {
			return this;
		}
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
