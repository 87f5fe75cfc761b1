/*
 * Wraps one cell's text and normalises it on every set, following a whitespace-trimming flag that
 * is fixed at construction.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;

class FileDataCellImpl implements FileDataCell
{
    private String cellData = null;
    private boolean isWhiteSpaceTrimmed;

    public FileDataCellImpl(String cellDataInput,boolean isWhiteSpaceTrimmedInput)
    {
    	// The flag must be assigned before setCellData runs, because that method reads it to
    	// decide how to normalise the input.
    	isWhiteSpaceTrimmed = isWhiteSpaceTrimmedInput;
    	
        this.setCellData(cellDataInput);
    }

    @Override
    public String getCellData()
    {
        return cellData;
    }

    @Override
    public void setCellData(String cellDataInput)
    {
    	// With trimming on, " a " becomes "a" and an all-blank value becomes the empty string.
    	// With trimming off, text is kept as is, but an empty string becomes null.
    	if(isWhiteSpaceTrimmed)
    	{	
    			if(cellDataInput!=null)
	    		this.cellData = cellDataInput.trim();
	    	else
	    		this.cellData = null;
	    	
    	}else
		{	if(cellDataInput!=null && cellDataInput.length()!=0)            
    			this.cellData = cellDataInput;
			else
				this.cellData= null; 
		}
    }
    @Override
	public String toString() 
	{
		return cellData != null?cellData:"";
	}
    
}
