package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBForeignKey;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableItem;

/**
 * Cell modifier of the foreign key table. The key itself (name, columns and referenced table) is
 * defined in the foreign key dialog; in the table only the delete rule and the comment of a key can
 * be changed. The properties are the column headers of the foreign key page.
 */
public class ForeignKeyCellModifier implements ICellModifier {

	/**
	 * The order matches the FK_ column constants of ForeignKeyDefFormPage.
	 */
	private static final List<String> COLUMNS = Arrays.asList(Resources.Foreign_Key_Col_Name_XCOL,
			Resources.Foreign_Key_Col_Refg_XCOL, Resources.Foreign_Key_Col_RefSchem_XCOL,
			Resources.Foreign_Key_Col_RefTab_XCOL, Resources.Foreign_Key_Col_RefCol_XCOL,
			Resources.Foreign_Key_Col_Rule_XCOL, Resources.Foreign_Key_Col_Comment_XCOL);

	public boolean canModify(Object element, String property) {
		if (!(element instanceof SDBForeignKey)) {
			return false;
		}
		int column = COLUMNS.indexOf(property);
		return column == ForeignKeyDefFormPage.FK_RULE || column == ForeignKeyDefFormPage.FK_COMMENT;
	}

	/**
	 * The rule column answers the index of the rule in SDBForeignKey.RULES, for the combo box
	 * editor; every other column answers its text.
	 */
	public Object getValue(Object element, String property) {
		SDBForeignKey fk = (SDBForeignKey) element;
		switch (COLUMNS.indexOf(property)) {
		case ForeignKeyDefFormPage.FK_NAME:
			return fk.getForeignKeyName();
		case ForeignKeyDefFormPage.FK_REFERENCING_COLS:
			return fk.getReferencingColumnsAsString();
		case ForeignKeyDefFormPage.FK_REFERENCE_SCHEMA:
			return fk.getReferenceSchema();
		case ForeignKeyDefFormPage.FK_REFERENCE_TALBE:
			return fk.getReferenceTableName();
		case ForeignKeyDefFormPage.FK_REFERENCE_COLS:
			return fk.getReferenceColumnsAsString();
		case ForeignKeyDefFormPage.FK_RULE:
			return Integer.valueOf(Math.max(0, Arrays.asList(SDBForeignKey.RULES).indexOf(fk.getDeleteRuleAsString())));
		case ForeignKeyDefFormPage.FK_COMMENT:
			return fk.getComment() != null ? fk.getComment() : ""; //$NON-NLS-1$
		default:
			return null;
		}
	}

	/**
	 * The element is the table item; its data is the foreign key. The item's text is updated with
	 * the new value.
	 */
	public void modify(Object element, String property, Object value) {
		Object data = element instanceof Item ? ((Item) element).getData() : element;
		if (!(data instanceof SDBForeignKey) || value == null) {
			return;
		}
		SDBForeignKey fk = (SDBForeignKey) data;
		int column = COLUMNS.indexOf(property);
		if (column == ForeignKeyDefFormPage.FK_RULE) {
			int index = ((Integer) value).intValue();
			if (index < 0 || index >= SDBForeignKey.RULES.length) {
				return;
			}
			fk.setDeleteRuleAsString(SDBForeignKey.RULES[index]);
		} else if (column == ForeignKeyDefFormPage.FK_COMMENT) {
			fk.setComment(value.toString());
		} else {
			return;
		}
		if (element instanceof TableItem) {
			TableItem item = (TableItem) element;
			item.setText(column, column == ForeignKeyDefFormPage.FK_RULE ? fk.getDeleteRuleAsString()
					: fk.getComment());
		}
	}
}
