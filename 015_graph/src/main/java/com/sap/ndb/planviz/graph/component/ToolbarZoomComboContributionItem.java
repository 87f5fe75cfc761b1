package com.sap.ndb.planviz.graph.component;

import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Tool bar combo that shows and sets the zoom of one graph canvas through its zoom manager: it
 * lists the manager's zoom levels, shows the current zoom and follows zoom changes made elsewhere.
 * Unlike GEF's zoom combo it is bound to the given manager, not to the active part.
 */
public class ToolbarZoomComboContributionItem extends ContributionItem implements ZoomListener {

	private ZoomManager zoomManager;

	private Combo combo;

	private ToolItem toolItem;

	/**
	 * Binds the combo to the zoom manager, replacing an earlier one.
	 */
	public void setZoomManager(ZoomManager zoomManager) {
		if (this.zoomManager == zoomManager) {
			return;
		}
		if (this.zoomManager != null) {
			this.zoomManager.removeZoomListener(this);
		}
		this.zoomManager = zoomManager;
		if (zoomManager != null) {
			zoomManager.addZoomListener(this);
		}
		refresh();
	}

	@Override
	public void fill(ToolBar parent, int index) {
		toolItem = index < 0 ? new ToolItem(parent, SWT.SEPARATOR) : new ToolItem(parent, SWT.SEPARATOR, index);
		combo = new Combo(parent, SWT.DROP_DOWN);
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				applyZoom();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				applyZoom();
			}
		});
		combo.pack();
		toolItem.setWidth(computeWidth(combo));
		toolItem.setControl(combo);
		refresh();
	}

	/**
	 * The width of the combo's tool item; by default the combo's preferred width.
	 *
	 * @param combo the combo
	 * @return the width in pixels
	 */
	protected int computeWidth(Control combo) {
		return combo.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;
	}

	@Override
	public void zoomChanged(double zoom) {
		refresh();
	}

	@Override
	public void dispose() {
		if (zoomManager != null) {
			zoomManager.removeZoomListener(this);
			zoomManager = null;
		}
		if (combo != null && !combo.isDisposed()) {
			combo.dispose();
		}
		combo = null;
		if (toolItem != null && !toolItem.isDisposed()) {
			toolItem.dispose();
		}
		toolItem = null;
	}

	private void applyZoom() {
		if (zoomManager != null && combo != null && !combo.isDisposed()) {
			zoomManager.setZoomAsText(combo.getText());
			refresh();
		}
	}

	private void refresh() {
		if (combo == null || combo.isDisposed()) {
			return;
		}
		if (zoomManager == null) {
			combo.setEnabled(false);
			combo.removeAll();
			return;
		}
		combo.setEnabled(true);
		String[] levels = zoomManager.getZoomLevelsAsText();
		if (combo.getItemCount() != levels.length) {
			combo.setItems(levels);
		}
		String current = zoomManager.getZoomAsText();
		int index = combo.indexOf(current);
		if (index >= 0) {
			combo.select(index);
		} else {
			combo.setText(current);
		}
	}
}
