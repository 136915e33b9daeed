/*
 * Robolectric tests of StageAdapter rows. The adapter is built from an area id, its stage list and
 * its prologue and epilogue stories, and the tests read counts, items, view types and row views.
 * Saved preferences decide which story rows appear: setUp marks the first area's prologue read,
 * and a saved score for easy stage 10 brings in the epilogue row.
 */
package net.calretia.suika.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.TestSupport;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.HakureiEpilogueStory;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.ListItemStoryView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StageAdapterTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    private Area mArea;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        mArea = AreaManager.getInstance().getAreaList().get(0);
        // Marks the first area's prologue read before every test; in this state the tests expect
        // the prologue as the bottom row.
        SoukobanPreferences.putStoryRead(Story.AREA1_PROLOGUE_STORY_ID);
    }

    private StageAdapter adapter(List<Stage> stages) {
        return new StageAdapter(mContext, mArea.getId(), stages, mArea.getPrologue(), mArea.getEpilogue());
    }

    /** Rows: the epilogue on top once released, then the stages, the prologue at the bottom. */
    @Test
    public void rowOrderFollowsReleasedStories() {
        List<Stage> stages = mArea.getStages(Level.EASY);
        StageAdapter adapter = adapter(stages);
        // Worked count: with only the prologue released there are the stages plus one row. Saving
        // a score of 40 for easy stage 10 adds the epilogue, giving the stages plus two, and a new
        // adapter is built to see it.
        assertEquals(stages.size() + 1, adapter.getCount());
        assertSame(stages.get(0), adapter.getItem(0));
        assertTrue(adapter.getItem(adapter.getCount() - 1) instanceof HakureiPrologueStory);

        SoukobanPreferences.putShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_EASY_STAGE10_ID, 40);
        adapter = adapter(stages);
        FrameLayout parent = new FrameLayout(mContext);
        assertEquals(stages.size() + 2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof HakureiEpilogueStory);
        // A null convertView makes the adapter create the row; the epilogue row comes back as a
        // ListItemStoryView, while stage rows carry text_stage_name.
        assertTrue(adapter.getView(0, null, parent) instanceof ListItemStoryView);
        assertSame(stages.get(0), adapter.getItem(1));
        TextView name = adapter.getView(1, null, parent).findViewById(R.id.text_stage_name);
        assertEquals(stages.get(0).getName(), name.getText().toString());
        assertTrue(adapter.getItem(adapter.getCount() - 1) instanceof HakureiPrologueStory);
    }

    /** With neither story released, stage rows take a view type below the type count. */
    @Test
    public void viewTypesStayBelowTypeCount() {
        SoukobanPreferences.putStoryRead(Story.AREA2_PROLOGUE_STORY_ID);
        Area koumakan = AreaManager.getInstance().getAreaList().get(1);
        StageAdapter adapter = new StageAdapter(mContext, koumakan.getId(), koumakan.getStages(Level.EASY),
                koumakan.getPrologue(), koumakan.getEpilogue());
        // The second area's adapter has exactly one row here. The loop checks that every row's
        // type is below getViewTypeCount, as ListView requires, since it uses the type as an index
        // into its recycled views.
        assertEquals(1, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(adapter.getItemViewType(i) < adapter.getViewTypeCount());
        }
    }

    /** A cleared tutorial shows neither the NEW badge nor a rank. */
    @Test
    public void clearedTutorialShowsNoRank() {
        SoukobanPreferences.putShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_TUTORIAL1_ID, 7);
        List<Stage> stages = mArea.getStages(Level.EASY);
        // With no epilogue row above them, the stages start at row 0, so the stage list's last
        // entry, read for the tutorial here, is row stages.size() - 1.
        View row = adapter(stages).getView(stages.size() - 1, null, new FrameLayout(mContext));
        assertEquals(View.GONE, row.findViewById(R.id.image_stage_new).getVisibility());
        // The step text is INVISIBLE rather than GONE, so it keeps its space in the row.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.text_step).getVisibility());
    }
}
