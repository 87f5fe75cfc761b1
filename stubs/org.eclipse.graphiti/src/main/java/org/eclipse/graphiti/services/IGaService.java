/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): graphics algorithm services. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * Creates, finds and places graphics algorithms, and keeps each color and font once per diagram.
 */
public interface IGaService extends IGaCreateService {

	/**
	 * @param ga
	 *            the figure
	 * @param x
	 *            x relative to the parent
	 * @param y
	 *            y relative to the parent
	 */
	void setLocation(GraphicsAlgorithm ga, int x, int y);

	/**
	 * @param ga
	 *            the figure
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	void setSize(GraphicsAlgorithm ga, int width, int height);

	/**
	 * @param ga
	 *            the figure
	 * @param x
	 *            x relative to the parent
	 * @param y
	 *            y relative to the parent
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height);

	/**
	 * @param diagram
	 *            the diagram
	 * @param color
	 *            the color value
	 * @return the diagram's color of that value, added if missing
	 */
	Color manageColor(Diagram diagram, IColorConstant color);

	/**
	 * @param diagram
	 *            the diagram
	 * @param red
	 *            red
	 * @param green
	 *            green
	 * @param blue
	 *            blue
	 * @return the diagram's color of that value, added if missing
	 */
	Color manageColor(Diagram diagram, int red, int green, int blue);

	/**
	 * @param diagram
	 *            the diagram
	 * @param name
	 *            the font name
	 * @param size
	 *            the size
	 * @return the diagram's plain font of that name and size, added if missing
	 */
	Font manageFont(Diagram diagram, String name, int size);

	/**
	 * @param diagram
	 *            the diagram
	 * @param name
	 *            the font name
	 * @param size
	 *            the size
	 * @param italic
	 *            italic
	 * @param bold
	 *            bold
	 * @return the diagram's font of these values, added if missing
	 */
	Font manageFont(Diagram diagram, String name, int size, boolean italic, boolean bold);

	/**
	 * @param diagram
	 *            the diagram
	 * @param italic
	 *            italic
	 * @param bold
	 *            bold
	 * @return the diagram's default font (Arial 8) in that style, added if missing
	 */
	Font manageDefaultFont(Diagram diagram, boolean italic, boolean bold);

	/**
	 * @param container
	 *            the diagram or style to search, with its sub-styles
	 * @param id
	 *            the style id
	 * @return the style, or null
	 */
	Style findStyle(StyleContainer container, String id);

	/**
	 * @param style
	 *            the style
	 * @param areas
	 *            the gradient, which the style takes over
	 */
	void setRenderingStyle(Style style, AdaptedGradientColoredAreas areas);
}
