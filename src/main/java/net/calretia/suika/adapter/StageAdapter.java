/*
 * Feeds the stage-selection ListView with one row per stage plus an optional story row at each
 * end. The epilogue, if released, sits at position 0 and the prologue, if released, at the last
 * position, with stages in between shifted by one when the epilogue is present. getItemViewType
 * and getView apply the same position test, so recycled story rows and stage rows never swap
 * layouts. Stage rows show a rank badge and step count from saved scores, or a new badge if the
 * stage has not been cleared.
 */
package net.calretia.suika.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.Rank;
import net.calretia.suika.util.RankUtils;
import net.calretia.suika.view.ListItemStoryView;

/**
 * ステージ選択画面に表示するためのListAdapter
 * プロローグ、エピローグ、各ステージがListItemとしてListViewに表示される
 */
public class StageAdapter extends BaseAdapter {

    List<Stage> mStages;
    int mAreaId;
    Context mContext;
    Story mPrologue;
    Story mEpilogue;

    public StageAdapter(Context context, int areaId, List<Stage> stages, Story prologue, Story epilogue) {
        mStages = stages;
        mAreaId = areaId;
        mContext = context;
        // Both stories are dereferenced here, so neither argument may be null; a story that is not
        // released is dropped by storing null, and every later method keys off that null.
        mPrologue = prologue.isRelease() ? prologue : null;
        mEpilogue = epilogue.isRelease() ? epilogue : null;
    }

    @Override
    public int getCount() {
        // Example: 10 stages, released epilogue, unreleased prologue gives 11 rows, epilogue at 0
        // and stages at 1 to 10.
        return mStages.size() + (mPrologue != null ? 1 : 0) + (mEpilogue != null ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The epilogue test comes first, so with no stages and both stories released the count is
        // 2, position 0 is the epilogue and position 1 the prologue.
        if (position == 0 && mEpilogue != null) {
            return mEpilogue;
        }
        if (position == getCount() - 1 && mPrologue != null) {
            return mPrologue;
        }
        // Subtracting 1 when an epilogue row occupies position 0 maps a list position back to a
        // stage index; with an epilogue, position 3 reads mStages.get(2).
        return mStages.get(position - (mEpilogue == null ? 0 : 1));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; nothing in this adapter looks items up by id.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        int count = 1;
        if (mPrologue != null || mEpilogue != null) {
            ++count;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a story row and the last type is a stage row, so with no story row the stage
        // rows take type 0 and every type stays below getViewTypeCount(). getView uses the same
        // test to pick a layout.
        if ((position == 0 && mEpilogue != null) || (position == getCount() - 1 && mPrologue != null)) {
            return 0;
        }
        return getViewTypeCount() - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Story row: a recycled view of this type is already a ListItemStoryView, so only a null
        // convertView needs creating before the story is bound.
        if ((position == 0 && mEpilogue != null) || (position == getCount() - 1 && mPrologue != null)) {
            if (convertView == null) {
                convertView = ListItemStoryView.createView(mContext);
            }
            if (position == 0 && mEpilogue != null) {
                ((ListItemStoryView) convertView).setupListItemStory(mEpilogue);
            } else {
                ((ListItemStoryView) convertView).setupListItemStory(mPrologue);
            }
        } else {
            StageViewHolder holder;
            // A new stage row caches its child views in a StageViewHolder via setTag, so recycled
            // rows skip the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_stage, parent, false);
                holder = new StageViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (StageViewHolder) convertView.getTag();
            }

            // Same index shift as getItem: the stage index is the position minus one when the
            // epilogue takes the top row.
            final Stage stage = mStages.get(position - (mEpilogue == null ? 0 : 1));

            holder.stageNameTextView.setText(stage.getName());
            holder.stageDescriptionTextView.setText(stage.getDescription());

            String rank = RankUtils.getRankString(mAreaId, stage.getId(), stage.getShortestPath());
            // An uncleared stage shows the new badge and hides the step text with INVISIBLE, which
            // keeps its space in the row.
            if (rank.equals(Rank.NOTCLEAR.toString())) {
                holder.stepTextView.setVisibility(View.INVISIBLE);
                holder.newBadgeImageView.setVisibility(View.VISIBLE);
            } else {
                holder.newBadgeImageView.setVisibility(View.GONE);
                // Cleared stages whose isShowRank is false still hide the badge but show no step
                // count either.
                if (!stage.isShowRank()) {
                    holder.stepTextView.setVisibility(View.INVISIBLE);
                } else {
                    holder.stepTextView.setVisibility(View.VISIBLE);
                    int shortestPathSize = SoukobanPreferences.getShortestScore(mAreaId, stage.getId());
                    // Rank strings S, A and B get their own backgrounds; any other string falls
                    // through to the C background.
                    if (rank.equals("S")) {
                        holder.stepTextView.setBackgroundResource(R.drawable.rank_s);
                    } else if (rank.equals("A")) {
                        holder.stepTextView.setBackgroundResource(R.drawable.rank_a);
                    } else if (rank.equals("B")) {
                        holder.stepTextView.setBackgroundResource(R.drawable.rank_b);
                    } else {
                        holder.stepTextView.setBackgroundResource(R.drawable.rank_c);
                    }
                    holder.stepTextView.setText(shortestPathSize + " STEP");
                }
            }

            // A level outside these four cases leaves the row with whatever background a recycled
            // view already carried.
            switch (stage.getLevel()) {
                case EASY:
                    holder.stageItemContainer.setBackgroundResource(R.drawable.bg_stage_easy_item);
                    break;
                case NORMAL:
                    holder.stageItemContainer.setBackgroundResource(R.drawable.bg_stage_normal_item);
                    break;
                case HARD:
                    holder.stageItemContainer.setBackgroundResource(R.drawable.bg_stage_hard_item);
                    break;
                case TUTORIAL:
                    holder.stageItemContainer.setBackgroundResource(R.drawable.bg_stage_tutorial_item);
                    break;
            }
        }

        // Each bound row slides in from half its width to the left over 200 ms; a freshly inflated
        // view has width 0 until it is laid out, so its offset is 0 and it does not visibly move.
        TranslateAnimation anim = new TranslateAnimation(-convertView.getWidth() / 2, 0, 0, 0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(200);
        convertView.startAnimation(anim);

        return convertView;
    }

    public static class StageViewHolder {
        View stageItemContainer;
        TextView stageNameTextView;
        TextView stageDescriptionTextView;
        TextView stepTextView;
        ImageView newBadgeImageView;

        public StageViewHolder(View v) {
            stageItemContainer = v.findViewById(R.id.container_stage_item);
            stageNameTextView = (TextView) v.findViewById(R.id.text_stage_name);
            stageDescriptionTextView = (TextView) v.findViewById(R.id.text_stage_description);
            stepTextView = (TextView) v.findViewById(R.id.text_step);
            newBadgeImageView = (ImageView) v.findViewById(R.id.image_stage_new);
        }
    }
}
