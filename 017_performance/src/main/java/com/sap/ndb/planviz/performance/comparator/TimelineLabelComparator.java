/*
 * Orders operators by source name, ignoring case by lower-casing both names, in ascending order
 * unless isInvert reverses it; equal names compare as 0.
 */
package com.sap.ndb.planviz.performance.comparator;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Comparator;

import org.eclipse.jface.util.Util;

public class TimelineLabelComparator implements Comparator<IOperator> {

	private boolean isInvert;

	public TimelineLabelComparator(boolean isInvert) {
		this.isInvert = isInvert;
	}

	@Override
	public int compare(IOperator o1, IOperator o2) {
		String name1 = o1.getOperatorSource().getName().toLowerCase();
		String name2 = o2.getOperatorSource().getName().toLowerCase();
		int result = Util.compare(name1, name2);
		if (isInvert) {
			result *= -1;
		}
		return result;
	}
}
