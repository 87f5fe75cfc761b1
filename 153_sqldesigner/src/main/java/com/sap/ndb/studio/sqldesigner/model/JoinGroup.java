package com.sap.ndb.studio.sqldesigner.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The joins between one pair of tables, taken together with one outer type. The group refers to
 * its joins; the designer's joins list owns them.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage#getJoinGroup()
 */
public interface JoinGroup extends EObject {

	EList<Join> getJoins();

	Table getLeftTable();

	void setLeftTable(Table value);

	Table getRightTable();

	void setRightTable(Table value);

	JoinOuter getOuterType();

	void setOuterType(JoinOuter value);

	SQLDesigner getSqlDesigner();

	void setSqlDesigner(SQLDesigner value);

}
