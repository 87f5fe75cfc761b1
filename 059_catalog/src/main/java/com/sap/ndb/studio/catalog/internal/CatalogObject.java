/*
 * Serves as the base for catalog tree items that belong to a database schema. It builds the quoted
 * display form of the name and walks up through parent items to find the owning folder. Two
 * objects are treated as equal when their system id, schema and name match.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;

public abstract class CatalogObject  extends ConnectionResource implements ICatalogObject
{
	//Database schema name
	protected String  m_schema;
	
	private String m_comment;

	public CatalogObject (IConnectionResource parent, String schemaName, String objectName)
	{
		super(parent, objectName);
		
		m_schema = schemaName;
	}
	
	public CatalogObject (IConnectionResource parent, String objectName)
	{
		// The empty schema makes toString print only the quoted object name.
		this(parent, "", objectName);
	}
	
	
	public String getNamespace(){
	   return "com.sap.ndb.studio.catalog";
	}
	
	public String getSchema(){
		return m_schema;
	}
	
	public void setSchema(String schema){
		m_schema = schema;		
	}
	
	public String toString(){
		// Schema names of one character also print unqualified. Example: schema "SYS" with name
		// "T" gives "SYS"."T", while schema "S" gives just "T".
		if(m_schema != null && m_schema.length() > 1){
			return "\"" + getSchema() + "\"" + "." + "\"" + getName()  + "\"";
		}
		else{	
			return "\"" + getName() + "\"";
		}
	}
	
    public boolean isRoot() {
        return false;
    }
    
    public String getLabel() {
        return getName();
    }
   
    public ICatalogFolder getCatalogFolder(){
    	// Climbs through parent catalog objects recursively until a folder is found. It returns
    	// null when the chain ends or reaches some other kind of resource.
    	IConnectionResource tmp = getParent();
    	if(tmp == null){
    		return null;
    	}
    	if(tmp instanceof ICatalogFolder){
    		return (ICatalogFolder) tmp;
    	} else if (tmp instanceof ICatalogObject){
    		return ((ICatalogObject) tmp).getCatalogFolder();
    	}
    	return null;
    }
    
	public String getComment(){
		return m_comment;
	}
	public void setComment(String comment){
		m_comment = comment;
	}
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
	     if (!(obj instanceof ITableSDB)) return false;
	     
	     ITableSDB tmpTable = (ITableSDB) obj;
	     // Any missing system id or schema on either side makes the objects unequal, even when
	     // their names match.
	     if(this.getSAPSystem().getSystemId() == null || tmpTable.getSAPSystem().getSystemId() == null || this.getSchema() == null || tmpTable.getSchema() == null){
	    	 return false;
	     }
	     
	     if (this.getSAPSystem().getSystemId().equals(tmpTable.getSAPSystem().getSystemId()) &&
	    		 this.getSchema().equals(tmpTable.getSchema()) && this.getName().equals(tmpTable.getName())){
	    	 return true;
	     }
	     return false;
	}
}
