/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): contexts for scheduler runs. */
package com.torvevia.mds.integrity;

/**
 * Creates the context object that a {@link IRuleScheduler} hands to every executor of one run,
 * and disposes it when the run is over.
 */
public interface IContextProvider {

	/**
	 * @return a fresh context for one run
	 */
	Object createContext();

	/**
	 * Releases a context created by {@link #createContext()}.
	 *
	 * @param context the context
	 */
	void disposeContext(Object context);
}
