/*
 * Wraps table types holding named columns and checks two things. The wrapper finds a name clash
 * ignoring case while skipping the column at the given index. Removing a column from the wrapper's
 * copy leaves the type it was given unchanged.
 */
package com.sap.ndb.studio.bi.sql.function.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import org.junit.jupiter.api.Test;

/**
 * Editing the columns of a table type parameter works on a copy and finds duplicate column names.
 */
class TableDataTypeWrapperTest {

	/**
	 * Appends the column to the type, so columns are indexed in the order this is called.
	 */
	private static Column column(TableDataType type, String name) {
		Column column = TablesFactory.eINSTANCE.createColumn();
		column.setName(name);
		type.getColumns().add(column);
		return column;
	}

	@Test
	void duplicateNamesIgnoreCaseAndTheEditedColumn() {
		TableDataType type = DatatypesFactory.eINSTANCE.createTableDataType();
		column(type, "ID"); //$NON-NLS-1$
		column(type, "NAME"); //$NON-NLS-1$
		TableDataTypeWrapper wrapper = new TableDataTypeWrapper(type);

		// With index 0 (ID) being edited, "name" clashes with NAME at index 1.
		assertTrue(wrapper.checkColName("name", 0)); //$NON-NLS-1$
		// The edited column is NAME itself, which is skipped, so no clash is found.
		assertFalse(wrapper.checkColName("name", 1)); //$NON-NLS-1$
		// Index -1 skips no column, and AMOUNT matches none.
		assertFalse(wrapper.checkColName("AMOUNT", -1)); //$NON-NLS-1$
	}

	@Test
	void editsDoNotChangeTheOriginal() {
		TableDataType type = DatatypesFactory.eINSTANCE.createTableDataType();
		column(type, "ID"); //$NON-NLS-1$
		TableDataTypeWrapper wrapper = new TableDataTypeWrapper(type);
		// The column is taken from the wrapper's copy, so removing it changes only that copy.
		Column copy = wrapper.getDataType().getColumns().get(0);

		wrapper.removeColumn(copy);
		assertEquals(0, wrapper.getDataType().getColumns().size());
		// The type as first wrapped still holds its one column.
		assertEquals(1, wrapper.getPreviousDataType().getColumns().size());
	}
}
