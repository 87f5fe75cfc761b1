/*
 * Supplies the cell values of the data source viewer. For each PEPTDataSource row, it matches the
 * column id against the COLUMNS constant names to return the schema or the name.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

/**
 * Labels of the data source viewer: the schema and the name of each data source.
 */
public class PEPTDataViewerLabelProvider extends ExtendedViewerLabelProvider {

	public PEPTDataViewerLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	@Override
	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof PEPTDataSource) {
			PEPTDataSource dataSource = (PEPTDataSource) element;
			if (PEPTDataSourceViewer.COLUMNS.DATA_SOURCE_SCHEMA.name().equals(columnID)) {
				return dataSource.getSchemaName();
			}
			if (PEPTDataSourceViewer.COLUMNS.DATA_SOURCE_NAME.name().equals(columnID)) {
				return dataSource.getName();
			}
		}
		// Any other element type, or an unknown column id, yields null.
		return null;
	}
}
