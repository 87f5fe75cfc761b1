/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the graphics algorithm service. */
package org.eclipse.graphiti.internal.services;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.impl.ColorImpl;
import org.eclipse.graphiti.mm.impl.FontImpl;
import org.eclipse.graphiti.mm.impl.GraphicsAlgorithmImpl;
import org.eclipse.graphiti.mm.impl.MmFactory;
import org.eclipse.graphiti.mm.impl.PointImpl;
import org.eclipse.graphiti.mm.impl.StyleImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * Creates, places and styles graphics algorithms; keeps colors and fonts once per diagram.
 */
public class GaService implements IGaService {

	/** Name of the default font. */
	public static final String DEFAULT_FONT = "Arial"; //$NON-NLS-1$
	/** Size of the default font. */
	public static final int DEFAULT_FONT_SIZE = 8;

	/**
	 * Places a figure: as the figure of a pictogram element (replacing its former one) or as a
	 * child of another figure.
	 * 
	 * @param container
	 *            where to place it
	 * @param ga
	 *            the figure
	 * @return the figure
	 */
	public static <T extends GraphicsAlgorithm> T place(GraphicsAlgorithmContainer container, T ga) {
		if (container instanceof PictogramElement) {
			((PictogramElement) container).setGraphicsAlgorithm(ga);
		} else if (container instanceof GraphicsAlgorithm) {
			((GraphicsAlgorithm) container).getGraphicsAlgorithmChildren().add(ga);
		}
		return ga;
	}

	/**
	 * @param object
	 *            any element of a pictogram model
	 * @return the diagram holding it, or null
	 */
	public static Diagram findDiagram(EObject object) {
		EObject current = object;
		while (current != null && !(current instanceof Diagram)) {
			current = current.eContainer();
		}
		return (Diagram) current;
	}

	private <T extends GraphicsAlgorithm> T withDefaults(GraphicsAlgorithmContainer container, T ga) {
		place(container, ga);
		ga.setLineStyle(LineStyle.SOLID);
		ga.setLineWidth(1);
		ga.setLineVisible(true);
		ga.setFilled(true);
		ga.setTransparency(0d);
		Diagram diagram = findDiagram(container);
		if (diagram != null) {
			ga.setForeground(manageColor(diagram, IColorConstant.BLACK));
			ga.setBackground(manageColor(diagram, IColorConstant.WHITE));
		}
		return ga;
	}

	private static void addPoints(Polyline polyline, int[] xy) {
		for (int i = 0; i + 1 < xy.length; i += 2) {
			Point point = new PointImpl();
			point.setX(xy[i]);
			point.setY(xy[i + 1]);
			polyline.getPoints().add(point);
		}
	}

	@Override
	public Rectangle createRectangle(GraphicsAlgorithmContainer container) {
		return withDefaults(container, new GraphicsAlgorithmImpl.RectangleImpl());
	}

	@Override
	public Rectangle createInvisibleRectangle(PictogramElement pe) {
		Rectangle rectangle = place(pe, new GraphicsAlgorithmImpl.RectangleImpl());
		rectangle.setFilled(false);
		rectangle.setLineVisible(false);
		return rectangle;
	}

	@Override
	public RoundedRectangle createRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth,
			int cornerHeight) {
		RoundedRectangle rectangle = withDefaults(container, new GraphicsAlgorithmImpl.RoundedRectangleImpl());
		rectangle.setCornerWidth(cornerWidth);
		rectangle.setCornerHeight(cornerHeight);
		return rectangle;
	}

	@Override
	public RoundedRectangle createPlainRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth,
			int cornerHeight) {
		RoundedRectangle rectangle = place(container, new GraphicsAlgorithmImpl.RoundedRectangleImpl());
		rectangle.setCornerWidth(cornerWidth);
		rectangle.setCornerHeight(cornerHeight);
		return rectangle;
	}

	@Override
	public Ellipse createEllipse(GraphicsAlgorithmContainer container) {
		return withDefaults(container, new GraphicsAlgorithmImpl.EllipseImpl());
	}

	@Override
	public Text createPlainText(GraphicsAlgorithmContainer container, String value) {
		Text text = place(container, new GraphicsAlgorithmImpl.TextImpl());
		text.setValue(value);
		return text;
	}

	@Override
	public Text createDefaultText(Diagram diagram, GraphicsAlgorithmContainer container, String value) {
		Text text = withDefaults(container, new GraphicsAlgorithmImpl.TextImpl());
		text.setFilled(false);
		text.setValue(value);
		text.setForeground(manageColor(diagram, IColorConstant.BLACK));
		text.setFont(manageDefaultFont(diagram, false, false));
		return text;
	}

	@Override
	public Image createImage(GraphicsAlgorithmContainer container, String imageId) {
		Image image = withDefaults(container, new GraphicsAlgorithmImpl.ImageImpl());
		image.setId(imageId);
		return image;
	}

	@Override
	public Polyline createPolyline(GraphicsAlgorithmContainer container) {
		Polyline polyline = withDefaults(container, MmFactory.get().createPolyline());
		polyline.setFilled(false);
		return polyline;
	}

	@Override
	public Polyline createPolyline(GraphicsAlgorithmContainer container, int[] xy) {
		Polyline polyline = createPolyline(container);
		addPoints(polyline, xy);
		return polyline;
	}

	@Override
	public Polyline createPlainPolyline(GraphicsAlgorithmContainer container) {
		return place(container, MmFactory.get().createPolyline());
	}

	@Override
	public Polygon createPlainPolygon(GraphicsAlgorithmContainer container, int[] xy) {
		Polygon polygon = place(container, new GraphicsAlgorithmImpl.PolygonImpl());
		addPoints(polygon, xy);
		return polygon;
	}

	@Override
	public Style createStyle(StyleContainer container, String id) {
		Style style = createPlainStyle(container, id);
		style.setLineStyle(LineStyle.SOLID);
		style.setLineWidth(1);
		style.setLineVisible(true);
		style.setFilled(true);
		style.setTransparency(0d);
		return style;
	}

	@Override
	public Style createPlainStyle(StyleContainer container, String id) {
		Style style = new StyleImpl();
		style.setId(id);
		container.getStyles().add(style);
		return style;
	}

	@Override
	public void setLocation(GraphicsAlgorithm ga, int x, int y) {
		ga.setX(x);
		ga.setY(y);
	}

	@Override
	public void setSize(GraphicsAlgorithm ga, int width, int height) {
		ga.setWidth(width);
		ga.setHeight(height);
	}

	@Override
	public void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height) {
		setLocation(ga, x, y);
		setSize(ga, width, height);
	}

	@Override
	public Color manageColor(Diagram diagram, IColorConstant color) {
		return manageColor(diagram, color.getRed(), color.getGreen(), color.getBlue());
	}

	@Override
	public Color manageColor(Diagram diagram, int red, int green, int blue) {
		for (Color color : diagram.getColors()) {
			if (color.getRed() == red && color.getGreen() == green && color.getBlue() == blue) {
				return color;
			}
		}
		Color color = new ColorImpl();
		color.setRed(red);
		color.setGreen(green);
		color.setBlue(blue);
		diagram.getColors().add(color);
		return color;
	}

	@Override
	public Font manageFont(Diagram diagram, String name, int size) {
		return manageFont(diagram, name, size, false, false);
	}

	@Override
	public Font manageFont(Diagram diagram, String name, int size, boolean italic, boolean bold) {
		for (Font font : diagram.getFonts()) {
			if (font.getSize() == size && font.isItalic() == italic && font.isBold() == bold
					&& (name == null ? font.getName() == null : name.equals(font.getName()))) {
				return font;
			}
		}
		Font font = new FontImpl();
		font.setName(name);
		font.setSize(size);
		font.setItalic(italic);
		font.setBold(bold);
		diagram.getFonts().add(font);
		return font;
	}

	@Override
	public Font manageDefaultFont(Diagram diagram, boolean italic, boolean bold) {
		return manageFont(diagram, DEFAULT_FONT, DEFAULT_FONT_SIZE, italic, bold);
	}

	@Override
	public Style findStyle(StyleContainer container, String id) {
		for (Style style : container.getStyles()) {
			if (id.equals(style.getId())) {
				return style;
			}
			Style found = findStyle(style, id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Override
	public void setRenderingStyle(Style style, AdaptedGradientColoredAreas areas) {
		style.setRenderingStyle(areas);
	}
}
