/*
 * Opens a selected catalog resource with the action that fits its type, building a new action on
 * each call. Tables follow the default table action preference. Triggers, procedures and functions
 * share the UDE definition action, while indexes and sequences get their own definition actions.
 * EPM models and query sources open in the SQL editor. Resources that are not catalog objects, or
 * that match no branch, are ignored.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IEPMModel;
import com.sap.ndb.studio.catalog.IEPMQuerySource;
import com.sap.ndb.studio.catalog.IFunction;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITrigger;
import com.sap.ndb.studio.catalog.action.IConnectionResourceActionDelegate;
import com.sap.ndb.studio.catalog.internal.ColumnViewTables;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.eclipse.jface.action.Action;

public class DefaultOpenAction extends Action implements
		IConnectionResourceActionDelegate {
	/**
	 * {@inheritDoc}
	 */
	public void run(IConnectionResource obj) {
		// A null or non-catalog resource fails this test, so nothing opens.
		if (obj instanceof ICatalogObject) {
			// Branches are tested in order, so an object matching several types takes the first
			// one; a preference value other than 0 or 1 opens no table.
			if (obj instanceof TableSDB) {
				// 1: table content is the default table action
				if (SQLStudioUIPlugin.getPreferences()
						.getDefaultTableAction() == 1) {
					// tables below a column view open the definition editor
					if (obj.getParent() instanceof ColumnViewTables) {
						// With preference 1, tables under a column view still open their
						// definition instead of their content.
						TableDefAction action = new TableDefAction();
						action.run((ICatalogObject)obj);	
					} else {
						// default is content view
						ShowContentAction action = new ShowContentAction();
						action.run((ICatalogObject)obj);
					}
				// 0: table definition is the default table action
				} else if (SQLStudioUIPlugin.getPreferences()
						.getDefaultTableAction() == 0) {
					TableDefAction action = new TableDefAction();
					action.run((ICatalogObject)obj);
				}
			} else if (obj instanceof ITrigger) {
				UDEDefAction action = new UDEDefAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof IIndex) {
				IndexDefAction action = new IndexDefAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof ISequence) {
				SequenceDefAction action = new SequenceDefAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof IProcedure) {
				UDEDefAction action = new UDEDefAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof IFunction) {
				UDEDefAction action = new UDEDefAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof IEPMModel) {
				SQLEditorAction action = new SQLEditorAction();
				action.run((ICatalogObject) obj);
			} else if (obj instanceof IEPMQuerySource) {
				SQLEditorAction action = new SQLEditorAction();
				action.run((ICatalogObject) obj);
			}
		}
	}
}
