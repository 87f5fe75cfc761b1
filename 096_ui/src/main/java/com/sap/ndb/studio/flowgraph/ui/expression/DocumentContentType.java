package com.sap.ndb.studio.flowgraph.ui.expression;

/**
 * Enum to help distinguishing between various content types in the expression documents.
 *
 */
public enum DocumentContentType
{
	/**
	 * Default content type used by ExpressionDocumentProvider when none is given.
	 */
	VALUE_EXPRESSION,
	BOOLEAN_EXPRESSION,
	SCRIPT,
	TEXT,
	SQL
}
