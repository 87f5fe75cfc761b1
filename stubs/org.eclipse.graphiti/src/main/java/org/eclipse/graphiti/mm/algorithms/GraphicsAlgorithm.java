/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a drawn figure of a pictogram element. */
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * What a pictogram element looks like: a figure with bounds relative to its parent, drawing
 * values, and child figures drawn inside it.
 */
public interface GraphicsAlgorithm extends GraphicsAlgorithmContainer {

	/**
	 * @return x relative to the parent
	 */
	int getX();

	/**
	 * @param x
	 *            x relative to the parent
	 */
	void setX(int x);

	/**
	 * @return y relative to the parent
	 */
	int getY();

	/**
	 * @param y
	 *            y relative to the parent
	 */
	void setY(int y);

	/**
	 * @return the width
	 */
	int getWidth();

	/**
	 * @param width
	 *            the width
	 */
	void setWidth(int width);

	/**
	 * @return the height
	 */
	int getHeight();

	/**
	 * @param height
	 *            the height
	 */
	void setHeight(int height);

	/**
	 * @return the live list of the figures drawn inside this one
	 */
	EList<GraphicsAlgorithm> getGraphicsAlgorithmChildren();

	/**
	 * @return the figure this one is drawn in, or null
	 */
	GraphicsAlgorithm getParentGraphicsAlgorithm();

	/**
	 * @param parent
	 *            the figure to draw this one in
	 */
	void setParentGraphicsAlgorithm(GraphicsAlgorithm parent);

	/**
	 * @return the pictogram element this is the figure of, or null for a child figure
	 */
	PictogramElement getPictogramElement();

	/**
	 * @param pictogramElement
	 *            the pictogram element to be the figure of
	 */
	void setPictogramElement(PictogramElement pictogramElement);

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
