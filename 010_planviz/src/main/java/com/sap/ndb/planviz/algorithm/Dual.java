package com.sap.ndb.planviz.algorithm;

/**
 * A {@link Pair} whose two values share one type, e.g. a start and end time, the incoming and
 * outgoing edges of a node, or the children and parents of a node.
 *
 * @param <T>
 *            type of both values
 */
public class Dual<T> extends Pair<T, T> {

	private static final long serialVersionUID = 1L;

	public Dual(T first, T second) {
		super(first, second);
	}
}
