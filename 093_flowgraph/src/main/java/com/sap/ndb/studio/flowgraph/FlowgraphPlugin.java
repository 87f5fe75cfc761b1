package com.sap.ndb.studio.flowgraph;

import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.script.LScriptEditHelper;
import com.sap.ndb.studio.flowgraph.script.RScriptEditHelper;
import com.sap.ndb.studio.flowgraph.script.ScriptEditHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * Manages the plug-in resources and the registry of <code>ScriptEditHelper</code> instances for every script language.
 * 
 */
public final class FlowgraphPlugin extends EMFPlugin {

	public static final String PLUGIN_ID= "com.sap.ndb.studio.flowgraph.model";

	/**
	 * Eagerly created singleton, and getInstance() returns it. It is separate from the
	 * Eclipse-side Implementation, which is stored in the plugin field.
	 */
	public static final FlowgraphPlugin INSTANCE = new FlowgraphPlugin();
	
	/**
	 * Stays null until the Eclipse runtime constructs Implementation, which assigns it.
	 */
	private static Implementation plugin;
	
	// The map of registered edit helpers built lazily upon get
	private Map<ScriptLanguage, ScriptEditHelper> scriptEditHelperRegistry;

	/**
	 * Creates an instance.
	 */
	public FlowgraphPlugin() {
		// Passes an empty array, so no further ResourceLocators are consulted as delegates.
		super(new ResourceLocator [] {
		});
	}

	/**
	 * Returns the singleton instance of this plugin.
	 * @return the singleton instance.
	 */
	static public FlowgraphPlugin getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Returns the (lazy-created) map of edit helper registry.
	 * 
	 * @return - map for available edit helpers
	 */
	public Map<ScriptLanguage, ScriptEditHelper> getScriptEditHelperRegistry() {
		if (scriptEditHelperRegistry == null) {
			// LinkedHashMap keeps insertion order, so iteration yields LLANG before RLANG.
			scriptEditHelperRegistry = new LinkedHashMap<ScriptLanguage, ScriptEditHelper>();
			scriptEditHelperRegistry.put(ScriptLanguage.LLANG, new LScriptEditHelper());
			scriptEditHelperRegistry.put(ScriptLanguage.RLANG, new RScriptEditHelper());
		}
		// Returns the live map itself, so entries that callers add or remove persist for all later
		// callers.
		return scriptEditHelperRegistry;
	}
	
	/**
	 * Returns the Eclipse plugin as the resource locator of this plugin.
	 * @return the resource locator.
	 */
	public ResourceLocator getPluginResourceLocator() {
		// Returns null if Implementation has not been constructed yet.
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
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
			// Publishes the running Eclipse plugin to the static accessors above.
			plugin = this;
		}
	}
	
}
