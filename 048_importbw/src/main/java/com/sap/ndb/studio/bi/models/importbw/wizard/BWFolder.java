/*
 * Base for the top-level folders in the wizard tree; each folder owns a mutable child list that
 * starts empty and reports no parent.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BWFolder implements IBWFolder {
	private List<IBWFoundObject> children;
	
	public BWFolder() {
		children = new ArrayList<IBWFoundObject>();
	}
	@Override
	public List<IBWFoundObject> getChildren() {
		return children;
	}

	@Override
	public String getParent() {
		// A null parent marks a folder as a root node of the tree.
		return null;
	}

}
