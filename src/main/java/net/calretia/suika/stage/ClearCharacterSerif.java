/*
 * Pairs a drawable resource ID with a line of text; the no-argument constructor sets ID 0 and
 * empty text rather than null.
 */
package net.calretia.suika.stage;

import android.support.annotation.DrawableRes;

public class ClearCharacterSerif {
	public int charaResId;
	
	public String text;
	
	public ClearCharacterSerif() {
		this.charaResId = 0;
		this.text = "";
	}
	
	public ClearCharacterSerif(@DrawableRes int charaResId, String text) {
		this.charaResId = charaResId;
		this.text = text;
	}
}
