/*
 * Artifact view of a table, adding flags for column, virtual and extended tables.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

public interface ITable extends IHanaArtifact {	
	public boolean isColumnTable() ;	
	public boolean isVirtualTable();	
	public boolean isExtendedTable();
}
