package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.runtime.Path;

/**
 * The Class Root. Each tree has exactly one root element.
 * 
 * <br/>
 * ---
 * 
 * 
 */
public class Root extends Container implements IRoot {

	/**
	 * Create a new root.
	 */
	public Root() {
		// Named with the string form of Path.ROOT, so the root's name matches the tree's root
		// path.
		super(Path.ROOT.toString());
	}

	/**
	 * Get element type.
	 */
	public DataModel.ELEMENT_TYPE getType() {
		return DataModel.ELEMENT_TYPE.ROOT;
	}
}
