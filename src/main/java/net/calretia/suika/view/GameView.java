/*
 * Draws a square Sokoban-style grid held in mMap and turns touch swipes and spell calls into
 * changes of that grid and of the player cell. A touch leads to step, which checks
 * isStepToDirection, pushes a history snapshot and calls pushStepToPoint to move the player and
 * any cargo; it then starts animators whose invalidate calls make draw repaint with sliding
 * offsets. Each spell has an is...ToDirection check and an action method. The action records
 * history, sets mSpellUsed and mSpelling, and reports through a SpellAnimationEndListener. mMap,
 * mCharacterPoint, mScoreCount and the animating flags are shared by all these paths, and draw
 * needs both initResources and setStage to have run.
 */
package net.calretia.suika.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

import net.calretia.suika.MapChip;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.Spell;
import net.calretia.suika.activity.HistoryManager;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.model.Direction;
import net.calretia.suika.model.StageMap;
import net.calretia.suika.stage.Stage;

/**
 * Draws a Sokoban grid and turns swipes and spells into moves. A cell of mMap holds a sum of
 * the bit values below, e.g. cargo on a goal is C + G = 40 and a filled hole is H + S = 20. Some
 * checks test single bits with &, others compare whole values with ==.
 */
public class GameView extends RelativeLayout {

  // マップチップ
  private static final int N = 1; // 空白
  private static final int W = 2; // 壁
  private static final int C = 32; // 荷物
  private static final int P = 64; // 柱
  private static final int G = 8; // 目的地
  private static final int H = 16; // 穴
  private static final int S = 4; // 芝生

  /**
   * Set only by initResources; until then onTouchEvent and draw return without acting.
   */
  private boolean mInitResources;

  /**
   * Pixel margin around the grid, computed in onMeasure and added to every cell's left and top.
   */
  private int mOffset;

  /**
   * Side length of the square grid; mMap is indexed [row y][column x], with both in
   * 0..mNumberOfSquares-1.
   */
  private int mNumberOfSquares;

  /**
   * Edge of one cell in pixels; stays 0 until onMeasure runs with a stage loaded.
   */
  private int mSquareWidthHeight;

  /**
   * Player cell, x as column and y as row; drawing adds animator offsets to it.
   */
  private Point mCharacterPoint;

  private Stage mStage;

  private int[][] mMap;

  /**
   * Move counter: each step and each spell adds one, and back subtracts one.
   */
  private int mScoreCount;

  /**
   * Cell last cleared by destroy or burn; drawStage draws the broken-pillar image there only while
   * mSpellUsed is true.
   */
  private Point mPillarBrokenPoint;

  /**
   * Once true, isSpellAvailable returns false for every spell; back restores the value stored in
   * the popped snapshot.
   */
  private boolean mSpellUsed;

  private MapChip mMapChip;

  private BaseCharacter mCharacter;

  private Paint mStepPaint;

  private Paint mGoalPaint;

  private Paint mWallPaint;

  private Paint mWallOutLinePaint;

  private Paint mCargoPaint;

  private Paint mGoalCargoPaint;

  private Paint mPillarPaint;

  /**
   * Copy of the ACTION_DOWN event, used as the origin for swipe distances before the first step of
   * a touch.
   */
  private MotionEvent mDownEvent;

  private Paint mCharacterPaint;

  /**
   * While true, onTouchEvent consumes and ignores every event.
   */
  private boolean mOperationLocking;

  /**
   * Pixels the finger must travel from the down point before the first step of a touch.
   */
  private final static int SWIPE_MIN_DISTANCE = 72;

  /**
   * Pixels per second, because onTouchEvent computes velocity with a 1000 ms unit.
   */
  private final static int SWIPE_THRESHOLD_VELOCITY = 60;

  private void init() {
    initPaints();
  }

  private void initPaints() {
    mWallOutLinePaint = new Paint();
    mWallOutLinePaint.setColor(0xffa66038);

    mWallPaint = new Paint();
    mWallPaint.setAntiAlias(false);

    mPillarPaint = new Paint();
    mPillarPaint.setAntiAlias(false);

    mCargoPaint = new Paint();
    mCargoPaint.setAntiAlias(false);

    mGoalCargoPaint = new Paint();
    mGoalCargoPaint.setColor(0x30A0E803);

    mCharacterPaint = new Paint();
    mCharacterPaint.setAntiAlias(false);

    mStepPaint = new Paint();
    mStepPaint.setAntiAlias(false);

    mGoalPaint = new Paint();
    mGoalPaint.setAntiAlias(false);
  }

  // リスナー未設定時は何もしない
  private GameListener mGameListener = new GameListener() {
    @Override
    public void clear(int count) {
    }

    @Override
    public void updateCount(Point stepPoint, int count) {
    }
  };

  /**
   * Stores the chip bitmaps and character that draw uses, and sets the flag that lets touches and
   * drawing proceed.
   */
  public void initResources(MapChip mapChip, BaseCharacter character, int scale) {
    mMapChip = mapChip;
    mCharacter = character;
    mInitResources = true;
  }

  /**
   * clear receives the final count when isFinish holds after a step; updateCount receives the
   * player cell and count after steps, spells, back and reset.
   */
  public interface GameListener {
    public void clear(int count);

    public void updateCount(Point stepPoint, int count);
  }

  public void setGameListener(GameListener l) {
    mGameListener = l;
  }

  /**
   * Each spell action calls this once its effect is applied; jump calls it when the charge-up
   * animator ends, just as the leap motion starts.
   */
  public interface SpellAnimationEndListener {
    public void animationEnd();
  }

  private VelocityTracker mSwipeVelocityTracker;

  /**
   * Speed in pixels per second that the dominant axis must exceed to chain more steps once a touch
   * has already stepped.
   */
  private static final int HOOK_VELOCITY_VALUE = 750;


  /**
   * Direction that step is called with again when a character animation ends while the finger is
   * still down.
   */
  private Direction mNextStepDirection = Direction.BOTTOM;

  /**
   * Only the cargo at this cell gets animator offsets in drawCargo; every other cargo is drawn at
   * rest.
   */
  private Point mPushingCargoPoint = new Point();

  /**
   * While true, a fast move in onTouchEvent only queues mNextStepDirection instead of stepping.
   */
  private boolean mCharacterAnimating;

  private boolean mCargoAnimating;

  /**
   * Each frame calls invalidate, so draw reads getAnimatedValue afresh; the default length is 300
   * ms.
   */
  private class BaseValueAnimator extends ValueAnimator {

    public BaseValueAnimator(int... values) {
      setIntValues(values);
      this.setDuration(300);
      addUpdateListener(new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          invalidate();
        }
      });
    }

    /**
     * Computes (|value| - 2) * 4 / cell size. With a cell of 100 and value 50 this gives (48 * 4)
     * / 100 = 1.92, and at value 0 it gives -0.08. A cell size of 0, before onMeasure, returns 0
     * instead of dividing.
     */
    public float valuePercentage() {
      return mSquareWidthHeight == 0 ? 0 : (((Math.abs((Integer) getAnimatedValue()) - 2) * 4) * 1f)
          / mSquareWidthHeight;
    }
  }

  /**
   * Runs from plus or minus one cell to 0. mCharacterPoint already holds the new cell, so this
   * offset slides the sprite from the old cell into place. When it ends with the finger still down
   * it steps again, so a held swipe keeps walking.
   */
  private class CharacterValueAnimator extends BaseValueAnimator {

    public CharacterValueAnimator(int... values) {
      super(values);
      setDuration(300);
      addListener(new SimpleAnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
          mCharacterAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          mCharacterAnimating = false;
          if (mOnTouching) {
            step(mNextStepDirection);
          }
        }
      });
    }
  }

  /**
   * Same sliding offset for the pushed cargo; mCargoAnimating is passed on to the character image
   * lookup.
   */
  private class CargoValueAnimator extends BaseValueAnimator {

    public CargoValueAnimator(int... values) {
      super(values);
      setDuration(300);
      addListener(new SimpleAnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
          mCargoAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          mCargoAnimating = false;
        }
      });
    }
  }

  /**
   * Runs from 0 to 1000 during spells; draw passes its value to getAreaCharacter while mSpelling
   * is true.
   */
  private BaseValueAnimator mAreaCharacterPreAnimator;

  /**
   * Pixel offsets that drawCharacter adds to the player during spell motion, on top of the step
   * offsets.
   */
  private BaseValueAnimator mAreaCharacterHorizontalAnimator;

  private BaseValueAnimator mAreaCharacterVerticalAnimator;

  /**
   * Step slide animators, replaced by step on each move; the one matching the facing axis supplies
   * valuePercentage.
   */
  private CharacterValueAnimator mCharactorHorizontalAnimator;

  private CharacterValueAnimator mCharactorVerticalAnimator;

  private CargoValueAnimator mCargoHorizontalAnimator;

  private CargoValueAnimator mCargoVerticalAnimator;

  /**
   * True from ACTION_DOWN until ACTION_UP or lockOperation; CharacterValueAnimator chains another
   * step only while it is set.
   */
  private boolean mOnTouching;

  /**
   * Set by step, even when the move is blocked; after that, moves in the same touch use the
   * velocity hook instead of the distance test.
   */
  private boolean mFirstStepping;

  /**
   * While true, drawCharacter uses the spell image driven by mAreaCharacterPreAnimator instead of
   * the walking image.
   */
  private boolean mSpelling;

  public GameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GameView(Context context) {
    super(context);
    init();
  }

  public void setStage(Stage stage) {
    mStage = stage;
    reset();
  }

  /**
   * Reloads grid, size and player cell from the stage. It zeroes the count and spell state, clears
   * history, unlocks input and reports count 0 to the listener.
   */
  public void reset() {
    mMap = mStage.getStage();
    mNumberOfSquares = mStage.getSquares();

    mCharacterPoint = mStage.getPlayerPoint();
    mOperationLocking = false;

    if (mCharacter != null) {
      mCharacter.changeDirection(Direction.BOTTOM);
    }
    mScoreCount = 0;
    mSpellUsed = false;
    mPillarBrokenPoint = null;
    mGameListener.updateCount(mCharacterPoint, mScoreCount);
    HistoryManager.getInstance().reset();

    invalidate();
  }

  /**
   * Plays the clear sound and locks input; unlockOperation must be called before touches work
   * again.
   */
  public void clear() {
    SoukobanSoundPool.getInstance().playClearSound();
    mCharacter.clear();
    lockOperation();
  }


  /**
   * Clearing mOnTouching as well stops a running CharacterValueAnimator from chaining another step
   * when it ends.
   */
  public void lockOperation() {
    mOnTouching = false;
    mOperationLocking = true;

  }

  public void unlockOperation() {
    mOperationLocking = false;
  }

  public void setSpellUsed(boolean spellUsed) {
    mSpellUsed = spellUsed;
  }

  public boolean isSpellUsed() {
    return mSpellUsed;
  }

  /**
   * True only when no spell has been used yet and the spell's check passes in at least one of the
   * four directions; any other spell value gives false.
   */
  public boolean isSpellAvailable(Spell spell) {
    switch (spell) {
      case JUMP:
        return !isSpellUsed() && (isJumpToDirection(Direction.TOP)
            || isJumpToDirection(Direction.BOTTOM)
            || isJumpToDirection(Direction.LEFT)
            || isJumpToDirection(Direction.RIGHT));
      case DESTROY:
        return !isSpellUsed() && (isDestoryToDirection(Direction.TOP)
            || isDestoryToDirection(Direction.BOTTOM)
            || isDestoryToDirection(Direction.LEFT)
            || isDestoryToDirection(Direction.RIGHT));
      case SUKIMA:
        return !isSpellUsed() && (isSukimaToDirection(Direction.TOP)
            || isSukimaToDirection(Direction.BOTTOM)
            || isSukimaToDirection(Direction.LEFT)
            || isSukimaToDirection(Direction.RIGHT));
      case BURN:
        return !isSpellUsed() && (isBurnToDirection(Direction.TOP)
            || isBurnToDirection(Direction.BOTTOM)
            || isBurnToDirection(Direction.LEFT)
            || isBurnToDirection(Direction.RIGHT));
      default:
        return false;
    }
  }


  /**
   * Does nothing when the history is empty and pop returns null. Each step and each spell pushes
   * once and adds one to the count, so taking one away here matches either.
   */
  public void back() {
    StageMap s = HistoryManager.getInstance().pop();
    if (s != null) {
      mScoreCount--;
      mCharacterPoint = s.playerPoint;
      mGameListener.updateCount(mCharacterPoint, mScoreCount);
      mMap = s.map;
      mSpellUsed = s.spellUsed;
      // A restored state with no spell used cannot show a broken pillar, so the marker is dropped.
      if (!mSpellUsed) {
        mPillarBrokenPoint = null;
      }
      invalidate();
    }
  }

  /**
   * Scans column by column (outer loop over x) and top to bottom in each column, returning the
   * first cell with the cargo bit as (x, y), or null when there is none.
   */
  public Point getFirstCargo() {
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mNumberOfSquares; ++j) {
        if ((mMap[j][i] & C) > 0) {
          return new Point(i, j);
        }
      }
    }
    return null;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Without a stage, super's measurement stands. Example in portrait: width 720, height 1280 and
    // 9 squares give offset 720/9/8 = 10, cell (720-20)/9 = 77, and a square of 77*9+20 = 713
    // pixels on each side.
    if (mNumberOfSquares > 0) {
      int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);

      if (measuredWidth < measuredHeight) {
        mOffset = measuredWidth / mNumberOfSquares / 8;
        mSquareWidthHeight = (measuredWidth - mOffset * 2) / mNumberOfSquares;
      } else {
        mOffset = measuredHeight / mNumberOfSquares / 4;
        mSquareWidthHeight = (measuredHeight - mOffset * 2) / mNumberOfSquares;
      }
      setMeasuredDimension(mSquareWidthHeight * mNumberOfSquares + mOffset * 2,
          mSquareWidthHeight * mNumberOfSquares + mOffset * 2);
    }
  }

  /**
   * Returns true on every path so the view keeps receiving the rest of the gesture.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mOperationLocking) {
      return true;
    }

    if (!mInitResources) {
      return true;
    }
    int pointerId = event.getPointerId(event.getActionIndex());
    switch (event.getAction()) {
      // Starts a new gesture: resets the tracker and keeps its own copy of the down event,
      // recycling the earlier copy.
      case MotionEvent.ACTION_DOWN:
        mFirstStepping = false;
        mOnTouching = true;
        if (mSwipeVelocityTracker == null) {
          mSwipeVelocityTracker = VelocityTracker.obtain();
        } else {
          mSwipeVelocityTracker.clear();
        }
        mSwipeVelocityTracker.addMovement(event);
        if (mDownEvent != null) {
          mDownEvent.recycle();
        }
        mDownEvent = MotionEvent.obtain(event);
        break;
      // Stops chaining: an animator that ends after this does not step again.
      case MotionEvent.ACTION_UP:
        mFirstStepping = false;
        mOnTouching = false;
        break;
      case MotionEvent.ACTION_MOVE:
        if (mSwipeVelocityTracker == null) {
          return true;
        }
        mSwipeVelocityTracker.addMovement(event);

        // Velocity in pixels per second, read for the pointer of this event's action index.
        mSwipeVelocityTracker.computeCurrentVelocity(1000);
        float velocityX = VelocityTrackerCompat.getXVelocity(mSwipeVelocityTracker, pointerId);
        float velocityY = VelocityTrackerCompat.getYVelocity(mSwipeVelocityTracker, pointerId);

        // After the first step, or while the sprite slides, only the faster axis counts, and it
        // must exceed 750 px/s. Example: vx = -900 and vy = 200 while animating queue LEFT for the
        // animator's end; when not animating, the same values step LEFT at once.
        if (mFirstStepping || mCharacterAnimating) {
          if (Math.abs(velocityX) < Math.abs(velocityY)) {
            if (HOOK_VELOCITY_VALUE < velocityY) {
              if (mCharacterAnimating) {
                mNextStepDirection = Direction.BOTTOM;
              } else {
                step(Direction.BOTTOM);
              }
            } else if (velocityY < -HOOK_VELOCITY_VALUE) {
              if (mCharacterAnimating) {
                mNextStepDirection = Direction.TOP;
              } else {
                step(Direction.TOP);
              }
            }
          } else {
            if (HOOK_VELOCITY_VALUE < velocityX) {
              if (mCharacterAnimating) {
                mNextStepDirection = Direction.RIGHT;
              } else {
                step(Direction.RIGHT);
              }
            } else if (velocityX < -HOOK_VELOCITY_VALUE) {
              if (mCharacterAnimating) {
                mNextStepDirection = Direction.LEFT;
              } else {
                step(Direction.LEFT);
              }
            }
          }
        } else {
          // First step of a touch: the distance from the down point must exceed 72 px and that
          // axis's speed must exceed 60 px/s. LEFT, RIGHT, TOP and BOTTOM are tested in that
          // order, and the first match wins.
          if (mDownEvent.getX() - event.getX() > SWIPE_MIN_DISTANCE
              && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            step(Direction.LEFT);
          } else if (event.getX() - mDownEvent.getX() > SWIPE_MIN_DISTANCE
              && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            step(Direction.RIGHT);
          } else if (mDownEvent.getY() - event.getY() > SWIPE_MIN_DISTANCE
              && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            step(Direction.TOP);
          } else if (event.getY() - mDownEvent.getY() > SWIPE_MIN_DISTANCE
              && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            step(Direction.BOTTOM);
          }
        }

        break;
      // Releases the tracker; the next ACTION_DOWN obtains a new one.
      case MotionEvent.ACTION_CANCEL:
        if (mSwipeVelocityTracker == null) {
          return true;
        }
        mSwipeVelocityTracker.recycle();
        mSwipeVelocityTracker = null;
        break;
    }
    return true;
  }

  /**
   * Marks the touch as stepped and records the direction before the legality check, so a held
   * finger retries the same direction.
   */
  private void step(Direction direction) {
    mFirstStepping = true;
    mNextStepDirection = direction;
    switch (direction) {
      case TOP:
        if (isStepToDirection(Direction.TOP)) {
          mScoreCount++;
          // History gets the state from before pushStepToPoint changes mMap and mCharacterPoint.
          HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
          pushStepToPoint(new Point(mCharacterPoint.x, mCharacterPoint.y - 1), Direction.TOP);
          // Starts one cell back and runs to 0: for TOP the new row is y-1, so an offset of +cell
          // draws the sprite at the old row first. BOTTOM and RIGHT start at -cell.
          mCharactorVerticalAnimator = new CharacterValueAnimator(mSquareWidthHeight, 0);
          mCharactorVerticalAnimator.start();
          // Runs after pushStepToPoint, so the listener gets the new cell; any clear callback has
          // already fired inside that method.
          mGameListener.updateCount(mCharacterPoint, mScoreCount);
        }
        break;
      case LEFT:
        if (isStepToDirection(Direction.LEFT)) {
          mScoreCount++;
          HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
          pushStepToPoint(new Point(mCharacterPoint.x - 1, mCharacterPoint.y), Direction.LEFT);
          mCharactorHorizontalAnimator = new CharacterValueAnimator(mSquareWidthHeight, 0);
          mCharactorHorizontalAnimator.start();
          mGameListener.updateCount(mCharacterPoint, mScoreCount);
        }
        break;
      case BOTTOM:
        if (isStepToDirection(Direction.BOTTOM)) {
          mScoreCount++;
          HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
          pushStepToPoint(new Point(mCharacterPoint.x, mCharacterPoint.y + 1), Direction.BOTTOM);
          mCharactorVerticalAnimator = new CharacterValueAnimator(-mSquareWidthHeight, 0);
          mCharactorVerticalAnimator.start();
          mGameListener.updateCount(mCharacterPoint, mScoreCount);
        }
        break;
      case RIGHT:
        if (isStepToDirection(Direction.RIGHT)) {
          mScoreCount++;
          HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
          pushStepToPoint(new Point(mCharacterPoint.x + 1, mCharacterPoint.y), Direction.RIGHT);
          mCharactorHorizontalAnimator = new CharacterValueAnimator(-mSquareWidthHeight, 0);
          mCharactorHorizontalAnimator.start();
          mGameListener.updateCount(mCharacterPoint, mScoreCount);
        }
        break;
    }
  }

  /**
   * Relies on isStepToDirection having checked bounds and room. When the entered cell has cargo,
   * the cargo bit moves one cell further on, or it is used up if that cell is exactly a bare hole.
   */
  private void pushStepToPoint(Point point, Direction direction) {
    mCharacterPoint = point;
    if ((mMap[mCharacterPoint.y][mCharacterPoint.x] & C) > 0) {
      mMap[point.y][point.x] = mMap[point.y][point.x] - C;
      switch (direction) {
        case TOP:
          // A bare hole (16) takes the cargo as fill and becomes H + S = 20, so no cargo bit is
          // added and no cargo animation runs. Example: pushing up into a goal cell 8 turns it
          // into 40.
          if (mMap[point.y - 1][point.x] == H) {
            mMap[point.y - 1][point.x] += S;
          } else {
            mMap[point.y - 1][point.x] += C;
            mPushingCargoPoint = new Point(point.x, point.y - 1);
            mCargoVerticalAnimator = new CargoValueAnimator(mSquareWidthHeight, 0);
            mCargoVerticalAnimator.start();
          }
          break;
        case LEFT:
          if (mMap[point.y][point.x - 1] == H) {
            mMap[point.y][point.x - 1] += S;
          } else {
            mMap[point.y][point.x - 1] += C;
            mPushingCargoPoint = new Point(point.x - 1, point.y);
            mCargoHorizontalAnimator = new CargoValueAnimator(mSquareWidthHeight, 0);
            mCargoHorizontalAnimator.start();
          }
          break;
        case BOTTOM:
          if (mMap[point.y + 1][point.x] == H) {
            mMap[point.y + 1][point.x] += S;
          } else {
            mMap[point.y + 1][point.x] += C;
            mPushingCargoPoint = new Point(point.x, point.y + 1);
            mCargoVerticalAnimator = new CargoValueAnimator(-mSquareWidthHeight, 0);
            mCargoVerticalAnimator.start();
          }
          break;
        case RIGHT:
          if (mMap[point.y][point.x + 1] == H) {
            mMap[point.y][point.x + 1] += S;
          } else {
            mMap[point.y][point.x + 1] += C;
            mPushingCargoPoint = new Point(point.x + 1, point.y);
            mCargoHorizontalAnimator = new CargoValueAnimator(-mSquareWidthHeight, 0);
            mCargoHorizontalAnimator.start();
          }
          break;
      }
    }
    mCharacter.changeDirection(direction);

    // The win check runs only here, after each step.
    if (isFinish()) {
      mGameListener.clear(mScoreCount);
    }
  }

  /**
   * True when every cell with the goal bit equals exactly C + G = 40; an empty goal (8) fails it.
   * A grid with no goal cells returns true. The labeled break leaves both loops at the first
   * failure.
   */
  private boolean isFinish() {
    boolean finish = true;
    stage:
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mNumberOfSquares; ++j) {
        if (((mMap[j][i] & G) > 0) && mMap[j][i] != (C + G)) {
          finish = false;
          break stage;
        }
      }
    }
    return finish;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);

    if (!mInitResources) {
      return;
    }

    drawOutline(canvas);
    drawStage(canvas);

    // Pillars in rows above the player are drawn before the character; pillars in the player's row
    // and below are drawn after, so they overlap the sprite.
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mCharacterPoint.y; ++j) {
        int left = (mSquareWidthHeight * i) + mOffset;
        int top = (mSquareWidthHeight * j) + mOffset;
        Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
            + mSquareWidthHeight);
        if ((mMap[j][i] & P) > 0) {
          canvas.drawBitmap(mMapChip.pillar, null, chipRect, mPillarPaint);
        }
      }
    }

    drawCargo(canvas);

    drawCharacter(canvas);

    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = mCharacterPoint.y; j < mNumberOfSquares; ++j) {
        int left = (mSquareWidthHeight * i) + mOffset;
        int top = (mSquareWidthHeight * j) + mOffset;
        Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
            + mSquareWidthHeight);
        if ((mMap[j][i] & P) > 0) {
          canvas.drawBitmap(mMapChip.pillar, null, chipRect, mPillarPaint);
        }
      }
    }
  }

  /**
   * Chooses the base tile by the first matching bit, in the order P, W, G, S, H. Example: 20 (H +
   * S) takes the S branch and draws a plain step, then gets the holein overlay below. A bare 16
   * gets step plus hole. Cargo cells such as 36 get the step only, and drawCargo adds the cargo
   * later.
   */
  private void drawStage(Canvas canvas) {
    // 全体内容
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mNumberOfSquares; ++j) {
        int left = (mSquareWidthHeight * i) + mOffset;
        int top = (mSquareWidthHeight * j) + mOffset;
        Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
            + mSquareWidthHeight);
        if ((mMap[j][i] & P) > 0) {
          canvas.drawBitmap(mMapChip.step, null, chipRect, mStepPaint);
        } else if ((mMap[j][i] & W) > 0) {
          canvas.drawBitmap(mMapChip.wall, null, chipRect, mWallPaint);
        } else if ((mMap[j][i] & G) > 0) {
          canvas.drawBitmap(mMapChip.step, null, chipRect, mStepPaint);
          canvas.drawBitmap(mMapChip.goal, null, chipRect, mGoalPaint);
        } else if ((mMap[j][i] & S) > 0) {
          canvas.drawBitmap(mMapChip.step, null, chipRect, mStepPaint);
        } else if ((mMap[j][i] & H) > 0) {
          canvas.drawBitmap(mMapChip.step, null, chipRect, mStepPaint);
          canvas.drawBitmap(mMapChip.hole, null, chipRect, mStepPaint);
        }

        if ((mMap[j][i] & H) > 0 && (mMap[j][i] & S) > 0) {
          canvas.drawBitmap(mMapChip.holein, null, chipRect, mStepPaint);
        }
      }
    }
    if (mPillarBrokenPoint != null && mSpellUsed) {
      int left = (mSquareWidthHeight * mPillarBrokenPoint.x) + mOffset;
      int top = (mSquareWidthHeight * mPillarBrokenPoint.y) + mOffset;
      Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
          + mSquareWidthHeight);
      canvas.drawBitmap(mMapChip.pillarBroken, null, chipRect, mPillarPaint);
    }
  }

  /**
   * For each non-N cell that borders an N cell or the grid edge, draws a rectangle grown by 1/8
   * cell on every side. It runs before drawStage, so the tiles cover the middle and leave a rim.
   * Example: with 80 px cells the rim reaches 10 px out. Because && binds tighter than ||, each
   * bounds test pairs with its own neighbour check.
   */
  private void drawOutline(Canvas canvas) {
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mNumberOfSquares; ++j) {
        int left = (mSquareWidthHeight * i) + mOffset;
        int top = (mSquareWidthHeight * j) + mOffset;
        Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
            + mSquareWidthHeight);

        int padding = chipRect.width() / 8;

        // 空白は対象外
        if (mMap[j][i] == N) {
          continue;
        }
        if (i < mNumberOfSquares - 1 && (mMap[j][i + 1] == N) || i > 0
            && (mMap[j][i - 1] == N) || j < mNumberOfSquares - 1
            && (mMap[j + 1][i] == N) || j > 0 && (mMap[j - 1][i] == N)
            || i == 0 || i == mNumberOfSquares - 1 || j == 0
            || j == mNumberOfSquares - 1) {
          // 壁の下にある見た目の縁取り
          canvas.drawRect(chipRect.left - padding, chipRect.top - padding,
              chipRect.right + padding, chipRect.bottom + padding,
              mWallOutLinePaint);
        }
      }
    }
  }

  /**
   * Both axis animators are added to the pushed cargo's position. A finished animator stays at its
   * end value 0, and one never created gives 0 through valueWithAnimator.
   */
  private void drawCargo(Canvas canvas) {
    // 全体内容
    for (int i = 0; i < mNumberOfSquares; ++i) {
      for (int j = 0; j < mNumberOfSquares; ++j) {
        if ((mMap[j][i] & C) > 0) {
          // 荷物
          int left = (mSquareWidthHeight * i) + mOffset;
          int top = (mSquareWidthHeight * j) + mOffset;
          if (mPushingCargoPoint.x == i && mPushingCargoPoint.y == j) {
            left += valueWithAnimator(mCargoHorizontalAnimator);
            top += valueWithAnimator(mCargoVerticalAnimator);
          }

          Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top
              + mSquareWidthHeight);
          canvas.drawBitmap(mMapChip.cargo, null, chipRect, mCargoPaint);

          if ((mMap[j][i] & G) > 0) {
            // 荷物が目的地
            float radius = mSquareWidthHeight / 8;
            float padding = mSquareWidthHeight / 10;
            float smallPadding = padding / 2f;
            canvas.drawRoundRect(new RectF(chipRect.left + smallPadding, chipRect.top + smallPadding,
                chipRect.right - padding, chipRect.bottom - padding), radius, radius, mGoalCargoPaint);
          }
        }
      }
    }
  }

  /**
   * Position is the cell plus the step offset plus the spell offset on each axis; null animators
   * add 0.
   */
  private void drawCharacter(Canvas canvas) {
    int left = (mSquareWidthHeight * mCharacterPoint.x)
        + valueWithAnimator(mCharactorHorizontalAnimator) + valueWithAnimator(mAreaCharacterHorizontalAnimator) + mOffset;
    int top = (mSquareWidthHeight * mCharacterPoint.y) + valueWithAnimator(mCharactorVerticalAnimator)
        + valueWithAnimator(mAreaCharacterVerticalAnimator) + mOffset;

    Rect chipRect = new Rect(left, top, left + mSquareWidthHeight, top + mSquareWidthHeight);

    if (mSpelling) {
      canvas.drawBitmap(mCharacter.getAreaCharacter(valueWithAnimator(mAreaCharacterPreAnimator)), null, chipRect, mCharacterPaint);
    } else {
      // 左右の動き
      if (mCharactorHorizontalAnimator != null &&
          (mCharacter.currentDirection == Direction.LEFT || mCharacter.currentDirection == Direction.RIGHT)) {
        canvas.drawBitmap(mCharacter.getCurrentImage(
            mCharacterPoint, mCharactorHorizontalAnimator.valuePercentage(), mCharacterAnimating, mCargoAnimating), null, chipRect, mCharacterPaint);
        // 上下の動き
      } else if (mCharactorVerticalAnimator != null &&
          (mCharacter.currentDirection == Direction.TOP || mCharacter.currentDirection == Direction.BOTTOM)) {
        canvas.drawBitmap(mCharacter.getCurrentImage(
            mCharacterPoint, mCharactorVerticalAnimator.valuePercentage(), mCharacterAnimating, mCargoAnimating), null, chipRect, mCharacterPaint);
        // 動かないとき
      } else {
        canvas.drawBitmap(mCharacter.getCurrentImage(
            mCharacterPoint, 0, mCharacterAnimating, mCargoAnimating), null, chipRect, mCharacterPaint);
      }
    }
  }

  /**
   * Null gives 0, so drawing works before any animator exists.
   */
  private int valueWithAnimator(BaseValueAnimator animator) {
    return animator == null ? 0 : (Integer) animator
        .getAnimatedValue();
  }

  /**
   * A push needs a cell two away inside the grid. Example: for TOP at y = 1, cargo in row 0 sends
   * the check to the else branch, which returns false because of the cargo bit. Moving off the
   * grid edge falls through to false.
   */
  private boolean isStepToDirection(Direction direction) {
    switch (direction) {
      case TOP:
        if (mCharacterPoint.y > 0) {
          int p1 = mMap[mCharacterPoint.y - 1][mCharacterPoint.x];
          if (((p1 & C) > 0) && (1 < mCharacterPoint.y)) {
            int p2 = mMap[mCharacterPoint.y - 2][mCharacterPoint.x];
            return isPushToCargo(p2);
          } else {
            // S + G is added before &, so this tests p1 & 12: the neighbour is walkable when it
            // holds no cargo and has the floor bit or the goal bit.
            return (p1 & C) == 0 && (p1 & S + G) > 0;
          }
        }
        break;
      case LEFT:
        if (mCharacterPoint.x > 0) {
          int p1 = mMap[mCharacterPoint.y][mCharacterPoint.x - 1];
          if (((p1 & C) > 0) && (1 < mCharacterPoint.x)) {
            int p2 = mMap[mCharacterPoint.y][mCharacterPoint.x - 2];
            return isPushToCargo(p2);
          } else {
            return (p1 & C) == 0 && (p1 & S + G) > 0;
          }
        }
        break;
      case BOTTOM:
        if (mCharacterPoint.y < mNumberOfSquares - 1) {
          int p1 = mMap[mCharacterPoint.y + 1][mCharacterPoint.x];
          if (((p1 & C) > 0)
              && (mCharacterPoint.y < mNumberOfSquares - 2)) {
            int p2 = mMap[mCharacterPoint.y + 2][mCharacterPoint.x];
            return isPushToCargo(p2);
          } else {
            return (p1 & C) == 0 && (p1 & S + G) > 0;
          }
        }
        break;
      case RIGHT:
        if (mCharacterPoint.x < mNumberOfSquares - 1) {
          int p1 = mMap[mCharacterPoint.y][mCharacterPoint.x + 1];
          if (((p1 & C) > 0)
              && (mCharacterPoint.x < mNumberOfSquares - 2)) {
            int p2 = mMap[mCharacterPoint.y][mCharacterPoint.x + 2];
            return isPushToCargo(p2);
          } else {
            return (p1 & C) == 0 && (p1 & S + G) > 0;
          }
        }
        break;
    }
    return false;
  }

  /**
   * Dispatches to the four per-spell checks; any other spell gives false.
   */
  public boolean isSpellToDirection(Spell spell, Direction direction) {
    switch (spell) {
      case JUMP:
        return isJumpToDirection(direction);
      case DESTROY:
        return isDestoryToDirection(direction);
      case SUKIMA:
        return isSukimaToDirection(direction);
      case BURN:
        return isBurnToDirection(direction);
    }
    return false;
  }

  /**
   * Needs two cells of room in the direction; any other direction throws IllegalArgumentException.
   */
  public boolean isJumpToDirection(Direction direction) {
    int jumpedCell = -1;
    int landingCell = -1;
    switch (direction) {
      case TOP:
        if (1 < mCharacterPoint.y) {
          jumpedCell = mMap[mCharacterPoint.y - 1][mCharacterPoint.x];
          landingCell = mMap[mCharacterPoint.y - 2][mCharacterPoint.x];
        }
        break;
      case LEFT:
        if (1 < mCharacterPoint.x) {
          jumpedCell = mMap[mCharacterPoint.y][mCharacterPoint.x - 1];
          landingCell = mMap[mCharacterPoint.y][mCharacterPoint.x - 2];
        }
        break;
      case BOTTOM:
        if (mCharacterPoint.y < mNumberOfSquares - 2) {
          jumpedCell = mMap[mCharacterPoint.y + 1][mCharacterPoint.x];
          landingCell = mMap[mCharacterPoint.y + 2][mCharacterPoint.x];
        }
        break;
      case RIGHT:
        if (mCharacterPoint.x < mNumberOfSquares - 2) {
          jumpedCell = mMap[mCharacterPoint.y][mCharacterPoint.x + 1];
          landingCell = mMap[mCharacterPoint.y][mCharacterPoint.x + 2];
        }
        break;
      default:
        throw new IllegalArgumentException("存在しないDirectionです。");
    }

    // The cell jumped over must be exactly a bare hole, cargo on floor (C + S) or cargo in a
    // filled hole (H + C + S), and the landing cell must pass isStep. Without room for two cells
    // jumpedCell and landingCell stay -1, which matches neither test.
    return (jumpedCell == H || jumpedCell == (C + S) || jumpedCell == (H + C + S)) && isStep(landingCell);
  }

  /**
   * Does nothing if the check fails. Otherwise it records history, marks the spell used, and runs
   * a 625 ms charge-up whose end moves the player two cells at once. The rest of the leap is shown
   * by offsets that start two cells back and run to 0.
   */
  public void jump(final Direction direction, final SpellAnimationEndListener listener) {
    if (!isJumpToDirection(direction)) {
      return;
    }

    HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);

    mSpellUsed = true;
    mAreaCharacterPreAnimator = new BaseValueAnimator(0, 1000);
    mAreaCharacterPreAnimator.setDuration(625);
    mAreaCharacterPreAnimator.addListener(new SimpleAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        mCharacterAnimating = true;
        mCharacter.changeDirection(direction);
        mSpelling = true;
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SoukobanSoundPool.getInstance().playJumpSound();
        // Placeholders keep both axis fields non-null, so the later setDuration and addListener
        // calls work for the axis a direction does not move.
        mAreaCharacterVerticalAnimator = new BaseValueAnimator(0);
        mAreaCharacterHorizontalAnimator = new BaseValueAnimator(0);
        switch (direction) {
          case TOP:
            mCharacterPoint = new Point(mCharacterPoint.x, mCharacterPoint.y - 2);
            mCharacter.changeDirection(direction);
            // Vertical leap: from +2 cells to 0, then past it by a third of a cell, then back to
            // 0.
            mAreaCharacterVerticalAnimator = new BaseValueAnimator(2 * mSquareWidthHeight, 0,
                (int) (-1f * mSquareWidthHeight / 3f), 0);
            mAreaCharacterVerticalAnimator.start();
            mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
            break;
          case LEFT:
            mCharacterPoint = new Point(mCharacterPoint.x - 2, mCharacterPoint.y);
            mCharacter.changeDirection(direction);
            // Example with a cell of 90: horizontal 180, 120, 60, 0, while vertical goes 0, -60,
            // -75, -60, 0 to lift the sprite in an arc.
            mAreaCharacterHorizontalAnimator = new BaseValueAnimator(2 * mSquareWidthHeight,
                (int) (4f * mSquareWidthHeight / 3f), (int) (2f * mSquareWidthHeight / 3f), 0);
            mAreaCharacterHorizontalAnimator.start();

            mAreaCharacterVerticalAnimator = new BaseValueAnimator(0,
                (int) (-2f * mSquareWidthHeight / 3f), (int) (-5f * mSquareWidthHeight / 6f),
                (int) (-2f * mSquareWidthHeight / 3f), 0);
            mAreaCharacterVerticalAnimator.start();
            mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
            break;
          case BOTTOM:
            mCharacterPoint = new Point(mCharacterPoint.x, mCharacterPoint.y + 2);
            mCharacter.changeDirection(direction);
            mAreaCharacterVerticalAnimator = new BaseValueAnimator(-2 * mSquareWidthHeight,
                (int) (-7 * mSquareWidthHeight / 3.0),
                (int) (-3 * mSquareWidthHeight / 2.0f), 0);
            mAreaCharacterVerticalAnimator.start();
            mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
            break;
          case RIGHT:
            mCharacterPoint = new Point(mCharacterPoint.x + 2, mCharacterPoint.y);
            mCharacter.changeDirection(direction);
            mAreaCharacterHorizontalAnimator = new BaseValueAnimator(-2 * mSquareWidthHeight,
                (int) (-4f * mSquareWidthHeight / 3f), (int) (-2f * mSquareWidthHeight / 3f), 0);
            mAreaCharacterHorizontalAnimator.start();

            mAreaCharacterVerticalAnimator = new BaseValueAnimator(0,
                (int) (-2f * mSquareWidthHeight / 3f), (int) (-5f * mSquareWidthHeight / 6f),
                (int) (-2f * mSquareWidthHeight / 3f), 0);
            mAreaCharacterVerticalAnimator.start();
            mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
            break;
        }
        // Shared by both axis animators; whichever started one ends, it clears the animating and
        // spelling flags.
        SimpleAnimatorListener l = new SimpleAnimatorListener() {
          @Override
          public void onAnimationEnd(Animator animation) {
            mCharacterAnimating = false;
            mSpelling = false;
          }
        };
        mAreaCharacterVerticalAnimator.setDuration(500);
        mAreaCharacterVerticalAnimator.addListener(l);

        mAreaCharacterHorizontalAnimator.setDuration(500);
        mAreaCharacterHorizontalAnimator.addListener(l);
        // Fires when the charge-up ends, while the leap offsets are still running.
        listener.animationEnd();
      }
    });
    mAreaCharacterPreAnimator.start();

  }

  /**
   * Does nothing if the check fails. It records history, marks the spell used and runs a 1200 ms
   * lunge on the facing axis. The shared listener then turns the target cell into plain floor and
   * marks it as broken.
   */
  public void destroyToDirection(final Direction direction, final SpellAnimationEndListener listener) {
    if (!isDestoryToDirection(direction)) {
      return;
    }

    HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);

    mSpellUsed = true;
    mCharacterAnimating = true;
    mSpelling = true;
    mCharacter.changeDirection(direction);

    // Placeholders for the axis the direction does not move; both fields are started below, so
    // neither may be null.
    mAreaCharacterVerticalAnimator = new BaseValueAnimator(0);
    mAreaCharacterHorizontalAnimator = new BaseValueAnimator(0);

    final Point point;
    switch (direction) {
      case TOP:
        // Winds back from the target in steps of about cell/27, reaching cell/3, then lunges two
        // thirds of a cell toward it and returns. Example with a cell of 90: 0, 3, 6, 10, 13, 16,
        // 20, 23, 26, 30, -60, 0.
        mAreaCharacterVerticalAnimator = new BaseValueAnimator(
            0, (int) (0.33f * mSquareWidthHeight / 9f),
            (int) (0.66f * mSquareWidthHeight / 9f),
            (int) (1f * mSquareWidthHeight / 9f),
            (int) (1.33f * mSquareWidthHeight / 9f),
            (int) (1.66f * mSquareWidthHeight / 9f),
            (int) (2f * mSquareWidthHeight / 9f),
            (int) (2.33f * mSquareWidthHeight / 9f),
            (int) (2.66f * mSquareWidthHeight / 9f),
            (int) (3f * mSquareWidthHeight / 9f),
            (int) (-4f * mSquareWidthHeight / 6f), 0);
        point = new Point(mCharacterPoint.x, mCharacterPoint.y - 1);
        break;
      case LEFT:
        mAreaCharacterHorizontalAnimator = new BaseValueAnimator(
            0, (int) (0.33f * mSquareWidthHeight / 9f),
            (int) (0.66f * mSquareWidthHeight / 9f),
            (int) (1f * mSquareWidthHeight / 9f),
            (int) (1.33f * mSquareWidthHeight / 9f),
            (int) (1.66f * mSquareWidthHeight / 9f),
            (int) (2f * mSquareWidthHeight / 9f),
            (int) (2.33f * mSquareWidthHeight / 9f),
            (int) (2.66f * mSquareWidthHeight / 9f),
            (int) (3f * mSquareWidthHeight / 9f),
            (int) (-4f * mSquareWidthHeight / 6f), 0);
        point = new Point(mCharacterPoint.x - 1, mCharacterPoint.y);
        break;
      case BOTTOM:
        mAreaCharacterVerticalAnimator = new BaseValueAnimator(
            0, (int) (-0.33f * mSquareWidthHeight / 9f),
            (int) (-0.66f * mSquareWidthHeight / 9f),
            (int) (-1f * mSquareWidthHeight / 9f),
            (int) (-1.33f * mSquareWidthHeight / 9f),
            (int) (-1.66f * mSquareWidthHeight / 9f),
            (int) (-2f * mSquareWidthHeight / 9f),
            (int) (-2.33f * mSquareWidthHeight / 9f),
            (int) (-2.66f * mSquareWidthHeight / 9f),
            (int) (-3f * mSquareWidthHeight / 9f),
            (int) (4f * mSquareWidthHeight / 6f), 0);
        point = new Point(mCharacterPoint.x, mCharacterPoint.y + 1);
        break;
      case RIGHT:
        mAreaCharacterHorizontalAnimator = new BaseValueAnimator(
            0, (int) (-0.33f * mSquareWidthHeight / 9f),
            (int) (-0.66f * mSquareWidthHeight / 9f),
            (int) (-1f * mSquareWidthHeight / 9f),
            (int) (-1.33f * mSquareWidthHeight / 9f),
            (int) (-1.66f * mSquareWidthHeight / 9f),
            (int) (-2f * mSquareWidthHeight / 9f),
            (int) (-2.33f * mSquareWidthHeight / 9f),
            (int) (-2.66f * mSquareWidthHeight / 9f),
            (int) (-3f * mSquareWidthHeight / 9f),
            (int) (4f * mSquareWidthHeight / 6f), 0);
        point = new Point(mCharacterPoint.x + 1, mCharacterPoint.y);
        break;
      default:
        throw new IllegalArgumentException("存在しないDirectionです。");
    }

    SimpleAnimatorListener l = new SimpleAnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Both axis animators carry this listener; only the first end acts.
        if (!mSpelling) {
          return;
        }
        SoukobanSoundPool.getInstance().playDestorySound();
        mCharacterAnimating = false;
        mSpelling = false;
        // The whole value is replaced, so the pillar bit and any other bit are dropped and the
        // cell becomes walkable floor 4.
        mMap[point.y][point.x] = S;
        mPillarBrokenPoint = new Point(point.x, point.y);

        listener.animationEnd();
        invalidate();
      }
    };
    mAreaCharacterVerticalAnimator.setDuration(1200);
    mAreaCharacterVerticalAnimator.addListener(l);
    mAreaCharacterVerticalAnimator.start();

    mAreaCharacterHorizontalAnimator.setDuration(1200);
    mAreaCharacterHorizontalAnimator.addListener(l);
    mAreaCharacterHorizontalAnimator.start();
    // The count goes up when the spell starts, before its animation ends.
    mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
  }


  /**
   * The neighbour must equal exactly P (64), and the player must stand at least two cells from
   * that edge; for TOP this means y >= 2.
   */
  public boolean isDestoryToDirection(Direction direction) {
    switch (direction) {
      case TOP:
        return (1 < mCharacterPoint.y)
            && isInnerWall(new Point(mCharacterPoint.x,
            mCharacterPoint.y - 1));
      case LEFT:
        return (1 < mCharacterPoint.x)
            && isInnerWall(new Point(mCharacterPoint.x - 1,
            mCharacterPoint.y));
      case BOTTOM:
        return (mCharacterPoint.y < mNumberOfSquares - 2)
            && isInnerWall(new Point(mCharacterPoint.x,
            mCharacterPoint.y + 1));

      case RIGHT:
        return (mCharacterPoint.x < mNumberOfSquares - 2)
            && isInnerWall(new Point(mCharacterPoint.x + 1,
            mCharacterPoint.y));
      default:
        throw new IllegalArgumentException("存在しないDirectionです。");
    }
  }

  /**
   * Exact comparison: a pillar value combined with any other bit does not count.
   */
  public boolean isInnerWall(Point point) {
    return mMap[point.y][point.x] == P;
  }

  /**
   * The adjacent cell must pass isSukima. The scan then goes on in a straight line and returns the
   * first isStep cell, or null on any other cell or at the grid edge. Example: player at (2,5)
   * facing TOP, with (2,4) = W, (2,3) = 36 and (2,2) = 4, returns (2,2).
   */
  public Point sukimaPointToDirection(Direction d) {
    switch (d) {
      case TOP:
        if (0 <= mCharacterPoint.y - 1
            && isSukima(mMap[mCharacterPoint.y - 1][mCharacterPoint.x])) {
          for (int i = mCharacterPoint.y - 2; i >= 0; i--) {
            int p = mMap[i][mCharacterPoint.x];

            if (isStep(p)) {
              return new Point(mCharacterPoint.x, i);
            } else if (!isSukima(p)) {
              return null;
            }
          }
        }
        break;
      case LEFT:
        if (0 <= mCharacterPoint.x - 1
            && isSukima(mMap[mCharacterPoint.y][mCharacterPoint.x - 1])) {
          for (int i = mCharacterPoint.x - 2; i >= 0; i--) {
            int p = mMap[mCharacterPoint.y][i];

            if (isStep(p)) {
              return new Point(i, mCharacterPoint.y);
            } else if (!isSukima(p)) {
              return null;
            }
          }
        }
        break;
      case BOTTOM:
        if (mCharacterPoint.y + 1 < mNumberOfSquares
            && isSukima(mMap[mCharacterPoint.y + 1][mCharacterPoint.x])) {
          for (int i = mCharacterPoint.y + 2; i < mNumberOfSquares; i++) {
            int p = mMap[i][mCharacterPoint.x];
            if (isStep(p)) {
              return new Point(mCharacterPoint.x, i);
            } else if (!isSukima(p)) {
              return null;
            }
          }
        }
        break;
      case RIGHT:
        if (mCharacterPoint.x + 1 < mNumberOfSquares
            && isSukima(mMap[mCharacterPoint.y][mCharacterPoint.x + 1])) {
          for (int i = mCharacterPoint.x + 2; i < mNumberOfSquares; i++) {
            int p = mMap[mCharacterPoint.y][i];
            if (isStep(p)) {
              return new Point(i, mCharacterPoint.y);
            } else if (!isSukima(p)) {
              return null;
            }
          }
        }
        break;
    }
    return null;
  }

  public boolean isSukimaToDirection(Direction direction) {
    Point point = sukimaPointToDirection(direction);
    return point != null;
  }

  /**
   * Does nothing when no target exists. The offsets are relative to the old cell until the end,
   * when mCharacterPoint jumps to the target and zero-valued placeholders replace both offsets, so
   * the sprite stays where it arrived.
   */
  public void sukimaToDirection(Direction direction, final SpellAnimationEndListener listener) {
    final Point point = sukimaPointToDirection(direction);
    if (point == null) {
      return;
    }
    HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
    mCharacter.changeDirection(direction);

    mCharacterAnimating = true;
    mSpellUsed = true;
    mSpelling = true;

    // Fifty zeros and then fifty copies of the full displacement, so the sprite waits at its cell
    // and then crosses in one short segment near the middle. Example: a cell of 80 and a target
    // three rows up give a move of 80 * -3 = -240.
    int[] verticalMoveValues = new int[100];
    int move = mSquareWidthHeight * (point.y - mCharacterPoint.y);
    for (int i = 50; i < verticalMoveValues.length; i++) {
      verticalMoveValues[i] = move;
    }

    long duration = 2700;
    mAreaCharacterVerticalAnimator = new BaseValueAnimator(verticalMoveValues);
    mAreaCharacterVerticalAnimator.setDuration(duration);
    mAreaCharacterVerticalAnimator.start();

    int[] horizonMoveValues = new int[100];
    int hMove = mSquareWidthHeight * (point.x - mCharacterPoint.x);
    for (int i = 50; i < horizonMoveValues.length; i++) {
      horizonMoveValues[i] = hMove;
    }
    mAreaCharacterHorizontalAnimator = new BaseValueAnimator(horizonMoveValues);
    mAreaCharacterHorizontalAnimator.setDuration(duration);
    mAreaCharacterHorizontalAnimator.start();

    mAreaCharacterPreAnimator = new BaseValueAnimator(0, 1000);
    mAreaCharacterPreAnimator.setDuration(duration);
    mAreaCharacterPreAnimator.addListener(new SimpleAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        mCharacterAnimating = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        listener.animationEnd();
        mCharacterAnimating = false;
        mSpelling = false;
        mCharacterPoint = point;
        // The count goes up only when the 2700 ms animation ends, after the spell listener has
        // run.
        mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
        mAreaCharacterVerticalAnimator = new BaseValueAnimator(0);
        mAreaCharacterHorizontalAnimator = new BaseValueAnimator(0);
      }
    });
    mAreaCharacterPreAnimator.start();
  }

  /**
   * The neighbour must have the cargo bit, with the same two-cell edge margin as destroy.
   */
  public boolean isBurnToDirection(Direction direction) {
    switch (direction) {
      case TOP:
        return (1 < mCharacterPoint.y)
            && ((mMap[mCharacterPoint.y - 1][mCharacterPoint.x] & C) > 0);
      case LEFT:
        return (1 < mCharacterPoint.x)
            && ((mMap[mCharacterPoint.y][mCharacterPoint.x - 1] & C) > 0);
      case BOTTOM:
        return (mCharacterPoint.y < mNumberOfSquares - 2)
            && ((mMap[mCharacterPoint.y + 1][mCharacterPoint.x] & C) > 0);
      case RIGHT:
        return (mCharacterPoint.x < mNumberOfSquares - 2)
            && ((mMap[mCharacterPoint.y][mCharacterPoint.x + 1] & C) > 0);
      default:
        throw new IllegalArgumentException("存在しないDirectionです。");
    }
  }

  /**
   * Acts at once with no animation, so the animating and spelling flags go up and down within this
   * call. The target is set to 4 whatever it held; cargo on a goal (40) also loses its goal bit.
   */
  public void burnToDirection(Direction d, SpellAnimationEndListener listener) {
    if (!isBurnToDirection(d)) {
      return;
    }

    HistoryManager.getInstance().push(mMap, mCharacterPoint, mSpellUsed);
    mSpellUsed = true;
    mCharacterAnimating = true;
    mSpelling = true;
    mCharacter.changeDirection(d);

    final Point point;
    switch (d) {
      case TOP:
        point = new Point(mCharacterPoint.x, mCharacterPoint.y - 1);
        break;
      case LEFT:
        point = new Point(mCharacterPoint.x - 1, mCharacterPoint.y);
        break;
      case BOTTOM:
        point = new Point(mCharacterPoint.x, mCharacterPoint.y + 1);
        break;
      case RIGHT:
        point = new Point(mCharacterPoint.x + 1, mCharacterPoint.y);
        break;
      default:
        throw new IllegalArgumentException("存在しないDirectionです。");
    }
    mGameListener.updateCount(mCharacterPoint, ++mScoreCount);
    SoukobanSoundPool.getInstance().playDestorySound();
    mCharacterAnimating = false;
    mSpelling = false;
    mMap[point.y][point.x] = S;
    mPillarBrokenPoint = new Point(point.x, point.y);
    listener.animationEnd();
    invalidate();
  }

  /**
   * The destination has the floor or goal bit and no cargo, or it is exactly a bare hole 16.
   * Example: a filled hole 20 has the S bit and accepts cargo; 36 and 40 are refused.
   */
  private boolean isPushToCargo(int p2) {
    return ((p2 & S + G) > 0 || p2 == H) && ((p2 & C) == 0);
  }

  /**
   * Exact values only: floor 4, goal 8 or filled hole 20. Any cell with cargo, such as 36 or 40,
   * fails.
   */
  public boolean isStep(int p) {
    return ((p == S) || (p == G) || (p == (S + H)));
  }

  /**
   * True for any cell with the cargo bit, or for exactly W (2) or exactly N (1).
   */
  public boolean isSukima(int p) {
    return ((p & C) > 0 || p == W || p == N);
  }
}
