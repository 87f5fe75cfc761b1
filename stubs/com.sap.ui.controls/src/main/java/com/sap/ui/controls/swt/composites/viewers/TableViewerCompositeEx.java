/* Stand-in for the com.sap.ui SWT controls library: the table viewer composite used by editors and dialogs. */
package com.sap.ui.controls.swt.composites.viewers;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link TableViewerComposite} whose table gets scroll bars and full-row selection in addition to
 * the given style.
 */
public class TableViewerCompositeEx extends TableViewerComposite {

	/**
	 * @param parent the parent composite
	 * @param tableStyle the style of the table
	 */
	public TableViewerCompositeEx(Composite parent, int tableStyle) {
		this(parent, SWT.NONE, tableStyle);
	}

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param tableStyle the style of the table
	 */
	public TableViewerCompositeEx(Composite parent, int style, int tableStyle) {
		super(parent, style, tableStyle | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
	}
}
