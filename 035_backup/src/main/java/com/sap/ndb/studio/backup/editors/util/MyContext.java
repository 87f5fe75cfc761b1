/*
 * Undo context that groups operations by SAP system. Two contexts match when both are MyContext
 * instances, their labels (the system id) agree ignoring case, and their systems are equal.
 * Operations added under one context are therefore found through any matching one. value is a
 * separate string slot that starts empty.
 */
package com.sap.ndb.studio.backup.editors.util;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.commands.operations.IUndoContext;

public class MyContext implements IUndoContext {

	private String value = "";
	private ISAPSystem system;

	public ISAPSystem getSystem() {
		return system;
	}

	public void setSystem(ISAPSystem system) {
		this.system = system;
	}

	public MyContext(ISAPSystem system, BackupEditor backupEditor) {
		this.system = system;
	}

	public boolean matches(IUndoContext context) {
		if (context instanceof MyContext) {
			MyContext myContext = (MyContext) context;
			// getLabel calls system.getId(), so both contexts need a non-null system here.
			if (context.getLabel().equalsIgnoreCase(this.getLabel()) && myContext.getSystem().equals(system)) {
				return (true);
			} else {
				return (false);
			}
		}
		return (false);
	}

	@Override
	public String getLabel() {
		return (system.getId());
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
