/*
 * Draws a character whose image depends only on its facing. Four direction bitmaps are decoded and
 * scaled during construction, changeDirection points currentAreaCharacter at one of them, and
 * getAreaCharacter hands back that reference whatever time it is given.
 */
package net.calretia.suika.character;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.calretia.suika.R;
import net.calretia.suika.model.Direction;
import net.calretia.suika.util.GameUtils;

public class KoumakanCharacter extends BaseCharacter {
	
	private Bitmap flanTop;
	private Bitmap flanRight;
	private Bitmap flanBottom;
	private Bitmap flanLeft;
	
	/**
	 * Null until changeDirection is called after the constructor finishes, so getAreaCharacter
	 * returns null before the first direction change.
	 */
	private Bitmap currentAreaCharacter;
	
	public KoumakanCharacter(Resources resources, int scale) {
		super(resources, scale);
		
		// Each facing is decoded and scaled once, by scale, so changing direction only swaps
		// references.
		initAreaCharacter(resources, scale);
	}
	
	/**
	 * Calling this again replaces all four bitmaps, but currentAreaCharacter keeps pointing at the
	 * old one until the next changeDirection.
	 */
	public void initAreaCharacter(Resources resources, int scale) {
		this.flanTop = GameUtils.scaledBitmap(
							BitmapFactory.decodeResource(resources, R.drawable.flan_top),
							scale);
		this.flanRight = GameUtils.scaledBitmap(
							BitmapFactory.decodeResource(resources, R.drawable.flan_right),
							scale);
		this.flanBottom = GameUtils.scaledBitmap(
							BitmapFactory.decodeResource(resources, R.drawable.flan_bottom),
							scale);
		this.flanLeft = GameUtils.scaledBitmap(
							BitmapFactory.decodeResource(resources, R.drawable.flan_left),
							scale);
	}
	
	@Override
	public Bitmap getAreaCharacter(int time) {
		// time is ignored; the result is the bitmap picked by the last changeDirection call.
		return this.currentAreaCharacter;
	}
	
	@Override
	public void changeDirection(Direction newDirection){
		super.changeDirection(newDirection);
		
		// A direction that matches none of these cases leaves the previous bitmap in place.
		switch (newDirection) {
			case TOP:
				this.currentAreaCharacter = this.flanTop;
				break;
			case RIGHT:
				this.currentAreaCharacter = this.flanRight;
				break;
			case BOTTOM:
				this.currentAreaCharacter = this.flanBottom;
				break;
			case LEFT:
				this.currentAreaCharacter = this.flanLeft;
				break;
		}
	}
}
