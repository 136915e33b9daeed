/*
 * Adds the Hakugyoku area's idle animation to the shared player frames: a 17-frame sequence built
 * from four sukima images and one yukari image for the current facing. initAreaCharacter, called
 * from the constructor, decodes the four sukima and the four directional yukari images. Each
 * changeDirection then composites the yukari image for the new facing onto every sukima image and
 * rebuilds the frame list. getAreaCharacter picks from that list by elapsed time.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

/**
 * 白玉楼エリアのキャラクター(紫).
 */
public class HakugyokuCharacter extends BaseCharacter
{
    /** スキマの画像. */
    private Bitmap sukima1;

    /** スキマの画像. */
    private Bitmap sukima2;

    /** スキマの画像. */
    private Bitmap sukima3;

    /** スキマの画像. */
    private Bitmap sukima4;

    /** 紫の上向きの画像. */
    private Bitmap yukariTop;

    /** 紫の右向きの画像. */
    private Bitmap yukariRight;

    /** 紫の下向きの画像. */
    private Bitmap yukariBottom;

    /** 紫の左向きの画像. */
    private Bitmap yukariLeft;

    /** 描画用Paint. */
    private Paint paint;

    /** 紫のAnimationのBitmapリスト. */
    public List<Bitmap> yukariAnimationBitmapList;

    /**
     * The 17 frames are spread evenly over 1000 ms. For example, time 500 gives 500*17/1000 = 8,
     * the empty middle frame. Any time of 1000 or more is held at the last frame, index 16. The
     * list exists only after changeDirection has run.
     */
    @Override
    public Bitmap getAreaCharacter(int time)
    {
        // 1秒(1000m秒)でAnimationが1周する.
        return yukariAnimationBitmapList.get(Math.min(time * yukariAnimationBitmapList.size() / 1000,
                yukariAnimationBitmapList.size() - 1));
    }

    /**
     * コンストラクタ.
     *
     * @param resources
     *            Resources
     * @param scale
     *            倍率
     */
    public HakugyokuCharacter(Resources resources, int scale)
    {
        super(resources, scale);
        // Runs after the superclass constructor, so the sukima and yukari bitmaps and the paint
        // exist before any changeDirection call builds the animation.
        initAreaCharacter(resources, scale);
    }

    /**
     * エリアキャラクターの初期化.
     *
     * @param resources
     *            Resources
     * @param scale
     *            倍率
     */
    public void initAreaCharacter(Resources resources, int scale)
    {

        // インスタンスの初期化
        yukariTop = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.yukari_top), scale);
        yukariRight = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.yukari_right), scale);
        yukariBottom = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.yukari_bottom), scale);
        yukariLeft = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.yukari_left), scale);

        sukima1 = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.sukima_01), scale);
        sukima2 = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.sukima_02), scale);
        sukima3 = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.sukima_03), scale);
        sukima4 = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.sukima_04), scale);

        // One Paint with anti-aliasing off is shared by every composite drawn in
        // combineSukimaAndYukariBitmap.
        this.paint = new Paint();
        paint.setAntiAlias(false);
    }

    @Override
    public void changeDirection(Direction direction)
    {
        // The base class sets the facing and standing frame first. The rest then replaces
        // yukariAnimationBitmapList completely: each call decodes nothing but allocates five new
        // bitmaps, four composites and one blank.
        super.changeDirection(direction);

        final Bitmap yukari;
        switch (direction)
        {
            case TOP:
                yukari = yukariTop;
                break;
            case RIGHT:
                yukari = yukariRight;
                break;
            case BOTTOM:
                yukari = yukariBottom;
                break;
            case LEFT:
                yukari = yukariLeft;
                break;
            default:
                yukari = null;
        }
        // 紫の画像を合成する
        final Bitmap bitmap1 = combineSukimaAndYukariBitmap(sukima1, yukari);
        final Bitmap bitmap2 = combineSukimaAndYukariBitmap(sukima2, yukari);
        final Bitmap bitmap3 = combineSukimaAndYukariBitmap(sukima3, yukari);
        final Bitmap bitmap4 = combineSukimaAndYukariBitmap(sukima4, yukari);

        // The list is symmetric around index 8: composites 1 to 4, bare sukima 4 to 1, one empty
        // frame, bare sukima 1 to 4, then composites 4 to 1. getAreaCharacter spreads these 17
        // entries over 1000 ms.
        this.yukariAnimationBitmapList = (new ArrayList<Bitmap>()
        {
            {
                add(bitmap1);
                add(bitmap2);
                add(bitmap3);
                add(bitmap4);
                add(sukima4);
                add(sukima3);
                add(sukima2);
                add(sukima1);
                // A new ARGB_8888 bitmap starts fully transparent, so this frame shows nothing. It
                // takes sukima1's size so that every frame has the same dimensions.
                add(Bitmap.createBitmap(sukima1.getWidth(), sukima1.getHeight(), Bitmap.Config.ARGB_8888));
                add(sukima1);
                add(sukima2);
                add(sukima3);
                add(sukima4);
                add(bitmap4);
                add(bitmap3);
                add(bitmap2);
                add(bitmap1);
            }
        });
    }

    /**
     * スキマと紫の画像を合成し、最終的な表示画像を作る.
     *
     * @param sukima
     *            スキマの画像
     * @param yukari
     *            紫の画像
     *
     * @return 合成したBitmap
     */
    public Bitmap combineSukimaAndYukariBitmap(Bitmap sukima, Bitmap yukari)
    {
        // The result takes the sukima image's size, and both images are drawn at the top-left
        // corner. sukima is drawn first so the yukari image covers it, and any part of yukari
        // beyond sukima's bounds is clipped.
        final Bitmap combineBitmap = Bitmap.createBitmap(sukima.getWidth(), sukima.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(combineBitmap);
        // スキマ画像を描画する
        canvas.drawBitmap(sukima, 0.0f, 0.0f, this.paint);
        // 紫の画像を描画する
        canvas.drawBitmap(yukari, 0.0f, 0.0f, this.paint);
        return combineBitmap;
    }
}
