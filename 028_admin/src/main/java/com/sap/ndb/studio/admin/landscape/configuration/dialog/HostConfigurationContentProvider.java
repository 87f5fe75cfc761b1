/*
 * Supplies a two-level tree for the host configuration dialog from an Instances input. The root
 * yields two fixed role nodes, one for index servers and one for name servers. Each role node
 * yields one new element per instance, wrapping that instance's host configuration. Elements are
 * rebuilt on every call, and no parent lookup is provided.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.AbstractNodeElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverNode;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.NameserverElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.NameserverNode;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/*
 * Tree Content Provider
 */
class HostConfigurationContentProvider implements ITreeContentProvider {

	/**
	 * Last Instances input seen; getChildren of a role node reads the instances from here, not
	 * from the node.
	 */
	private Instances instances;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Any other input, including null, keeps the previous instances.
		if (newInput instanceof Instances) {
			instances = (Instances) newInput;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
    @Override
	public void dispose() {
		// not implemented
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		// Role nodes report children even when instances is null or empty, in which case expanding
		// them shows nothing.
		if (element instanceof Instances || 
			element instanceof IndexserverNode || 
			element instanceof NameserverNode) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object element) {
		return null;
	}
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// The input is the root, so for an Instances input the top-level elements are the two role
		// nodes.
		return getChildren(inputElement);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		ArrayList<Object> elements = new ArrayList<Object>();
		// The index server node is listed before the name server node, and both are new objects on
		// each call.
		if (parentElement instanceof Instances) {
			// create config role dummy entries
			elements.add(new IndexserverNode());
			elements.add(new NameserverNode());
		}
		// Until an Instances input has been set, role nodes stay empty.
		if ((parentElement instanceof IndexserverNode || parentElement instanceof NameserverNode) && instances != null) {
			// create host config nodes attached to config role dummies 
			for (Instance instance : instances.getInstances()) {
				// Each instance contributes one element under each role node, in the order
				// getInstances returns them.
				HostConfiguration hostConfiguration = instance.getHost().getHostConfiguration();
				AbstractNodeElement nodeElement = null;
				if (parentElement instanceof IndexserverNode) {
					 nodeElement = new IndexserverElement(hostConfiguration);
				} else {
					if (parentElement instanceof NameserverNode) {
					 nodeElement = new NameserverElement(hostConfiguration);
					} else {
						return new Object[0];
					}
				}
				
				elements.add(nodeElement);
			}
		}
		// Any other parent, such as an element, gives an empty array.
		return elements.toArray();
	}
}
