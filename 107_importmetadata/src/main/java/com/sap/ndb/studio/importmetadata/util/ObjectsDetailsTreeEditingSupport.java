/*
 * Lets the user edit cells of a tree viewer whose rows are SQLTable and Column model objects, with
 * the column index given at construction deciding both the cell editor and the property read and
 * written. Index 0 is the name, 1 is primary-key membership, 2 is nullability and 6 is the default
 * description; the two combo columns exchange combo indices where 0 means True and 1 means False.
 * setValue first clears the wizard page's error message, then applies the edit or leaves an error
 * message when validation fails, and then refreshes both this viewer and the consistency-check
 * viewer. The selected table, the page and its viewer are all reached through static accessors on
 * ConsistencyCheckPage, so they must be set up before any edit.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.deploy.StorageTypeMapper;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.wizard.pages.ConsistencyCheckPage;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.HashSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;

/**
 * This is to add editing support for table TreeViewer
 *
 */
public class ObjectsDetailsTreeEditingSupport extends EditingSupport {

	private CellEditor editor;
	private int column;
	/**
	 * Combo labels whose positions match the indices returned by getValue and read by setValue:
	 * index 0 is "True" and index 1 is "False".
	 */
	private String isNullable[] = new String[2];
	private String isPrimaryKey[];
	private String dataTypes[];
	private SQLDataType sqlDataType;

	
	public ObjectsDetailsTreeEditingSupport(TreeViewer viewer, int column) {
		super(viewer);
		isNullable[0] = "True";
		isNullable[1] = "False";

		isPrimaryKey = new String[2];
		isPrimaryKey[0] = "True";
		isPrimaryKey[1] = "False";

		dataTypes = new String[9];
		dataTypes[0] = PrimitiveTypeSQL.BLOB.getName();
		dataTypes[1] = PrimitiveTypeSQL.DATE.getName();
		dataTypes[2] = PrimitiveTypeSQL.TIMESTAMP.getName();	
		dataTypes[3] = PrimitiveTypeSQL.DECIMAL.getName();
		dataTypes[4] = PrimitiveTypeSQL.DOUBLE.getName();
		dataTypes[5] = PrimitiveTypeSQL.INTEGER.getName();
		dataTypes[6] = PrimitiveTypeSQL.CLOB.getName();					
		dataTypes[7] = PrimitiveTypeSQL.REAL.getName();	
		dataTypes[8] = PrimitiveTypeSQL.VARCHAR.getName();
		
		// Only indices 0, 1, 2 and 6 get an editor; for any other index the field stays null and
		// getCellEditor returns null.
		switch (column) {
		case 0:
			this.editor = new TextCellEditor(viewer.getTree());
			break;
		case 1:
			this.editor = new ComboBoxCellEditor(viewer.getTree(), isPrimaryKey,SWT.READ_ONLY);
			break;
		case 2:
			this.editor = new ComboBoxCellEditor(viewer.getTree(), isNullable,SWT.READ_ONLY);
			break;	
		case 6:
			this.editor = new TextCellEditor(viewer.getTree());
			break;
		default:
			break;	
		}
		this.column = column;
	}
	
	@Override
	protected boolean canEdit(Object element) {
		// Every element is reported editable, so whether a cell can actually be edited depends
		// only on the editor chosen in the constructor.
		return true;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		return this.editor;
	}
	
	@Override
	protected Object getValue(Object element) {
		// Tables expose only name (0) and description (6); any other index falls through to the
		// final null.
		if(element instanceof SQLTable) {						
			switch(column) {
			
			case 0: return ((SQLTable)element).getName();
			case 6: return ((SQLTable)element).getDescriptions().getDefaultDescription();
			}
		} else if(element instanceof Column) {			
			switch(column) {
			case 0: return ((Column)element).getName();
			case 1: 
				// Membership is checked against the table currently selected on the
				// consistency-check page, matching constraint columns by name: with key (ID), a
				// column named ID yields 0 (True) and NAME yields 1.
				if (ConsistencyCheckPage.getSelectedTable().getPrimaryKey() != null) {
					EList<ConstraintColumn> columns = ConsistencyCheckPage.getSelectedTable().getPrimaryKey().getConstraintColumns();
					for(ConstraintColumn primaryKey : columns){
						if(primaryKey.getName().equals(((Column)element).getName())){
							return 0;
						}
					}
				}
				return 1;
			case 2:
				// Returns the combo index, so a nullable column shows "True" (0).
				if(((Column)element).isNullable()) {
					return 0; 
				} else {
					return 1;
				}
			case 6: return ((Column)element).getDescriptions().getDefaultDescription();	
			}			
		}
		return null;
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		// Clearing first means that only messages raised by this edit stay visible.
		ConsistencyCheckPage.getPage().setErrorMessage(null);
		
		if(element instanceof SQLTable) {
			switch(column) {
			case 0: 
				setTableName(element, value);
				break;
			case 6: 
				// A fresh Descriptions object replaces the table's whole descriptions rather than
				// updating the existing one.
				Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
				desc.setDefaultDescription(String.valueOf(value));
				((SQLTable)element).setDescriptions(desc);
				break;	
				
			}	
			
		} else if(element instanceof Column) {
			
			Column columnNode = (Column) element;
			switch(column){
			case 0: 
				setColumnName(columnNode, value);  
				break;
			case 1:
				SQLTable selectedTable = ConsistencyCheckPage.getSelectedTable();
				PrimaryKey primaryKey = selectedTable.getPrimaryKey();
				// The value is the selected combo index; 0 (True) creates the table's primary key
				// on demand, adds the column and forces it non-nullable.
				if (((Integer)value).intValue() == 0) {	
					if (primaryKey == null) {
						primaryKey = ConstraintsFactory.eINSTANCE.createPrimaryKey();
						selectedTable.getConstraints().add(primaryKey);						
					}
					primaryKey.addColumn(columnNode);
					columnNode.setNullable(false);
					ConsistencyCheckPage.getPage().setErrorMessage(null);
				}else if(((Integer)value).intValue() == 1) {
					boolean checkPrimaryKey=true;
					if (primaryKey != null) {
						EList<ConstraintColumn> primarlKeysList = primaryKey.getConstraintColumns();
						// a column table must keep at least one primary key column
						if(primarlKeysList != null && selectedTable.getTableType().getName().equals(StorageTypeMapper.getTableType("Column").getName()) && primarlKeysList.size() <= 1){
							ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.TABLE_CONSISTENCY_NAME_YMSG, ConsistencyCheckPage.getSelectedTable().getName()));
							checkPrimaryKey=false;
						}
						if(checkPrimaryKey){
							ConstraintColumn constraintColToRemove = null;
							// Constraint columns are matched by object identity with the edited
							// column, not by name.
							for (ConstraintColumn constraintCol : primaryKey.getConstraintColumns()) {
								if (constraintCol.getColumn() == columnNode) {
									constraintColToRemove = constraintCol;
								}
							}
							if (constraintColToRemove != null) {
								primaryKey.getConstraintColumns().remove(constraintColToRemove);
							}
						}
					}
				}			
				break;
			case 2: 
				// Index 0 maps to nullable, and any other index maps to not nullable.
				if(((Integer)value).intValue() == 0) { 					
					columnNode.setNullable(true);					
				} else {					
					columnNode.setNullable(false);
				}
				break;			
			case 6:
				Descriptions description = BaseFactory.eINSTANCE.createDescriptions();
				description.setDefaultDescription(String.valueOf(value));
				columnNode.setDescriptions(description);
				break;	
			
			}
		} 
				
		// Both viewers refresh even when the edit was rejected, so the cell shows the unchanged
		// model value again.
		ConsistencyCheckPage.getConsistencyCheckTableViewer()
				.update(ConsistencyCheckPage.selectedMap, null);
		getViewer().update(element, null);	
		
	}

	/**
	 * Rejects an empty name or any character from the special set, then checks for a clash with
	 * the importable objects. A clash needs an exact, case-sensitive name match with a name that
	 * also differs, ignoring case, from the table's own name. So renaming ORDERS to orders passes,
	 * while renaming it to an existing CUSTOMERS fails. The loop clears the error for every node
	 * that does not match and stops at the first clash.
	 */
	private void setTableName(Object element, Object value) {
		String tableName = String.valueOf(value);
		if(!tableName.equals("")){
		// Each character is compared with every character of this set; the first hit sets the
		// message and returns without renaming.
		String allSplchar = "!@#$%^&*|()-+=~`,.?><;':[]^{\"}";
		for (int i = 0; i < tableName.length(); i++) {
			char cr = tableName.charAt(i);
			for (int j = 0; j < allSplchar.length(); j++) {
				char splchar = allSplchar.charAt(j);
				if (cr == splchar) {
					ConsistencyCheckPage.getPage().setErrorMessage(Messages.ENTER_VALID_OBJECT_NAME_YMSG);
					return;
				}
			}
		}
		boolean checkName = false;
		HashSet<IDSTreeNode> tables = ImportableObjectsUtil.getInstance().getsetOfImportableObjects();
		for (IDSTreeNode idsTreeNode : tables) {
			if (idsTreeNode.getName().equals(tableName) && !tableName.equalsIgnoreCase(((SQLTable) element).getName())) {
				checkName = true;
				ConsistencyCheckPage.getPage()
						.setErrorMessage(NLS.bind(Messages.TABLE_NAME_ALREADY_EXIST_YMSG, tableName));
				break;
			} else {
				ConsistencyCheckPage.getPage().setErrorMessage(null);
			}
		}
		if (!checkName) {
			((SQLTable) element).setName(String.valueOf(value));		
		}		
		}else{
			ConsistencyCheckPage.getPage().setErrorMessage(Messages.ENTER_VALID_OBJECT_NAME_YMSG);
		}

	}
	
	/**
	 * Uses the same character check as setTableName, then compares the new name case-insensitively
	 * with every column of the selected table, skipping a match that equals the edited column's
	 * own name. With columns ID and NAME, renaming NAME to id is refused but renaming it to name
	 * is allowed.
	 */
	private void setColumnName(Column columnNode,Object value){
		boolean isColumnExists = false;
		String columnName = String.valueOf(value);
		if(!columnName.equals("")){			
		String allSplchar = "!@#$%^&*|()-+=~`,.?><;':[]^{\"}";
		for (int i = 0; i < columnName.length(); i++) {
			char cr = columnName.charAt(i);
			for (int j = 0; j < allSplchar.length(); j++) {
				char splchar = allSplchar.charAt(j);
				if (cr == splchar) {
					ConsistencyCheckPage.getPage().setErrorMessage(Messages.ENTER_VALID_COLUMN_YMSG);
					return;
				}
			}
		}		
		EList<Column> tempColumnNode = ConsistencyCheckPage.getSelectedTable().getColumns();
		for (Column column : tempColumnNode) {
			if (column.getName().equalsIgnoreCase(columnName)) {		
				if(!columnName.equalsIgnoreCase(columnNode.getName())){
					isColumnExists = true;	
				}							
			}
		}
        if (!isColumnExists) {
        	columnNode.setName(columnName);
        }
        else
		{
			ConsistencyCheckPage.getPage().setErrorMessage(NLS.bind(Messages.COLUMN_NAME_ALREADY_EXIST_YMSG ,String.valueOf(value)));
		}	
       }else{
    	   ConsistencyCheckPage.getPage().setErrorMessage(Messages.ENTER_VALID_COLUMN_YMSG);
       }
	}
}
