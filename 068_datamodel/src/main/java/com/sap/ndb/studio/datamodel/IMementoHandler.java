package com.sap.ndb.studio.datamodel;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

/**
 * Saves and restores what a plug-in keeps of a system beside the system's own state.
 */
public interface IMementoHandler {

	/**
	 * @param sapSystemObject the system
	 * @param memento the memento of the system to write to
	 */
	void saveState(SAPSystemObject sapSystemObject, IMemento memento);

	/**
	 * @param sapSystemObject the system
	 * @param memento the memento of the system to read from
	 */
	void restoreState(SAPSystemObject sapSystemObject, IMemento memento);
}
