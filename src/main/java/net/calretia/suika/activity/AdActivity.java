/*
 * Shows a banner ad on every subclass screen: setting the layout finds the ad view and loads an ad
 * request, and destroying the activity destroys the ad view.
 */
package net.calretia.suika.activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.calretia.suika.R;

public class AdActivity extends BaseActivity {

	AdView mAdView;

	@Override
	protected void onDestroy() {
		// Depends on setContentView having run, since that is where mAdView is assigned.
		mAdView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every layout passed here must contain ad_view.
		mAdView = (AdView) findViewById(R.id.ad_view);
        // 開発時のデバイスID
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
	}
}
