/*
 * Row view for a story list: the constructor inflates list_item_story into this frame and binds
 * the name and description views, and setupListItemStory fills them from a Story.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.calretia.suika.R;
import net.calretia.suika.story.Story;

public class ListItemStoryView extends FrameLayout {

  TextView mStoryNameTextView;
  TextView mStoryDescriptionTextView;

  public ListItemStoryView(Context context) {this(context, null);}

  public ListItemStoryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ListItemStoryView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.list_item_story, this);
    mStoryNameTextView = (TextView) findViewById(R.id.text_story_name);
    mStoryDescriptionTextView = (TextView) findViewById(R.id.text_story_description);

  }

  public static ListItemStoryView createView(Context context) {
    // Goes through the one-argument constructor, so the row gets no XML attributes and default
    // style 0.
    return new ListItemStoryView(context);
  }

  /**
   * Both texts are overwritten on each call, so a reused row shows only the story passed in last.
   */
  public void setupListItemStory(Story story) {
    mStoryNameTextView.setText(story.getStoryName());
    mStoryDescriptionTextView.setText(story.getStoryDescription());
  }
}
