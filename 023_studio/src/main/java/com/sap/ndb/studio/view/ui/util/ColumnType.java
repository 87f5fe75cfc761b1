package com.sap.ndb.studio.view.ui.util;

/**
 * Column categories; the constants carry no data beyond their names.
 */
public enum ColumnType {

	/** column type Shared Attributes */
	SHARED_ATTRIBUTES,

	/** column type Private Attributes */
	PRIVATE_ATTRIBUTES,

	/** column type Numerical Columns */
	NUMERICAL_COLUMNS,

	/** column type Private Columns */
	PRIVATE_COLUMNS,

	/** column type Attributes */
	ATTRIBUTES

}
