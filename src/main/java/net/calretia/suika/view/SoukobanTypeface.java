/*
 * Holds one regular and one bold typeface for the whole process. They are chosen once, when the
 * class is first used, and the getters then hand back the same objects.
 */
package net.calretia.suika.view;

import android.graphics.Typeface;
import android.os.Build;

import net.calretia.suika.Soukoban;

public class SoukobanTypeface {

    private static Typeface notoRegular;
    private static Typeface notoBold;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            notoRegular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            notoBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            notoRegular = Typeface.createFromAsset(Soukoban.getContext().getAssets(), "NotoSansCJKjp-Regular.otf");
            notoBold = Typeface.createFromAsset(Soukoban.getContext().getAssets(), "NotoSansCJKjp-Bold.otf");
        }
    }

    public static Typeface getNotoRegularTypeface() {
        return notoRegular;
    }

    public static Typeface getNotoBoldTypeface() {
        return notoBold;
    }
}
