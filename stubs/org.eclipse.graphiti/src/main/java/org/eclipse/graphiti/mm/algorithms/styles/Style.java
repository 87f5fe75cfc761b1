/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a named style in the diagram. */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.graphiti.mm.StyleContainer;

/**
 * A named set of drawing values that graphics algorithms refer to; a value a graphics algorithm
 * leaves unset is taken from its style, then from the style's parent style.
 */
public interface Style extends StyleContainer {

	/**
	 * @return the identifier
	 */
	String getId();

	/**
	 * @param id
	 *            the identifier
	 */
	void setId(String id);

	/**
	 * @return the text font, or null
	 */
	Font getFont();

	/**
	 * @param font
	 *            the text font
	 */
	void setFont(Font font);

	/**
	 * @return the horizontal text alignment, or null
	 */
	Orientation getHorizontalAlignment();

	/**
	 * @param orientation
	 *            the horizontal text alignment
	 */
	void setHorizontalAlignment(Orientation orientation);

	/**
	 * @return the vertical text alignment, or null
	 */
	Orientation getVerticalAlignment();

	/**
	 * @param orientation
	 *            the vertical text alignment
	 */
	void setVerticalAlignment(Orientation orientation);

	/**
	 * @return the line and text color, or null to take it from the style
	 */
	Color getForeground();

	/**
	 * @param color
	 *            the line and text color
	 */
	void setForeground(Color color);

	/**
	 * @return the fill color, or null to take it from the style
	 */
	Color getBackground();

	/**
	 * @param color
	 *            the fill color
	 */
	void setBackground(Color color);

	/**
	 * @return the line width, or null to take it from the style
	 */
	Integer getLineWidth();

	/**
	 * @param width
	 *            the line width
	 */
	void setLineWidth(Integer width);

	/**
	 * @return the line style, or null to take it from the style
	 */
	LineStyle getLineStyle();

	/**
	 * @param lineStyle
	 *            the line style
	 */
	void setLineStyle(LineStyle lineStyle);

	/**
	 * @return whether the outline is drawn, or null to take it from the style
	 */
	Boolean getLineVisible();

	/**
	 * @param visible
	 *            whether the outline is drawn
	 */
	void setLineVisible(Boolean visible);

	/**
	 * @return whether the area is filled, or null to take it from the style
	 */
	Boolean getFilled();

	/**
	 * @param filled
	 *            whether the area is filled
	 */
	void setFilled(Boolean filled);

	/**
	 * @return the transparency from 0 (opaque) to 1 (invisible), or null to take it from the style
	 */
	Double getTransparency();

	/**
	 * @param transparency
	 *            the transparency from 0 (opaque) to 1 (invisible)
	 */
	void setTransparency(Double transparency);

	/**
	 * @return the gradient fill, or null
	 */
	AdaptedGradientColoredAreas getRenderingStyle();

	/**
	 * @param renderingStyle
	 *            the gradient fill
	 */
	void setRenderingStyle(AdaptedGradientColoredAreas renderingStyle);

	/**
	 * @return the style that unset values are taken from, or null
	 */
	Style getStyle();

	/**
	 * @param style
	 *            the style that unset values are taken from
	 */
	void setStyle(Style style);
}
