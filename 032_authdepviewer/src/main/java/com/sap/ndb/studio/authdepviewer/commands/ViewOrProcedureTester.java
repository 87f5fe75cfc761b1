/*
 * Property tester that answers true for an ITableNDB receiver tested on "tableType" whose type is
 * one of three view types, and for any Procedure or Function receiver whatever the property; args
 * and expectedValue are ignored.
 */
package com.sap.ndb.studio.authdepviewer.commands;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.internal.Function;
import com.sap.ndb.studio.catalog.internal.Procedure;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Starts the AuthDepViewer only if conditions are met
 * 
 */
public class ViewOrProcedureTester extends PropertyTester {
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (receiver instanceof ITableNDB && property.equals("tableType")) {
			final String type = ((ITableNDB) receiver).getStringTableType();

			// Comparison is exact and case-sensitive, and a null type yields false.
			if ("OLAP VIEW".equals(type) || "CALC VIEW".equals(type) || "JOIN VIEW".equals(type)) {
				return true;
			} else {
				return false;
			}
		} else if (receiver instanceof  Procedure || receiver instanceof Function) {
				return true;
		} else {
			return false;
		}
	}

}
