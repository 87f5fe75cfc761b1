/*
 * Holds one queued SQL statement with the catalog object it acts on; executeStatements makes the
 * first pair's object the action object before running its statement.
 */
package com.sap.ndb.studio.sql.dbutil;

public class SDBCatalogObjectPaar
{

	private SDBCatalogObject catObj;
	private String currentSQL;

	public SDBCatalogObjectPaar(SDBCatalogObject catObj, String currentSQL)
	{
		this.catObj = catObj;
		this.currentSQL = currentSQL;
	}

	public SDBCatalogObject getCatObj()
	{
		return catObj;
	}

	public void setCatObj(SDBCatalogObject catObj)
	{
		this.catObj = catObj;
	}

	/**
	 * A null or empty statement stops the queued run at this pair, so later pairs are not
	 * executed.
	 */
	public String getCurrentSQL()
	{
		return currentSQL;
	}

	public void setCurrentSQL(String currentSQL)
	{
		this.currentSQL = currentSQL;
	}

}
