/*
 * Names a column within a qualified object; toQualifiedColumnObjectName returns it typed as its
 * base QualifiedColumnObjectName.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

public interface ColumnMapping extends QualifiedColumnObjectName {

	String getColumnName();

	void setColumnName(String value);

	QualifiedColumnObjectName toQualifiedColumnObjectName();
}
