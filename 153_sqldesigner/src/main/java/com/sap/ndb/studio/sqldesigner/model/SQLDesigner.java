package com.sap.ndb.studio.sqldesigner.model;

import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of a SQL designer model. It contains the tables, the joins between them, the join groups
 * and the contexts, plus one diagram view and one list of output columns.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage#getSQLDesigner()
 */
public interface SQLDesigner extends EObject {

	EList<Table> getTables();

	EList<Join> getJoins();

	EList<JoinGroup> getJoinGroups();

	EList<Context> getContexts();

	SQLDesignerView getSqlDesignerView();

	void setSqlDesignerView(SQLDesignerView value);

	SQLDesignerColumns getSqlDesignerColumns();

	void setSqlDesignerColumns(SQLDesignerColumns value);

	/**
	 * @return true when the designer has a columns object holding at least one column
	 */
	boolean hasValidColumns();

}
