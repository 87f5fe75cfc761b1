/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): text alignments. */
package org.eclipse.graphiti.mm.algorithms.styles;

/**
 * Horizontal and vertical alignment of text within its bounds.
 */
public enum Orientation {
	/** Left (horizontal) or top (vertical). */
	ALIGNMENT_LEFT,
	/** Right (horizontal) or bottom (vertical). */
	ALIGNMENT_RIGHT,
	/** Centered horizontally. */
	ALIGNMENT_CENTER,
	/** Centered vertically. */
	ALIGNMENT_MIDDLE,
	/** Top. */
	ALIGNMENT_TOP,
	/** Bottom. */
	ALIGNMENT_BOTTOM;
}
