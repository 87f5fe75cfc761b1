/*
 * Lets a JFace table viewer edit the rows of a column list in place: canModify decides which cells
 * are editable, getValue feeds the current value into the cell editor, and modify writes the
 * edited value back into the Column model. The column index is found by looking up the property
 * name in the container's column name list, so the order of that list fixes what indexes 0 to 4
 * mean: position, name, data type, length and scale. Validation messages go through the
 * container's logError. After each accepted change the definition dialog's isPageComplete is
 * called and the row is refreshed in the viewer.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.dialogs.ColumnContainer;
import com.sap.ndb.studio.bi.sql.function.dialogs.TableDataTypeWrapper;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.IntegerSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class ColumnCellModifier implements ICellModifier {

	/**
	 * Container that owns the table viewer, its column names, the data type wrapper and the
	 * length, scale and error checks this class delegates to.
	 */
	private ColumnContainer m_parent;
	
	//SQL Function context
	private SQLFunctionContext context;
	
	/**
	 * Creates the cell modifier for the given column container
	 * @param parent column container
	 */
	public ColumnCellModifier(ColumnContainer parent) {
		m_parent = parent;
		// The context object is captured once here and later passed to getPossibleSQLTypes to
		// build the data type choices.
		context = parent.getDefinitionDialog().getSqlFunctionContext();
	}

	/**
	 * Image rows are never editable. For columns, the position (index 0) never is and the name
	 * always is. Data type, length and scale are editable only once the column has a name, and
	 * length and scale are further gated by the container's per-type checks.
	 */
	public boolean canModify(Object element, String property) {		
		if (element instanceof Image) return false;
		
        // indexOf returns -1 for an unknown property, which lands in the default branch and makes
        // the cell read-only.
        int editorColumnIndex = m_parent.getColumnNames().indexOf(property);
        
        Column column = (Column)element;
        
        switch (editorColumnIndex) {
            case 0:
                return false;
            case 1: // Name
            	return true;
            case 2: // Data Type
            	if (column == null || column.getName() == null) {            		
            		return false;
            	} else {
            		return true;
            	}
            case 3: // Length
            	if (column == null || column.getName() == null) {
            		return false;
            	} else {
            		if (m_parent.getLengthPossible(column)) {
            			return true;
            		} else {
            			return false;
            		}            		
            	}
            case 4: // Scale
            	if (column == null || column.getName() == null) {
            		return false;
            	} else {
            		if (m_parent.getScalePossible(column)) {
            			return true;
            		} else {
            			return false;
            		}
            	}
            default:
                return false;
        }
    }

	@Override
	public Object getValue(Object element, String property) {
		// Returns the position as text, the name with null shown as empty, the combo index for the
		// data type, or the length, precision or scale as text; it yields null when the type
		// offers none of these.
		int editorColumnIndex = m_parent.getColumnNames().indexOf(property);
		Object result = null;

		Column column = (Column) element;
		SQLDataType type = column.getDatatypeSQL();
		
		TableDataTypeWrapper dataTypeWrapper = m_parent.getDataTypeWrapper();
		String[] items = null;

		switch (editorColumnIndex) {
			case 0:
				result = Integer.toString(dataTypeWrapper.getPos(column));
				break;
			case 1:
				result = (column.getName() == null) ? "" : column.getName();
				break;
			case 2:
				// The combo's items are reset from the wrapper on every edit, so the list matches
				// the current context before the index is computed from it.
				items = dataTypeWrapper.getPossibleSQLTypes(context);
				((ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[2]).setItems(items);
				String stringValue = column.getDatatypeSQL().getName();
				// Scans backwards for the type name and stops at 0, so an unknown name selects the
				// first entry. For example, with items {A, B, C} and name B, i goes 2 then 1 and
				// the result is 1; with name D it ends at 0.
				int i = items.length - 1;
				if (i > -1) {
					while ((!stringValue.equals(items[i]) && (i > 0))) {
						i--;
					}
					result = new Integer(i);
				} else {
					result = new Integer(0);
				}
				break;
			case 3:
				if (type != null) {
					if (m_parent.getLengthPossible((Column) element)) {
						if (type instanceof CharacterStringSQLDataType) {
							result = Integer.toString(((CharacterStringSQLDataType)type).getLength());
						}
						if (type instanceof BinaryStringSQLDataType) {
							result = Integer.toString(((BinaryStringSQLDataType)type).getLength());
						}
						// These checks are not exclusive: a later matching instanceof overwrites
						// the result set by an earlier one.
						if (type instanceof ExactNumericalSQLDataType) {
							result = Integer.toString(((ExactNumericalSQLDataType)type).getPrecision());
						}
						if (type instanceof NumericalSQLDataType) {
							result = Integer.toString(((NumericalSQLDataType)type).getPrecision());
						}
					}
				}
				break;
			case 4:
				if (type != null) {
					if (m_parent.getScalePossible((Column) element)) {
						if (type instanceof ExactNumericalSQLDataType) {
							result = Integer.toString(((ExactNumericalSQLDataType)type).getScale());
						}
						if (type instanceof IntegerSQLDataTypeImpl) {
							result =  Integer.toString(((IntegerSQLDataTypeImpl)type).getScale());
						}
					}
				}
				break;
			default:
				break;
		}
		return result;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// Any earlier message is cleared before each edit. Unlike getValue, the element here is
		// the viewer's TableItem, and its data holds the Column.
		m_parent.clearMessage();

		if (element == null) {
			return;
		}

		int editorColumnIndex = m_parent.getColumnNames().indexOf(property);
		TableDataTypeWrapper table = m_parent.getDataTypeWrapper();
		TableItem item = (TableItem) element;
		Column col = (Column) item.getData();

		switch (editorColumnIndex) {
			case 1:{
				if (value == null) return;
				String errorText;
				// A non-empty name is applied only if checkColName reports no clash at the
				// column's own position. A clash logs the in-use message and leaves the name
				// unchanged. An empty name is stored as an empty id and logs the not-empty
				// message.
				if (!((String) value).isEmpty()) {
					m_parent.logError(null);
					if (!table.checkColName(value.toString(), table.getPos(col))) {
						col.setId(value.toString());
						//Report an error if any column has an empty name
						EList<Column> listColumns = m_parent.getDataTypeWrapper().getDataType().getColumns();
						// Collects the named columns first and then the unnamed ones, skipping the
						// last entry of the list in both passes; nothing is collected when the
						// list has one column or fewer.
						List<Column> finalListColumns = new ArrayList<Column>();
						if (!listColumns.isEmpty() && listColumns.size()>1) {
							for (int i = 0; i < listColumns.size()-1; i++) {
								if (listColumns.get(i) != null && !listColumns.get(i).getName().isEmpty()) { 
									finalListColumns.add(listColumns.get(i));
								}
							}
							for (int i = 0; i < listColumns.size()-1; i++) {
								if (listColumns.get(i).getName() == null || 
										(listColumns.get(i).getName() != null && listColumns.get(i).getName().isEmpty())) {
									finalListColumns.add(listColumns.get(i));
								}
							}
						}
						if (!finalListColumns.isEmpty()) {
							// Each collected column logs either a cleared error or the not-empty
							// message. The message left standing is the one for the last column
							// checked, which is an unnamed column whenever one was collected.
							for (Column column1: finalListColumns) {
								if (column1.getName() != null && (column1.getName() == null || 
										(!column1.getName().isEmpty()))) {
									m_parent.logError(null);
									m_parent.getDefinitionDialog().isPageComplete();
								} else {
									errorText = Messages.COLUMN_NAME_NOT_EMPTY_YLOG;
									m_parent.logError(errorText);
									m_parent.getDefinitionDialog().isPageComplete();
								}
							}
						}
						m_parent.getDefinitionDialog().isPageComplete();
					} else {
						errorText = Messages.COLUMN_NAME_IN_USE_YLOG;
						m_parent.logError(errorText);
						m_parent.getDefinitionDialog().isPageComplete();
						return;
					}
				} else {
					col.setId("");
					errorText = Messages.COLUMN_NAME_NOT_EMPTY_YLOG;
					m_parent.logError(errorText);
					m_parent.getDefinitionDialog().isPageComplete();
					return;
				}
            	break;
            }
            case 2:{
            	// The value is the selected combo index; a negative index leaves the type
            	// unchanged.
            	int tmp = ((Integer)value).intValue();
            	if (tmp > -1) {
            		String[] items = table.getPossibleSQLTypes(context);
            		if (value instanceof Integer) {
            			// The item list is rebuilt from the wrapper, and the index is mapped back
            			// to a type name that SQLDataTypesUtil turns into the column's new data
            			// type. This relies on the list matching the one getValue put into the
            			// combo.
            			col.setDatatypeSQL(SQLDataTypesUtil.getDataType(items[((Integer)value).intValue()]));
            			m_parent.getDefinitionDialog().isPageComplete();
            		}
            	}
            	break;
            }
            case 3:
            	if (value != null) {
            		m_parent.logError(null);
            		SQLDataType type = col.getDatatypeSQL(); 
                	// Length edits apply only to character, binary, exact numerical and integer
                	// types; for any other type the value is ignored without a message.
                	if (type instanceof CharacterStringSQLDataType ||
                		type instanceof BinaryStringSQLDataType ||
                		type instanceof ExactNumericalSQLDataType ||
                		type instanceof IntegerSQLDataTypeImpl) {
                		try {
                			Integer parseInt = Integer.parseInt((String) value);
                			// When checkLengthValid rejects the value, the method returns before
                			// the row refresh at the end.
                			if (m_parent.checkLengthValid(col, parseInt)) {
                				SQLDataTypesUtil.setLength(col.getDatatypeSQL(), parseInt);
                				m_parent.getDefinitionDialog().isPageComplete();
                			} else {
                				return;
                			}
                		} catch (NumberFormatException e) {
                			// Non-numeric text such as "10a" logs the length error but still
                			// reaches the refresh, so the old value is shown again.
                			m_parent.logError(Messages.LENGTH_NOT_INT_ERROR_YINS);
                		}
                	}
            	}
            	break;
            case 4:
            	if (value != null) {
            		m_parent.logError(null);
            		// Scale is written only for exact numerical types; for other types the value
            		// is ignored.
            		if (col.getDatatypeSQL() instanceof ExactNumericalSQLDataType) {
            			try {
            				int parseInt = Integer.parseInt((String) value);
            				if (m_parent.checkScaleValid(col, parseInt)) {
            					SQLDataTypesUtil.setScale(col.getDatatypeSQL(), parseInt);
            					m_parent.getDefinitionDialog().isPageComplete();
            				} else {
            					return;
            				}
            			} catch (NumberFormatException e) {
            				m_parent.logError(Messages.SCALE_NOT_INT_ERROR_YINS);
            			}
            		}
            	}
            	break;
            default:
            	break;
		}

		// A null property list refreshes every label of the edited row, so the label provider
		// redraws all of its cells.
		m_parent.getTableViewer().update(item.getData(), null);
	}

}
