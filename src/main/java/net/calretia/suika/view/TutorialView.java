/*
 * Inflates view_tutorial into itself and exposes its balloon text view and character view as
 * public fields for callers to drive.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.calretia.suika.R;

public class TutorialView extends RelativeLayout {

    public SerifTextView serifTextView;
    public StoryCharaView charaImageView;

    public TutorialView(Context context) {
        this(context, null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_tutorial, this);
        // The casts need text_balloon and view_chara in that layout to be a SerifTextView and a
        // StoryCharaView. Any other type throws ClassCastException at construction.
        serifTextView = (SerifTextView) findViewById(R.id.text_balloon);
        charaImageView = (StoryCharaView) findViewById(R.id.view_chara);
    }
}
