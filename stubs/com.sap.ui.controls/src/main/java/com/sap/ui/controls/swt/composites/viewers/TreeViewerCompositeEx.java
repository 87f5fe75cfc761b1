/* Stand-in for the com.sap.ui SWT controls library: the tree viewer composite used by editors and dialogs. */
package com.sap.ui.controls.swt.composites.viewers;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link TreeViewerComposite} whose tree gets scroll bars and full-row selection in addition to
 * the given style.
 */
public class TreeViewerCompositeEx extends TreeViewerComposite {

	/**
	 * @param parent the parent composite
	 * @param treeStyle the style of the tree
	 */
	public TreeViewerCompositeEx(Composite parent, int treeStyle) {
		this(parent, SWT.NONE, treeStyle);
	}

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param treeStyle the style of the tree
	 */
	public TreeViewerCompositeEx(Composite parent, int style, int treeStyle) {
		super(parent, style, treeStyle | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
	}
}
