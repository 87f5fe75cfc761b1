package com.sap.ndb.studio.dwb.repository.whereused.ui.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class WhereUsedUIActivator extends AbstractUIPlugin {

	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.repository.whereused.ui";

	// Whether the platform was running when this class was loaded
	private static boolean platformRunning = Platform.isRunning();

	// The shared plugin instance
	private static WhereUsedUIActivator plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	public static final String IMAGE_WHERE_USED = "icons/whereUsed.gif";

	/**
	 * The constructor
	 */
	public WhereUsedUIActivator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) {
		// A non-null context means OSGi started the bundle. Checked exceptions from the superclass
		// are rethrown unchecked because this override declares none.
		if (context != null) {
			try {
				super.start(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			// An OSGi start always replaces the shared instance.
			plugin = this;
		} else {
			// not started by OSGi
			synchronized (WhereUsedUIActivator.class) {
				// Outside OSGi, the first started instance stays shared. The class lock keeps
				// concurrent getDefault calls from racing on the check.
				if (plugin == null) {
					plugin = this;
				}
			}
		}
		// Both helpers are rebuilt on every start from the shared instance, which need not be this
		// one. The logger needs statusUtil, so statusUtil must be created first.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) {
		// Only the shared instance clears the field, so stopping any other instance leaves it in
		// place. Logger and statusUtil are kept after stop.
		if (plugin == this) {
			plugin = null;
		}

		if (context != null) {
			try {
				super.stop(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static WhereUsedUIActivator getDefault() {
		// platformRunning is fixed when the class loads. Outside the platform, every call creates
		// and starts a new activator, which rebuilds logger and statusUtil, yet the first instance
		// is still returned.
		if (!platformRunning) // not running inside the platform
		{
			WhereUsedUIActivator act = new WhereUsedUIActivator();
			try {
				act.start(null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return plugin;
	}

	/**
	 * Returns an instance of {@link StatusUtil}
	 * 
	 * @return an instance of {@link StatusUtil}
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * Returns an instance of {@link Logger}
	 * 
	 * @return an instance of {@link Logger}
	 */
	public static Logger getLogger() {
		return logger;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.getClass().getName() + "@"
				+ Integer.toHexString(hashCode());
	}

	/**
	 * Registers the where-used icon. Its key and its bundle path are the same string.
	 */
	protected void initializeImageRegistry(ImageRegistry reg) {
		registerImage(getImageRegistry(), IMAGE_WHERE_USED, "icons/whereUsed.gif");
	}

	private void registerImage(ImageRegistry reg, String id, String name) {
		ImageDescriptor desc = imageDescriptorFromPlugin(
				PLUGIN_ID, name);

		// keep an already registered image
		if (reg.get(id) != null) {
			return;
		}

		reg.put(id, desc);
	}

	/**
	 * Returns null for a key that was never registered.
	 */
	public ImageDescriptor getImagedeDescriptor(String key) {
		ImageRegistry imgRegistry = getImageRegistry();
		return imgRegistry.getDescriptor(key);
	}

}
