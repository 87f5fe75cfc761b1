/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the pictogram metamodel, built in code. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;

/**
 * The one EMF package of the pictogram model: diagrams, shapes, connections, anchors, graphics
 * algorithms, styles, colors, fonts, properties and links. It is built with {@link EcoreFactory} when
 * the class is loaded and registered under {@link #NS_URI}; its factory {@link MmFactory} makes the
 * hand-written implementation classes of this package.
 */
public final class MmPackage {

	/** Namespace URI under which diagrams are saved. */
	public static final String NS_URI = "http://www.eclipse.org/graphiti/mm"; //$NON-NLS-1$

	private static final EcoreFactory F = EcoreFactory.eINSTANCE;
	private static final EcorePackage E = EcorePackage.eINSTANCE;

	/** The package itself. */
	public static final EPackage PACKAGE = F.createEPackage();

	/** The package, under the name EMF's package registry reads from registered package classes. */
	public static final EPackage eINSTANCE = PACKAGE;

	/**
	 * LineStyle and Orientation are plain data types that MmFactory converts by enum name, unlike
	 * Graphiti, where they are EMF enums; so an unset lineStyle or alignment reads null here
	 * instead of an enum literal.
	 */
	static final EDataType LINE_STYLE = dataType("LineStyle", LineStyle.class); //$NON-NLS-1$
	static final EDataType ORIENTATION = dataType("Orientation", Orientation.class); //$NON-NLS-1$

	static final EClass PROPERTY = eClass("Property", false); //$NON-NLS-1$
	static final EClass COLOR = eClass("Color", false); //$NON-NLS-1$
	static final EClass FONT = eClass("Font", false); //$NON-NLS-1$
	static final EClass POINT = eClass("Point", false); //$NON-NLS-1$
	static final EClass GRADIENT = eClass("AdaptedGradientColoredAreas", false); //$NON-NLS-1$
	static final EClass STYLE_CONTAINER = eClass("StyleContainer", true); //$NON-NLS-1$
	static final EClass ABSTRACT_STYLE = eClass("AbstractStyle", true); //$NON-NLS-1$
	static final EClass STYLE = eClass("Style", false, STYLE_CONTAINER, ABSTRACT_STYLE); //$NON-NLS-1$
	static final EClass GA_CONTAINER = eClass("GraphicsAlgorithmContainer", true); //$NON-NLS-1$
	static final EClass GA = eClass("GraphicsAlgorithm", true, GA_CONTAINER, ABSTRACT_STYLE); //$NON-NLS-1$
	static final EClass RECTANGLE = eClass("Rectangle", false, GA); //$NON-NLS-1$
	static final EClass ROUNDED_RECTANGLE = eClass("RoundedRectangle", false, GA); //$NON-NLS-1$
	static final EClass ELLIPSE = eClass("Ellipse", false, GA); //$NON-NLS-1$
	static final EClass TEXT = eClass("Text", false, GA); //$NON-NLS-1$
	static final EClass IMAGE = eClass("Image", false, GA); //$NON-NLS-1$
	static final EClass POLYLINE = eClass("Polyline", false, GA); //$NON-NLS-1$
	static final EClass POLYGON = eClass("Polygon", false, POLYLINE); //$NON-NLS-1$
	static final EClass LINK = eClass("PictogramLink", false); //$NON-NLS-1$
	static final EClass PE = eClass("PictogramElement", true, GA_CONTAINER); //$NON-NLS-1$
	static final EClass ANCHOR_CONTAINER = eClass("AnchorContainer", true, PE); //$NON-NLS-1$
	static final EClass SHAPE = eClass("Shape", false, ANCHOR_CONTAINER); //$NON-NLS-1$
	static final EClass CONTAINER_SHAPE = eClass("ContainerShape", false, SHAPE); //$NON-NLS-1$
	static final EClass DIAGRAM = eClass("Diagram", false, CONTAINER_SHAPE, STYLE_CONTAINER); //$NON-NLS-1$
	static final EClass DECORATOR = eClass("ConnectionDecorator", false, SHAPE); //$NON-NLS-1$
	static final EClass ANCHOR = eClass("Anchor", true, PE); //$NON-NLS-1$
	static final EClass CHOPBOX_ANCHOR = eClass("ChopboxAnchor", false, ANCHOR); //$NON-NLS-1$
	static final EClass BOX_RELATIVE_ANCHOR = eClass("BoxRelativeAnchor", false, ANCHOR); //$NON-NLS-1$
	static final EClass CONNECTION = eClass("Connection", true, PE); //$NON-NLS-1$
	static final EClass FREE_FORM_CONNECTION = eClass("FreeFormConnection", false, CONNECTION); //$NON-NLS-1$
	static final EClass COMPOSITE_CONNECTION = eClass("CompositeConnection", false, CONNECTION); //$NON-NLS-1$

	static final EAttribute PROPERTY_KEY = attr(PROPERTY, "key", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute PROPERTY_VALUE = attr(PROPERTY, "value", E.getEString(), null); //$NON-NLS-1$

	static final EAttribute COLOR_RED = attr(COLOR, "red", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute COLOR_GREEN = attr(COLOR, "green", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute COLOR_BLUE = attr(COLOR, "blue", E.getEInt(), null); //$NON-NLS-1$

	static final EAttribute FONT_NAME = attr(FONT, "name", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute FONT_SIZE = attr(FONT, "size", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute FONT_ITALIC = attr(FONT, "italic", E.getEBoolean(), null); //$NON-NLS-1$
	static final EAttribute FONT_BOLD = attr(FONT, "bold", E.getEBoolean(), null); //$NON-NLS-1$

	static final EAttribute POINT_X = attr(POINT, "x", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute POINT_Y = attr(POINT, "y", E.getEInt(), null); //$NON-NLS-1$

	static final EAttribute GRADIENT_ID = attr(GRADIENT, "id", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute GRADIENT_START = attr(GRADIENT, "startColor", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute GRADIENT_END = attr(GRADIENT, "endColor", E.getEString(), null); //$NON-NLS-1$

	static final EReference STYLES = containment(STYLE_CONTAINER, "styles", STYLE, true); //$NON-NLS-1$

	static final EReference FOREGROUND = ref(ABSTRACT_STYLE, "foreground", COLOR, false); //$NON-NLS-1$
	static final EReference BACKGROUND = ref(ABSTRACT_STYLE, "background", COLOR, false); //$NON-NLS-1$
	static final EAttribute LINE_WIDTH = attr(ABSTRACT_STYLE, "lineWidth", E.getEIntegerObject(), null); //$NON-NLS-1$
	static final EAttribute LINE_STYLE_ATTR = attr(ABSTRACT_STYLE, "lineStyle", LINE_STYLE, null); //$NON-NLS-1$
	static final EAttribute LINE_VISIBLE = attr(ABSTRACT_STYLE, "lineVisible", E.getEBooleanObject(), null); //$NON-NLS-1$
	static final EAttribute FILLED = attr(ABSTRACT_STYLE, "filled", E.getEBooleanObject(), null); //$NON-NLS-1$
	static final EAttribute TRANSPARENCY = attr(ABSTRACT_STYLE, "transparency", E.getEDoubleObject(), null); //$NON-NLS-1$
	static final EReference RENDERING_STYLE = containment(ABSTRACT_STYLE, "renderingStyle", GRADIENT, false); //$NON-NLS-1$
	static final EReference STYLE_REF = ref(ABSTRACT_STYLE, "style", STYLE, false); //$NON-NLS-1$

	static final EAttribute STYLE_ID = attr(STYLE, "id", E.getEString(), null); //$NON-NLS-1$
	static final EReference STYLE_FONT = ref(STYLE, "font", FONT, false); //$NON-NLS-1$
	static final EAttribute STYLE_H_ALIGN = attr(STYLE, "horizontalAlignment", ORIENTATION, null); //$NON-NLS-1$
	static final EAttribute STYLE_V_ALIGN = attr(STYLE, "verticalAlignment", ORIENTATION, null); //$NON-NLS-1$

	static final EAttribute GA_X = attr(GA, "x", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute GA_Y = attr(GA, "y", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute GA_WIDTH = attr(GA, "width", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute GA_HEIGHT = attr(GA, "height", E.getEInt(), null); //$NON-NLS-1$
	static final EReference GA_CHILDREN = containment(GA, "graphicsAlgorithmChildren", GA, true); //$NON-NLS-1$
	static final EReference GA_PARENT = container(GA, "parentGraphicsAlgorithm", GA, GA_CHILDREN); //$NON-NLS-1$

	static final EAttribute CORNER_WIDTH = attr(ROUNDED_RECTANGLE, "cornerWidth", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute CORNER_HEIGHT = attr(ROUNDED_RECTANGLE, "cornerHeight", E.getEInt(), null); //$NON-NLS-1$

	static final EAttribute TEXT_VALUE = attr(TEXT, "value", E.getEString(), null); //$NON-NLS-1$
	static final EReference TEXT_FONT = ref(TEXT, "font", FONT, false); //$NON-NLS-1$
	static final EAttribute TEXT_H_ALIGN = attr(TEXT, "horizontalAlignment", ORIENTATION, null); //$NON-NLS-1$
	static final EAttribute TEXT_V_ALIGN = attr(TEXT, "verticalAlignment", ORIENTATION, null); //$NON-NLS-1$

	static final EAttribute IMAGE_ID = attr(IMAGE, "id", E.getEString(), null); //$NON-NLS-1$

	static final EReference POINTS = containment(POLYLINE, "points", POINT, true); //$NON-NLS-1$

	static final EReference LINK_BUSINESS_OBJECTS = ref(LINK, "businessObjects", E.getEObject(), true); //$NON-NLS-1$

	static final EAttribute PE_VISIBLE = attr(PE, "visible", E.getEBoolean(), "true"); //$NON-NLS-1$ //$NON-NLS-2$
	static final EAttribute PE_ACTIVE = attr(PE, "active", E.getEBoolean(), "true"); //$NON-NLS-1$ //$NON-NLS-2$
	static final EReference PE_GA = containment(PE, "graphicsAlgorithm", GA, false); //$NON-NLS-1$
	static final EReference GA_PE = container(GA, "pictogramElement", PE, PE_GA); //$NON-NLS-1$
	/**
	 * Each element contains its own link here, so the link is saved and moved with that element,
	 * whereas Graphiti keeps all links in the diagram's pictogramLinks list and the element only
	 * refers to its link.
	 */
	static final EReference PE_LINK = containment(PE, "link", LINK, false); //$NON-NLS-1$
	static final EReference LINK_PE = container(LINK, "pictogramElement", PE, PE_LINK); //$NON-NLS-1$
	static final EReference PE_PROPERTIES = containment(PE, "properties", PROPERTY, true); //$NON-NLS-1$

	static final EReference ANCHORS = containment(ANCHOR_CONTAINER, "anchors", ANCHOR, true); //$NON-NLS-1$
	static final EReference ANCHOR_PARENT = container(ANCHOR, "parent", ANCHOR_CONTAINER, ANCHORS); //$NON-NLS-1$
	static final EReference ANCHOR_REFERENCED_GA = ref(ANCHOR, "referencedGraphicsAlgorithm", GA, false); //$NON-NLS-1$

	static final EReference CHILDREN = containment(CONTAINER_SHAPE, "children", SHAPE, true); //$NON-NLS-1$
	static final EReference SHAPE_CONTAINER = container(SHAPE, "container", CONTAINER_SHAPE, CHILDREN); //$NON-NLS-1$

	static final EAttribute DIAGRAM_TYPE_ID = attr(DIAGRAM, "diagramTypeId", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute DIAGRAM_NAME = attr(DIAGRAM, "name", E.getEString(), null); //$NON-NLS-1$
	static final EAttribute DIAGRAM_GRID_UNIT = attr(DIAGRAM, "gridUnit", E.getEInt(), null); //$NON-NLS-1$
	static final EAttribute DIAGRAM_SNAP = attr(DIAGRAM, "snapToGrid", E.getEBoolean(), null); //$NON-NLS-1$
	static final EReference DIAGRAM_COLORS = containment(DIAGRAM, "colors", COLOR, true); //$NON-NLS-1$
	static final EReference DIAGRAM_FONTS = containment(DIAGRAM, "fonts", FONT, true); //$NON-NLS-1$
	static final EReference DIAGRAM_CONNECTIONS = containment(DIAGRAM, "connections", CONNECTION, true); //$NON-NLS-1$
	static final EReference CONNECTION_PARENT = container(CONNECTION, "parent", DIAGRAM, DIAGRAM_CONNECTIONS); //$NON-NLS-1$

	static final EAttribute BOX_RELATIVE_WIDTH = attr(BOX_RELATIVE_ANCHOR, "relativeWidth", E.getEDouble(), null); //$NON-NLS-1$
	static final EAttribute BOX_RELATIVE_HEIGHT = attr(BOX_RELATIVE_ANCHOR, "relativeHeight", E.getEDouble(), null); //$NON-NLS-1$
	static final EAttribute BOX_USE_LOCATION = attr(BOX_RELATIVE_ANCHOR, "useAnchorLocationAsConnectionEndpoint", //$NON-NLS-1$
			E.getEBoolean(), null);

	static final EReference CONNECTION_START = ref(CONNECTION, "start", ANCHOR, false); //$NON-NLS-1$
	static final EReference CONNECTION_END = ref(CONNECTION, "end", ANCHOR, false); //$NON-NLS-1$
	static final EReference OUTGOING = ref(ANCHOR, "outgoingConnections", CONNECTION, true); //$NON-NLS-1$
	static final EReference INCOMING = ref(ANCHOR, "incomingConnections", CONNECTION, true); //$NON-NLS-1$
	static final EReference DECORATORS = containment(CONNECTION, "connectionDecorators", DECORATOR, true); //$NON-NLS-1$
	static final EReference DECORATOR_CONNECTION = container(DECORATOR, "connection", CONNECTION, DECORATORS); //$NON-NLS-1$
	static final EAttribute DECORATOR_RELATIVE = attr(DECORATOR, "locationRelative", E.getEBoolean(), null); //$NON-NLS-1$
	static final EAttribute DECORATOR_LOCATION = attr(DECORATOR, "location", E.getEDouble(), null); //$NON-NLS-1$
	static final EReference BENDPOINTS = containment(FREE_FORM_CONNECTION, "bendpoints", POINT, true); //$NON-NLS-1$
	static final EReference COMPOSITE_CHILDREN = containment(COMPOSITE_CONNECTION, "children", CONNECTION, true); //$NON-NLS-1$

	static {
		PACKAGE.setName("mm"); //$NON-NLS-1$
		// Every class is saved under this one namespace and prefix, unlike Graphiti, which spreads
		// them over separate mm, pictograms, algorithms and styles packages, each with its own
		// namespace URI.
		PACKAGE.setNsPrefix("pi"); //$NON-NLS-1$
		PACKAGE.setNsURI(NS_URI);
		CONNECTION_START.setEOpposite(OUTGOING);
		OUTGOING.setEOpposite(CONNECTION_START);
		CONNECTION_END.setEOpposite(INCOMING);
		INCOMING.setEOpposite(CONNECTION_END);
		// the connection lists of an anchor follow from the connections' ends and are not saved
		OUTGOING.setTransient(true);
		INCOMING.setTransient(true);
		PACKAGE.setEFactoryInstance(new MmFactory());
		EPackage.Registry.INSTANCE.put(NS_URI, PACKAGE);
	}

	private MmPackage() {
	}

	/**
	 * Makes sure the package is built and registered.
	 * 
	 * @return the package
	 */
	public static EPackage init() {
		return PACKAGE;
	}

	private static EDataType dataType(String name, Class<?> type) {
		EDataType dataType = F.createEDataType();
		dataType.setName(name);
		dataType.setInstanceClass(type);
		PACKAGE.getEClassifiers().add(dataType);
		return dataType;
	}

	private static EClass eClass(String name, boolean isAbstract, EClass... supertypes) {
		EClass eClass = F.createEClass();
		eClass.setName(name);
		eClass.setAbstract(isAbstract);
		for (EClass supertype : supertypes) {
			eClass.getESuperTypes().add(supertype);
		}
		PACKAGE.getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute attr(EClass owner, String name, EClassifier type, String defaultValue) {
		EAttribute attribute = F.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		if (defaultValue != null) {
			attribute.setDefaultValueLiteral(defaultValue);
		}
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference ref(EClass owner, String name, EClassifier type, boolean many) {
		EReference reference = F.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	private static EReference containment(EClass owner, String name, EClass type, boolean many) {
		EReference reference = ref(owner, name, type, many);
		reference.setContainment(true);
		return reference;
	}

	private static EReference container(EClass owner, String name, EClass type, EReference containment) {
		EReference reference = ref(owner, name, type, false);
		reference.setEOpposite(containment);
		reference.setTransient(true);
		containment.setEOpposite(reference);
		return reference;
	}
}
