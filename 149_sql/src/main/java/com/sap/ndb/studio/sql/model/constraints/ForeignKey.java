package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.tables.Column;

public interface ForeignKey extends
	ReferentialConstraint {

	/**
	 * @generated
	 */
	UniqueConstraint getUniqueConstraint();

	/**
	 * @generated
	 */
	void setUniqueConstraint(UniqueConstraint value);

	/**
	 * @generated
	 */
	Column getReferencedColumns();

	/**
	 * @generated
	 */
	void setReferencedColumns(Column value);

	/**
	 * @generated
	 */
	SQLIndex getUniqueIndex();

	/**
	 * @generated
	 */
	void setUniqueIndex(SQLIndex value);

}
