/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): drawing graphics algorithms. */
package org.eclipse.graphiti.ui.internal.parts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.impl.AbstractStyleImpl;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Draws graphics algorithms with draw2d: rectangles, rounded rectangles, ellipses, texts, images,
 * polylines and polygons, with colors, line, fill, gradient, transparency and font taken from the
 * figure, else from its style and the style's parents.
 */
public final class GaRenderer {

	private static final Map<RGB, org.eclipse.swt.graphics.Color> COLORS = new HashMap<RGB, org.eclipse.swt.graphics.Color>();
	private static final Map<String, org.eclipse.swt.graphics.Font> FONTS = new HashMap<String, org.eclipse.swt.graphics.Font>();

	private GaRenderer() {
	}

	/** Reads one value of a figure or style. */
	private interface Getter<T> {
		T get(AbstractStyleImpl style);
	}

	private static <T> T resolve(GraphicsAlgorithm ga, Getter<T> getter) {
		T value = getter.get((AbstractStyleImpl) ga);
		Style style = ga.getStyle();
		while (value == null && style != null) {
			value = getter.get((AbstractStyleImpl) style);
			EObject container = style.eContainer();
			style = container instanceof Style ? (Style) container : null;
		}
		return value;
	}

	static Color foreground(GraphicsAlgorithm ga) {
		return resolve(ga, new Getter<Color>() {
			@Override
			public Color get(AbstractStyleImpl s) {
				return s.getForeground();
			}
		});
	}

	static Color background(GraphicsAlgorithm ga) {
		return resolve(ga, new Getter<Color>() {
			@Override
			public Color get(AbstractStyleImpl s) {
				return s.getBackground();
			}
		});
	}

	static int lineWidth(GraphicsAlgorithm ga) {
		Integer width = resolve(ga, new Getter<Integer>() {
			@Override
			public Integer get(AbstractStyleImpl s) {
				return s.getLineWidth();
			}
		});
		return width == null ? 1 : width.intValue();
	}

	private static LineStyle lineStyle(GraphicsAlgorithm ga) {
		return resolve(ga, new Getter<LineStyle>() {
			@Override
			public LineStyle get(AbstractStyleImpl s) {
				return s.getLineStyle();
			}
		});
	}

	static boolean lineVisible(GraphicsAlgorithm ga) {
		Boolean visible = resolve(ga, new Getter<Boolean>() {
			@Override
			public Boolean get(AbstractStyleImpl s) {
				return s.getLineVisible();
			}
		});
		return visible == null || visible.booleanValue();
	}

	private static boolean filled(GraphicsAlgorithm ga) {
		Boolean filled = resolve(ga, new Getter<Boolean>() {
			@Override
			public Boolean get(AbstractStyleImpl s) {
				return s.getFilled();
			}
		});
		return filled == null || filled.booleanValue();
	}

	private static double transparency(GraphicsAlgorithm ga) {
		Double transparency = resolve(ga, new Getter<Double>() {
			@Override
			public Double get(AbstractStyleImpl s) {
				return s.getTransparency();
			}
		});
		return transparency == null ? 0 : transparency.doubleValue();
	}

	private static AdaptedGradientColoredAreas gradient(GraphicsAlgorithm ga) {
		return resolve(ga, new Getter<AdaptedGradientColoredAreas>() {
			@Override
			public AdaptedGradientColoredAreas get(AbstractStyleImpl s) {
				return s.getRenderingStyle();
			}
		});
	}

	private static Font font(Text text) {
		Font font = text.getFont();
		Style style = text.getStyle();
		while (font == null && style != null) {
			font = style.getFont();
			style = style.eContainer() instanceof Style ? (Style) style.eContainer() : null;
		}
		return font;
	}

	private static Orientation alignment(Text text, boolean horizontal) {
		Orientation orientation = horizontal ? text.getHorizontalAlignment() : text.getVerticalAlignment();
		Style style = text.getStyle();
		while (orientation == null && style != null) {
			orientation = horizontal ? style.getHorizontalAlignment() : style.getVerticalAlignment();
			style = style.eContainer() instanceof Style ? (Style) style.eContainer() : null;
		}
		return orientation;
	}

	/**
	 * @param color
	 *            a model color, or null
	 * @param fallback
	 *            the value to use for null
	 * @return the SWT color, shared
	 */
	static org.eclipse.swt.graphics.Color swtColor(Color color, RGB fallback) {
		RGB rgb = color == null ? fallback : new RGB(color.getRed(), color.getGreen(), color.getBlue());
		return swtColor(rgb);
	}

	private static synchronized org.eclipse.swt.graphics.Color swtColor(RGB rgb) {
		org.eclipse.swt.graphics.Color color = COLORS.get(rgb);
		if (color == null || color.isDisposed()) {
			color = new org.eclipse.swt.graphics.Color(Display.getCurrent(), rgb);
			COLORS.put(rgb, color);
		}
		return color;
	}

	private static RGB rgb(String hex) {
		try {
			return new RGB(Integer.parseInt(hex.substring(0, 2), 16), Integer.parseInt(hex.substring(2, 4), 16),
					Integer.parseInt(hex.substring(4, 6), 16));
		} catch (RuntimeException e) {
			return new RGB(255, 255, 255);
		}
	}

	/**
	 * @param font
	 *            a model font, or null for the default
	 * @return the SWT font, shared
	 */
	static synchronized org.eclipse.swt.graphics.Font swtFont(Font font) {
		String name = font == null || font.getName() == null ? "Arial" : font.getName(); //$NON-NLS-1$
		int size = font == null || font.getSize() <= 0 ? 8 : font.getSize();
		int style = (font != null && font.isBold() ? SWT.BOLD : 0) | (font != null && font.isItalic() ? SWT.ITALIC : 0);
		String key = name + "/" + size + "/" + style; //$NON-NLS-1$ //$NON-NLS-2$
		org.eclipse.swt.graphics.Font swtFont = FONTS.get(key);
		if (swtFont == null || swtFont.isDisposed()) {
			swtFont = new org.eclipse.swt.graphics.Font(Display.getCurrent(), new FontData(name, size, style));
			FONTS.put(key, swtFont);
		}
		return swtFont;
	}

	/**
	 * Draws a figure and its children.
	 * 
	 * @param g
	 *            the graphics
	 * @param ga
	 *            the figure
	 * @param originX
	 *            x of the parent's top left
	 * @param originY
	 *            y of the parent's top left
	 * @param providerId
	 *            the diagram type provider id, for images
	 */
	public static void paint(Graphics g, GraphicsAlgorithm ga, int originX, int originY, String providerId) {
		Rectangle r = new Rectangle(originX + ga.getX(), originY + ga.getY(), ga.getWidth(), ga.getHeight());
		g.pushState();
		try {
			int alpha = (int) Math.round(255 * (1 - Math.max(0, Math.min(1, transparency(ga)))));
			if (alpha < 255) {
				g.setAlpha(alpha);
			}
			g.setForegroundColor(swtColor(foreground(ga), new RGB(0, 0, 0)));
			g.setBackgroundColor(swtColor(background(ga), new RGB(255, 255, 255)));
			int lineWidth = lineWidth(ga);
			g.setLineWidth(lineWidth);
			LineStyle lineStyle = lineStyle(ga);
			g.setLineStyle(lineStyle == LineStyle.DASH ? SWT.LINE_DASH : lineStyle == LineStyle.DOT ? SWT.LINE_DOT
					: lineStyle == LineStyle.DASHDOT ? SWT.LINE_DASHDOT : SWT.LINE_SOLID);
			if (alpha > 0) {
				paintShape(g, ga, r, lineWidth, providerId);
			}
		} finally {
			g.popState();
		}
		for (GraphicsAlgorithm child : ga.getGraphicsAlgorithmChildren()) {
			paint(g, child, r.x, r.y, providerId);
		}
	}

	private static void paintShape(Graphics g, GraphicsAlgorithm ga, Rectangle r, int lineWidth, String providerId) {
		Rectangle line = r.getCopy();
		line.width = Math.max(0, line.width - lineWidth);
		line.height = Math.max(0, line.height - lineWidth);
		line.translate(lineWidth / 2, lineWidth / 2);
		if (ga instanceof Text) {
			paintText(g, (Text) ga, r);
		} else if (ga instanceof Image) {
			// The image is stretched to the figure's bounds whenever both width and height are
			// positive, and drawn at its own size otherwise. Its stretch and proportional settings
			// are not read, unlike Graphiti, which honors them.
			org.eclipse.swt.graphics.Image image = GraphitiUi.getImageService().getImageForId(providerId,
					((Image) ga).getId());
			if (image != null) {
				org.eclipse.swt.graphics.Rectangle size = image.getBounds();
				if (r.width > 0 && r.height > 0) {
					g.drawImage(image, 0, 0, size.width, size.height, r.x, r.y, r.width, r.height);
				} else {
					g.drawImage(image, r.x, r.y);
				}
			}
		} else if (ga instanceof Polyline) {
			// Points are always joined with straight segments. The before and after bendpoint
			// distances that Graphiti uses to round polyline corners are not read.
			PointList points = new PointList();
			for (Point point : ((Polyline) ga).getPoints()) {
				points.addPoint(r.x + point.getX(), r.y + point.getY());
			}
			if (ga instanceof Polygon) {
				if (filled(ga)) {
					g.fillPolygon(points);
				}
				if (lineVisible(ga)) {
					g.drawPolygon(points);
				}
			} else if (lineVisible(ga)) {
				g.drawPolyline(points);
			}
		} else if (ga instanceof Ellipse) {
			if (filled(ga)) {
				g.fillOval(r);
			}
			if (lineVisible(ga)) {
				g.drawOval(line);
			}
		} else {
			// Any graphics algorithm not matched above ends up as a plain or rounded rectangle.
			// This includes a platform graphics algorithm, which Graphiti hands to the diagram's
			// renderer factory.
			int cornerWidth = ga instanceof RoundedRectangle ? ((RoundedRectangle) ga).getCornerWidth() : 0;
			int cornerHeight = ga instanceof RoundedRectangle ? ((RoundedRectangle) ga).getCornerHeight() : 0;
			if (filled(ga)) {
				AdaptedGradientColoredAreas gradient = gradient(ga);
				if (gradient != null && gradient.getStartColor() != null && gradient.getEndColor() != null) {
					g.pushState();
					g.setForegroundColor(swtColor(rgb(gradient.getStartColor())));
					g.setBackgroundColor(swtColor(rgb(gradient.getEndColor())));
					// Only one two-color gradient is drawn, from the start color at the top to the
					// end color at the bottom. Graphiti gradients can hold several colored areas
					// at their own positions and can also run horizontally.
					g.fillGradient(r.x + cornerWidth / 4, r.y, r.width - cornerWidth / 2, r.height, true);
					g.popState();
				} else if (cornerWidth > 0 || cornerHeight > 0) {
					g.fillRoundRectangle(r, cornerWidth, cornerHeight);
				} else {
					g.fillRectangle(r);
				}
			}
			if (lineVisible(ga)) {
				if (cornerWidth > 0 || cornerHeight > 0) {
					g.drawRoundRectangle(line, cornerWidth, cornerHeight);
				} else {
					g.drawRectangle(line);
				}
			}
		}
	}

	private static void paintText(Graphics g, Text text, Rectangle r) {
		String value = text.getValue();
		if (value == null || value.length() == 0) {
			return;
		}
		if (filled(text) && text.getBackground() != null) {
			g.fillRectangle(r);
		}
		g.setFont(swtFont(font(text)));
		org.eclipse.draw2d.geometry.Dimension extent = org.eclipse.draw2d.FigureUtilities.getTextExtents(value,
				g.getFont());
		Orientation horizontal = alignment(text, true);
		Orientation vertical = alignment(text, false);
		int x = r.x;
		if (horizontal == Orientation.ALIGNMENT_CENTER || horizontal == Orientation.ALIGNMENT_MIDDLE) {
			x = r.x + (r.width - extent.width) / 2;
		} else if (horizontal == Orientation.ALIGNMENT_RIGHT) {
			x = r.x + r.width - extent.width;
		}
		int y = r.y;
		if (vertical == Orientation.ALIGNMENT_CENTER || vertical == Orientation.ALIGNMENT_MIDDLE) {
			y = r.y + (r.height - extent.height) / 2;
		} else if (vertical == Orientation.ALIGNMENT_BOTTOM || vertical == Orientation.ALIGNMENT_RIGHT) {
			y = r.y + r.height - extent.height;
		}
		g.pushState();
		g.clipRect(r);
		// The text is drawn unrotated. Graphiti also applies the text's rotation angle.
		g.drawText(value, Math.max(r.x, x), y);
		g.popState();
	}

	/**
	 * Draws the figures of the shapes inside a container that are not edit parts of their own
	 * (inactive shapes), and of the anchors drawn with a figure.
	 * 
	 * @param g
	 *            the graphics
	 * @param shape
	 *            the shape
	 * @param originX
	 *            x of the shape figure's top left
	 * @param originY
	 *            y of the shape figure's top left
	 * @param providerId
	 *            the diagram type provider id, for images
	 */
	public static void paintInactiveContent(Graphics g, Shape shape, int originX, int originY, String providerId) {
		for (org.eclipse.graphiti.mm.pictograms.Anchor anchor : shape.getAnchors()) {
			if (anchor instanceof BoxRelativeAnchor && anchor.isVisible() && anchor.getGraphicsAlgorithm() != null) {
				org.eclipse.draw2d.geometry.Point p = relativeAnchorPoint((BoxRelativeAnchor) anchor, shape);
				paint(g, anchor.getGraphicsAlgorithm(), originX + p.x, originY + p.y, providerId);
			}
		}
		if (!(shape instanceof ContainerShape)) {
			return;
		}
		for (Shape child : ((ContainerShape) shape).getChildren()) {
			GraphicsAlgorithm ga = child.getGraphicsAlgorithm();
			if (child.isActive() || !child.isVisible() || ga == null) {
				continue;
			}
			paint(g, ga, originX, originY, providerId);
			paintInactiveContent(g, child, originX + ga.getX(), originY + ga.getY(), providerId);
		}
	}

	/**
	 * @param anchor
	 *            a box-relative anchor
	 * @param owner
	 *            the shape whose figure the point is relative to
	 * @return the anchor point relative to the top left of the owner's figure
	 */
	public static org.eclipse.draw2d.geometry.Point relativeAnchorPoint(BoxRelativeAnchor anchor, Shape owner) {
		GraphicsAlgorithm ref = anchor.getReferencedGraphicsAlgorithm();
		if (ref == null) {
			ref = owner.getGraphicsAlgorithm();
		}
		if (ref == null) {
			return new org.eclipse.draw2d.geometry.Point(0, 0);
		}
		Rectangle bounds = boundsInShape(ref, owner);
		return new org.eclipse.draw2d.geometry.Point(bounds.x + (int) Math.round(anchor.getRelativeWidth()
				* bounds.width), bounds.y + (int) Math.round(anchor.getRelativeHeight() * bounds.height));
	}

	/**
	 * @param ga
	 *            a figure inside the shape (or of an inactive shape inside it)
	 * @param owner
	 *            the shape
	 * @return the bounds of the figure relative to the top left of the shape's figure
	 */
	public static Rectangle boundsInShape(GraphicsAlgorithm ga, Shape owner) {
		Rectangle r = new Rectangle(0, 0, ga.getWidth(), ga.getHeight());
		GraphicsAlgorithm current = ga;
		while (current.getParentGraphicsAlgorithm() != null) {
			r.translate(current.getX(), current.getY());
			current = current.getParentGraphicsAlgorithm();
		}
		EObject pe = current.getPictogramElement();
		while (pe instanceof Shape && pe != owner) {
			GraphicsAlgorithm root = ((Shape) pe).getGraphicsAlgorithm();
			if (root != null) {
				r.translate(root.getX(), root.getY());
			}
			pe = pe.eContainer();
		}
		return r;
	}
}
