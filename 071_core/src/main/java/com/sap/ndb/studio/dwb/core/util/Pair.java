package com.sap.ndb.studio.dwb.core.util;

/**
 * Immutable pair of two values, either of which may be <code>null</code>. Two pairs are equal when
 * both their first and their second values are equal, so pairs serve as map keys.
 * 
 * @param <F> type of the first value
 * @param <S> type of the second value
 */
public class Pair<F, S> {

	private final F first;

	private final S second;

	/**
	 * Creates a pair.
	 * 
	 * @param first the first value
	 * @param second the second value
	 */
	public Pair(final F first, final S second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * @return the first value
	 */
	public F getFirst() {
		return first;
	}

	/**
	 * @return the second value
	 */
	public S getSecond() {
		return second;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (first == null ? 0 : first.hashCode());
		result = prime * result + (second == null ? 0 : second.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final Pair<?, ?> other = (Pair<?, ?>) obj;
		return (first == null ? other.first == null : first.equals(other.first))
				&& (second == null ? other.second == null : second.equals(other.second));
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
