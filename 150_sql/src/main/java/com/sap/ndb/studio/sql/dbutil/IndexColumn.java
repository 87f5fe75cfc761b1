/*
 * Holds one index column with its name, position and sort label, mapping the codes "A" and "D" to
 * localized ascending and descending labels.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.i18n.Resources;

public class IndexColumn {
	
	private String m_name;
	private int m_indexPos;
	private String m_sort;
	public static String [] possibleSort = {Resources.IndexColumn_Asc_YDEF,Resources.IndexColumn_Desc_YDEF};
		
	public IndexColumn(String columnName, String sort, int indexPos){
		m_name = columnName;
		m_indexPos = indexPos;
		
		// Any other value, such as a label already mapped and passed back in by clone, is kept as
		// is; a null sort throws NullPointerException.
		if(sort.equalsIgnoreCase("A"))
			m_sort = possibleSort[0];
		else if (sort.equalsIgnoreCase("D"))
			m_sort = possibleSort[1];
		else
			m_sort = sort;
	}
		
	public String getName(){
		return m_name;
	}
	public void setName(String name){
		m_name = name; 
	}	

	public int getIndexPos(){
		return m_indexPos;
	}
	public void setIndexPos(int indexPos){
		m_indexPos = indexPos;
	}
	
	@Override
	public String toString(){
		return m_name;
	}

	public String getSort() {
		return m_sort;
	}

	public void setSort(String m_sort) {
		this.m_sort = m_sort;
	}

	@Override
	public Object clone(){
		return new IndexColumn(m_name,m_sort,m_indexPos);
	}
}
