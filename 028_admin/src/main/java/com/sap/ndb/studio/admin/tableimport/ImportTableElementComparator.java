/*
 * Orders ImportTableElement rows for the find table by name, type or format, and compares any
 * other pair as equal. Clicking the same column again flips the direction. The direction last used
 * for the name column is remembered and used to order name ties in the type and format columns.
 */
package com.sap.ndb.studio.admin.tableimport;

import java.text.Collator;
import java.util.Comparator;

import org.eclipse.swt.SWT;

public class ImportTableElementComparator implements Comparator<Object> {

	public enum COLUMN_ID {
		NAME, TYPE, FORMAT
	};

	private static final int ASC = 1;

	private int sortDirection = ASC;
	private COLUMN_ID column = COLUMN_ID.NAME;

	/**
	 * Direction last used on the name column, where 1 is ascending and 0 descending; it also
	 * orders name tie-breaks.
	 */
	private int lastNameSortDirection = 1;

	public int compare(Object o1, Object o2) {
		int res = 0;

		if ((o1 instanceof ImportTableElement) && (o2 instanceof ImportTableElement)) {

			int direction = sortDirection;

			if (column == COLUMN_ID.NAME) {
				res = Collator.getInstance().compare(((ImportTableElement) o1).getTableName(),
						((ImportTableElement) o2).getTableName());
				// Equal table names fall back to the schema name, sorted in the same current
				// direction.
				if (res == 0) {
					res = Collator.getInstance().compare(((ImportTableElement) o1).getSchemaName(),
							((ImportTableElement) o2).getSchemaName());
				}
			} else if (column == COLUMN_ID.TYPE) {
				res = Collator.getInstance().compare(((ImportTableElement) o1).getType().getName(),
						((ImportTableElement) o2).getType().getName());

				if (res == 0) {
					res = Collator.getInstance().compare(((ImportTableElement) o1).getTableName(),
							((ImportTableElement) o2).getTableName());

					direction = lastNameSortDirection;
				}
			} else if (column == COLUMN_ID.FORMAT) {
				res = Collator.getInstance().compare(((ImportTableElement) o1).getFormat().name(),
						((ImportTableElement) o2).getFormat().name());
				if (res == 0) {
					res = Collator.getInstance().compare(((ImportTableElement) o1).getTableName(),
							((ImportTableElement) o2).getTableName());

					direction = lastNameSortDirection;
				}
			}

			// Any direction other than 1 reverses the result.
			if (direction != ASC) {
				res = -res;
			}
		}
		return res;
	}

	public int getSortDirection() {
		return sortDirection == ASC ? SWT.UP : SWT.DOWN;
	}

	public void setColumn(COLUMN_ID column) {
		if (this.column == column) {
			// 1 minus the direction toggles between 1 and 0. Example: name ascending (1), then
			// type clicked, then name again gives 1 - 1 = 0, so names sort descending.
			sortDirection = 1 - sortDirection;
		} else {
			this.column = column;

			if (this.column == COLUMN_ID.NAME) {
				sortDirection = 1 - lastNameSortDirection;
			} else {
				sortDirection = ASC;
			}
		}

		if (this.column == COLUMN_ID.NAME) {
			lastNameSortDirection = sortDirection;
		}
	}

}
