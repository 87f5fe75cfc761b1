/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Color settings of a pattern. */
package org.eclipse.graphiti.pattern.config;

/**
 * Color settings of a pattern.
 */
public interface IColorConfiguration extends IPatternConfiguration {
}
