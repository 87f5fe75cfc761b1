package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.data.type.provider.DatamodelEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the view model edit plugin: it locates the strings (in
 * plugin.properties) and images (under icons/) of the item providers of the view model. Keys of
 * the data model classes that the view model classes extend (entities, structure types, typed
 * objects) are found through the data model edit plugin.
 */
public final class ViewmodelEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final ViewmodelEditPlugin INSTANCE = new ViewmodelEditPlugin();

	/**
	 * Keep track of the singleton.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 */
	public ViewmodelEditPlugin() {
		super(new ResourceLocator[] { DatamodelEditPlugin.INSTANCE, });
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin, null when running outside OSGi.
	 *
	 * @return the singleton instance.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 *
	 * @return the singleton instance.
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Implementation extends EclipsePlugin {
		/**
		 * Creates an instance.
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			plugin = this;
		}
	}
}
