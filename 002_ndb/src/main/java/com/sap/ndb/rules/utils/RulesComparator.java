package com.sap.ndb.rules.utils;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Serializable so that sorted collections holding this comparator, such as a TreeSet, can
 * themselves be serialized.
 */
public class RulesComparator implements Comparator, Serializable {

	/**
	 * generated serial version UID 
	 */
	private static final long serialVersionUID = 686764160501658622L;

	public static final int SORT_VARIABLE_BY_NAME_ASCENDING = 4;
	public static final int SORT_VARIABLE_BY_NAME_DESCENDING = 5;

	/**
	 * Defines what will be compared in this Comparator
	 */
	protected int mode = SORT_VARIABLE_BY_NAME_ASCENDING;

	/**
	 * Creates a new instance of RulesComparator.
	 * 
	 * @param mode the rules comparator mode
	 */
	public RulesComparator(int mode) {
		this.mode = mode;
	}

	/**
	 * Treats all objects as equal, regardless of the mode.
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object object1, Object object2) {
		int ret = 0;
		return ret;
	}

}
