/*
 * Models a named view that holds lists of TableView and Comment objects and refers to one
 * SQLDesigner.
 */
package com.sap.ndb.studio.sqldesigner.model.view;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SQLDesignerView extends EObject {

	String getName();

	void setName(String value);

	EList<TableView> getTableViews();

	EList<Comment> getComments();

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

}
