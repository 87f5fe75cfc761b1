/*
 * Places one Table on a SQLDesignerView, pairing it with a TableState value and Rectangle bounds;
 * table and view are references, state and bounds are attributes.
 */
package com.sap.ndb.studio.sqldesigner.model.view;

import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EObject;

public interface TableView extends EObject {

	Table getTable();

	void setTable(Table value);

	TableState getTableState();

	void setTableState(TableState value);

	Rectangle getBounds();

	void setBounds(Rectangle value);

	SQLDesignerView getSqlDesignerView();

	void setSqlDesignerView(SQLDesignerView value);

}
