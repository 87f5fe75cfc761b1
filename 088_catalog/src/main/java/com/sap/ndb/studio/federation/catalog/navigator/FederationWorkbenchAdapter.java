package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.internal.StringUtils;
import com.sap.ndb.studio.federation.model.IHasChildren;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.images.Images;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;

/**
 * Workbench adapter of the federation nodes of the Systems view. The children are read from the
 * server each time a node is expanded or refreshed: the remote sources of a sources folder; the
 * databases of a remote source, or its adapter nodes when the source is browsed through data
 * provisioning; the owners of a database; the tables of an owner; the nodes below an adapter
 * node. The children are kept on the node, and a failure is shown as the only child.
 * Federation models get their text and icon from the registered label provider service; other
 * catalog resources show their name and a folder icon. The image descriptor is never null, since
 * the label providers create their images from it directly.
 */
public class FederationWorkbenchAdapter extends WorkbenchAdapter {

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object[] getChildren(Object object) {
		try {
			List children = null;
			IDataProvisioningService service = CatalogActivator.instance().getService(IDataProvisioningService.class);
			if (object instanceof ISourcesFolder) {
				children = new ArrayList(service.getSourcesFromServer((ISourcesFolder) object));
			} else if (object instanceof SourceObject) {
				SourceObject source = (SourceObject) object;
				if (service.isDataProvisioningSupported(source)) {
					children = new ArrayList(service.browseRemoteSource(source, source.getName(), null));
				} else {
					children = new ArrayList(service.getRemoteDatabases(source));
				}
			} else if (object instanceof Database) {
				children = new ArrayList(service.getRemoteOwners((Database) object));
			} else if (object instanceof Owner) {
				children = new ArrayList(service.getRemoteTables((Owner) object));
			} else if (object instanceof AdapterNode) {
				AdapterNode node = (AdapterNode) object;
				children = new ArrayList(service.browseRemoteSource(node, node.getSourceObject().getName(), node.getName()));
			}
			if (children == null) {
				return super.getChildren(object);
			}
			StringUtils.sort(children);
			if (object instanceof IHasChildren) {
				((IHasChildren) object).setChildren(children);
			}
			return children.toArray();
		} catch (Throwable e) {
			CatalogActivator.logThrowable(e);
			return new Object[] { e };
		}
	}

	@Override
	public Object getParent(Object object) {
		if (object instanceof IConnectionResource) {
			return ((IConnectionResource) object).getParent();
		}
		return super.getParent(object);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ImageDescriptor descriptor = null;
		if (object instanceof IFederationCatalogModel) {
			descriptor = labelProviderService().getImageDescriptor((IFederationCatalogModel) object);
		}
		if (descriptor == null && object instanceof IConnectionResource) {
			descriptor = Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		}
		if (descriptor == null) {
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	@Override
	public String getLabel(Object object) {
		if (object instanceof IFederationCatalogModel) {
			return labelProviderService().getText((IFederationCatalogModel) object);
		}
		if (object instanceof IConnectionResource) {
			return ((IConnectionResource) object).getName();
		}
		return object == null ? "" : object.toString(); //$NON-NLS-1$
	}

	private static ILabelProviderService labelProviderService() {
		return CatalogActivator.instance().getService(ILabelProviderService.class);
	}

}
