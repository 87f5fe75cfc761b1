package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.IMassCopyObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the copy wizard's tree: the chain of target nodes from the workspace root down to the
 * destination, and under the last of them the source tree. The elements of any node are its
 * children, so the input itself, the root target node, is not shown.
 */
public class MassCopyTargetSourceContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * A target node has its child target node and the source root it holds; a source node has
	 * its source children.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof MassCopyTargetObject) {
			MassCopyTargetObject targetObject = (MassCopyTargetObject) parentElement;
			List<Object> children = new ArrayList<Object>();
			if (targetObject.getChildObject() != null) {
				children.add(targetObject.getChildObject());
			}
			if (targetObject.getSourceObjects() != null) {
				children.add(targetObject.getSourceObjects());
			}
			return children.toArray();
		}
		if (parentElement instanceof MassCopySourceObject) {
			List<MassCopySourceObject> childObjects = ((MassCopySourceObject) parentElement).getChildObjects();
			return childObjects == null ? NO_CHILDREN : childObjects.toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof IMassCopyObject) {
			return ((IMassCopyObject) element).getParentCopyObject();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}
}
