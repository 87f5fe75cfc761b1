/*
 * Aggregates a table's overview with its columns and indices, each kept in a map keyed by name.
 * Identity rests only on the overview, so two instances compare equal when their overviews are
 * equal, whatever columns, indices or temporary flag they hold. Column and index getters return
 * fresh sets, while single lookups return the stored objects.
 */
package com.sap.ndb.hampton.analysis.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *	The complete informational picture of a table.
 *	
 */
public class TableInformation {
	
	/**
	 * Marker value for a size that has not been determined.
	 */
	public final static long SIZE_UNKNOWN = -1;
	
	private TableOverview		overview;
	/**
	 * Keyed by column name at add time; a second column with the same name replaces the first.
	 */
	private Map<String,TableColumn>	columns;
	private Map<String,TableIndex>		indices;
	private boolean	isTemporary;
	
	
    public TableInformation(String schemaName, String tableName, boolean isTemporary) {
    	overview = new TableOverview(schemaName, tableName);
    	columns = new HashMap<String, TableColumn>();
    	indices = new HashMap<String, TableIndex>();
    	this.isTemporary = isTemporary;
    }
	
    
    public TableInformation(String schemaName, String tableName) {
    	this(schemaName, tableName, false);
    }

    
    
    public TableInformation(String schemaName, String tableName, 
    		String location, String partition, boolean isTemporary) {
    	overview = new TableOverview(schemaName, tableName, location, partition);
    	columns = new HashMap<String, TableColumn>();
    	indices = new HashMap<String, TableIndex>();
    	this.isTemporary = isTemporary;
    }

    
	/**
	 * Delegates to the overview so that hashing agrees with equals.
	 */
	@Override
	public int hashCode() {
		return this.getOverview().hashCode();
	}

	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null && (obj instanceof TableInformation)) {
			return this.getOverview().equals(((TableInformation)obj).getOverview());
		}
		return result;
	}
	
		
	public BasicTableOverview getBasicOverview() {
		return overview;
	}

	
	public TableOverview getOverview() {
		return overview;
	}
	
	
	public void setOverview(TableOverview overview) {
        this.overview = overview;
    }

	
	/**
	 * Returns a new set on each call, so changing it leaves the map unchanged, though the column
	 * objects are shared.
	 */
	public Set<BasicTableColumn> getBasicColumns() {
		return new HashSet<BasicTableColumn>(this.columns.values());
	}
	
	
	public BasicTableColumn getBasicColumn(String columnName) {
		return this.columns.get(columnName);
	}


	public TableColumn getColumn(String columnName) {
		return this.columns.get(columnName);
	}

	
	public Set<TableColumn> getColumns() {
		return new HashSet<TableColumn>(this.columns.values());
	}

	
	/**
	 * The key is read once here, so renaming the column afterwards leaves it stored under its old
	 * name.
	 */
	public void addColumn(TableColumn column) {
		columns.put(column.getName(), column);
	}

	
	public Set<BasicTableIndex> getBasicIndices() {
		return new HashSet<BasicTableIndex>(this.indices.values());
	}

	
	public Set<TableIndex> getIndices() {
		return new HashSet<TableIndex>(this.indices.values());
	}

	
	public BasicTableIndex getBasicIndex(String indexName) {
		return this.indices.get(indexName);
	}


	public TableIndex getIndex(String indexName) {
		return this.indices.get(indexName);
	}

	
	public void addIndex(TableIndex index) {
		this.indices.put(index.getName(), index);
	}

	
	public void setTemporary(boolean isTemporary) {
		this.isTemporary = isTemporary;
	}

	
	public boolean isTemporary() {
		return isTemporary;
	}
	
	/**
	 * Produces text such as S.T @ SYS (verified); the system part is left out for an empty name,
	 * and getSystemName must not return null.
	 */
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getOverview().getFullTableName());
        String sysName = this.getOverview().getSystemName();
        if(sysName.length() > 0) {
      		sb.append(" @ " + sysName);
        }
        if(this.getOverview().isVerified()) {
        	sb.append(" (verified)");
        }
        else {
        	sb.append(" (not verified)");
        }
        return sb.toString();
	}

	
}
