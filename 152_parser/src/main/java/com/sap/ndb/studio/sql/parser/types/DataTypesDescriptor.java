/*
 * Contract for supplying the list of table type definitions as TableType objects.
 */
package com.sap.ndb.studio.sql.parser.types;

import java.util.List;

public interface DataTypesDescriptor {
	public List<TableType> getTableTypeDefinitios();
}
