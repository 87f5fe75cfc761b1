/*
 * Shows a repository workspace node in the properties view as five read-only values in one
 * category: workspace name, system id, host, user and local root path. Each value is read when the
 * view asks for it, from the node's destination adapted to ISAPSystem or from its workspace
 * location. Reset and set do nothing, and no property is ever reported as set.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class RepositoryBrowserWorkspaceNodePropertySource implements IPropertySource {

	/**
	 * The enum constants serve as property ids; getPropertyValue casts each id back to Fields.
	 */
	private enum Fields {
		name, systemId, rootPath, user, host
	}

	private static final String CATEGORY = Messages.RepositoryBrowserWorkspaceNodePropertySource_category_info_xfld;
	private final RepositoryBrowserWorkspaceNode node;

	public RepositoryBrowserWorkspaceNodePropertySource(RepositoryBrowserWorkspaceNode node) {
		this.node = node;
	}

	/**
	 * The array is shared by all instances and returned as is by getPropertyDescriptors.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = new IPropertyDescriptor[] {
			new CategoryPropertyDescriptor(CATEGORY, Fields.name, Messages.RepositoryBrowserWorkspaceNodePropertySource_property_name_xfld),
			new CategoryPropertyDescriptor(CATEGORY, Fields.systemId, Messages.RepositoryBrowserWorkspaceNodePropertySource_property_sysid_xfld),
			new CategoryPropertyDescriptor(CATEGORY, Fields.host, Messages.RepositoryBrowserWorkspaceNodePropertySource_property_host_xfld),
			new CategoryPropertyDescriptor(CATEGORY, Fields.user, Messages.RepositoryBrowserWorkspaceNodePropertySource_property_user_xfld),
			new CategoryPropertyDescriptor(CATEGORY, Fields.rootPath, Messages.RepositoryBrowserWorkspaceNodePropertySource_property_rootPath_xfld), };

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	public Object getPropertyValue(Object id) {
		Fields field = (Fields) id;

		try {
			// Both lookups happen before the switch. If DestinationNotFoundException is thrown,
			// every property, including name, shows an empty string.
			ISAPSystem sapSystem = (ISAPSystem) node.getDestination().getAdapter(ISAPSystem.class);
			IRepositoryWorkspaceLocation workspaceLocation = node.getWorkspaceLocation();

			switch (field) {
			case name:
				return node.getWorkspaceName();
			case systemId:
				// When the destination cannot be adapted to ISAPSystem, the system id, host and
				// user show an empty string instead of null.
				if (sapSystem == null) {
					return ""; //$NON-NLS-1$
				}
				return sapSystem.getId();
			case host:
				if (sapSystem == null) {
					return ""; //$NON-NLS-1$
				}
				return sapSystem.getHostName();
			case user:
				if (sapSystem == null) {
					return ""; //$NON-NLS-1$
				}
				return sapSystem.getUserName();
			case rootPath:
				// Only client locations have a root path; any other location shows an empty
				// string.
				if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
					IPath rootPath = ((IRepositoryWorkspaceClientLocation) workspaceLocation).getRootPath();
					return rootPath.toOSString();
				}
				return ""; //$NON-NLS-1$
			default:
				return null;
			}

		} catch (DestinationNotFoundException e) {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Returning false tells the view that nothing can be reset to a default.
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {

	}

	private static class CategoryPropertyDescriptor extends PropertyDescriptor {
		public CategoryPropertyDescriptor(String category, Object id, String displayName) {
			super(id, displayName);
			setCategory(category);
			// Being always incompatible hides these properties when several elements are selected
			// at once.
			setAlwaysIncompatible(true);
		}
	}

}
