/*
 * Holds one row of file data as an ordered list of cells, together with a flag recording whether
 * the row comes from an existing table.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

import java.util.ArrayList;
import java.util.List;

class FileDataRowImpl implements FileDataRow
{
    private List<FileDataCell> dataCells;
    private boolean isFromExistingTable = false;

    //Constructors
    public FileDataRowImpl()
    {
        dataCells = new ArrayList<FileDataCell>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * this row.
     */
    public FileDataRowImpl(List<FileDataCell> dataColumn)
    {
        dataCells = dataColumn;
    }

    @Override
    public List<FileDataCell> getColumns()
    {
        return dataCells;
    }

    @Override
    public String toString()
    {
        // Joins cells with commas and writes nothing for a null cell or null data. For example,
        // cells "a", null, "b" build ",a,,b", and removing the leading comma gives "a,,b".
        String output="";
        for (FileDataCell cell: dataCells) 
        {   
        	if(cell!=null && cell.getCellData()!=null)
        	{
        		output+=","+cell.getCellData();
        	}else
        	{
        		output+=",";
        	}
        }
        // drop the leading separator
        return output.isEmpty() ? output : output.substring(1);
    }
    @Override
    public FileDataCell getCell(int columnNumber)
    {
    	// An index outside the list yields null instead of an exception, so callers must check the
    	// result for null.
    	try{
    		return this.dataCells.get(columnNumber);
    	}catch (java.lang.IndexOutOfBoundsException e) 
    	{
    		return null;
		}
    }

    @Override
    public boolean isFromExistingTable()
    {
    	return isFromExistingTable;
    }
    
    @Override
    public void setFromExistingTable(boolean isFromExistingTable)
    {
    	this.isFromExistingTable = isFromExistingTable;
    }
}
