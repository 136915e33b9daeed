package net.calretia.suika.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;

import net.calretia.suika.R;

public class BaseActivity extends Activity {

    /**
     * Shows the title in the action bar with the back arrow; the arrow finishes the screen.
     */
    protected void setupActionBar(String title) {
        final ActionBar actionBar = getActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_indicator);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
