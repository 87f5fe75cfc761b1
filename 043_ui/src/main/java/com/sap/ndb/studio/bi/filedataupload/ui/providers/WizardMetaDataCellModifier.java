/*
 * Lets users edit the target column table of the table mapping page in place. Each call turns the
 * property name into a position with the page's getColumnNames().indexOf, so the switch cases
 * depend on that list's order: name, data type, size, scale, primary key, nullable, default,
 * mapping, description. An unknown name gives -1 and takes the default branch. canModify decides
 * which cells can be edited, getValue feeds the editor, and modify writes the result back to the
 * SQLColumnModel or to the page's primary key list, then refreshes the page's table viewer.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.DataTypeRules;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TableMappingWizardPage;
import com.sap.ndb.studio.bi.filedataupload.util.DataTypeRuleUtil;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * The Class WizardMetaDataCellModifier.
 */
public class WizardMetaDataCellModifier implements ICellModifier {

	/** The importwixardsummary page. */
	private TableMappingWizardPage importwixardsummaryPage;
	
	/** The is table exist. */
	private boolean isTableExist;
	
	/**
	 * Instantiates a new wizard meta data cell modifier.
	 * 
	 * @param mappingWizardPage
	 *            the TableMappingWizardPage instance
	 */
	public WizardMetaDataCellModifier(
			TableMappingWizardPage mappingWizardPage, boolean isTableExist) {
		this.importwixardsummaryPage = mappingWizardPage;
		this.isTableExist = isTableExist;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object,
	 * java.lang.String)
	 */
	@Override
	public boolean canModify(Object element, String columnName) {
		
		if (element instanceof Image) {
			return false;
		}
		// When the target table already exists, no cell can be edited in any column.
		if(isTableExist) {
			return false;
		}
		int editorColumnIndex = importwixardsummaryPage.getColumnNames().indexOf(columnName);
		SQLColumnModel col = (SQLColumnModel) element;
		DataTypeRules dataTypeRules = DataTypeRuleUtil.getInstance().getDataTypeRules(col.getDataType());
		switch (editorColumnIndex) {
		case 0:
			return true; // Column Name
		case 1:
			return true;
		case 2:
			// Size and scale can be edited only for types whose DataTypeRules declare them.
			return dataTypeRules.isSizePrecisionExist();
		case 3:
			return dataTypeRules.isScaleExist();
		case 4:
			return true; // PK key editor
		case 5:
			return true; // Nullable Editor
		case 6:
			// A column whose default is flagged constant keeps its default read-only.
			return !col.isDefaultValueConstant() ;
		case 7:
			return  false;
		case 8:
			return true;
		default:
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
	 * java.lang.String)
	 */
	@Override
	public Object getValue(Object element, String constant) {
		int editorColumnIndex = importwixardsummaryPage.getColumnNames().indexOf(constant);
		SQLColumnModel col = (SQLColumnModel) element;
		switch (editorColumnIndex) {
		case 0:
			return (col.getColumnName());
		case 1:
			// The data type editor gets the page's value for the type name; modify later receives
			// an Integer and maps it back with getPrimiticeTypeSQL.
			return importwixardsummaryPage.getValueofPrimitiveDataType(col.getDataType().getName());
		case 2:
			return col.getSizePrecision().toString();
		case 3:
			return col.getScale().toString();
		case 4:
			return importwixardsummaryPage.getFileTableStructureModel()
			.getPrimaryKeys().contains(col.getColumnName());

		case 5:
			return col.isNullable();
		case 6:
			if(col.getDefaultValue()!=null){
				return col.getDefaultValue();
			} else {
				return "";
			}
		case 8:
			return col.getDescription().getDefaultDescription();

		}
		// Column 7 and unknown properties reach this line and get Integer 1.
		return Integer.valueOf(1);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
	 * java.lang.String, java.lang.Object)
	 */
	@Override
	public void modify(Object element, String property, Object value) {
		if (element == null)
			return;

		int editorColumnIndex = importwixardsummaryPage.getColumnNames().indexOf(property);

		// Here the element is the viewer's TreeItem, not the model, so the column comes from its
		// data.
		TreeItem item = (TreeItem) element;

		SQLColumnModel col = (SQLColumnModel) item.getData();

		switch (editorColumnIndex) {
		case 0: // column Name
		{
			String oldName = col.getColumnName();
			// The column is renamed only when the name has changed. A name already in use leaves
			// the column unchanged and sets the duplicate error. A later valid rename clears the
			// error message only if it is that duplicate error.
			if (!oldName.equals((String) value)) {
				boolean changeColumn = validateName((String) value);
				if (changeColumn) {
					col.setColumnName((String) value);
					if (importwixardsummaryPage.getErrorMessage() != null
							&& importwixardsummaryPage.getErrorMessage().equals(
									Messages.DUPLICATE_COLUMN_NAME_XMSG)) {
						importwixardsummaryPage.setErrorMessage(null);
					}
				} else {
					importwixardsummaryPage
							.setErrorMessage(Messages.DUPLICATE_COLUMN_NAME_XMSG);
				}
				// Runs whether or not the rename was accepted, and passes the name the column had
				// before.
				SetDataTable(oldName, col);
			}
			break;
		}

		case 1: {// DataType Editor

			// A negative index keeps the old type, but the default value check below still runs.
			if (((Integer) value) >= 0) {
				col.setDataType(importwixardsummaryPage
						.getPrimiticeTypeSQL((Integer) value));

			}
			setColumnParameters(col, col.getDataType());

			break;
		}
		case 2: {// size editor

			try {
				// Text that is not an integer leaves the size unchanged.
				col.setSizePrecision(Integer.parseInt((String) value));
			} catch (Exception e) {
				PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell();
			}
			break;
		}
		case 3: {// Scale Editor
			try {

				col.setScale(Integer.parseInt((String) value));
			} catch (Exception e) {
				FileDataUploadUIActivator.getLogger().log(e.getMessage());
			}
			break;
		}
		case 4: {// primaryKey

			// Adds or removes the column name in the key list whatever the edited value is. Adding
			// a key also makes the column not nullable; removing one leaves nullable as it is.
			if (importwixardsummaryPage.getFileTableStructureModel().getPrimaryKeys()
					.contains(col.getColumnName())) {
				importwixardsummaryPage.getFileTableStructureModel().getPrimaryKeys()
						.remove(col.getColumnName());
			} else {
				importwixardsummaryPage.getFileTableStructureModel().getPrimaryKeys()
						.add(col.getColumnName());
				col.setNullable(false);
			}
			
			break;
		}
		case 5: {// NUll
			// Primary key columns stay not nullable; for other columns the flag flips, ignoring
			// the edited value.
			if(importwixardsummaryPage.getFileTableStructureModel().getPrimaryKeys().contains(col.getColumnName())){
				break;
			}
			if(col.isNullable()){
				col.setNullable(false);
				break;				
			} else{
				col.setNullable(true);
				break;
			}
		}

		case 6: {// Default Value

			col.setDefaultValue((String) value);

			break;
		}

		case 8: {// Decription
			col.getDescription().setDefaultDescription((String) value);
			break;
		}

		}
		// Refreshes after every edit, including properties that match no case.
		importwixardsummaryPage.getTableViewer().refresh();

	}

	/**
	 * Sets the column parameters.
	 * 
	 * @param col
	 *            the col
	 * @param dataType
	 *            the data type
	 */
	private void setColumnParameters(SQLColumnModel col,
			PrimitiveTypeSQL dataType) {
		DataTypeRules dataTypeRules = DataTypeRuleUtil.getInstance()
				.getDataTypeRules(dataType);

		// Types that forbid constant defaults clear both the default and its constant flag, so a
		// type change cannot keep a default the new type does not allow.
		if (!dataTypeRules.isDefaultConstantValuesAllowed()) {
			col.setDefaultValue(null); 
			col.setDefaultValueConstant(false);
		}
	}

	/**
	 * Checks that no target column already uses the given name.
	 * 
	 * @param value
	 *            the value
	 * @return true, if the name is not taken
	 */
	private boolean validateName(String value) {
		boolean changeColumn = true;
		// Compares with equals, so the check is case-sensitive: ID and id can exist side by side.
		// It returns false on the first match.
		for (Object item : importwixardsummaryPage.getTargetColumnsList()) {
			if (item instanceof SQLColumnModel) {
				SQLColumnModel colmodel = (SQLColumnModel) item;
				if (colmodel.getColumnName().equals(value)) {
					changeColumn = false;
					break;
				}

			}
		}
		return changeColumn;
	}

	/**
	 * Shows the column with the old name in the data table and refreshes it.
	 * 
	 * @param oldName
	 *            the old name
	 * @param col
	 *            the col
	 */
	private void SetDataTable(String oldName, SQLColumnModel col) {
		if (importwixardsummaryPage.getDataTableViewer() != null) {
			
			// Scrolls the data table to the column headed with the old name, if there is one, then
			// refreshes and redraws the table. Nothing happens when the page has no data table
			// viewer.
			for (TableColumn item : importwixardsummaryPage.getDataTableViewer()
					.getTable().getColumns()) {
				if (item.getText().equals(oldName)) {
					importwixardsummaryPage.getDataTableViewer().getTable().showColumn(item);
					break;
				}

			}
			importwixardsummaryPage.getDataTableViewer().refresh(true);
			importwixardsummaryPage.getDataTableViewer().getTable().redraw();
			
		}
		
		
	}

}
