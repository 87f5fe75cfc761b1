/*
 * Base for separators that restructure a list of nodes in place, deferring the per-node yes/no
 * decision to a pluggable strategy.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import java.util.List;

public abstract class Separator<T> {
	ISeparateStrategy<T> separateStrategy;
	
	public Separator(ISeparateStrategy<T> separateStrategy) {
		this.separateStrategy = separateStrategy;
	}
	
	/**
	 * Delegates to the strategy given at construction; subclasses call this inside separate for
	 * each candidate node.
	 */
	public boolean isSeparatable(T target) {
		return separateStrategy.isSeparatable(target);
	}
	
	public abstract void separate(List<T> nodes);
}
