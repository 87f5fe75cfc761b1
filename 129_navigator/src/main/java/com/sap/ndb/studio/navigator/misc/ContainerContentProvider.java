package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content of the data model that shows only containers of one type (e.g. folders) below
 * the root, to choose a container from. The viewer input is the {@link ITree}: its single top
 * element is the root.
 *
 * @param <T> the type of the containers shown
 */
public class ContainerContentProvider<T extends IContainer> implements ITreeContentProvider {

	// the type of the containers shown below the root
	private final Class<T> containerClass;

	/**
	 * @param containerClass the type of the containers shown below the root
	 */
	public ContainerContentProvider(Class<T> containerClass) {
		this.containerClass = containerClass;
	}

	@Override
	public Object[] getChildren(Object element) {
		// The tree itself has exactly one child, its root.
		if (element instanceof ITree) {
			return new Object[] { ((ITree) element).getRoot() };
		}
		if (element instanceof IContainer) {
			// Read from DataModel.getTree(), like the other providers of the view.
			Collection<T> children = DataModel.getTree().getChildren((IContainer) element, containerClass);
			return children.toArray();
		}
		return new Object[0];
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof IElement) {
			return DataModel.getTree().getParent((IElement) element);
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
