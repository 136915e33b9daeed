/*
 * Exit confirmation overlay: the finish button hides it and posts a FinishEvent on the default
 * EventBus, while cancel or a tap on the container only hides it.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.greenrobot.event.EventBus;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;

public class FinishAppView extends RelativeLayout {
  public FinishAppView(Context context) {
    super(context);
    init();
  }

  public FinishAppView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  protected void init() {
    inflate(getContext(), R.layout.view_finish_app, this);
    findViewById(R.id.finish).setOnClickListener(v -> onOkButtonClicked());
    findViewById(R.id.cancel).setOnClickListener(v -> onCancelButtonClicked());
    findViewById(R.id.container).setOnClickListener(v -> onBackContainerClicked());
  }

  public void onOkButtonClicked() {
    // The overlay is hidden before the event is posted, so it is gone whatever the subscribers do.
    setVisibility(View.GONE);
    EventBus.getDefault().post(new SoukobanEvents.FinishEvent());
  }

  public void onCancelButtonClicked() {
    setVisibility(View.GONE);
  }

  public void onBackContainerClicked() {
    setVisibility(View.GONE);
  }

}
