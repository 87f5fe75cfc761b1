/*
 * Converts parsed TableType objects into TableDefinition objects and renders a list of definitions
 * back as one create statement text. Each table's elements go through
 * XMLLocalTableTypeBuilder.convertVariableDefinitionToTableColumnAttribute. The resulting columns
 * are then wrapped with direction IN and the default schema id.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.sql.editor.xmlhandlers.TableColumnAttribute;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableDefinition;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.types.TableType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class XMLLocalTableTypeParser {

	public static String getLocalTableTypeFromXML(List<TableDefinition> scriptTablesParams) {
		// The statements are joined in list order with nothing added between them, so an empty
		// list yields an empty string.
		String out = new String();
		Iterator<TableDefinition> it = scriptTablesParams.iterator();
		TableDefinition tblDef = null;
		while (it.hasNext()) {
			tblDef = (TableDefinition)it.next();
			out += tblDef.printCreateTableStatement();
		}
		return out;
	}
	
	/**
	 * Defaults to XML-escaping the table names.
	 */
	public static Vector<TableDefinition> convertTableTypeToTableDefinition(List<TableType> scriptTablesParams) {
		return convertTableTypeToTableDefinition(scriptTablesParams, true);
	}
	
	public static Vector<TableDefinition> convertTableTypeToTableDefinition(List<TableType> scriptTablesParams, boolean formatStringforXML) {
		String tablename = null;
		TableType tblType = null;
		TableDefinition tblDef = null;
		Iterator<TableType> it = scriptTablesParams.iterator();
		Vector<TableDefinition> tblDefs = new Vector<TableDefinition>();

		Vector<TableColumnAttribute> tblColumns = null;
		TableColumnAttribute  tblColumn = null;
		Iterator<VariableDefinition> colIter = null;
		VariableDefinition colParam = null;		
		
		while (it.hasNext()) {
			// A new vector is made for each table so that columns never carry over from the
			// previous table.
			tblColumns = new Vector<TableColumnAttribute>();
			tblType = (TableType)it.next();
			colIter = tblType.getElements().iterator();
			while (colIter.hasNext()) { 
				colParam = colIter.next();
				tblColumn = XMLLocalTableTypeBuilder.convertVariableDefinitionToTableColumnAttribute(colParam);
				tblColumns.add(tblColumn);
			}
			// Only the table name depends on this flag. Column names are always escaped by the
			// column conversion.
			if (formatStringforXML) {
				tablename = XmlBasedProcedureUtils.formatStringforXML(tblType.getTableName());
			} else {
				tablename = tblType.getTableName();
			}
			tblDef =  new TableDefinition(tablename,
										  XmlConstants.DIRECTION_IN,
										  XmlConstants.DEFAULT_SCHEMA_ID,
										  tblColumns);
			tblDefs.add(tblDef);
			
		}
		return tblDefs;
		
	}

	
}
