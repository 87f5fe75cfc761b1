/*
 * Copies a parser-package DataType into a new service-interface DataType, carrying over only
 * schema, type id, length and precision.
 */
package com.sap.ndb.studio.sql.editor.tools;

import com.sap.ndb.studio.service.common.interfaces.parser.DataType;

public class ConvertUtility {
	/**
	 * Throws so the class cannot be instantiated, even reflectively.
	 */
	private ConvertUtility() { throw new AssertionError();}
	
	public static DataType convertDataType( com.sap.ndb.studio.sql.parser.types.DataType obj ){
		DataType convertedObj = new DataType();
		convertedObj.setTypeSchema(obj.getType_schema());
		convertedObj.setTypeId(obj.getTypeId());
		convertedObj.setLength(obj.getLength());
		convertedObj.setPrecision(obj.getPrecision());
		return convertedObj;
	}

}
