/*
 * Ordered columns reached by index, with append or insert, a total width and one integer selection
 * that can be set or cleared.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

public interface IColumnModel {

	void addColumn(int index, ITableColumn column);

	void addColumn(ITableColumn column);

	ITableColumn getColumn(int index);

	int getTotalColumnWidth();

	int getColumnCount();

	int getSelection();

	void setSelection(int newSelection);
	
	void removeSelection();
}
