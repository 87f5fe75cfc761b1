/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): factory of the pictogram model. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.AlgorithmsFactory;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.PictogramsFactory;

/**
 * Creates the implementation object for each class of {@link MmPackage}, both for code and for
 * EMF when it loads a saved diagram; reads and writes the enumerations by name.
 */
public class MmFactory extends EFactoryImpl implements AlgorithmsFactory, PictogramsFactory {

	@Override
	public EObject create(EClass eClass) {
		if (eClass == MmPackage.PROPERTY) {
			return new PropertyImpl();
		} else if (eClass == MmPackage.COLOR) {
			return new ColorImpl();
		} else if (eClass == MmPackage.FONT) {
			return new FontImpl();
		} else if (eClass == MmPackage.POINT) {
			return new PointImpl();
		} else if (eClass == MmPackage.GRADIENT) {
			return new AdaptedGradientColoredAreasImpl();
		} else if (eClass == MmPackage.STYLE) {
			return new StyleImpl();
		} else if (eClass == MmPackage.RECTANGLE) {
			return new GraphicsAlgorithmImpl.RectangleImpl();
		} else if (eClass == MmPackage.ROUNDED_RECTANGLE) {
			return new GraphicsAlgorithmImpl.RoundedRectangleImpl();
		} else if (eClass == MmPackage.ELLIPSE) {
			return new GraphicsAlgorithmImpl.EllipseImpl();
		} else if (eClass == MmPackage.TEXT) {
			return new GraphicsAlgorithmImpl.TextImpl();
		} else if (eClass == MmPackage.IMAGE) {
			return new GraphicsAlgorithmImpl.ImageImpl();
		} else if (eClass == MmPackage.POLYLINE) {
			return new GraphicsAlgorithmImpl.PolylineImpl(MmPackage.POLYLINE);
		} else if (eClass == MmPackage.POLYGON) {
			return new GraphicsAlgorithmImpl.PolygonImpl();
		} else if (eClass == MmPackage.LINK) {
			return new PictogramLinkImpl();
		} else if (eClass == MmPackage.SHAPE) {
			return new ShapeImpl(MmPackage.SHAPE);
		} else if (eClass == MmPackage.CONTAINER_SHAPE) {
			return new ContainerShapeImpl(MmPackage.CONTAINER_SHAPE);
		} else if (eClass == MmPackage.DIAGRAM) {
			return new DiagramImpl();
		} else if (eClass == MmPackage.DECORATOR) {
			return new ConnectionDecoratorImpl();
		} else if (eClass == MmPackage.CHOPBOX_ANCHOR) {
			return new AnchorImpl(MmPackage.CHOPBOX_ANCHOR);
		} else if (eClass == MmPackage.BOX_RELATIVE_ANCHOR) {
			return new BoxRelativeAnchorImpl();
		} else if (eClass == MmPackage.FREE_FORM_CONNECTION) {
			return new ConnectionImpl(MmPackage.FREE_FORM_CONNECTION);
		} else if (eClass == MmPackage.COMPOSITE_CONNECTION) {
			return new CompositeConnectionImpl();
		}
		return super.create(eClass);
	}

	@Override
	public Object createFromString(EDataType eDataType, String value) {
		if (value == null) {
			return null;
		} else if (eDataType == MmPackage.LINE_STYLE) {
			return LineStyle.valueOf(value);
		} else if (eDataType == MmPackage.ORIENTATION) {
			return Orientation.valueOf(value);
		}
		return super.createFromString(eDataType, value);
	}

	@Override
	public String convertToString(EDataType eDataType, Object value) {
		if (value instanceof Enum<?>) {
			return ((Enum<?>) value).name();
		}
		return super.convertToString(eDataType, value);
	}

	/**
	 * @return the factory of the registered package
	 */
	public static MmFactory get() {
		// One object serves as both the algorithms and the pictograms factory here, whereas
		// Graphiti has a separate eINSTANCE for each factory.
		return (MmFactory) MmPackage.init().getEFactoryInstance();
	}

	/**
	 * @return a new shape
	 */
	public org.eclipse.graphiti.mm.pictograms.Shape createShape() {
		return new ShapeImpl(MmPackage.SHAPE);
	}

	/**
	 * @return a new container shape
	 */
	public org.eclipse.graphiti.mm.pictograms.ContainerShape createContainerShape() {
		return new ContainerShapeImpl(MmPackage.CONTAINER_SHAPE);
	}

	/**
	 * @return a new chopbox anchor
	 */
	public org.eclipse.graphiti.mm.pictograms.Anchor createChopboxAnchor() {
		// Gives a plain AnchorImpl typed as Anchor, unlike Graphiti, where this returns a
		// ChopboxAnchor; isChopboxAnchor tells such anchors apart only by their model class.
		return new AnchorImpl(MmPackage.CHOPBOX_ANCHOR);
	}

	/**
	 * @param anchor
	 *            an anchor
	 * @return whether it is a chopbox anchor
	 */
	public static boolean isChopboxAnchor(org.eclipse.graphiti.mm.pictograms.Anchor anchor) {
		return anchor.eClass() == MmPackage.CHOPBOX_ANCHOR;
	}

	/**
	 * @return a new free-form connection
	 */
	public org.eclipse.graphiti.mm.pictograms.Connection createFreeFormConnection() {
		// Gives a plain ConnectionImpl typed as Connection, unlike Graphiti's FreeFormConnection;
		// its bendpoints come from ConnectionImpl.getBendpoints.
		return new ConnectionImpl(MmPackage.FREE_FORM_CONNECTION);
	}

	/**
	 * Creates a property.
	 * 
	 * @return the property
	 */
	public Property createProperty() {
		return new PropertyImpl();
	}

	@Override
	public Rectangle createRectangle() {
		return new GraphicsAlgorithmImpl.RectangleImpl();
	}

	/**
	 * @return a new rounded rectangle
	 */
	public RoundedRectangle createRoundedRectangle() {
		return new GraphicsAlgorithmImpl.RoundedRectangleImpl();
	}

	/**
	 * @return a new ellipse
	 */
	public Ellipse createEllipse() {
		return new GraphicsAlgorithmImpl.EllipseImpl();
	}

	/**
	 * @return a new text
	 */
	public Text createText() {
		return new GraphicsAlgorithmImpl.TextImpl();
	}

	/**
	 * @return a new image
	 */
	public Image createImage() {
		return new GraphicsAlgorithmImpl.ImageImpl();
	}

	/**
	 * @return a new polyline
	 */
	public Polyline createPolyline() {
		return new GraphicsAlgorithmImpl.PolylineImpl(MmPackage.POLYLINE);
	}

	/**
	 * @return a new polygon
	 */
	public Polygon createPolygon() {
		return new GraphicsAlgorithmImpl.PolygonImpl();
	}

	@Override
	public PictogramLink createPictogramLink() {
		return new PictogramLinkImpl();
	}
}
