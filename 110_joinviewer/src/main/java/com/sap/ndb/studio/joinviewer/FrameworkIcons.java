/*
 * Loads the framework's small icons from this plug-in's bundle and hands them out as SWT images.
 * Each constant in Small is turned into an ImageDescriptor once, when that nested class is first
 * used. Its getter then either reuses a cached Image from the shared registry or creates a new
 * one. Pooled images belong to the registry until dispose() frees them; unpooled images belong to
 * the caller.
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
 * Framework internal icons
 */
public final class FrameworkIcons
{
	private static final String PLUGIN_ID = "com.sap.ndb.studio.joinviewer";
	/**
	 * Holds only pooled images, one per descriptor; entries stay until dispose() clears the map.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	public static final class Small
	{
		private Small()
		{
			// Hide
		}

		public static final ImageDescriptor PLUS = getImageDescriptor("icons/Small/Plus.png");
		public static Image getPlus(boolean isPooled)
		{
			return getPooledImage(isPooled, PLUS);
		}

		public static final ImageDescriptor REDO = getImageDescriptor("icons/Small/Redo.png");
		public static Image getRedo(boolean isPooled)
		{
			return getPooledImage(isPooled, REDO);
		}

		public static final ImageDescriptor UNDO = getImageDescriptor("icons/Small/Undo.png");
		public static Image getUndo(boolean isPooled)
		{
			return getPooledImage(isPooled, UNDO);
		}
	}

	private FrameworkIcons()
	{
		// Hide
	}

	private static Image getPooledImage(boolean isPooled, ImageDescriptor descriptor)
	{
		Image image = null;
		if (isPooled)
		{
			image = registry.get(descriptor);
			// A cached image that was disposed elsewhere is logged and replaced in the map, so a
			// pooled getter never returns a disposed image.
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
			// Unpooled images are not recorded in the registry, so dispose() will not free them;
			// the caller must.
			image = getImage(descriptor);
		}
		return image;
	}

	private static ImageDescriptor getImageDescriptor(String path)
	{
		return getImageDescriptor(path, true);
	}

	private static ImageDescriptor getImageDescriptor(String path, boolean log)
	{
		Exception exception = null;
		ImageDescriptor descriptor = null;
		try
		{
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		}
		catch (Exception e)
		{
			exception = e;
		}
		// A null lookup result and a thrown exception both end here and fall back to the
		// missing-image descriptor, so the constants are never null.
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
		if (image == null)
		{
			log("Image can't be loaded : " + imageDescriptor, exception);
			// Falls back to the platform's missing-image picture so callers always receive a
			// usable Image.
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
			// Frees every pooled image before the map is cleared; a later pooled request creates a
			// fresh image and caches it again.
			it.next().getValue().dispose();
		}
		registry.clear();
	}

	private static void log(String text, Throwable exception)
	{
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, text, exception);
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
}
