/*
 * Produces the text for each cell of a parameter table, with one row per UDEParameter and seven
 * fixed columns: name, parameter type literal, data type, length, scale, and the schema and table
 * name for table-typed parameters. Cells have text only after setUDE has supplied an element. No
 * images are drawn.
 */
package com.sap.ndb.studio.sql.editor.udeeditor;

import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.IntegerSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.ude.UDE;
import com.sap.ndb.studio.sql.model.ude.UDEParameter;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

//////////////////////////////////////////////////////////////////////
//
// Label provider for the parameter table 
//
//////////////////////////////////////////////////////////////////////

public class ColumnLabelProvider extends LabelProvider implements ITableLabelProvider {

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	private UDE m_ude = null;

	public String getColumnText (Object element, int columnIndex) {
		// The instanceof test is false for null, so every cell stays empty until setUDE is called.
		if (m_ude instanceof UDE) {
			return getColumnTextNDB(element, columnIndex, m_ude);
		}
		return EMPTY_STRING;
	}
	
	public String getColumnTextNDB (Object element, int columnIndex, UDE ude) {
		
		if (ude == null)
			return EMPTY_STRING;
		
		String result = EMPTY_STRING;
		
		// The element must be a UDEParameter, otherwise the cast throws.
		UDEParameter param = (UDEParameter)element;
		SQLDataType type = param.getType();
		TableDataType tableDataType = null;
		
		// A table-typed parameter moves into tableDataType and type becomes null, so its columns 2
		// to 4 stay empty and only columns 5 and 6 show its schema and table name; a scalar
		// parameter is the reverse.
		if (type instanceof TableDataType) {
			tableDataType = (TableDataType)type;
			type = null;
		}
		
		switch (columnIndex) {
			case 0: // Parameter name
				result = param.getName();
				break;
			case 1: // Parameter type
				result = param.getParamType().getLiteral();
				break;
			case 2: // Datatype
				if (type != null) {
					result = type.getName();
				}
				break;
			case 3: // Length
				// The checks do not exclude each other, so if a type matches more than one, the
				// last matching check wins. A character type of length 20 shows 20 here; a type
				// that matches none leaves the cell empty.
				if (type != null) {
					if (type instanceof CharacterStringSQLDataType) {
						result = Integer.toString(((CharacterStringSQLDataType)type).getLength());
					}
					if (type instanceof ExactNumericalSQLDataType) {
						result = Integer.toString(((ExactNumericalSQLDataType)type).getPrecision());
					}
					if (type instanceof IntegerSQLDataTypeImpl) {
						result = Integer.toString(((IntegerSQLDataTypeImpl)type).getPrecision());
					}
				}
				break;
			case 4: // Scale
				if (type != null) {
					if (type instanceof ExactNumericalSQLDataType) {
						result = Integer.toString(((ExactNumericalSQLDataType)type).getScale());
					}
					if (type instanceof IntegerSQLDataTypeImpl) {
						result = Integer.toString(((IntegerSQLDataTypeImpl)type).getScale());
					}
				}
				break;
			case 5:	// Schemaname for tables
				if (tableDataType != null) {
					result = tableDataType.getSchema().getName();
				}
				break;
			case 6:	// Tablename for tables
				if (tableDataType != null) {
					result = tableDataType.getName();
				}
				break;
			// Any index above 6 gives an empty string.
			default:
				break;
		}		
		
		
		return result;		
	}

	public Image getColumnImage (Object element, int columnIndex) {
		return null;
	}
	
	public void setUDE(UDE ude) {
		m_ude = ude;
	}

} /* Class: ColumnLabelProvider */
