package com.sap.ndb.studio.images;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * A base image with small images drawn over its corners. The overlays come in four rows, one a
 * corner: [0] top right, [1] bottom right, [2] bottom left, [3] top left. The images of one row
 * are drawn side by side from the corner inwards; a <code>null</code> entry draws nothing.
 */
public class OverlayImage extends CompositeImageDescriptor {

	private static final int TOP_RIGHT = 0;
	private static final int BOTTOM_RIGHT = 1;
	private static final int BOTTOM_LEFT = 2;
	private static final int TOP_LEFT = 3;

	private final ImageData base;
	private final ImageDescriptor[][] overlays;
	private final Point size;

	/**
	 * @param base the image data of the base image
	 * @param overlays the overlay images of the four corners
	 * @param size the size of the composite image
	 */
	public OverlayImage(ImageData base, ImageDescriptor[][] overlays, Point size) {
		this.base = base;
		this.overlays = overlays;
		this.size = size;
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		drawImage(base, 0, 0);
		for (int corner = 0; corner < overlays.length && corner <= TOP_LEFT; corner++) {
			int offset = 0;
			for (ImageDescriptor overlay : overlays[corner]) {
				if (overlay == null) {
					continue;
				}
				ImageData data = overlay.getImageData(100);
				if (data == null) {
					continue;
				}
				boolean right = corner == TOP_RIGHT || corner == BOTTOM_RIGHT;
				boolean bottom = corner == BOTTOM_RIGHT || corner == BOTTOM_LEFT;
				int x = right ? width - data.width - offset : offset;
				int y = bottom ? height - data.height : 0;
				drawImage(data, x, y);
				offset += data.width;
			}
		}
	}

	@Override
	protected Point getSize() {
		return size;
	}
}
