/*
 * Handles an incoming link Intent with no visible flow: a URI whose host is "xpdf" and whose path
 * has a "pay" segment opens VipActivity, and any other link just closes this activity.
 */
package com.zaldalor.muyu.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldalor.muyu.R;

public class DeepLinkActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deeplink);

		Intent intent = getIntent();
		if (intent != null && intent.getData() != null) {

			Uri data = intent.getData();
			data.getScheme();
			String host = data.getHost();
			// The "pay" segment may be anywhere in the path, since contains is checked on the
			// whole segment list.
			if (TextUtils.equals("xpdf", host) ) {
				if (data.getPathSegments().contains("pay")) {
					gotoVipFragment();
				}
			}
		}
		// Runs on every path, including a null Intent or missing data, so this activity never
		// stays on screen.
		finish();
	}

	private void gotoVipFragment() {
		Intent it = new Intent(this, VipActivity.class);

		startActivity(it);

	}


}
