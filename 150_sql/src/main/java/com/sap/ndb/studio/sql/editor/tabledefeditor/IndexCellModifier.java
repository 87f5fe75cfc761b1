/*
 * Lets the index table edit an index's name and type in place. The container maps a column
 * property to a column id, and only ids 1 and 2 are editable. Changing the type can replace the
 * index with a new object of the chosen class and swap it into the table model and the row. The
 * details pane and the table are then refreshed.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.FullTextIndex;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TableItem;

public class IndexCellModifier implements ICellModifier {

	/**
	 * When true, canModify rejects every cell.
	 */
	private boolean m_readOnly;
	private TableIndexContainer m_indexContainer;
	
	
	/**
	 * Leaves m_indexContainer unset. Every method except setReadOnly reaches through it once an
	 * index element is passed in.
	 */
	public IndexCellModifier(){	
	}
	
	public IndexCellModifier(TableIndexContainer tableIndexContainer) {
		m_readOnly = false;
		m_indexContainer = tableIndexContainer;			
	}

	public boolean canModify(Object element, String property) {
		if (m_readOnly)
			return false;
		if (element instanceof MainIndex) {
			MainIndex idx = (MainIndex) element;
			if( !idx.isEditable()){
				return false;
			}
			// A negative id means the property names no known column.
			int editorColumnIndex = m_indexContainer.getColumnId(property);
			if (editorColumnIndex >= 0){
				switch (editorColumnIndex) {
				case 1:          //name editor column
				case 2:           //type editor column
					return true;
				}
			}
		}
		return false;
	}

	public Object getValue(Object element, String property) {
		if (element instanceof MainIndex) {
			MainIndex idx = (MainIndex) element;
			int editorColumnIndex = m_indexContainer.getColumnId(property);
			if (editorColumnIndex >= 0){

				switch (editorColumnIndex) {
				case 1:
					return idx.getName() != null ? idx.getName() : "";
				case 2:
					// The combo is refilled on every edit because the allowed type names depend on
					// the table's type.
					String items[] = MainIndex.INDEX_TYPE.getNamesByTableType(m_indexContainer.getNDBTable().getTableType());
					((ComboBoxCellEditor)m_indexContainer.getTableViewer().getCellEditors()[2]).setItems(items);
					String strType = idx.getIndexType();
					if (strType != null) {
						MainIndex.INDEX_TYPE type = MainIndex.INDEX_TYPE
								.getTypeByName(strType);
						if (type != null)
							return Integer.valueOf(type.ordinal()) ;
					}
					return Integer.valueOf(0);
				}
			}
		}
		return null;
	}

	public void modify(Object element, String property, Object value) {
		// The viewer passes its table item, not the model element, so the index is read from the
		// item's data.
		TableItem item = (TableItem) element;
		Object obj = item.getData();
		if (obj instanceof MainIndex) {
			MainIndex idx = (MainIndex) obj;
			MainIndex newIdx = idx;
			int editorColumnIndex = m_indexContainer.getColumnId(property);
			if (editorColumnIndex >= 0){
				switch (editorColumnIndex) {
				case 1:
					if (value instanceof String) {
						idx.setName((String) value);
					}
					break;
				case 2:
					if (value instanceof Integer) {
						MainIndex.INDEX_TYPE type = MainIndex.INDEX_TYPE
								.getTypeByOrdinal(((Integer) value).intValue());
						if (type != null) {
							// A new type builds a fresh index of the matching class from the old
							// schema, table name and name only, and marks it dirty.
							if (type == MainIndex.INDEX_TYPE.INDEX) {
								newIdx = new SDBIndex(idx.getSchema(), idx.getTableName(), idx.getName(), type.getName());
								newIdx.setDirty(true);
							} else if (type == MainIndex.INDEX_TYPE.FULLTEXT_INDEX) {
								newIdx = new FullTextIndex(idx.getSchema(), idx.getTableName(), idx.getName(), type.getName(), 0, m_indexContainer.m_parentFormPage.m_parent.getConnection());
								newIdx.setDirty(true);
							}
							else {
								// Any other index type is ignored, and nothing is refreshed.
								return;
							}
							newIdx.setEditable(true);
							// The swap happens only when the old index had no type or its type
							// differs, so reselecting the same type keeps the original object in
							// the model and the row.
							if (idx.getIndexType() == null) {
								m_indexContainer.getNDBTable().changeIndex(idx, newIdx);
								item.setData(newIdx);
							} else {
								if (!idx.getIndexType().equals(newIdx.getIndexType())) {
									m_indexContainer.getNDBTable().changeIndex(idx, newIdx);
									item.setData(newIdx);
								}
							}
						}
					}
					break;
				}
				// After a name edit, newIdx is still the edited index itself.
				m_indexContainer.showDetails(newIdx);
				m_indexContainer.getTableViewer().refresh();
				// Called after the refresh has rebuilt the rows.
				m_indexContainer.addInsertImageLine();
			}
		}
	}

	public void setReadOnly(boolean only) {
		this.m_readOnly = only;
	}

}
