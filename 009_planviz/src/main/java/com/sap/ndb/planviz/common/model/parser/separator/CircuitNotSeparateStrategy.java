/*
 * Inverts the answer of one wrapped strategy, so a target is separatable exactly when the wrapped
 * strategy rejects it.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

public class CircuitNotSeparateStrategy<T> extends ISeparateStrategy<T> {

	private final ISeparateStrategy<T> strategy;
	
	CircuitNotSeparateStrategy(ISeparateStrategy<T> strategy) {
		this.strategy = strategy;
	}

	@Override
	public boolean isSeparatable(T target) {
		return !strategy.isSeparatable(target);
	}
}
