/*
 * Supplies property-sheet sources for repository browser tree nodes. Workspace nodes get their own
 * property source. Package and file nodes are unwrapped to their repository model element, which
 * the shared item-provider factory adapts to an item property source, and the two are wrapped
 * together in an EMF PropertySource. Any other object yields null.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.ui.views.providers.RepositoryModelItemProviderAdapterFactory;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An adapter factory for {@link IPropertySource}s.
 */
public class RepositoryNodePropertyAdapterFactory implements IAdapterFactory {

	/**
	 * Created once per factory instance and reused for every package and file lookup.
	 */
	private final RepositoryModelItemProviderAdapterFactory factory;

	/**
	 * Default constructor.
	 */
	public RepositoryNodePropertyAdapterFactory() {
		factory = new RepositoryModelItemProviderAdapterFactory();
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof RepositoryBrowserWorkspaceNode) {
			return new RepositoryBrowserWorkspaceNodePropertySource(((RepositoryBrowserWorkspaceNode) adaptableObject));
		}
		if (adaptableObject instanceof RepositoryBrowserPackageNode) {
			IRepositoryPackage element = ((RepositoryBrowserPackageNode) adaptableObject).getPackage();
			// The cast relies on the adapt call returning an IItemPropertySource or null, because
			// IItemPropertySource is the type requested.
			IItemPropertySource itemPropertySource = (IItemPropertySource) factory.adapt(element, IItemPropertySource.class);
			return new PropertySource(element, itemPropertySource);
		}
		if (adaptableObject instanceof RepositoryBrowserFileNode) {
			IRepositoryFile element = ((RepositoryBrowserFileNode) adaptableObject).getFile();
			IItemPropertySource itemPropertySource = (IItemPropertySource) factory.adapt(element, IItemPropertySource.class);
			return new PropertySource(element, itemPropertySource);
		}
		// Null tells the adapter manager that this factory cannot adapt the object. The
		// adapterType argument is never checked, since IPropertySource is the only type this
		// factory advertises.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
