/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the kinds of select list entries.
 */
package com.sap.cds.ddl.parser.ast;

/**
 * What a path in a select list names.
 */
public enum SelectListEntryType {
	/** A column or element. */
	ELEMENT,
	/** An association. */
	ASSOCIATION
}
