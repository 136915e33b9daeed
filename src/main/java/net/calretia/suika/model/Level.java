/*
 * Lists the four difficulty levels, each of which prints as its own uppercase name.
 */
package net.calretia.suika.model;

public enum Level {
	TUTORIAL("TUTORIAL"),
	EASY("EASY"),
	NORMAL("NORMAL"),
	HARD("HARD");
	
	private String mName;
	
	private Level(String name) {
		this.mName = name;
	}
	
	@Override
	public String toString() {
		return this.mName;
	}
}
