package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.ndb.studio.rules.RuleObjectContext;

/*
 * An interface to define cell selection 
 */
public interface ICellSelection {

	/**
	 * TableHeader passes this context on to value editing for the selected header cell.
	 */
	public RuleObjectContext getSelectionContext();
}
