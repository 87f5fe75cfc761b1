/*
 * Iterable table of records, one IStructureReader per row, plus its row count.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

public interface ITableReader extends Iterable<IStructureReader>{
	int getRowCount();
}
