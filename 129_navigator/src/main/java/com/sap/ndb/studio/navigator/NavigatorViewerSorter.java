/*
 * Orders the navigator tree by category: folders, SAP instances and pending-update placeholders
 * share category 0 and come before SAP systems, open or closed, in category 1. Other elements fall
 * back to the superclass category. Elements in the same category are then ordered by label using
 * the collator.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;

import java.text.Collator;

import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class NavigatorViewerSorter extends ViewerSorter {

	public NavigatorViewerSorter() {
		super();
	}

	public NavigatorViewerSorter(Collator aCollator) {
		super(aCollator);
	}

	public int category(Object aElement) {
		if (aElement instanceof IFolder)
			return 0;
		if (aElement instanceof ISAPSystem)
			return 1;
		if (aElement instanceof ISAPSystemClosed) 
			return 1;
		if (aElement instanceof ISAPInstance)
			return 0;
		// PendingUpdateAdapter ==> use categorie 0 (means Folders etc)
		if (aElement instanceof PendingUpdateAdapter) 
			return 0;
		return super.category(aElement);
	}

}
