/*
 * Supplies tree children for a LandscapeConfigurationContent root. While the content is stale,
 * children come through the deferred manager; otherwise the content's HostConfiguration values are
 * returned directly. Only that root reports children, and no element reports a parent.
 */
package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;

import java.util.Collection;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ConfigurationContentProvider extends AdminDeferredContentProvider {

	public ConfigurationContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.AdminDeferredContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof LandscapeConfigurationContent) {
			if (((LandscapeConfigurationContent) parentElement).isStale()) {
				// Stale content goes through the inherited deferred fetch instead of reading
				// values that are not yet current.
				return getChildrenDeferred(parentElement);
			}
			Collection<HostConfiguration> collection = ((LandscapeConfigurationContent) parentElement).getValues();
			return collection.toArray();
		} 
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof LandscapeConfigurationContent) {
			return manager.mayHaveChildren(element);
		}
		return false;
	}
}
