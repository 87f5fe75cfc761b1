package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the affected objects tree. The input is a list: of affected objects for a single
 * moved file, of refactored objects for several moved files, or of one container named after a
 * moved folder. A container holds its refactored objects, a refactored object the objects that
 * refer to it, and a list element its items.
 */
public class AffectedObjectsContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection || inputElement instanceof Object[]) {
			return super.getElements(inputElement);
		}
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof RefactoredDummyObjectsContainer) {
			List<IRefactoredObject> refactoredObjects = ((RefactoredDummyObjectsContainer) parentElement).getRefactoredObjects();
			return refactoredObjects == null ? NO_CHILDREN : refactoredObjects.toArray();
		}
		if (parentElement instanceof IRefactoredObject) {
			IRefactoredObject refactoredObject = (IRefactoredObject) parentElement;
			if (refactoredObject.getAffectedObjectCollection() == null) {
				return NO_CHILDREN;
			}
			return refactoredObject.getAffectedObjectCollection().getEntries().toArray();
		}
		if (parentElement instanceof Collection) {
			return ((Collection<?>) parentElement).toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof IRefactoredObject) {
			return ((IRefactoredObject) element).getParent();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}
}
