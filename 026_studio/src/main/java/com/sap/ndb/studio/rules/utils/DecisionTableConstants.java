/*
 * Fixed RGB triples for decision table column, header, selection and grid colors, plus a row
 * height and a paging step in rows.
 */
package com.sap.ndb.studio.rules.utils;

import org.eclipse.swt.graphics.RGB;

public interface DecisionTableConstants {

	/**
	 * Interface fields are implicitly public, static and final, so implementing classes read these
	 * names unqualified; an RGB is only a color description, not an allocated SWT color, so
	 * nothing here needs disposal.
	 */
	static final RGB ActionColumnBackground = new RGB(237, 244, 248);
	static final RGB ActionColumnHeaderBackground = new RGB(243, 233, 190);
	static final RGB ConditionColumnBackground = new RGB(226, 235, 241);
	static final RGB ConditionColumnHeaderBackground = new RGB(219, 213, 191);
	
	static final RGB ConditionColumnFontColor = new RGB(0, 0, 0);
	
	static final RGB dataGridSelectionBackground = new RGB(202, 217, 226);
	static final RGB dataGridSelectionForeground = new RGB(0, 0, 0);
	static final RGB dataGridGridColor = new RGB(255, 250, 250);
	
	static final RGB tableHeaderSelectionBackground = new RGB(202, 217, 226);
	static final RGB tableHeaderSelectionForeground = new RGB(0, 0, 0);
	static final RGB tableHeaderGridColor = new RGB(245, 245, 245);
	
	static final int ROW_HEIGHT = 18;
	static final int PAGE_INCREMENT_IN_ROWS = 10;
}
