/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.util): typed adapters. */
package com.torvevia.dsl.commons.util;

/**
 * An object that can hand out a view of itself (or of an object it holds) as another type.
 */
public interface Adaptable {

	/**
	 * Returns this object adapted to the given type.
	 *
	 * @param type the wanted type
	 * @return the adapter, or null if there is none
	 */
	<T> T getAdapter(Class<T> type);
}
