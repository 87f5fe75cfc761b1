/*
 * Decides a target is separatable when either wrapped strategy accepts it; the || short-circuits,
 * so s2 is asked only when s1 says no.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

public class CircuitOrSeparateStrategy<T> extends ISeparateStrategy<T> {

	private final ISeparateStrategy<T> s1;
	private final ISeparateStrategy<T> s2;

	CircuitOrSeparateStrategy(ISeparateStrategy<T> s1, ISeparateStrategy<T> s2) {

		this.s1 = s1;
		this.s2 = s2;
	}
	
	@Override
	public boolean isSeparatable(T target) {
		if (s1.isSeparatable(target) || s2.isSeparatable(target)) {
			return true;
		}
		return false;
	}

}
