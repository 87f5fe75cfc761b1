package com.sap.ndb.planviz.model.xmlobject;

/**
 * Memory usage of an operator: the maximum memory allocated, in bytes.
 */
public class MemoryUsageObj implements IPlanObject {
	private final int max;

	public MemoryUsageObj(int max) {
		this.max = max;
	}

	public int getMax() {
		return max;
	}
}
