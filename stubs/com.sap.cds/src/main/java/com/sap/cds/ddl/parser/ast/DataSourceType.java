/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the kinds of data sources.
 */
package com.sap.cds.ddl.parser.ast;

/**
 * What a data source of a select is in the database.
 */
public enum DataSourceType {
	/** A CDS entity. */
	ENTITY,
	/** A catalog table. */
	TABLE,
	/** A catalog view. */
	VIEW
}
