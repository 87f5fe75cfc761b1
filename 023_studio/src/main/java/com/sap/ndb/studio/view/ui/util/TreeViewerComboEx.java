/*
 * Extends TreeViewerCombo so that each call to showPopup builds a new popup from the combo's
 * column names, providers, input, expansion level and current selection. A mouse-up listener on
 * the popup's tree takes the first selected item and accepts only data of the model types checked
 * in validateTreeItem. An ISelectionLabelProvider, when one is set, gets a further say before the
 * value is passed to updateUIValue and the popup closed. After open returns, a changed, non-null
 * selection is copied to the combo and announced to selection listeners. The treeViewerPopup field
 * is set only while showPopup runs, and canBeSelectedElement and getTreeViewerPopup depend on
 * that.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ui.controls.swt.basic.combos.TreeViewerCombo;
import com.sap.ui.controls.swt.basic.popups.ISelectionLabelProvider;
import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;

public class TreeViewerComboEx extends TreeViewerCombo {
	private TreeViewerPopup treeViewerPopup;
	private boolean closeOnSelection = false;
	private boolean showRelationship = true;

	/**
	 * Upper bound in pixels for the popup height computed in showPopup.
	 */
	private static final int MAX_POPUP_HEIGHT = 250;

	public TreeViewerComboEx(Composite parent, int style) {
		super(parent, style);
	}

	protected void showPopup() {
		// The anonymous subclass routes the popup's hooks back to this combo's flags and its
		// canBeSelectedElement.
		treeViewerPopup = new TreeViewerPopup(getControl().getShell(), getPopupStyle()) {
			protected boolean closeOnSelection() {
				return TreeViewerComboEx.this.closeOnSelection;
			}

			protected boolean showRelationship() {
				return TreeViewerComboEx.this.showRelationship;
			}

			protected boolean canBeSelectedElement(Object element) {
				return TreeViewerComboEx.this.canBeSelectedElement(element);
			}
		};

		if (getColumnNames() != null) {
			treeViewerPopup.setColumnNames(getColumnNames());
		} else {
			// Without column names the popup still gets one column, with an empty name.
			treeViewerPopup.setColumnNames(new String[] { "" });
		}
		treeViewerPopup.setContentProvider(getContentProvider());
		treeViewerPopup.setLabelProvider(getLabelProvider());
		treeViewerPopup.setInput(getInput());
		treeViewerPopup.expandToLevel(getExpandToLevel());
		treeViewerPopup.setSelectedValue(getSelectedValue());
		this.getTreeViewerPopup().getTreeViewer().getTree().addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
				TreeItem[] selection = TreeViewerComboEx.this.getTreeViewerPopup().getTreeViewer().getTree().getSelection();
				// A mouse release with nothing selected is ignored.
				if (selection.length == 0) {
					return;
				}
				TreeItem treeItem = selection[0];
				if (validateTreeItem(treeItem)) {
					// With an ISelectionLabelProvider the provider decides whether the item may be
					// chosen; otherwise any item that passed validateTreeItem is taken.
					if (TreeViewerComboEx.this.getLabelProvider() instanceof ISelectionLabelProvider) {
						ISelectionLabelProvider selectionLabelProvider = (ISelectionLabelProvider) TreeViewerComboEx.this
								.getLabelProvider();
						if (selectionLabelProvider.canBeSelected(treeItem.getData())) {
							if (treeItem.getData() instanceof Element) {
								updateUIValue((Element) treeItem.getData());
							} else {
								updateUIValue((Attribute) treeItem.getData());
							}
							treeViewerPopup.close();
						}
					} else {
						updateUIValue(treeItem.getData());
						treeViewerPopup.close();
					}
				}
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseDoubleClick(MouseEvent e) {
			}
		});

		Rectangle bounds = getControl().getBounds();
		// The popup opens just below the combo, converted from the parent's coordinates to display
		// coordinates.
		Point location = getControl().getParent().toDisplay(bounds.x, bounds.y + bounds.height);
		Point size = calculatePopupSize(treeViewerPopup.getShell());
		// For example, a 120 pixel wide combo and a computed size of 90 by 400 give a popup of 120
		// by 250.
		size.x = Math.max(bounds.width, size.x);
		size.y = Math.min(MAX_POPUP_HEIGHT, size.y);
		popupAboutToShow(treeViewerPopup);
		treeViewerPopup.open(location.x, location.y, size.x, size.y);
		Object newValue = treeViewerPopup.getSelectedValue();
		// Compared by identity; a null result leaves the current selection untouched.
		if (getSelectedValue() != newValue) {
			// Fire selection event to other listeners only when changed
			if (newValue != null) {
				setSelectedValue(newValue);
				fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
			}
		}
		// Cleared so that canBeSelectedElement returns false and getTreeViewerPopup returns null
		// once the popup is done.
		treeViewerPopup = null;
	}

	protected boolean canBeSelectedElement(Object element) {
		return treeViewerPopup != null ? TreeViewerPopup.canBeSelectedElement(treeViewerPopup.getTreeViewer(), element)
				: false;
	}

	public TreeViewerPopup getTreeViewerPopup() {
		return treeViewerPopup;
	}

	/**
	 * True only for data that is one of the six listed model types; any other data, null included,
	 * is rejected.
	 */
	private boolean validateTreeItem(TreeItem treeItem) {
		if (treeItem.getData() instanceof Attribute || treeItem.getData() instanceof CalculatedAttribute
				|| treeItem.getData() instanceof Column || treeItem.getData() instanceof ViewAttribute
				|| treeItem.getData() instanceof LevelType || treeItem.getData() instanceof Element) {
			return true;
		}
		return false;
	}

}
