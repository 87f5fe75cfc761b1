package com.sap.ndb.studio.view.ui.util;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * A class providing util methods for decoration.
 */
public class DecoratorHelper {

	/**
	 * Draws the overlay image inside the image bounds at the position given by the alignments.
	 * 
	 * @param gc
	 *            Graphics
	 * @param imageBounds
	 *            Image Bounds
	 * @param overlayImage
	 *            Overlay Image
	 * @param overlayHorizontalAlignment
	 *            Overlay Horizontal Alignment
	 * @param overlayVerticalAlignment
	 *            Overlay Vertical Alignment
	 */
	public static void drawImage(Graphics gc, Rectangle imageBounds, Image overlayImage,
			final com.torvevia.bimodeler.bigf.figures.interfaces.Enums.HorizontalAlignment overlayHorizontalAlignment,
			final com.torvevia.bimodeler.bigf.figures.interfaces.Enums.VerticalAlignment overlayVerticalAlignment) {
		// Same as drawOverlayImage with an offset of 0.
		final Point location = getOverlayImageLocation(imageBounds, overlayImage, overlayHorizontalAlignment,
				overlayVerticalAlignment, 0);
		gc.drawImage(overlayImage, location.x, location.y);
	}

	/**
	 * Draws the overlay image inside the image bounds at the position given by the alignments and the offset.
	 * 
	 * @param gc
	 *            Graphics
	 * @param imageBounds
	 *            Image Bounds
	 * @param overlayImage
	 *            Overlay Image
	 * @param overlayHorizontalAlignment
	 *            Overlay Horizontal Alignment
	 * @param overlayVerticalAlignment
	 *            Overlay Vertical Alignment
	 * @param offset
	 *            Offset
	 */
	public static void drawOverlayImage(Graphics gc, Rectangle imageBounds, Image overlayImage,
			final com.torvevia.bimodeler.bigf.figures.interfaces.Enums.HorizontalAlignment overlayHorizontalAlignment,
			final com.torvevia.bimodeler.bigf.figures.interfaces.Enums.VerticalAlignment overlayVerticalAlignment,
			int offset) {
		final Point location = getOverlayImageLocation(imageBounds, overlayImage, overlayHorizontalAlignment,
				overlayVerticalAlignment, offset);
		gc.drawImage(overlayImage, location);
	}

	/**
	 * This helper method should be used by clients to draw an image with in a provided location
	 * 
	 * @param gc
	 * @param overlayImage
	 * @param location
	 */
	public static void drawOverlayImage(Graphics gc, Image overlayImage, Point location) {
		gc.drawImage(overlayImage, location.x, location.y);
	}

	/**
	 * Computes the top left location of the overlay image inside the image bounds for the given alignments. The
	 * offset moves a left or right aligned overlay image outwards.
	 * 
	 * @param imageBounds
	 *            Image Bounds
	 * @param overlayImage
	 *            Overlay Image
	 * @param overlayHorizontalAlignment
	 *            Overlay Horizontal Alignment
	 * @param overlayVerticalAlignment
	 *            Overlay Vertical Alignment
	 * @param offset
	 *            Offset
	 * @return Point
	 */
	public static Point getOverlayImageLocation(Rectangle imageBounds,
			Image overlayImage,
			com.torvevia.bimodeler.bigf.figures.interfaces.Enums.HorizontalAlignment overlayHorizontalAlignment,
			com.torvevia.bimodeler.bigf.figures.interfaces.Enums.VerticalAlignment overlayVerticalAlignment,
			int offset) {
		// An alignment not handled by a switch leaves that coordinate at 0, which is absolute 0
		// and not the origin of imageBounds.
		org.eclipse.swt.graphics.Rectangle overlayImageBounds = overlayImage.getBounds();

		int xOverlay = 0;
		int yOverlay = 0;

		switch (overlayHorizontalAlignment) {
		case LEFT:
			// The offset pushes the overlay outwards, past the left or right edge. For example,
			// with x 10, width 32, overlay width 8 and offset 2, LEFT gives 8 and RIGHT gives 10 +
			// 2 + 32 - 8 = 36.
			xOverlay = imageBounds.x - offset;
			break;
		case CENTER:
			// Integer division truncates. For example, with x 10, width 32 and overlay width 7,
			// the result is 10 + 25 / 2 = 22.
			xOverlay = imageBounds.x + (imageBounds.width - overlayImageBounds.width) / 2;
			break;
		case RIGHT:
			xOverlay = imageBounds.x + offset + imageBounds.width - overlayImageBounds.width;
			break;
		// Other values are not handled
		default:
			break;
		}

		// The vertical position never uses the offset.
		switch (overlayVerticalAlignment) {
		case TOP:
			yOverlay = imageBounds.y;
			break;
		case CENTER:
			yOverlay = imageBounds.y + (imageBounds.height - overlayImageBounds.height) / 2;
			break;
		case BOTTOM:
			yOverlay = imageBounds.y + imageBounds.height - overlayImageBounds.height;
			break;
		// Other values are not handled
		default:
			break;
		}
		return new Point(xOverlay, yOverlay);
	}

}
