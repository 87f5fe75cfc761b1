/*
 * Debug details for one node: the node name, a table name, a size value and a column list. The
 * column list is split from a semicolon-separated string, and the two constructors differ only in
 * whether these are filled at once.
 */
package com.sap.ndb.planviz.calcview.model;

import java.util.ArrayList;
import java.util.List;

public class DebugInfo
{
	private String nodeName;
	
	private String tableName;
	
	/**
	 * Never null. setColumnNames refills this same list in place, and getColumnList hands out the
	 * live list, so callers see later changes.
	 */
	private List<String> columnList = new ArrayList<String>();
	
	private int tableSize;
	
	public DebugInfo()
	{
	}
	
	/**
	 * The colSize argument is stored as the table size.
	 */
	public DebugInfo(String nodeName, String tableName, String columnNames, int colSize)
	{
		this();
		this.nodeName = nodeName;
		this.tableName = tableName;
		this.tableSize = colSize;
		setColumnNames(columnNames);
	}
	
	/**
	 * "A;B;C" gives [A, B, C], and null or "" gives an empty list. String.split drops trailing
	 * empty parts, so "A;;B;" gives [A, "", B].
	 */
	public void setColumnNames(String columnNames)
	{
		columnList.clear();
		if (columnNames == null || "".equals(columnNames))
			return;
		
		for (String col: columnNames.split(";"))
		{
			columnList.add(col);
		}
	}

	public List<String> getColumnList()
	{
		return columnList;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}

	public int getTableSize()
	{
		return tableSize;
	}

	public void setTableSize(int colSize)
	{
		this.tableSize = colSize;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}
}
