/*
 * Tree that takes the header's filter text and exposes its viewer.
 */
package com.sap.ndb.studio.admin.editors.sections;

import org.eclipse.jface.viewers.Viewer;

public interface IFilteredTree {
	
	void applyFilterString(String filterText);

	Viewer getViewer();

}
