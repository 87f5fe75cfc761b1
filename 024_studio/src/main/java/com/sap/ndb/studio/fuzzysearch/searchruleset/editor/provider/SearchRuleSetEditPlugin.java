package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This is the central singleton for the search rule set edit plugin. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * @generated
 */
public final class SearchRuleSetEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final SearchRuleSetEditPlugin INSTANCE = new SearchRuleSetEditPlugin();

	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static Implementation plugin;

	/**
	 * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public SearchRuleSetEditPlugin() {
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the master resource locator that will be used to fetch messages. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the singleton instance.
	 * @generated
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static class Implementation extends EclipseUIPlugin implements DebugOptionsListener {

		public static final String PLUGIN_ID = "com.sap.ndb.studio.fuzzysearch.searchruleset.editor";

		private static boolean DEBUG = false;
		private static DebugTrace TRACE = null;

		private ServiceRegistration<?> registerService;
		
		/**
		 * Creates an instance. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		public Implementation() {
			super();
			// Remember the static instance.
			//
			plugin = this;
		}
		
		@Override
		public void start(BundleContext context) throws Exception {
			super.start(context);
			
			Dictionary<String, String> props = new Hashtable<String, String>(1, 1.0f);
			props.put("listener.symbolic.name", PLUGIN_ID); //$NON-NLS-1$
			this.registerService = context.registerService(DebugOptionsListener.class.getName(), this, props);
		}
		
		@Override
		public void stop(BundleContext context) {
			if (context != null) {
				try {
					super.stop(context);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
			
			this.registerService.unregister();
		}
		
		@Override
		public void optionsChanged(DebugOptions options) {
			DEBUG = options.getBooleanOption(PLUGIN_ID + "/debug", false); //$NON-NLS-1$
			
			if (TRACE == null) {
				TRACE = options.newDebugTrace(PLUGIN_ID);
			}
		}
		
		public static void traceEntry(String info) {
			if (DEBUG) {
				TRACE.traceEntry("/debug", info);
			}
		}
		
		public static boolean isDebugTraceActive()
		{
			return DEBUG;
		}
		
	}

}
