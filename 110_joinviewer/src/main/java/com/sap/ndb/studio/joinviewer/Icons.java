/*
 * Supplies the join viewer's toolbar and overlay icons from this plug-in's bundle as SWT images.
 * The constants in Small and Overlays are resolved to ImageDescriptors when each nested class is
 * first used. A missing resource becomes the missing-image descriptor instead of null. Each getter
 * passes its descriptor to getPooledImage. With pooling, the getter reuses or recreates one shared
 * Image per descriptor in the static registry. Without pooling, it creates a new Image that the
 * caller must dispose. dispose() releases every pooled image at once.
 */
package com.sap.ndb.studio.joinviewer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * JoinViewer internal icons
 */
public final class Icons
{
	private static final String PLUGIN_ID = "com.sap.ndb.studio.joinviewer";
	/**
	 * Cache for pooled images only, keyed by the descriptor constants; it stays filled until
	 * dispose() runs.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	public static final class Small
	{
		private Small()
		{
			// Hide
		}

		public static final ImageDescriptor AUTO_ARRANGE = getImageDescriptor("icons/Small/AutoArrange.png");
		public static Image getAutoArrange(boolean isPooled)
		{
			return getPooledImage(isPooled, AUTO_ARRANGE);
		}

		public static final ImageDescriptor FIT_TO_WINDOW = getImageDescriptor("icons/Small/FitToWindow.png");
		public static Image getFitToWindow(boolean isPooled)
		{
			return getPooledImage(isPooled, FIT_TO_WINDOW);
		}

		public static final ImageDescriptor HEADER_COLLAPSED = getImageDescriptor("icons/Small/HeaderCollapsed.png");
		public static Image getHeaderCollapsed(boolean isPooled)
		{
			return getPooledImage(isPooled, HEADER_COLLAPSED);
		}

		public static final ImageDescriptor HEADER_EXPANDED = getImageDescriptor("icons/Small/HeaderExpanded.png");
		public static Image getHeaderExpanded(boolean isPooled)
		{
			return getPooledImage(isPooled, HEADER_EXPANDED);
		}

		public static final ImageDescriptor HEADER_JOINS_ONLY = getImageDescriptor("icons/Small/HeaderJoinsOnly.png");
		public static Image getHeaderJoinsOnly(boolean isPooled)
		{
			return getPooledImage(isPooled, HEADER_JOINS_ONLY);
		}

		public static final ImageDescriptor RESET_ZOOM = getImageDescriptor("icons/Small/ResetZoom.png");
		public static Image getResetZoom(boolean isPooled)
		{
			return getPooledImage(isPooled, RESET_ZOOM);
		}
	}

	public static final class Overlays
	{
		private Overlays()
		{
			// Hide
		}

		public static final ImageDescriptor OVERLAY_AUTO_JOIN = getImageDescriptor("icons/Overlays/OverlayAutoJoin.png");
		public static Image getOverlayAutoJoin(boolean isPooled)
		{
			return getPooledImage(isPooled, OVERLAY_AUTO_JOIN);
		}
	}

	private Icons()
	{
		// Hide
	}

	/**
	 * With isPooled true, repeated calls with the same descriptor return the same Image until it
	 * is disposed. With isPooled false, every call creates a new Image.
	 */
	private static Image getPooledImage(boolean isPooled, ImageDescriptor descriptor)
	{
		Image image = null;
		if (isPooled)
		{
			image = registry.get(descriptor);
			// Covers both a first request and a cached image that was disposed by someone else;
			// the latter is logged, then recreated and stored again.
			if (image == null || image.isDisposed())
			{
				if (image != null)
				{
					log("Image disposed : " + descriptor, null);
				}
				image = getImage(descriptor);
				registry.put(descriptor, image);
			}
		}
		else
		{
			image = getImage(descriptor);
		}
		return image;
	}

	private static ImageDescriptor getImageDescriptor(String path)
	{
		return getImageDescriptor(path, true);
	}

	private static ImageDescriptor getDeprecatedDescriptor(String path)
	{
		return getImageDescriptor(path, false);
	}

	/**
	 * The log flag only controls whether a missing resource is reported. Either way the result
	 * falls back to the missing-image descriptor, so callers never receive null.
	 */
	private static ImageDescriptor getImageDescriptor(String path, boolean log)
	{
		Exception exception = null;
		ImageDescriptor descriptor = null;
		try
		{
			// Exceptions from the bundle lookup are caught and kept so they can be attached to the
			// log entry, not thrown to the class initializer.
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		}
		catch (Exception e)
		{
			exception = e;
		}
		if (descriptor == null)
		{
			if (log)
			{
				log("Image not found : " + path, exception);
			}
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	/**
	 * Create an image from an image descriptor and log in the log file and use the missing image if Image creation failed
	 * @param imageDescriptor
	 */
	private static Image getImage(ImageDescriptor imageDescriptor)
	{
		Exception exception = null;
		Image image = null;
		try
		{
			image = imageDescriptor.createImage();
		}
		catch (Exception e)
		{
			exception = e;
		}
		// Both a thrown exception and a null result from createImage lead to logging and the
		// fallback image.
		if (image == null)
		{
			log("Image can't be loaded : " + imageDescriptor, exception);
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	/**
	 * Dispose all images created by this class
	 */
	public static void dispose()
	{
		Iterator<Entry<ImageDescriptor, Image>> it = registry.entrySet().iterator();
		while (it.hasNext())
		{
			// Every pooled image is freed first and the map is then emptied, so a later pooled
			// request builds a fresh image.
			it.next().getValue().dispose();
		}
		registry.clear();
	}

	private static void log(String text, Throwable exception)
	{
		// Entries are logged at error severity with code 0 to this plug-in's own bundle log.
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, text, exception);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
}
