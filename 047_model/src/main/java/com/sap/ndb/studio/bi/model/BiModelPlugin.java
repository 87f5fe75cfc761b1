package com.sap.ndb.studio.bi.model;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * This is the central singleton for the BI model plugin: the resource locator of the BI model
 * validators. Strings are looked up in this plug-in's plugin.properties first and then in the Ecore
 * plug-in, which holds the generic diagnostic messages.
 */
public final class BiModelPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final BiModelPlugin INSTANCE = new BiModelPlugin();

	/**
	 * Keep track of the singleton.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 */
	public BiModelPlugin() {
		super(new ResourceLocator[] { EcorePlugin.INSTANCE });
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
