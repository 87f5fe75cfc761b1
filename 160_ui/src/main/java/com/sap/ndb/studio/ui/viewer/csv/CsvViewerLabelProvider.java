package com.sap.ndb.studio.ui.viewer.csv;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;

/**
 * Labels of the rows of a {@link CsvViewerViewer}: the value of a column is the field of the row
 * under the column name.
 */
public class CsvViewerLabelProvider extends ExtendedViewerLabelProvider {

	private final CsvViewerViewer viewer;

	public CsvViewerLabelProvider(CsvViewerViewer viewer) {
		super(viewer);
		this.viewer = viewer;
	}

	/**
	 * @return the field of the row in the column with the id (the column name), or null
	 */
	@Override
	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof String[] && viewer.getInput() instanceof CsvViewerContent) {
			Integer index = ((CsvViewerContent) viewer.getInput()).getIndexOfHeaderColumn(columnID);
			String[] row = (String[]) element;
			if (index != null && index < row.length) {
				return row[index];
			}
		}
		return null;
	}
}
