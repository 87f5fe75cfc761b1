/*
 * Holds four strings placed before and after the left and right sides of a join expression. They
 * start at the DEFAULT_ constants and can be changed through the setters. The static helpers
 * decide which side a join outer value makes optional: LEFT or FULL counts as left outer, and
 * RIGHT or FULL counts as right outer. FULL counts as both, and any other value, null included,
 * counts as neither.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sqldesigner.model.JoinOuter;

public class OuterExpression {
	
	private static final String DEFAULT_LEFT_SUFFIX="";
	private static final String DEFAULT_RIGHT_PREFIX = "";
	private static final String DEFAULT_LEFT_PREFIX = "";
	private static final String DEFAULT_RIGHT_SUFFIX = "";
	
	private String leftPrefix = DEFAULT_LEFT_PREFIX;
	private String leftSuffix = DEFAULT_LEFT_SUFFIX;
	private String rightPrefix = DEFAULT_RIGHT_PREFIX;
	private String rightSuffix = DEFAULT_RIGHT_SUFFIX;
	
	public String getLeftPrefix() {
		return leftPrefix;
	}

	public String getLeftSuffix() {
		return leftSuffix;
	}

	public String getRightPrefix() {
		return rightPrefix;
	}

	public String getRightSuffix() {
		return rightSuffix;
	}

	public void setLeftPrefix(String leftPrefix) {
		this.leftPrefix = leftPrefix;
	}

	public void setLeftSuffix(String leftSuffix) {
		this.leftSuffix = leftSuffix;
	}

	public void setRightPrefix(String rightPrefix) {
		this.rightPrefix = rightPrefix;
	}

	public void setRightSuffix(String rightSuffix) {
		this.rightSuffix = rightSuffix;
	}

	public static boolean isLeftOuter(JoinOuter outer) {
		if (outer==JoinOuter.LEFT || outer==JoinOuter.FULL) {
			return true;
		}
		return false;
	}
	
	public static boolean isRightOuter(JoinOuter outer) {
		if (outer==JoinOuter.RIGHT || outer==JoinOuter.FULL) {
			return true;
		}
		return false;
	}	

}
