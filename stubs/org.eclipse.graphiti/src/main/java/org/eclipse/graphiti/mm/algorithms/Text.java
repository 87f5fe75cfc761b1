/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Text. */
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;

/**
 * A single line of text drawn within its bounds.
 */
public interface Text extends GraphicsAlgorithm {

	/**
	 * @return the text
	 */
	String getValue();

	/**
	 * @param value
	 *            the text
	 */
	void setValue(String value);

	/**
	 * @return the font, or null to take it from the style
	 */
	Font getFont();

	/**
	 * @param font
	 *            the font
	 */
	void setFont(Font font);

	/**
	 * @return the horizontal alignment, or null to take it from the style
	 */
	Orientation getHorizontalAlignment();

	/**
	 * @param orientation
	 *            the horizontal alignment
	 */
	void setHorizontalAlignment(Orientation orientation);

	/**
	 * @return the vertical alignment, or null to take it from the style
	 */
	Orientation getVerticalAlignment();

	/**
	 * @param orientation
	 *            the vertical alignment
	 */
	void setVerticalAlignment(Orientation orientation);
}
