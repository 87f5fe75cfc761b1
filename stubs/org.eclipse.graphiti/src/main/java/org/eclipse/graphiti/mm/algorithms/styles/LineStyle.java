/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): line styles. */
package org.eclipse.graphiti.mm.algorithms.styles;

/**
 * How lines are drawn.
 */
public enum LineStyle {
	/** Solid line. */
	SOLID,
	/** Dashed line. */
	DASH,
	/** Dotted line. */
	DOT,
	/** Dash-dot line. */
	DASHDOT;
}
