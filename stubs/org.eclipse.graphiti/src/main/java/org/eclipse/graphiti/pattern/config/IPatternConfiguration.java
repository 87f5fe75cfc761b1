/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): pattern configuration. */
package org.eclipse.graphiti.pattern.config;

/**
 * Settings a pattern draws its shapes with.
 */
public interface IPatternConfiguration {
}
