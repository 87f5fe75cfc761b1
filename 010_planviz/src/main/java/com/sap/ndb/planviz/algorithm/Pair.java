package com.sap.ndb.planviz.algorithm;

import java.io.Serializable;

/**
 * Mutable holder of two values of possibly different types, read and written as first and
 * second. Both values may be null.
 *
 * @param <F>
 *            type of the first value
 * @param <S>
 *            type of the second value
 */
public class Pair<F, S> implements Serializable {

	private static final long serialVersionUID = 1L;

	private F first;
	private S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public F getFirst() {
		return first;
	}

	public void setFirst(F first) {
		this.first = first;
	}

	public S getSecond() {
		return second;
	}

	public void setSecond(S second) {
		this.second = second;
	}
}
