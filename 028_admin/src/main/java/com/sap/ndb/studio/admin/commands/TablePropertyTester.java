package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.catalog.ITableNDB;

import org.eclipse.core.expressions.PropertyTester;

/**
 * 
 * Property tester for the tableType property: compares the string table type
 * of the table with the expected value, ignoring case.
 * 
 * 
 */
public class TablePropertyTester extends PropertyTester {

	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        // Answers only "tableType". A non-String expected value gives false, and the comparison
        // ignores case.
        if (receiver instanceof ITableNDB && property.equals("tableType")) {
			ITableNDB receiverTable = (ITableNDB) receiver;
            if (expectedValue instanceof String) {
                return receiverTable.getStringTableType().equalsIgnoreCase((String) expectedValue);
            }
		} 
		return false;
	}
	
}
