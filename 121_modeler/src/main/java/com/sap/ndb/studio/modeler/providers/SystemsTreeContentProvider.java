package com.sap.ndb.studio.modeler.providers;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree of the systems an upload or import can target: below the root of the systems tree its
 * folders, systems and the links that still point to a system.
 */
public class SystemsTreeContentProvider extends NodeTreeContentProvider {

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof ITree) {
			return new Object[] { ((ITree) element).getRoot() };
		}
		if (element instanceof IContainer) {
			List<IElement> list = new ArrayList<IElement>();
			for (IElement child : DataModel.getTree().getChildren((IContainer) element)) {
				if (child instanceof IFolder || child instanceof ISAPSystem || (child instanceof ILink && !((ILink) child).linkIsBroken())) {
					list.add(child);
				}
			}
			return list.toArray();
		}
		return new Object[0];
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object getParent(Object element) {
		return element instanceof IElement ? DataModel.getTree().getParent((IElement) element) : null;
	}
}
