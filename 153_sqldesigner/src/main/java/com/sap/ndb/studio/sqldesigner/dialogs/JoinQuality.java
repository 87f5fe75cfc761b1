/*
 * Ranks join matches from no match up to equal names, and min picks the weaker of two ranks.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

public enum JoinQuality {
	
	NONE(0),
	TYPE_EQUAL(1),
	NAME_SIMILAR(2),
	NAME_EQUAL(3);
	
	public final int quality;
	
	JoinQuality(int quality) {
		this.quality=quality;
	}
	
	/**
	 * Ties return the second argument; since every constant has its own quality value, a tie means
	 * both are the same constant.
	 */
	public static JoinQuality min(JoinQuality firstJoinQuality, JoinQuality secondJoinQuality) {
		if (firstJoinQuality.quality<secondJoinQuality.quality) {
			return firstJoinQuality;
		}
		return secondJoinQuality;
	}
}
