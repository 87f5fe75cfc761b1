/*
 * Pairs a worksheet number with a name behind the ExcelWorkSheet accessors; although those
 * accessors are named for a workbook, they read and write these same two fields.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;

class ExcelWorkSheetImpl implements ExcelWorkSheet
{
    
	String workSheetName;
    int workSheetNumber;

    public ExcelWorkSheetImpl(int workSheetNumber, String workbookName)
    {
	this.workSheetName = workbookName;
	this.workSheetNumber = workSheetNumber;
    }

    @Override
    public String getWorkbookName()
    {
	return workSheetName;
    }

    @Override
    public void setWorkbookName(String workbookName)
    {
	this.workSheetName = workbookName;
    }

    @Override
    public int getWorkbookNumber()
    {
	return workSheetNumber;
    }

    @Override
    public void setWorkbookNumber(int workbookNumber)
    {
	this.workSheetNumber = workbookNumber;
    }

    @Override
    public String toString()
    {
	// Renders a list entry such as "\n 2. - Sheet2", with a leading newline so that several
	// concatenated sheets appear one per line.
	return "\n " + workSheetNumber + ". - " + workSheetName;
    }

}
