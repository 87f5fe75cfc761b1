/*
 * Container whose columns list owns its SQLDesignerColumn entries as a composite reference, plus
 * one non-owning reference to an SQLDesigner.
 */
package com.sap.ndb.studio.sqldesigner.model.columns;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SQLDesignerColumns extends EObject {

	EList<SQLDesignerColumn> getColumns();

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

}
