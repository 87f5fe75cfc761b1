package com.sap.ndb.studio.importmetadata.jobs;

/**
 * A table used by an extractor, with its position. tabPos is a string, so "10" sorts before "9"
 * unless parsed.
 */
public class TableUsedTable {

	private String tabName;
	private String tabPos;

	/**
	 * @param tabName
	 * @param tabPos
	 */
	public TableUsedTable(String tabName, String tabPos) {
		super();
		this.tabName = tabName;
		this.tabPos = tabPos;
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * @return the tabPos
	 */
	public String getTabPos() {
		return tabPos;
	}

}
