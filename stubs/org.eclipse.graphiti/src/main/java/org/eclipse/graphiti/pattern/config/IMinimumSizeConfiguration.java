/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Minimum size settings of a pattern. */
package org.eclipse.graphiti.pattern.config;

/**
 * Minimum size settings of a pattern.
 */
public interface IMinimumSizeConfiguration extends IPatternConfiguration {
}
