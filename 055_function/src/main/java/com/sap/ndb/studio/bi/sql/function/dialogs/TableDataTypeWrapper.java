package com.sap.ndb.studio.bi.sql.function.dialogs;

import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The Class TableDataTypeWrapper.
 */
public class TableDataTypeWrapper {

	TableDataType dataType;
	/** contains the previous data type. Used to reset changes **/
	TableDataType previousDataType;

	public enum Mode {
		MODE_SHOW, MODE_MODIFY;
	};

	private Mode mode = Mode.MODE_MODIFY;
	private int index;

	/**
	 * Instantiates a new table data type wrapper.
	 *
	 * @param ts the table data type to wrap
	 */
	public TableDataTypeWrapper(TableDataType ts) {
		// Edits go to the copy; the passed-in type stays unchanged as previousDataType, so the
		// changes can be dropped by using it instead.
		dataType = (TableDataType) EcoreUtil.copy(ts);
		previousDataType = ts;
	}

	/**
	 * Gets the data type.
	 *
	 * @return the data type
	 */
	public TableDataType getDataType() {
		return dataType;
	}

	/**
	 * Gets the mode.
	 *
	 * @return the mode
	 */
	Mode getMode() {
		return mode;
	}

	/**
	 * Creates the column.
	 *
	 * @param context the context
	 * @return the column
	 */
	public Column createColumn(SQLFunctionContext context) {

		Column column = TablesFactory.eINSTANCE.createColumn();
		// New columns go at the end with no name, which makes them the trailing entry row that the
		// dialog ignores until named.
		dataType.getColumns().add(column);
		column.setName(null);
		// The default type is the first of the sorted list, that is, the alphabetically first
		// literal offered.
		column.setDatatypeSQL(SQLDataTypesUtil.getDataType(getPossibleSQLTypes(context)[0]));

		return column;

	}

	/**
	 * Gets the pos.
	 *
	 * @param col the col
	 * @return the pos
	 */
	public int getPos(Column col) {
		return dataType.getColumns().indexOf(col);
	}

	/**
	 * Gets the selected column.
	 *
	 * @return the selected column
	 */
	public Column getSelectedColumn() {
		return dataType.getColumns().get(index);
	}

	/**
	 * Gets the next column.
	 *
	 * @return the next column
	 */
	public Column getNextColumn() {
		return dataType.getColumns().get(index + 1);
	}

	/**
	 * Move column.
	 *
	 * @param newIndex the new index
	 * @param column the column
	 * @return true, if successful
	 */
	public boolean moveColumn(int newIndex, Column column) {
		int oldIndex = dataType.getColumns().indexOf(column);

		// column must be in the list; otherwise indexOf gives -1, which move rejects. The result
		// is true whenever an element was moved.
		if (dataType.getColumns().move(newIndex, oldIndex) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the column.
	 *
	 * @param col the col
	 */
	public void removeColumn(Column col) {
		dataType.getColumns().remove(col);
	}

	/**
	 * Gets the possible sql types.
	 *
	 * @param context the context
	 * @return the possible sql types
	 */
	public String[] getPossibleSQLTypes(SQLFunctionContext context) {
		ArrayList<String> types = new ArrayList<String>();
		for (Iterator<PrimitiveTypeSQL> iter = PrimitiveTypeSQL.VALUES.iterator(); iter.hasNext();) {
			String dataType = iter.next().getLiteral();
			// Geometry types are offered only where the connected system supports them; the four
			// types in the next branch are never offered.
			if (dataType.equals(PrimitiveTypeSQL.ST_GEOMETRY.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.ST_POINT.getLiteral())) {
				boolean isSupported = isSpecialDataTypesSupported(context);
				if (isSupported) {
					types.add(dataType);
				}
			} else if (dataType.equals(PrimitiveTypeSQL.CHAR.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.NCHAR.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.BINARY.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.NUMERIC.getLiteral())) {
				// do Nothing
				// we are discarding these datatypes at this point
			} else {
				types.add(dataType);
			}
		}
		// Sorted by literal, so the order and createColumn's default do not depend on the enum's
		// order.
		Collections.sort(types);
		return types.toArray(new String[types.size()]);
	}

	/**
	 * Checks if is special data types supported.
	 *
	 * @param context the context
	 * @return true, if is special data types supported
	 */
	private boolean isSpecialDataTypesSupported(SQLFunctionContext context) {
		boolean isSupported = false;
		// context must not be null here: its connection and resource URI are both read.
		Connection connection = context.getConnection();
		URI systemURI = null;
		try {
			// If no system URI can be derived, geometry types are treated as unsupported.
			systemURI = URIToolKit.getSystemURI(context.getModelerResource().getURI());
		} catch (InvalidURIException e) {
			// ignore the exception
			return false;
		}
		isSupported = FeatureCompatibilityCheckerService.SUPPORT_GEOMETRY_DATA_TYPES_BY_VIEWS.isSupported(systemURI,
				connection);
		return isSupported;
	}

	/**
	 * Check col name.
	 *
	 * @param colName the col name
	 * @param pos the pos
	 * @return true, if successful
	 */
	public boolean checkColName(String colName, int pos) {
		// Returns true when another column already has this name, ignoring case. The column at pos
		// and nameless columns are skipped, so a pos of -1 checks against every column.
		for (Iterator<Column> it = dataType.getColumns().iterator(); it.hasNext();) {
			Column tableColumn = it.next();
			if (dataType.getColumns().indexOf(tableColumn) == pos) {
				continue;
			}
			if (tableColumn.getName() == null) {
				continue;
			}
			if (tableColumn.getName().equalsIgnoreCase(colName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets the previous data type.
	 *
	 * @return the previousDataType
	 */
	public TableDataType getPreviousDataType() {
		return previousDataType;
	}
}
