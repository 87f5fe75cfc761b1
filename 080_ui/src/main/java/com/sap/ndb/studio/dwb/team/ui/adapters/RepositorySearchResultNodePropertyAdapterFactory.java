/*
 * Provides property-sheet sources for file results in repository search. Each file result is
 * unwrapped to its repository file, which is paired with an item property source from this
 * factory's own item-provider factory. Package results and any other objects get null.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.providers.RepositoryModelItemProviderAdapterFactory;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An adapter factory for {@link IPropertySource}s.
 */
public class RepositorySearchResultNodePropertyAdapterFactory implements IAdapterFactory {

	/**
	 * Created once per factory instance and reused for every lookup.
	 */
	private final RepositoryModelItemProviderAdapterFactory factory;
	
	/**
	 * Default constructor.
	 */
	public RepositorySearchResultNodePropertyAdapterFactory() {
		factory = new RepositoryModelItemProviderAdapterFactory();
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof RepositorySearchResultFileNode) {
			IRepositoryFile element = ((RepositorySearchResultFileNode) adaptableObject).getRepositoryFile();
			IItemPropertySource itemPropertySource = (IItemPropertySource) factory.adapt(element, IItemPropertySource.class);
			return new PropertySource(element, itemPropertySource);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@SuppressWarnings({ "rawtypes", "javadoc" })
	@Override
	public Class[] getAdapterList() {
		// IPropertySource is the only type advertised, so getAdapter never checks adapterType.
		return new Class[] { IPropertySource.class };
	}

}
