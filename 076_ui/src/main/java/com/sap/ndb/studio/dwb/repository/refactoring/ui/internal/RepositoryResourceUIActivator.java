package com.sap.ndb.studio.dwb.repository.refactoring.ui.internal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the repository refactoring UI plug-in: holds the shared instance, logs errors and
 * serves the plug-in's icons through its image registry.
 */
public class RepositoryResourceUIActivator extends AbstractUIPlugin {

	/** The plug-in id, as named in the status objects of the handlers. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.repository.refactoring.ui"; //$NON-NLS-1$

	private static RepositoryResourceUIActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance, null before start and after stop
	 */
	public static RepositoryResourceUIActivator getDefault() {
		return plugin;
	}

	/**
	 * Logs an error with its cause into the plug-in's log. Without a started plug-in the status
	 * goes to the standard error stream.
	 */
	public static void log(String message, Throwable t) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, message, t);
		if (plugin != null) {
			plugin.getLog().log(status);
		} else {
			System.err.println(message);
			if (t != null) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * Returns the image of an icon of this plug-in, loaded once and kept in the image registry.
	 *
	 * @param path
	 *            path of the icon inside the plug-in, e.g. icons/repository_package_node.gif
	 * @return the image, or null when the icon cannot be found
	 */
	public Image getImage(String path) {
		ImageRegistry registry = getImageRegistry();
		Image image = registry.get(path);
		if (image == null) {
			ImageDescriptor descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
			if (descriptor == null) {
				return null;
			}
			registry.put(path, descriptor);
			image = registry.get(path);
		}
		return image;
	}
}
