/*
 * Orders display-folder tree content with folders ahead of all other items, then sorts measures
 * and folders by name without regard to case, leaving other pairs to the default comparison.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderTree;

import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class DisplayFolderViewerSorter extends ViewerSorter
{

	@Override
	public int category(Object element)
	{
		// Folders get category 1 and everything else category 2; the base sorter compares
		// categories before it compares names.
		if (element instanceof DisplayFolderTree) {
			return 1;
		}

		return 2;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2)
	{
		if ((e1 instanceof Continue) || (e2 instanceof Continue))
		{
			return super.compare(viewer, e1, e2);
		}

		if ((e1 instanceof Measure) && (e2 instanceof Measure))
		{
			// Upper-casing in the English locale keeps the order independent of the user's locale.
			return ((Measure) e1).getName().toUpperCase(Locale.ENGLISH).compareTo(((Measure) e2).getName().toUpperCase(Locale.ENGLISH));
		}
		if ((e1 instanceof DisplayFolderTree) && (e2 instanceof DisplayFolderTree))
		{
			return ((DisplayFolderTree) e1).getFolderName().toUpperCase(Locale.ENGLISH).compareTo(
								((DisplayFolderTree) e2).getFolderName().toUpperCase(Locale.ENGLISH));
		}
		return super.compare(viewer, e1, e2);

	}

}
