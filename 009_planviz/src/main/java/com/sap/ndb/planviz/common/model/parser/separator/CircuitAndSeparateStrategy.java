/*
 * Decides whether a target may be separated only when both wrapped strategies agree; the &&
 * short-circuits, so s2 is not asked when s1 says no.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

public class CircuitAndSeparateStrategy<T> extends ISeparateStrategy<T> {

	private final ISeparateStrategy<T> s1;
	private final ISeparateStrategy<T> s2;
	
	CircuitAndSeparateStrategy(ISeparateStrategy<T> s1, ISeparateStrategy<T> s2) {
		this.s1 = s1;
		this.s2 = s2;
	}
	
	@Override
	public boolean isSeparatable(T target) {
		if (s1.isSeparatable(target) && s2.isSeparatable(target)) {
			return true;
		} else {
			return false;
		}
	}

}
