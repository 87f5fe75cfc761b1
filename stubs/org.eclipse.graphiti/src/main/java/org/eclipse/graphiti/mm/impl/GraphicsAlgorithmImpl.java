/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): graphics algorithms. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Graphics algorithms: bounds, drawing values and child figures; the concrete kinds are nested.
 */
public abstract class GraphicsAlgorithmImpl extends AbstractStyleImpl implements GraphicsAlgorithm {

	/**
	 * @param eClass
	 *            the model class
	 */
	protected GraphicsAlgorithmImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public int getX() {
		return getInt(MmPackage.GA_X);
	}

	@Override
	public void setX(int x) {
		set(MmPackage.GA_X, x);
	}

	@Override
	public int getY() {
		return getInt(MmPackage.GA_Y);
	}

	@Override
	public void setY(int y) {
		set(MmPackage.GA_Y, y);
	}

	@Override
	public int getWidth() {
		return getInt(MmPackage.GA_WIDTH);
	}

	@Override
	public void setWidth(int width) {
		set(MmPackage.GA_WIDTH, width);
	}

	@Override
	public int getHeight() {
		return getInt(MmPackage.GA_HEIGHT);
	}

	@Override
	public void setHeight(int height) {
		set(MmPackage.GA_HEIGHT, height);
	}

	@Override
	public EList<GraphicsAlgorithm> getGraphicsAlgorithmChildren() {
		return list(MmPackage.GA_CHILDREN);
	}

	@Override
	public GraphicsAlgorithm getParentGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(MmPackage.GA_PARENT);
	}

	@Override
	public void setParentGraphicsAlgorithm(GraphicsAlgorithm parent) {
		set(MmPackage.GA_PARENT, parent);
	}

	@Override
	public PictogramElement getPictogramElement() {
		return (PictogramElement) get(MmPackage.GA_PE);
	}

	@Override
	public void setPictogramElement(PictogramElement pictogramElement) {
		set(MmPackage.GA_PE, pictogramElement);
	}

	/**
	 * A rectangle.
	 */
	public static class RectangleImpl extends GraphicsAlgorithmImpl implements Rectangle {

		/** Creates it. */
		public RectangleImpl() {
			super(MmPackage.RECTANGLE);
		}
	}

	/**
	 * An ellipse.
	 */
	public static class EllipseImpl extends GraphicsAlgorithmImpl implements Ellipse {

		/** Creates it. */
		public EllipseImpl() {
			super(MmPackage.ELLIPSE);
		}
	}

	/**
	 * A rounded rectangle.
	 */
	public static class RoundedRectangleImpl extends GraphicsAlgorithmImpl implements RoundedRectangle {

		/** Creates it. */
		public RoundedRectangleImpl() {
			super(MmPackage.ROUNDED_RECTANGLE);
		}

		@Override
		public int getCornerWidth() {
			return getInt(MmPackage.CORNER_WIDTH);
		}

		@Override
		public void setCornerWidth(int width) {
			set(MmPackage.CORNER_WIDTH, width);
		}

		@Override
		public int getCornerHeight() {
			return getInt(MmPackage.CORNER_HEIGHT);
		}

		@Override
		public void setCornerHeight(int height) {
			set(MmPackage.CORNER_HEIGHT, height);
		}
	}

	/**
	 * A text.
	 */
	public static class TextImpl extends GraphicsAlgorithmImpl implements Text {

		/** Creates it. */
		public TextImpl() {
			super(MmPackage.TEXT);
		}

		@Override
		public String getValue() {
			return (String) get(MmPackage.TEXT_VALUE);
		}

		@Override
		public void setValue(String value) {
			set(MmPackage.TEXT_VALUE, value);
		}

		@Override
		public Font getFont() {
			return (Font) get(MmPackage.TEXT_FONT);
		}

		@Override
		public void setFont(Font font) {
			set(MmPackage.TEXT_FONT, font);
		}

		@Override
		public Orientation getHorizontalAlignment() {
			return (Orientation) get(MmPackage.TEXT_H_ALIGN);
		}

		@Override
		public void setHorizontalAlignment(Orientation orientation) {
			set(MmPackage.TEXT_H_ALIGN, orientation);
		}

		@Override
		public Orientation getVerticalAlignment() {
			return (Orientation) get(MmPackage.TEXT_V_ALIGN);
		}

		@Override
		public void setVerticalAlignment(Orientation orientation) {
			set(MmPackage.TEXT_V_ALIGN, orientation);
		}
	}

	/**
	 * An image.
	 */
	public static class ImageImpl extends GraphicsAlgorithmImpl implements Image {

		/** Creates it. */
		public ImageImpl() {
			super(MmPackage.IMAGE);
		}

		@Override
		public String getId() {
			return (String) get(MmPackage.IMAGE_ID);
		}

		@Override
		public void setId(String id) {
			set(MmPackage.IMAGE_ID, id);
		}
	}

	/**
	 * A polyline.
	 */
	public static class PolylineImpl extends GraphicsAlgorithmImpl implements Polyline {

		/**
		 * @param eClass
		 *            polyline or polygon
		 */
		public PolylineImpl(EClass eClass) {
			super(eClass);
		}

		@Override
		public EList<Point> getPoints() {
			return list(MmPackage.POINTS);
		}
	}

	/**
	 * A polygon.
	 */
	public static class PolygonImpl extends PolylineImpl implements Polygon {

		/** Creates it. */
		public PolygonImpl() {
			super(MmPackage.POLYGON);
		}
	}
}
