/* Stand-in for the com.sap.ui SWT controls library: drawing and geometry helpers on top of SWT's GC. */
package com.sap.ui.controls.swt.common;

import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Monitor;

/**
 * Static helpers for aligned text and images, rotated text, insertion markers, rectangles and popup
 * placement.
 */
public final class GraphicsHelper {

	/** Half the size of the arrow heads of an insertion marker. */
	private static final int MARKER_HEAD = 3;

	private GraphicsHelper() {
	}

	/**
	 * Computes where a popup of the given size opens for a control: below its left corner, or above
	 * it when the monitor has no room below, and moved left to stay on the monitor.
	 *
	 * @param control the control the popup belongs to
	 * @param size the size of the popup
	 * @return the popup location in display coordinates
	 */
	public static Point computePopupLocation(Control control, Point size) {
		Rectangle bounds = control.getBounds();
		Point below = control.getParent() != null
				? control.getParent().toDisplay(bounds.x, bounds.y + bounds.height)
				: new Point(bounds.x, bounds.y + bounds.height);
		Monitor monitor = control.getMonitor();
		Rectangle area = monitor != null ? monitor.getClientArea() : control.getDisplay().getClientArea();
		int x = below.x;
		int y = below.y;
		if (y + size.y > area.y + area.height && below.y - bounds.height - size.y >= area.y) {
			y = below.y - bounds.height - size.y;
		}
		if (x + size.x > area.x + area.width) {
			x = Math.max(area.x, area.x + area.width - size.x);
		}
		return new Point(x, y);
	}

	/**
	 * Draws a text aligned inside a rectangle, clipped to it, with a transparent background.
	 */
	public static void drawText(GC gc, String text, Rectangle rect, HorizontalAlignment horizontalAlignment,
			VerticalAlignment verticalAlignment) {
		drawText(gc, text, rect, horizontalAlignment, verticalAlignment, true);
	}

	/**
	 * Draws a text aligned inside a rectangle, clipped to it.
	 *
	 * @param isTransparent true to leave the background as it is, false to fill the text's extent
	 *            with the background colour of the GC first (as {@link GC#drawText(String, int, int, boolean)})
	 */
	public static void drawText(GC gc, String text, Rectangle rect, HorizontalAlignment horizontalAlignment,
			VerticalAlignment verticalAlignment, boolean isTransparent) {
		if (text == null) {
			return;
		}
		Point extent = gc.textExtent(text);
		int x = alignX(rect, extent.x, horizontalAlignment);
		int y = alignY(rect, extent.y, verticalAlignment);
		Rectangle oldClip = gc.getClipping();
		gc.setClipping(rect.intersection(oldClip));
		gc.drawText(text, x, y, isTransparent);
		gc.setClipping(oldClip);
	}

	/**
	 * Draws a text turned by a quarter, aligned inside a rectangle. The alignments refer to the
	 * rectangle as it appears on screen.
	 *
	 * @param clockwise true to read the text from top to bottom, false from bottom to top
	 */
	public static void drawVerticalText(GC gc, String text, Rectangle rect, HorizontalAlignment horizontalAlignment,
			VerticalAlignment verticalAlignment, boolean clockwise) {
		if (text == null) {
			return;
		}
		Point extent = gc.textExtent(text);
		// On screen the turned text is extent.y wide and extent.x high.
		int x = alignX(rect, extent.y, horizontalAlignment);
		int y = alignY(rect, extent.x, verticalAlignment);
		Transform oldTransform = new Transform(gc.getDevice());
		gc.getTransform(oldTransform);
		Transform transform = new Transform(gc.getDevice());
		gc.getTransform(transform);
		if (clockwise) {
			transform.translate(x + extent.y, y);
			transform.rotate(90);
		} else {
			transform.translate(x, y + extent.x);
			transform.rotate(-90);
		}
		gc.setTransform(transform);
		gc.drawText(text, 0, 0, true);
		gc.setTransform(oldTransform);
		transform.dispose();
		oldTransform.dispose();
	}

	/**
	 * Draws an image aligned inside a rectangle.
	 */
	public static void drawImage(GC gc, Image image, Rectangle rect, HorizontalAlignment horizontalAlignment,
			VerticalAlignment verticalAlignment) {
		if (image == null || image.isDisposed()) {
			return;
		}
		Rectangle bounds = image.getBounds();
		gc.drawImage(image, alignX(rect, bounds.width, horizontalAlignment), alignY(rect, bounds.height, verticalAlignment));
	}

	/**
	 * Measures a text in a font.
	 *
	 * @return the width and height the text takes
	 */
	public static Point measureString(String text, Font font) {
		GC gc = new GC(Display.getDefault());
		try {
			if (font != null) {
				gc.setFont(font);
			}
			return gc.textExtent(text != null ? text : ""); //$NON-NLS-1$
		} finally {
			gc.dispose();
		}
	}

	/**
	 * Draws the marker that shows where a dragged item will be inserted: a line with an arrow head
	 * at each end, in the foreground colour.
	 *
	 * @param vertical true for a vertical line going down from (x, y), false for a horizontal one
	 *            going right
	 * @param length the length of the line
	 */
	public static void drawInsertionMarker(GC gc, boolean vertical, int x, int y, int length) {
		gc.setBackground(gc.getForeground());
		if (vertical) {
			gc.drawLine(x, y, x, y + length - 1);
			gc.fillPolygon(new int[] { x - MARKER_HEAD, y, x + MARKER_HEAD + 1, y, x, y + MARKER_HEAD + 1 });
			int end = y + length - 1;
			gc.fillPolygon(new int[] { x - MARKER_HEAD, end + 1, x + MARKER_HEAD + 1, end + 1, x, end - MARKER_HEAD });
		} else {
			gc.drawLine(x, y, x + length - 1, y);
			gc.fillPolygon(new int[] { x, y - MARKER_HEAD, x, y + MARKER_HEAD + 1, x + MARKER_HEAD + 1, y });
			int end = x + length - 1;
			gc.fillPolygon(new int[] { end + 1, y - MARKER_HEAD, end + 1, y + MARKER_HEAD + 1, end - MARKER_HEAD, y });
		}
	}

	/**
	 * @return a new rectangle grown by {@code delta} on every side (shrunk for a negative delta)
	 */
	public static Rectangle expandRectangle(Rectangle rect, int delta) {
		return new Rectangle(rect.x - delta, rect.y - delta, Math.max(0, rect.width + 2 * delta),
				Math.max(0, rect.height + 2 * delta));
	}

	/**
	 * @return the rectangle spanned by two corner points, in whatever order they are given
	 */
	public static Rectangle getRectangle(Point start, Point end) {
		int x = Math.min(start.x, end.x);
		int y = Math.min(start.y, end.y);
		return new Rectangle(x, y, Math.abs(end.x - start.x), Math.abs(end.y - start.y));
	}

	private static int alignX(Rectangle rect, int width, HorizontalAlignment alignment) {
		if (alignment == HorizontalAlignment.CENTER) {
			return rect.x + (rect.width - width) / 2;
		}
		if (alignment == HorizontalAlignment.RIGHT) {
			return rect.x + rect.width - width;
		}
		return rect.x;
	}

	private static int alignY(Rectangle rect, int height, VerticalAlignment alignment) {
		if (alignment == VerticalAlignment.CENTER) {
			return rect.y + (rect.height - height) / 2;
		}
		if (alignment == VerticalAlignment.BOTTOM) {
			return rect.y + rect.height - height;
		}
		return rect.y;
	}
}
