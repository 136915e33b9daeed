/*
 * Adds the Hakurei area's idle animation to the shared player frames: a five-frame turn through
 * four directional images of one figure. initAreaCharacter, called from the constructor, decodes
 * those images. Each changeDirection rebuilds the frame list so the turn starts and ends on the
 * new facing, and getAreaCharacter steps through the list by elapsed time.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

/**
 * 博麗エリアのキャラクター(霊夢).
 */
public class HakureiCharacter extends BaseCharacter
{
    /** 霊夢の上向きの画像. */
    private Bitmap reimuTop;

    /** 霊夢の右向きの画像. */
    private Bitmap reimuRight;

    /** 霊夢の下向きの画像. */
    private Bitmap reimuBottom;

    /** 霊夢の左向きの画像. */
    private Bitmap reimuLeft;

    /** 霊夢のAnimationのBitmapリスト. */
    public List<Bitmap> reimuDanceList;

    /**
     * There are five frames of 125 ms each. For example, time 300 gives frame 2, and from 500 ms
     * on the last frame stays on screen. The list exists only after changeDirection has run.
     */
    @Override
    public Bitmap getAreaCharacter(int time)
    {
        // 125m秒ごとにAnimationのコマを進める.
        return reimuDanceList.get(Math.min(time / 125, reimuDanceList.size() - 1));
    }

    /**
     * コンストラクタ.
     *
     * @param resources
     *            Resources
     * @param scale
     *            倍率
     */
    public HakureiCharacter(Resources resources, int scale)
    {
        super(resources, scale);
        // Runs after the superclass constructor, so the four images exist before changeDirection
        // builds the dance list.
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
        reimuTop = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.reimu_top), scale);
        reimuRight = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.reimu_right), scale);
        reimuBottom = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.reimu_bottom), scale);
        reimuLeft = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.reimu_left), scale);
    }

    @Override
    public void changeDirection(Direction direction)
    {
        // The base facing and standing frame are set first, and a new list is created on each
        // call.
        super.changeDirection(direction);

        // Every case turns clockwise through top, right, bottom and left, starting from the given
        // facing and repeating it as the fifth frame. For example, facing LEFT gives left, top,
        // right, bottom, left. The default case leaves the previous list in place.
        switch (direction)
        {
            case TOP:
                this.reimuDanceList = new ArrayList<Bitmap>()
                {
                    {
                        add(reimuTop);
                        add(reimuRight);
                        add(reimuBottom);
                        add(reimuLeft);
                        add(reimuTop);
                    }
                };
                break;
            case RIGHT:
                this.reimuDanceList = new ArrayList<Bitmap>()
                {
                    {
                        add(reimuRight);
                        add(reimuBottom);
                        add(reimuLeft);
                        add(reimuTop);
                        add(reimuRight);
                    }
                };
                break;
            case BOTTOM:
                this.reimuDanceList = new ArrayList<Bitmap>()
                {
                    {
                        add(reimuBottom);
                        add(reimuLeft);
                        add(reimuTop);
                        add(reimuRight);
                        add(reimuBottom);
                    }
                };
                break;
            case LEFT:
                this.reimuDanceList = new ArrayList<Bitmap>()
                {
                    {
                        add(reimuLeft);
                        add(reimuTop);
                        add(reimuRight);
                        add(reimuBottom);
                        add(reimuLeft);
                    }
                };
                break;
            default:
        }
    }
}
