/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a holder of a feature checker. */
package org.eclipse.graphiti.features;

/**
 * Something, usually a tool behavior provider, that gives a feature checker.
 */
public interface IFeatureCheckerHolder {

	/**
	 * @return the checker, or null to allow everything
	 */
	IFeatureChecker getFeatureChecker();
}
