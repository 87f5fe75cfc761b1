package com.sap.ndb.studio.sqldesigner.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A context of the designer: the joins it takes in and the joins it leaves out.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage#getContext()
 */
public interface Context extends EObject {

	EList<Join> getJoins();

	EList<Join> getExcludedJoins();

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

}
