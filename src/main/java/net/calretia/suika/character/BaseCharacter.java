/*
 * Holds and selects the sprite frames for the player character, who walks on a grid and pushes
 * boxes. The constructor decodes every walking and pushing frame for four directions at one scale.
 * After that, changeDirection records the facing and resets the standing image, clear swaps in the
 * clear image, and getCurrentImage returns either that stored image or an animation frame chosen
 * from move progress, grid position and whether a box is moving. currentDirection stays null until
 * changeDirection first runs, so that call must come before any moving frame is requested.
 * Subclasses add an area-specific idle animation through getAreaCharacter.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

/**
 * ゲーム内で使うキャラクターの基本クラス.
 */
public abstract class BaseCharacter
{
    /** 上向きに移動中・停止中のAnimation用のBitmapのリスト. */
    private List<Bitmap> walkTop = new ArrayList<Bitmap>();

    /** 右向きに移動中・停止中のAnimation用のBitmapのリスト. */
    private List<Bitmap> walkRight;

    /** 下向きに移動中・停止中のAnimation用のBitmapのリスト. */
    private List<Bitmap> walkBottom;

    /** 左向きに移動中・停止中のAnimation用のBitmapのリスト. */
    private List<Bitmap> walkLeft;

    /** ゲームクリア時のBitmap. */
    private Bitmap clear;

    /** 現在移動中・停止中のBitmap (ゲームクリア時も含む). */
    private Bitmap current;

    /** 現在移動中の向き. */
    public Direction currentDirection;

    /** 上向きに押し出し中のAnimation用のBitmapのリスト. */
    private List<Bitmap> pushTop;

    /** 右向きに押し出し中のAnimation用のBitmapのリスト. */
    private List<Bitmap> pushRight;

    /** 下向きに押し出し中のAnimation用のBitmapのリスト. */
    private List<Bitmap> pushBottom;

    /** 左向きに押し出し中のAnimation用のBitmapのリスト. */
    private List<Bitmap> pushLeft;

    /**
     * コンストラクタ.
     *
     * @param resources
     *            Resources
     * @param scale
     *            倍率
     */
    public BaseCharacter(Resources resources, int scale)
    {

        // インスタンスの初期化
        walkTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_top_01), scale));
        // Each direction list holds four frames, 01, 02, 04 and 01 again, so index 0 and index 3
        // are separately decoded copies of the same picture. getCurrentImage relies on exactly
        // four entries per list.
        walkTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_top_02), scale));
        walkTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_top_04), scale));
        walkTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_top_01), scale));

        this.walkRight = new ArrayList<Bitmap>();
        walkRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_right_01), scale));
        walkRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_right_02), scale));
        walkRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_right_04), scale));
        walkRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_right_01), scale));

        this.walkBottom = new ArrayList<Bitmap>();
        walkBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_bottom_01), scale));
        walkBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_bottom_02), scale));
        walkBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_bottom_04), scale));
        walkBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_bottom_01), scale));

        this.walkLeft = new ArrayList<Bitmap>();
        walkLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_left_01), scale));
        walkLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_left_02), scale));
        walkLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_left_04), scale));
        walkLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.walk_left_01), scale));

        // Decoded once here and shown only after clear() points current at it.
        this.clear = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.suica_finish), scale);
        // A new character is drawn facing down, even though currentDirection stays null until
        // changeDirection is called.
        this.current = walkBottom.get(0);

        this.pushTop = new ArrayList<Bitmap>();
        // The push frames follow the same 01, 02, 04, 01 layout as the walk frames, so the same
        // index arithmetic serves both sets.
        pushTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_top_01), scale));
        pushTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_top_02), scale));
        pushTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_top_04), scale));
        pushTop.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_top_01), scale));

        this.pushRight = new ArrayList<Bitmap>();
        pushRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_right_01), scale));
        pushRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_right_02), scale));
        pushRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_right_04), scale));
        pushRight.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_right_01), scale));

        this.pushBottom = new ArrayList<Bitmap>();
        pushBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_bottom_01), scale));
        pushBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_bottom_02), scale));
        pushBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_bottom_04), scale));
        pushBottom.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_bottom_01), scale));

        this.pushLeft = new ArrayList<Bitmap>();
        pushLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_left01), scale));
        pushLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_left02), scale));
        pushLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_left04), scale));
        pushLeft.add(GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.push_left01), scale));
    }

    /**
     * ゲームクリアに変更する.
     */
    public void clear()
    {
        // Stays in effect until the next changeDirection, which puts a walking frame back into
        // current. getCurrentImage returns this image whenever it is not producing a moving frame.
        current = clear;
    }

    /**
     * 向きを変更する.
     *
     * @param direction
     *            向き
     */
    public void changeDirection(Direction direction)
    {

        // The facing is stored before the switch so that getCurrentImage can use it for later
        // moving frames. current becomes frame 0 of that direction's walk list, the standing pose.
        // A null direction is stored first and then throws NullPointerException from the switch.
        this.currentDirection = direction;
        switch (direction)
        {
            case TOP:
                current = walkTop.get(0);
                break;
            case RIGHT:
                current = walkRight.get(0);
                break;
            case BOTTOM:
                current = walkBottom.get(0);
                break;
            case LEFT:
                current = walkLeft.get(0);
                break;
            default:
        }
    }

    /**
     * 移動中・停止中の画像を取得する.
     *
     * @param playerPosition
     *            プレイヤーの位置
     * @param move
     *            移動量
     * @param moving
     *            移動中フラグ
     * @param boxMoving
     *            Boxが動いている時にtrue
     *
     * @return 画像
     */
    public Bitmap getCurrentImage(Point playerPosition, float move, boolean moving, boolean boxMoving)
    {
        // Animation frames are used only while moving and when move is not exactly 1.0. At exactly
        // 1.0, or when not moving, the stored current image is returned.
        if ((move != 1.0f) && moving)
        {
            // The truncated move picks the frame, so it must come out as 0 through 3 for the
            // four-entry lists. Any value from 0 up to just under 1 gives frame 0.
            final int index = (int) move;
            // Frames 1 and 2 are chosen by the parity of the coordinate along the movement axis,
            // not by the index, so they alternate from one square to the next. For example, moving
            // TOP with move 2.5 at (3, 5) gives index 2, and y = 5 is odd, so frame 2 is used; at
            // (3, 4) the same move gives frame 1. A negative odd coordinate also counts as odd,
            // because the remainder is -1, not 0.
            final boolean evenX = playerPosition.x % 2 == 0;
            final boolean evenY = playerPosition.y % 2 == 0;
            switch (currentDirection)
            {
                case TOP:
                    // boxMoving picks the push list over the walk list. Index 0 and index 3 are
                    // used as they are.
                    return (boxMoving ? pushTop : walkTop).get((index == 1) || (index == 2) ? (evenY ? 1 : 2) : index);
                case RIGHT:
                    return (boxMoving ? pushRight : walkRight).get((index == 1) || (index == 2) ? (evenX ? 1 : 2) : index);
                case BOTTOM:
                    return (boxMoving ? pushBottom : walkBottom).get((index == 1) || (index == 2) ? (evenY ? 1 : 2) : index);
                case LEFT:
                    return (boxMoving ? pushLeft : walkLeft).get((index == 1) || (index == 2) ? (evenX ? 1 : 2) : index);
                default:
            }
        }

        return current;
    }

    /**
     * エリアで使用するキャラクターの移動中ではないAnimationで使用するBitmapを取得する.
     *
     * @param time
     *            経過時間(ミリ秒)
     *
     * @return 表示するBitmap
     */
    public abstract Bitmap getAreaCharacter(int time);
}
