/*
 * Stand-in for the com.sap.ui SWT controls library: the shared icons. The pictures are plain 16x16
 * PNG files of this module, next to this class (which also holds NoSort.png, MoreItemsHorizontal.png
 * and MoreItemsVertical.png for callers that load them as class resources).
 */
package com.sap.ui.controls.swt.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Shared icons of the controls. The images are pooled on the default display and disposed with it;
 * callers must not dispose them.
 */
public final class Icons {

	private static ImageRegistry registry;

	private Icons() {
	}

	/** @return the "copy" icon */
	public static Image getCopy() {
		return get("Copy.png"); //$NON-NLS-1$
	}

	/** @return the "save" icon */
	public static Image getSave() {
		return get("Save.png"); //$NON-NLS-1$
	}

	/** @return the "clear" icon (a cross) */
	public static Image getClear() {
		return get("Clear.png"); //$NON-NLS-1$
	}

	/** @return the "add" icon (a plus) */
	public static Image getPlusNormal() {
		return get("PlusNormal.png"); //$NON-NLS-1$
	}

	/** @return the calendar icon */
	public static Image getCalendar() {
		return get("Calendar.png"); //$NON-NLS-1$
	}

	/** @return the filter icon (a funnel) */
	public static Image getFilter() {
		return get("Filter.png"); //$NON-NLS-1$
	}

	/** @return the right arrow icon */
	public static Image getArrowRight() {
		return get("ArrowRight.png"); //$NON-NLS-1$
	}

	private static synchronized Image get(String file) {
		if (registry == null) {
			registry = new ImageRegistry(Display.getDefault());
		}
		Image image = registry.get(file);
		if (image == null) {
			registry.put(file, ImageDescriptor.createFromFile(Icons.class, file));
			image = registry.get(file);
		}
		return image;
	}
}
