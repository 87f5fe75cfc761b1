/*
 * Base property-source adapter for repository resources; it adds no behaviour and leaves
 * descriptor handling to ItemProviderAdapter.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class RepositoryResourceItemProvider extends ItemProviderAdapter
		implements IItemPropertySource {

	public RepositoryResourceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

}
