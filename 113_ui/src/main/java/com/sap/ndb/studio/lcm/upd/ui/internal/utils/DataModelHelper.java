/*
 * Finds a system by name among the direct children of the data model tree root. Navigator state is
 * restored first so the tree is filled, and closed entries are unwrapped to the system they hold.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.utils;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystemClosed;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

public class DataModelHelper {
	public ISAPSystem getSapSystemByName(String sapSystemName) {
		initializeDataModelIfNeeded();
		ISAPSystem sapSystem = null;
		IElement element = DataModel.getTree().getChild(DataModel.getTree().getRoot(), sapSystemName);
		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) element;
		} else if (element instanceof SAPSystemClosed) {
			sapSystem = ((SAPSystemClosed) element).getSAPSystem();
		}
		return sapSystem;
	}

	private void initializeDataModelIfNeeded() {
		if (!NavigatorPlugin.isStateRestored()) {
			NavigatorPlugin.restoreState();
		}
	}
}
