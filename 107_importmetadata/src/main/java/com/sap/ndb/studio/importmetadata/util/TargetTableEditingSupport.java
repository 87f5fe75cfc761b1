/*
 * Provides cell editing for a JFace table whose rows are Map.Entry pairs, with an ImportBrowseNode
 * as key and an SQLTable as value. For the storage-type column, index 3, it offers a read-only
 * combo and maps the table's current type to a combo index. When the user picks an entry, it
 * either changes the SQLTable type through StorageTypeMapper or reports on the
 * ConsistencyCheckPage error line why it can't. After any pick on an entry row, the edited row is
 * refreshed in the viewer.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.deploy.StorageTypeMapper;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.wizard.pages.ConsistencyCheckPage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;

public class TargetTableEditingSupport extends
		EditingSupport {
	private CellEditor editor;
	private int column;

	public TargetTableEditingSupport(TableViewer viewer, int column) {
		super(viewer);
		switch (column) {
		case 3:
			// The array positions are the values that getValue returns and setValue receives: 0 is
			// Row, 1 is Column and 2 is Column View. Only column index 3 gets an editor; for any
			// other index the field stays null.
			String[] storageType = new String[3];
			storageType[0] = "Row";
			storageType[1] = "Column";
			storageType[2] = "Column View";
			editor = new ComboBoxCellEditor(viewer.getTable(), storageType,
					SWT.READ_ONLY);
			break;
		}
		this.column = column;
	}

	@Override
	protected boolean canEdit(Object element) {
		// enables all cells to be editable
		return true;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return editor;
	}

	@Override
	protected Object getValue(Object element) {

		if(element instanceof Map.Entry) {

			Map.Entry map  = (Map.Entry) element;
			ImportBrowseNode importBrowseNode = (ImportBrowseNode) map.getKey();
			SQLTable sqlTable = (SQLTable) map.getValue();
			switch (column) {

			// Any object type other than Table, compared case-insensitively, shows as Column View
			// (2); a null type is treated like a table. Type name rowstore gives 0 and columnstore
			// gives 1; any other type name falls through to return null.
			case 3: if (importBrowseNode.getObjectType() != null && !importBrowseNode.getObjectType().equalsIgnoreCase("Table"))
				return 2; // column view
			if (sqlTable.getTableType().getName().equalsIgnoreCase("rowstore"))
				return 0;
			else if(sqlTable.getTableType().getName().equalsIgnoreCase("columnstore"))
				return 1;
			}
		}

		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {


		if(element instanceof Map.Entry) {
			Map.Entry map  = (Map.Entry) element;
			SQLTable sqlTable = (SQLTable) map.getValue();
			ImportBrowseNode importBrowseNode = (ImportBrowseNode) map.getKey();
			switch (column) {
			case 3: 
				// The value is the combo index, so the cast expects an Integer.
				if((Integer) value == 0) 
				{
					// A non-table object can't be set to Row. The error is shown, and break leaves
					// the switch without changing the type, but the viewer update below still
					// runs.
					if(importBrowseNode.getObjectType() !=null && !importBrowseNode.getObjectType().equalsIgnoreCase("Table"))
					{
						ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.COLUMN_VIEW_STORAGE_TYPE_SUPPORTED_XMSG, importBrowseNode.getObjectType()));
						break;
					}
					// The error line is cleared only after a successful switch to Row.
					sqlTable.setTableType(StorageTypeMapper.getTableType("Row"));
					// Remove previous message
					ConsistencyCheckPage.getPage().setErrorMessage(null);
				}
				else if((Integer) value == 1){
					// Storage type cannot be changed for objects other than tables
					if(importBrowseNode.getObjectType() !=null && !importBrowseNode.getObjectType().equalsIgnoreCase("Table"))
					{
						ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.COLUMN_VIEW_STORAGE_TYPE_SUPPORTED_XMSG, importBrowseNode.getObjectType()));
						break;
					}
					// Check for primary key
					boolean checkPrimaryKey = true;
					PrimaryKey primaryKey = sqlTable.getPrimaryKey();
					if ( primaryKey != null ) {
						EList<ConstraintColumn> primarlKeysList = primaryKey.getConstraintColumns();
						if (  primarlKeysList == null  || primarlKeysList.size() == 0 )
						{
							ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.TABLE_HAS_NO_PRIMARY_KEY_XMSG, sqlTable.getName()));
							// Don't do anything if table does not have a primary key 
							checkPrimaryKey =  false;
						}
					}
					else
					{// No Primary KEys at all
						ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.TABLE_HAS_NO_PRIMARY_KEY_XMSG, sqlTable.getName()));
						checkPrimaryKey = false;
					}
					if (checkPrimaryKey)
					{// Set this value only when table has a primary key
						sqlTable.setTableType(StorageTypeMapper.getTableType("Column"));
					}
				}
				else if((Integer) value == 2) // column view
				{
					// Picking Column View for a table, or for a null type, only shows an error.
					// For other objects nothing changes, since getValue already shows them as
					// index 2.
					if(importBrowseNode.getObjectType() == null || importBrowseNode.getObjectType().equalsIgnoreCase("Table"))
						// Here the column view storage type not allowed
						ConsistencyCheckPage.getPage().setErrorMessage(Messages.COLUMN_VIEW_STORAGE_NOT_PERMITTED_YMSG);
				}
			}
			// Update the view
			this.getViewer().update(element, null);
		}
	}
}
