/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Indent settings of a pattern. */
package org.eclipse.graphiti.pattern.config;

/**
 * Indent settings of a pattern.
 */
public interface IIndentConfiguration extends IPatternConfiguration {
}
