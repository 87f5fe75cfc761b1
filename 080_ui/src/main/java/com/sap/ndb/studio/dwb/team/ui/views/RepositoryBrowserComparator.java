/*
 * Sorts repository browser tree elements, first by node kind and then by label text. The kind
 * comes from category(), which maps each node type to an enum ordinal, so a lower ordinal sorts
 * first. When the tree has a sort column and both elements are file nodes, the file suffixes are
 * compared before the labels. The final label comparison reads the text from the styled provider
 * wrapped by the viewer's decorating label provider.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Orders repository browser tree elements - first folders, then files. If one already selected a column to sort by
 * however, then files are compared by their suffix first.
 * 
 */
public class RepositoryBrowserComparator extends ViewerComparator {

	/**
	 * Represents data viewer categories of the Repository Browser View.
	 * 
	 */
	static enum RepositoryResourceType {
		/**
		 * Declaration order sets the sort order, because category() returns ordinal(): OTHER is 0
		 * and REPOSITORY_FILE is 5. Reordering these constants reorders the tree.
		 */
		OTHER, REPOSITORY_DESTINATION_FOLDER, REPOSITORY_DESTINATION, REPOSITORY_WORKSPACE, REPOSITORY_PACKAGE, REPOSITORY_FILE
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int cat1 = category(e1);
		int cat2 = category(e2);
		if (cat1 != cat2) {
			// Ordinals run from 0 to 5, so the difference cannot overflow. For example, a package
			// (4) against a file (5) gives -1, and the package sorts first.
			return cat1 - cat2;
		}

		Control control = viewer.getControl();
		if (control instanceof Tree) {
			Tree tree = (Tree) control;
			TreeColumn sortColumn = tree.getSortColumn();
			// The suffix step runs only when a sort column is set and both sides are file nodes.
			// Otherwise elements of the same kind go straight to the label comparison.
			if (sortColumn != null && e1 instanceof RepositoryBrowserFileNode && e2 instanceof RepositoryBrowserFileNode) {
				IRepositoryFile file1 = ((RepositoryBrowserFileNode) e1).getFile();
				RepositoryFileId id1 = file1.getId();
				IRepositoryFile file2 = ((RepositoryBrowserFileNode) e2).getFile();
				RepositoryFileId id2 = file2.getId();

				int compareSuffixes = StringUtil.compareTo(id1.getSuffix(), id2.getSuffix());
				if (compareSuffixes != 0) {
					// Only a difference in suffix decides here; equal suffixes fall through, so
					// files with the same suffix are ordered by label.
					return compareSuffixes;
				}
			}
		}

		// The viewer must be a ContentViewer whose label provider is a
		// DecoratingStyledCellLabelProvider; any other provider makes this cast throw
		// ClassCastException.
		DecoratingStyledCellLabelProvider decoratingLabelProvider = (DecoratingStyledCellLabelProvider) ((ContentViewer) viewer)
				.getLabelProvider();
		// This is the wrapped styled provider, so the text compared is taken before the label
		// decorator is applied.
		DelegatingStyledCellLabelProvider.IStyledLabelProvider styledLabelProvider = decoratingLabelProvider
				.getStyledStringProvider();
		StyledString styledText = styledLabelProvider.getStyledText(e1);
		String name1 = null;
		String name2 = null;
		if (styledText != null) {
			name1 = styledText.getString();
		} else {
			name1 = e1.toString();
		}
		styledText = styledLabelProvider.getStyledText(e2);
		if (styledText != null) {
			name2 = styledText.getString();
		} else {
			name2 = e2.toString();
		}

		// A null label becomes the empty string, so it is never handed to the comparator and sorts
		// as an empty name.
		if (name1 == null) {
			name1 = ""; //$NON-NLS-1$
		}
		if (name2 == null) {
			name2 = ""; //$NON-NLS-1$
		}
		return compare(name1, name2);
	}

	private int compare(String o1, String o2) {
		// getComparator() is the string comparator that ViewerComparator holds, so the string
		// order matches the rest of the JFace viewer sorting.
		return getComparator().compare(o1, o2);
	}

	/**
	 * Returns the category for the given element.
	 */
	public int category(Object element) {
		// The checks run in a fixed order; an element that passes more than one instanceof test
		// gets the first matching category.
		if (element instanceof RepositoryBrowserFileNode) {
			return RepositoryResourceType.REPOSITORY_FILE.ordinal();
		}
		if (element instanceof RepositoryBrowserPackageNode) {
			return RepositoryResourceType.REPOSITORY_PACKAGE.ordinal();
		}
		if (element instanceof RepositoryBrowserWorkspaceNode) {
			return RepositoryResourceType.REPOSITORY_WORKSPACE.ordinal();
		}
		if (element instanceof RepositoryBrowserDestinationFolderNode) {
			return RepositoryResourceType.REPOSITORY_DESTINATION_FOLDER.ordinal();
		}
		if (element instanceof RepositoryBrowserDestinationNode) {
			return RepositoryResourceType.REPOSITORY_DESTINATION.ordinal();
		}
		return RepositoryResourceType.OTHER.ordinal();
	}

}
