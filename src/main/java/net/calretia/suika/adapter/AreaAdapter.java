/*
 * Backs the area-selection ViewPager with one page per Area from the list given at construction,
 * in list order. Each page is inflated on demand, filled with the area's background, name and
 * description, and flanked by arrow icons. The arrows do not turn the page themselves: a tap posts
 * PreviousAreaEvent or NextAreaEvent on the default EventBus, and paging is left to whatever
 * subscribes to those events.
 */
package net.calretia.suika.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.area.Area;

/**
 * エリア選択画面で表示するエリアのViewPagerAdapter
 */
public class AreaAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied: the page count and each page's arrows follow the list's
     * contents at the moment they are read.
     */
    private List<Area> mAreaList;
    private Context mContext;

    public AreaAdapter(Context context, List<Area> areas) {
        mContext = context;
        mAreaList = areas;
    }

    @Override
    public int getCount() {
        return mAreaList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key object, so matching a view to
        // its key is plain equality.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // The key handed back here is that same View, so the cast always succeeds and removing it
        // undoes the addView in instantiateItem.
        container.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // With a null root, the layout's own layout_ attributes are not turned into LayoutParams;
        // the pager supplies them when the view is added below.
        View view = layoutInflater.inflate(R.layout.pager_item_area, null, false);
        final Area area = mAreaList.get(position);

        // find view
        final ImageView backgroundImage = (ImageView) view.findViewById(R.id.image_background);
        final TextView areaNameText = (TextView) view.findViewById(R.id.text_area_name);
        final TextView areaDescriptionText = (TextView) view.findViewById(R.id.text_area_description);

        // set area info
        backgroundImage.setImageResource(area.getBackgroundResId());
        areaNameText.setText(area.getName());
        areaDescriptionText.setText(area.getDescription());

        // left/right arrow icon visibility
        final ImageView arrowRightImage = (ImageView) view.findViewById(R.id.image_arrow_right);
        final ImageView arrowLeftImage = (ImageView) view.findViewById(R.id.image_arrow_left);
        // The first page gets no left arrow and the last no right arrow; with a single area,
        // position 0 is both, so both arrows are hidden.
        arrowLeftImage.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        arrowRightImage.setVisibility(position == (mAreaList.size() - 1) ? View.GONE : View.VISIBLE);

        // left/right arrow button event
        arrowLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SoukobanEvents.PreviousAreaEvent());
            }
        });
        arrowRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SoukobanEvents.NextAreaEvent());
            }
        });

        // The pager expects instantiateItem to attach the page itself; the returned view then
        // serves as the key for isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }
}
