package com.sap.ndb.studio.dwb.repository.internal.util;

/**
 * Tells a ReducedTree where each object sits, and builds the results for both real nodes and
 * virtual path nodes.
 */
public interface ReducedTreeAdapter<T, U> {

	/** @return The segments of the object that is to be inserted into the tree. */
	String[] getSegments(T originalObject);

	/**
	 * Creates an object. It's segments point to the virtual parent of a real
	 * element (e.g. a {@link #getSegments segmented} package name).
	 *
	 * @param segments The segments of the element.
	 * @return An element that is represented by the given segments.
	 */
	U createContainer(String[] segments);

	/** @return Adapts an original object of type T to a result of type U. */
	U convertObject(T originalObject);
}
