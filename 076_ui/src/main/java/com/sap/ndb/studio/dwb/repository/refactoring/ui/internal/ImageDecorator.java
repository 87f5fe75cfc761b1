package com.sap.ndb.studio.dwb.repository.refactoring.ui.internal;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Derives the greyed look of an image, used for resources that already exist at the target of a
 * copy. Each base image gets one disabled copy, which is disposed with the display.
 */
public final class ImageDecorator {

	private static final Map<Image, Image> DISABLED_IMAGES = new HashMap<Image, Image>();

	private ImageDecorator() {
	}

	/**
	 * @param baseImage
	 *            the image to grey out, may be null
	 * @return the disabled variant of the image, or null for a null or disposed image
	 */
	public static synchronized Image getDisabledImage(Image baseImage) {
		if (baseImage == null || baseImage.isDisposed()) {
			return null;
		}
		Image disabled = DISABLED_IMAGES.get(baseImage);
		if (disabled == null || disabled.isDisposed()) {
			final Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
			disabled = new Image(display, baseImage, SWT.IMAGE_DISABLE);
			if (DISABLED_IMAGES.isEmpty()) {
				display.disposeExec(new Runnable() {
					@Override
					public void run() {
						disposeAll();
					}
				});
			}
			DISABLED_IMAGES.put(baseImage, disabled);
		}
		return disabled;
	}

	private static synchronized void disposeAll() {
		for (Image image : DISABLED_IMAGES.values()) {
			if (!image.isDisposed()) {
				image.dispose();
			}
		}
		DISABLED_IMAGES.clear();
	}
}
