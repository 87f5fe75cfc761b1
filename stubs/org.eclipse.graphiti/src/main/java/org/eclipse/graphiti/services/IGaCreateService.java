/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): creating graphics algorithms. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Creates graphics algorithms and styles and places them: a figure created in a pictogram element
 * becomes its figure, one created in a figure becomes its child. The plain variants leave every
 * drawing value unset so that it comes from the style; the others set the usual defaults (solid
 * one-pixel black line, white fill, opaque).
 */
public interface IGaCreateService {

	/**
	 * @param container
	 *            where to place it
	 * @return a rectangle
	 */
	Rectangle createRectangle(GraphicsAlgorithmContainer container);

	/**
	 * @param pe
	 *            the pictogram element
	 * @return a rectangle that draws nothing, used to give the element bounds
	 */
	Rectangle createInvisibleRectangle(PictogramElement pe);

	/**
	 * @param container
	 *            where to place it
	 * @param cornerWidth
	 *            the corner width
	 * @param cornerHeight
	 *            the corner height
	 * @return a rounded rectangle
	 */
	RoundedRectangle createRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth, int cornerHeight);

	/**
	 * @param container
	 *            where to place it
	 * @param cornerWidth
	 *            the corner width
	 * @param cornerHeight
	 *            the corner height
	 * @return a rounded rectangle without drawing values
	 */
	RoundedRectangle createPlainRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth,
			int cornerHeight);

	/**
	 * @param container
	 *            where to place it
	 * @return an ellipse
	 */
	Ellipse createEllipse(GraphicsAlgorithmContainer container);

	/**
	 * @param container
	 *            where to place it
	 * @param value
	 *            the text
	 * @return a text without drawing values
	 */
	Text createPlainText(GraphicsAlgorithmContainer container, String value);

	/**
	 * @param diagram
	 *            the diagram that gets the default font
	 * @param container
	 *            where to place it
	 * @param value
	 *            the text
	 * @return a black, unfilled text in the default font
	 */
	Text createDefaultText(Diagram diagram, GraphicsAlgorithmContainer container, String value);

	/**
	 * @param container
	 *            where to place it
	 * @param imageId
	 *            the image id
	 * @return an image
	 */
	Image createImage(GraphicsAlgorithmContainer container, String imageId);

	/**
	 * @param container
	 *            where to place it
	 * @return a polyline without points (on a connection it follows the connection)
	 */
	Polyline createPolyline(GraphicsAlgorithmContainer container);

	/**
	 * @param container
	 *            where to place it
	 * @param xy
	 *            the points as x1, y1, x2, y2...
	 * @return a polyline
	 */
	Polyline createPolyline(GraphicsAlgorithmContainer container, int[] xy);

	/**
	 * @param container
	 *            where to place it
	 * @return a polyline without drawing values
	 */
	Polyline createPlainPolyline(GraphicsAlgorithmContainer container);

	/**
	 * @param container
	 *            where to place it
	 * @param xy
	 *            the points as x1, y1, x2, y2...
	 * @return a polygon without drawing values
	 */
	Polygon createPlainPolygon(GraphicsAlgorithmContainer container, int[] xy);

	/**
	 * @param container
	 *            the diagram or parent style
	 * @param id
	 *            the style id
	 * @return a new style with the default values
	 */
	Style createStyle(StyleContainer container, String id);

	/**
	 * @param container
	 *            the diagram or parent style
	 * @param id
	 *            the style id
	 * @return a new style without values
	 */
	Style createPlainStyle(StyleContainer container, String id);
}
