package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

/**
 * A hierarchy read from an external hierarchy table.
 */
public interface ExternalHierarchy extends Hierarchy {

	/**
	 * Returns the value of the '<em><b>Hierarchy Table Name</b></em>' containment reference.
	 */
	QualifiedColumnObjectName getHierarchyTableName();

	/**
	 * Sets the value of the '{@link #getHierarchyTableName() <em>Hierarchy Table Name</em>}' containment reference.
	 */
	void setHierarchyTableName(QualifiedColumnObjectName value);
}
