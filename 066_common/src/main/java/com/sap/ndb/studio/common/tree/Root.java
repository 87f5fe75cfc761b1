/*
 * Top container whose name is the string form of Path.ROOT.
 */
package com.sap.ndb.studio.common.tree;

import org.eclipse.core.runtime.Path;

public class Root extends Container implements IRoot {

	public Root() {
		super(Path.ROOT.toString());
	}

}
