/*
 * Orders entries in the refactoring wizard tree. Two affected objects are compared by their
 * repository files using the where-used search comparator. Two refactored objects are compared by
 * resource name, and anything else uses the default ViewerComparator ordering. When two file names
 * match ignoring case, their package ids decide the order.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredFileObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedSearchResultPageComparator;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class RepositoryRefactoringComparator extends ViewerComparator {

	@Override
	public int compare(Viewer viewer, Object element1, Object element2) {

		WhereUsedSearchResultPageComparator whereResultPageComparator = new WhereUsedSearchResultPageComparator();
		// Mixed pairs, such as an affected object against a refactored one, fall through to the
		// default ordering.
		if (element1 instanceof IAffectedObject && element2 instanceof IAffectedObject) {
			element1 = ((IAffectedObject) element1).getRepositoryFile();
			element2 = ((IAffectedObject) element2).getRepositoryFile();
			return whereResultPageComparator.compare(viewer, element1, element2);

		} else if (element1 instanceof IRefactoredObject && element2 instanceof IRefactoredObject) {
			return compareRefactoredObject(viewer, element1, element2);

		} else {

			return super.compare(viewer, element1, element2);
		}
	}

	/**
	 * Example: view.calc in package a.b and View.calc in package a.c have names that match
	 * ignoring case. Their packages differ, so "a.b" and "a.c" are compared. If the packages also
	 * match, or either element is not a file, the names are compared instead. Both file ids are
	 * cast to RepositoryFileId.
	 */
	public int compareRefactoredObject(Viewer viewer, Object element1, Object element2) {

		String name1 = getLabel(element1);
		String name2 = getLabel(element2);

		if (name1.equalsIgnoreCase(name2) && (element1 instanceof RefactoredFileObject) && (element2 instanceof RefactoredFileObject)) {

			String packageName1 = null;
			String packageName2 = null;

			RefactoredFileObject refactoredFileObject = (RefactoredFileObject) element1;
			RepositoryFileId repoFileId = (RepositoryFileId) refactoredFileObject.getRepoResourceId();
			packageName1 = repoFileId.getPackageId().toString();

			refactoredFileObject = (RefactoredFileObject) element2;
			RepositoryFileId repositoryFileId = (RepositoryFileId) refactoredFileObject.getRepoResourceId();
			packageName2 = repositoryFileId.getPackageId().toString();

			if (!packageName1.equalsIgnoreCase(packageName2)) {

				return getComparator().compare(packageName1, packageName2);
			}
		}
		return getComparator().compare(name1, name2);
	}

	/**
	 * Anything that is not a refactored object gets an empty label.
	 */
	private String getLabel(Object element) {
		String name1 = "";
		if (element instanceof IRefactoredObject) {
			String baseName = ((IRefactoredObject) element).getEclipseResource().getName();
			name1 = baseName;
		}
		return name1;
	}

}
