package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.ui.viewers.BaseColumn;

/**
 * The fields are package-private, so classes in this package read and set them directly. Only the
 * hidden columns have accessors.
 */
public class ResultLayout
{
	/** columns widths of the result table */ 
	int[] m_colWidth;
	/** sort order of the result table */
	Integer[] m_colSortIndex;
	BaseColumn.SORT_ORDER[] m_colSortOrder;
	
	int[] m_columnOrder;
	int[] m_columnstoHide;
	
	public int[] getColumnstoHide() {
		return m_columnstoHide;
	}

	public void setColumnstoHide(int[] m_columnstoHide) {
		this.m_columnstoHide = m_columnstoHide;
	}

		
}
