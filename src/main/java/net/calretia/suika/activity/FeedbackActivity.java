/*
 * Collects free-text feedback, posts it through the shared IdobataClient service, and reports the
 * outcome with a toast.
 */
package net.calretia.suika.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import net.calretia.suika.IdobataClient;
import net.calretia.suika.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackActivity extends BaseActivity {

	EditText mFeedbackForm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		mFeedbackForm = (EditText) findViewById(R.id.form_feedback);
		findViewById(R.id.button_feedback).setOnClickListener(v -> feedback());
		setupActionBar(getString(R.string.feedback));
	}

	public void feedback() {
		CharSequence feedback = mFeedbackForm.getText();
		// TextUtils.isEmpty is true for null or zero-length text, so a blank form shows a prompt
		// and sends nothing.
		if (TextUtils.isEmpty(feedback)) {
			Toast.makeText(this, getString(R.string.feedback_input), Toast.LENGTH_LONG).show();
			return;
		}
		
		// The text is turned into a String before the asynchronous call, and the result arrives
		// later in one of the two callbacks.
		IdobataClient.getInstance().service.postFeedback(feedback.toString(), new Callback<Object>() {

			@Override
			public void success(Object result, Response response) {
				Toast.makeText(FeedbackActivity.this, getString(R.string.feedback_complete),
						Toast.LENGTH_LONG).show();
				finish();
			}

			@Override
			public void failure(RetrofitError error) {
				// On failure the activity stays open, so the typed text remains in the form for
				// another try.
				Toast.makeText(FeedbackActivity.this, getString(R.string.feedback_fail),
						Toast.LENGTH_LONG).show();
			}
		});
	}

}
