package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request. It carries nothing, since the AdView stand-in reaches no
 * ad service.
 */
public class AdRequest {

  public static class Builder {

    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
