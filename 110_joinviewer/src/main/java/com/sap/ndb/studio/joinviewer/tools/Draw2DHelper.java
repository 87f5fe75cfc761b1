package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Drawing helpers for the join viewer figures.
 */
public class Draw2DHelper {

	/**
	 * Draws an overlay image over an image area. LEFT and RIGHT put the overlay on that edge,
	 * moved outwards by offset; CENTER centers it. TOP, CENTER and BOTTOM place it vertically.
	 *
	 * @param gc
	 *            the graphics to draw on
	 * @param imageBounds
	 *            the area of the image the overlay decorates
	 * @param overlayImage
	 *            the overlay
	 * @param overlayHorizontalAlignment
	 *            horizontal placement in the area
	 * @param overlayVerticalAlignment
	 *            vertical placement in the area
	 * @param offset
	 *            pixels the overlay moves outwards for LEFT and RIGHT
	 */
	public static void drawOverlayImage(Graphics gc, Rectangle imageBounds, Image overlayImage, HorizontalAlignment overlayHorizontalAlignment, VerticalAlignment overlayVerticalAlignment, int offset) {
		org.eclipse.swt.graphics.Rectangle overlayImageBounds = overlayImage.getBounds();

		int xOverlay = 0;
		int yOverlay = 0;

		switch (overlayHorizontalAlignment) {
		case LEFT:
			xOverlay = imageBounds.x - offset;
			break;
		case CENTER:
			xOverlay = imageBounds.x + (imageBounds.width - overlayImageBounds.width) / 2;
			break;
		case RIGHT:
			xOverlay = imageBounds.x + offset + imageBounds.width - overlayImageBounds.width;
			break;
		}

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
		}

		gc.drawImage(overlayImage, xOverlay, yOverlay);
	}
}
