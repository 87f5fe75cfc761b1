/*
 * An ordered list of cells, one per column, plus a flag for whether the row comes from an existing
 * table.
 */
package com.sap.ndb.studio.bi.filedataupload.model;

import java.util.List;

public interface FileDataRow {
		
		public List<FileDataCell> getColumns();

		public FileDataCell getCell(int columnSquence);
		
		public boolean isFromExistingTable();
		
		public void setFromExistingTable(boolean existingTable);
}
