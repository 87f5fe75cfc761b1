/*
 * Declares a join condition that names both joined attributes by schema, table and attribute name
 * as plain strings rather than model references, along with a name, an integer order, join type,
 * cardinality and its JoinViewer.
 */
package com.sap.ndb.studio.joinviewer.model;

import org.eclipse.emf.ecore.EObject;

public interface JoinCondition extends EObject {

	String getName();

	void setName(String value);

	int getOrder();

	void setOrder(int value);

	String getSchemaName1();

	void setSchemaName1(String value);

	String getTableName1();

	void setTableName1(String value);

	String getAttributeName1();

	void setAttributeName1(String value);

	String getSchemaName2();

	void setSchemaName2(String value);

	String getTableName2();

	void setTableName2(String value);

	String getAttributeName2();

	void setAttributeName2(String value);

	JoinType getJoinType();

	void setJoinType(JoinType value);

	Cardinality getCardinality();

	void setCardinality(Cardinality value);

	JoinViewer getJoinViewer();

	void setJoinViewer(JoinViewer joinViewer);

} // JoinCondition
