package com.sap.ndb.studio.authdepviewer.model;

/**
 * An immutable group of three values. Used as the identifier of a pending node (type id, subtype
 * id, object id) while the dependency levels are queried. Two triples are equal when their three
 * values are equal, so a triple can be tested for in a list of pending nodes.
 *
 * @param <A>
 *            type of the first value
 * @param <B>
 *            type of the second value
 * @param <C>
 *            type of the third value
 */
public class Triple<A, B, C> {

	private final A a;
	private final B b;
	private final C c;

	public Triple(A a, B b, C c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public A getA() {
		return a;
	}

	public B getB() {
		return b;
	}

	public C getC() {
		return c;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Triple)) {
			return false;
		}
		Triple<?, ?, ?> other = (Triple<?, ?, ?>) obj;
		return equal(a, other.a) && equal(b, other.b) && equal(c, other.c);
	}

	private static boolean equal(Object x, Object y) {
		return x == null ? y == null : x.equals(y);
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + (a == null ? 0 : a.hashCode());
		result = 31 * result + (b == null ? 0 : b.hashCode());
		result = 31 * result + (c == null ? 0 : c.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "(" + a + ", " + b + ", " + c + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
