/*
 * A blank single-entry row without label or icon whose indent is always (0, 3), whatever setIndent
 * stored.
 */
package com.sap.ndb.studio.admin.overview;

import org.eclipse.swt.graphics.Point;

public class SeparatorOverviewRow extends OverviewRow {

	public SeparatorOverviewRow(String ID){
		this.setHasIcon(false);
		this.setId(ID);
		this.setText("");
		this.setSingleEntry(true);
	}
	
	@Override
	public Point getIndent() {
		return new Point(0, 3);
	}
}
