/*
 * Splits each "host:port" string element into a hostname for column 0 and a port for column 1 in
 * the multi-host table. Elements that are not strings, and any other column index, get null. No
 * images or tooltips are supplied.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import org.eclipse.swt.graphics.Image;

/**
 * Provides labels and/or images to form a Table of multi host from
 * connection properties.
 */
public class MultiHostTableLabelProvider extends ExtendedViewerLabelProvider {

	private static final String COLON = ":";
	private static final String EMPTY = "";

	public MultiHostTableLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String hostname;
		String port;

		if (element instanceof String) {
			String sapSystemHost = (String) element;
			
			// The split happens at the first colon only, e.g. "db1:30015" gives "db1" and "30015",
			// and "a:b:c" gives "a" and "b:c". With no colon, "db1" gives an empty port, and
			// "db1:" also ends with an empty port in the last branch.
			int pos = sapSystemHost.indexOf(COLON);
			if (pos == -1) {
				hostname = sapSystemHost;
				port = EMPTY;
			} else if (pos == sapSystemHost.length()) {
				hostname = sapSystemHost.substring(0, pos);
				port = EMPTY;
			} else {
				hostname = sapSystemHost.substring(0, pos);
				port = sapSystemHost.substring(pos + 1, sapSystemHost.length());
			}

			switch (columnIndex) {
			case 0:
				return hostname;
			case 1:
				return port;
			default:
				return null;
			}

		}
		return null;
	}

	@Override
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		return null;
	}

	@Override
	public Image getImage(Object element) {
		// Delegates to getColumnImage for column 0, which returns null.
		return getColumnImage(element, 0);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

}
