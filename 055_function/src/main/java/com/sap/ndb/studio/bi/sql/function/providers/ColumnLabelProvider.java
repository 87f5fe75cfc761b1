/*
 * Produces the text and image for each cell of the column table, reading name, type, length and
 * scale from each Column and asking the container whether length and scale apply. Rows without a
 * name show a prompt in the name cell and blanks elsewhere. Rendering the length cell also writes
 * defaults back into the model when the stored length or precision is zero or negative, so drawing
 * a row can change its data type.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.dialogs.ColumnContainer;
import com.sap.ndb.studio.bi.sql.function.dialogs.TableDataTypeWrapper;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.IntegerSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ColumnLabelProvider extends LabelProvider implements ITableLabelProvider {

	/**
	 * Used only for row positions; it can be replaced through setTableDataType.
	 */
	private TableDataTypeWrapper dataTypeWrapper;
	private ColumnContainer container;

	/**
	 * Creates the label provider
	 * @param container column container
	 * @param dataTypeWrapper data type wrapper
	 */
	public ColumnLabelProvider(ColumnContainer container, TableDataTypeWrapper dataTypeWrapper) {
		this.container = container;
		this.dataTypeWrapper = dataTypeWrapper;
	}

	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof Image) {
			return "";
		}

    	String result = "";

    	Column col = (Column) element;

    	switch (columnIndex) {
    		case 0:
    			// Positions are shown one-based, so the column at wrapper position 0 is labelled
    			// 1.
    			result = (Integer.toString(dataTypeWrapper.getPos(col) + 1));
    			break;
        	case 1:
        		if (col == null || col.getName() == null) {
        			result = "<Click to add>";
        		} else {
        			result = (col.getName());
        		}
        		break;
        	case 2:
        		if (col == null || col.getName() == null) {
        			result = "";
        		} else {
        			result = (col.getDatatypeSQL().getName());
        		}
        		break;
        	case 3:
        		if (col == null || col.getName() == null) {
        			result = "";
        			break;
        		} else {
        			SQLDataType type = col.getDatatypeSQL();
        			if (container.getLengthPossible((Column) element)) {
        				if (type instanceof CharacterStringSQLDataType) {
        					// A non-positive character or binary length is replaced by 1 in the
        					// model, and a non-positive precision by 33 for exact numerical and
        					// integer types. For example, a string type with length 0 is stored
        					// and shown as 1.
        					if (((CharacterStringSQLDataType)type).getLength() <= 0) {
        						result = Integer.toString(1);
            					((CharacterStringSQLDataType)type).setLength(1);
            				} else {
            					result = (Integer.toString(((CharacterStringSQLDataType)type).getLength()));
						    }
        				}
        				if (type instanceof BinaryStringSQLDataType) {
        					if (((BinaryStringSQLDataType)type).getLength() <= 0) {
        						((BinaryStringSQLDataType)type).setLength(1);
        						result = Integer.toString(1);
            				} else {
            					result = (Integer.toString(((BinaryStringSQLDataType)type).getLength()));
            				}
        				}
        				if (type instanceof ExactNumericalSQLDataType) {
        					if (((ExactNumericalSQLDataType)type).getPrecision() <= 0) {
        						((ExactNumericalSQLDataType)type).setPrecision(33);
            					result = Integer.toString(33);
            				} else {
            					result = (Integer.toString(((ExactNumericalSQLDataType)type).getPrecision()));
            				}
        				}
        				if (type instanceof IntegerSQLDataTypeImpl) {
        					if (((IntegerSQLDataTypeImpl)type).getPrecision() <= 0) {
        						((IntegerSQLDataTypeImpl)type).setPrecision(33);
            					result = Integer.toString(33);
            				} else {
            					result = (Integer.toString(((IntegerSQLDataTypeImpl)type).getPrecision()));
            				}
        				}
        				break;
        			}
        		}
        		// Without a length the scale text is shown
        	case 4:
        		if (col == null || col.getName() == null) {
        			result = "";
        		} else {
        			SQLDataType type = col.getDatatypeSQL();
        			if (type != null) {
        				if (container.getScalePossible((Column) element)) {
        					if (type instanceof ExactNumericalSQLDataType) {
        						result = (Integer.toString(((ExactNumericalSQLDataType)type).getScale()));
        					}
        					// If a type passes both checks, the integer scale is shown because it
        					// is assigned last.
        					if (type instanceof IntegerSQLDataTypeImpl) {
        						result = (Integer.toString(((IntegerSQLDataTypeImpl)type).getScale()));
        					}
        				}
        			}
        		}
        		break;
        	default:
        		break;
    	}
    	return result;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		// Only an Image element in the first column gets an icon; column rows never do.
		if (columnIndex == 0 && element instanceof Image) {
			return (Image) element;
		}
		return null;
	}

	/**
	 * Set the data type wrapper
	 * @param dataTypeWrapper
	 */
	public void setTableDataType(TableDataTypeWrapper dataTypeWrapper) {
		// Later getColumnText calls compute positions against the new wrapper.
		this.dataTypeWrapper = dataTypeWrapper;
	}
}
