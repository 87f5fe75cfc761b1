package com.sap.ndb.studio.federation.common;

/*
 *    This interface has to be implemented in order to describe the columns of a tree table
 */
public interface ITreeTableDescriptor {
	/**
	 * Column arrays are indexed in parallel: widths and alignments need at least as many entries
	 * as names. A null value is allowed and sorts first when ascending.
	 */
	public String getValueFromRowObject(int columnIndex, Object rowObject);
	public String[] getColumnNames();
	public int[] getColumnWidths();
	public int[]getColumnAlignments();
}
