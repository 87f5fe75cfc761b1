/*
 * Base class for yes/no separation tests on a target, with and, or and not methods that wrap this
 * strategy and another into a composite. The composite classes have package-private constructors,
 * so these methods are how callers outside the package build combined rules, e.g. a
 * network-transfer test or'ed with a node-name test.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

public abstract class ISeparateStrategy<T> {
	public abstract boolean isSeparatable(T target);
	
	public ISeparateStrategy<T> and(ISeparateStrategy<T> strategy) {
		return new CircuitAndSeparateStrategy<T>(this, strategy);
	}
	
	public ISeparateStrategy<T> or(ISeparateStrategy<T> strategy) {
		return new CircuitOrSeparateStrategy<T>(this, strategy);
	}
	
	public ISeparateStrategy<T> not() {
		return new CircuitNotSeparateStrategy<T>(this);
	}
}
