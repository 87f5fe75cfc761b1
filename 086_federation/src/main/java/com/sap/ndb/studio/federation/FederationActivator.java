/*
 * Plugs the federation bundle into the shared UI activator base. It supplies the plug-in id, the
 * connection and proxy-table icons under IMG_CNX and IMG_PROXY, and the five service interfaces
 * that the base opens trackers for at start. The static instance is set before the base start runs
 * and cleared after the base stop has closed its trackers.
 */
package com.sap.ndb.studio.federation;

import com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.BundleContext;

public class FederationActivator extends FrameworkUIPluginActivator {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.federation";
	public static final String IMG_CNX = "img_cnx";
	public static final String IMG_PROXY = "img_proxy";
	
	public static final String SOURCE_EDITOR_CONTEXT_HELP = "source_editor_context_help";
	public static final String PROXY_EDITOR_CONTEXT_HELP = "proxy_editor_context_help";
	
	private static FederationActivator plugin;

	public FederationActivator() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		// Assigned before super.start so that instance() is already non-null while the base class
		// opens service trackers, which can call back at once for services already registered.
		FederationActivator.plugin = this;
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Cleared only after super.stop so that instance() still works while the trackers close.
		FederationActivator.plugin = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	@Override
	protected FederationActivator getDefault() {
		return this;
	}

	@Override
	public String getPluginId() {
		return PLUGIN_ID;
	}

	@Override
	protected Map<String, ImageDescriptor> getImages() {
		Map<String, ImageDescriptor> images = new HashMap<String, ImageDescriptor>();
		// Paths are relative to the bundle root; the base initializeImageRegistry puts these
		// descriptors into the registry, so getImage(IMG_CNX) resolves through this map.
		images.put(IMG_CNX, createImageDescriptor("icons/StaticConnection.png"));
		images.put(IMG_PROXY, createImageDescriptor("icons/proxy_table.png"));

		return images;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	protected Class<?>[] getTrackedServices() {
		// The base start gives each class here its own ServiceTracker; getService throws
		// IllegalStateException for any of these interfaces not currently registered.
		Class[] ret = new Class[] { ILabelProviderService.class, ISelectionService.class, IRCPService.class, ISQLService.class, IDataProvisioningService.class };
		
		return ret;
	}
	
	public static FederationActivator instance() {
		// Null before start and after stop.
		return plugin;
	}
}
