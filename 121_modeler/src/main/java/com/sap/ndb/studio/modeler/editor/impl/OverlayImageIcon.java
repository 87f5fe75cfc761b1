package com.sap.ndb.studio.modeler.editor.impl;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * An image with a small overlay icon drawn over its bottom left corner, e.g. a lock over an object
 * icon.
 */
public class OverlayImageIcon extends CompositeImageDescriptor {

	private final Image baseImage;
	private final ImageDescriptor overlay;
	private final Point size;

	/**
	 * @param baseImage
	 *            the image to decorate
	 * @param overlay
	 *            the icon drawn over it; null draws nothing
	 */
	public OverlayImageIcon(Image baseImage, ImageDescriptor overlay) {
		this.baseImage = baseImage;
		this.overlay = overlay;
		this.size = new Point(baseImage.getBounds().width, baseImage.getBounds().height);
	}

	@Override
	protected void drawCompositeImage(int width, int height) {
		drawImage(baseImage.getImageData(), 0, 0);
		if (overlay != null) {
			ImageData data = overlay.getImageData();
			if (data != null) {
				drawImage(data, 0, height - data.height);
			}
		}
	}

	@Override
	protected Point getSize() {
		return size;
	}

	/**
	 * @return a new image of the base image with the overlay; the caller disposes it
	 */
	public Image getImage() {
		return createImage();
	}
}
