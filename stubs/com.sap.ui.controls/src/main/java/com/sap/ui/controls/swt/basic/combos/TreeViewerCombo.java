/*
 * Stand-in for the com.sap.ui SWT controls library: a combo viewer whose value is chosen in a tree
 * popup.
 */
package com.sap.ui.controls.swt.basic.combos;

import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

/**
 * A combo that shows its value and opens a {@link TreeViewerPopup} with its content provider,
 * label provider and input to choose another one. The popup is expanded to
 * {@link #getExpandToLevel()} levels. Subclasses may build their own popup in
 * {@link #showPopup()}.
 */
public class TreeViewerCombo extends AbstractPopupCombo {

	private int expandToLevel = 2;
	private ViewerSorter viewerSorter;

	/**
	 * @param parent the parent composite
	 * @param style the styles of the combo composite (SWT.BORDER)
	 */
	public TreeViewerCombo(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @return the level the popup tree is expanded to
	 */
	public int getExpandToLevel() {
		return expandToLevel;
	}

	/**
	 * @param level the level the popup tree is expanded to
	 */
	public void setExpandToLevel(int level) {
		this.expandToLevel = level;
	}

	/**
	 * @param viewerSorter sorts the elements of the popup tree; null keeps the content provider's
	 *            order
	 */
	public void setViewerSorter(ViewerSorter viewerSorter) {
		this.viewerSorter = viewerSorter;
	}

	/**
	 * Called with the configured popup just before it opens, for subclasses to adjust it.
	 */
	protected void popupAboutToShow(TreeViewerPopup treeViewerPopup) {
		// no adjustment by default
	}

	/**
	 * Opens a tree popup below the combo and, when a new value is taken, shows it and notifies the
	 * selection listeners.
	 */
	@Override
	protected void showPopup() {
		TreeViewerPopup popup = new TreeViewerPopup(getControl().getShell(), getPopupStyle());
		popup.setColumnNames(getColumnNames() != null ? getColumnNames() : new String[] { "" }); //$NON-NLS-1$
		popup.setContentProvider(getContentProvider());
		popup.setLabelProvider(getLabelProvider());
		if (viewerSorter != null) {
			popup.setSorter(viewerSorter);
		}
		popup.setInput(getInput());
		popup.expandToLevel(getExpandToLevel());
		popup.setSelectedValue(getSelectedValue());
		Point location = getPopupLocation();
		Point size = calculatePopupSize(popup.getShell());
		popupAboutToShow(popup);
		popup.open(location.x, location.y, size.x, size.y);
		Object newValue = popup.getSelectedValue();
		if (newValue != null && newValue != getSelectedValue()) {
			setSelectedValue(newValue);
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}
}
