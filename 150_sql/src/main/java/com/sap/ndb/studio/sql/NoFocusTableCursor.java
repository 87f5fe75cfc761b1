package com.sap.ndb.studio.sql;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Table;

/**
 * Extension of TableCursor that does not set the focus. 
 * 
 */
public class NoFocusTableCursor extends TableCursor {
	/**
	 * Contructor
	 * @param parent
	 */
	public NoFocusTableCursor(final Table parent) {
		// No style bits; focus requests to this cursor are ignored by setFocus, which always
		// reports false.
		super(parent, SWT.NONE);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.custom.TableCursor#setFocus()
	 */
	public boolean setFocus() {
		// do nothing
		return false;
	}
}
