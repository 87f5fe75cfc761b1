package com.sap.ndb.studio.parser.rnd.ui;

/**
 * Result of matching a search string against a name: the index where the matching part starts
 * (-1 when nothing matched) and the part that matched.
 */
public class MatchPattern {

	private int place = -1;
	private String pattern;

	/**
	 * @return index of the first match in the searched text, or -1 if there is none
	 */
	public int getPlace() {
		return place;
	}

	public void setPlace(int place) {
		this.place = place;
	}

	/**
	 * @return the part of the search string that matched, or null if none did
	 */
	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
}
