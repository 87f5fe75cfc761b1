/* Stand-in for the com.sap.ui SWT controls library: derived images built with SWT's image filters. */
package com.sap.ui.controls.swt.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * Creates filtered copies of images.
 */
public final class ImageHelper {

	/**
	 * The filters an image can be copied with.
	 */
	public enum ImageFilter {
		/** A grey copy, as used for disabled icons. */
		GRAYSCALE
	}

	private ImageHelper() {
	}

	/**
	 * Creates a filtered copy of an image. The copy belongs to the caller, who must dispose it.
	 *
	 * @param image the original image, which is left unchanged
	 * @param filter the filter to apply
	 * @return the new image
	 */
	public static Image createImage(Image image, ImageFilter filter) {
		switch (filter) {
		case GRAYSCALE:
			return new Image(image.getDevice(), image, SWT.IMAGE_GRAY);
		default:
			return new Image(image.getDevice(), image, SWT.IMAGE_COPY);
		}
	}
}
