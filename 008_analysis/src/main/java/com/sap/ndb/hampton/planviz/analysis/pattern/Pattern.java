package com.sap.ndb.hampton.planviz.analysis.pattern;

import java.text.MessageFormat;

/**
 * Base of all reported patterns. The score defaults to 0, and the pattern time defaults to -1,
 * meaning unset.
 */
public abstract class Pattern {
	public static final int MIN_SCORE = 0;
	public static final int MAX_SCORE = 100;

	protected final PatternId id;
	protected int score = 0;
	protected double pattern_time = -1.0;

	public Pattern(PatternId id) {
		this.id = id;
	}

	/**
	 * Returns the canonical pattern ID
	 * 
	 * @return canonical pattern ID
	 */
	public String getPatternId() {
		// Zero-padded to five digits, for example id 4 gives "P00004".
		return MessageFormat.format("P{0,number,00000}", id.toInt());
	}

	/**
	 * Returns the pattern score ensuring the following range: [MIN_SCORE,
	 * MAX_SCORE] = [0..100]
	 * 
	 * @return score within [MIN_SCORE, MAX_SCORE]
	 */
	public int getScore() {
		// Stored scores outside the range are only clamped here, for example 150 reads as 100.
		int value = score;
		if (value < MIN_SCORE) // new minimal score?
			value = MIN_SCORE;
		if (value > MAX_SCORE) // new maximal score?
			value = MAX_SCORE;
		return value;
	}

	public double getPatternTime() {
		return pattern_time;
	}

	public void setPatternTime(double _pattern_time) {
		// Any negative time resets to the unset value -1.0.
		if (_pattern_time >= 0)
			pattern_time = _pattern_time;
		else
			pattern_time = -1.0;
	}
}
