/*
 * Stand-in for the com.sap.ui SWT controls library: a navigator that shows several items at once,
 * each in its own panel.
 */
package com.sap.ui.controls.swt.composites.navigator;

import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows the selected items side by side in panels titled with the items, in a splitter form whose
 * direction subclasses choose. Any number of items may be selected, up to a maximum beyond which
 * the item selected longest ago is deselected. The control of an item is created when it is first
 * selected.
 */
public abstract class AbstractMultiNavigator extends AbstractNavigator {

	private final SplitterForm form;
	private final Map<INavigatorItem, EditorPanel> panels = new IdentityHashMap<INavigatorItem, EditorPanel>();
	private final List<INavigatorItem> selectedItems = new ArrayList<INavigatorItem>();
	private int maxVisibleItemCount = Integer.MAX_VALUE;
	private Font panelsFont;
	private int[] bordersWidth = { 1, 1, 1, 1 };

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 * @param vertical true to stack the panels, false to place them side by side
	 */
	AbstractMultiNavigator(Composite parent, int style, boolean vertical) {
		super(parent, style & ~SWT.FLAT);
		setLayout(new FillLayout());
		form = new SplitterForm(this, vertical ? SWT.VERTICAL : SWT.HORIZONTAL);
		form.setGradientVisible(false);
	}

	/**
	 * Selects or deselects an item: a selected item's panel is shown.
	 */
	public void setSelectedItem(INavigatorItem item, boolean selected) {
		checkWidget();
		EditorPanel panel = panels.get(item);
		if (panel == null) {
			return;
		}
		selectedItems.remove(item);
		if (selected) {
			selectedItems.add(item);
			while (selectedItems.size() > maxVisibleItemCount) {
				INavigatorItem oldest = selectedItems.remove(0);
				panels.get(oldest).setVisible(false);
				markShown(oldest, false);
			}
			panel.setVisible(true);
			ensureControl(item, panel);
		} else {
			panel.setVisible(false);
		}
		markShown(item, selected);
		form.layout(true);
	}

	private static void markShown(INavigatorItem item, boolean shown) {
		if (item instanceof AbstractTreeViewerNavigatorItem) {
			((AbstractTreeViewerNavigatorItem) item).visibleToolItem = shown;
		}
	}

	/**
	 * @return true if the item is selected
	 */
	public boolean isSelectedItem(INavigatorItem item) {
		checkWidget();
		return selectedItems.contains(item);
	}

	/**
	 * @param count the largest number of items selected at the same time
	 */
	public void setMaxVisibleItemCount(int count) {
		checkWidget();
		this.maxVisibleItemCount = Math.max(1, count);
		while (selectedItems.size() > maxVisibleItemCount) {
			setSelectedItem(selectedItems.get(0), false);
		}
	}

	/**
	 * @param font the font of the panel titles
	 */
	public void setPanelsFont(Font font) {
		checkWidget();
		this.panelsFont = font;
		for (EditorPanel panel : panels.values()) {
			panel.setFont(font);
		}
	}

	/**
	 * Sets the border widths of the panels.
	 */
	public void setBordersWidth(int left, int top, int right, int bottom) {
		checkWidget();
		this.bordersWidth = new int[] { left, top, right, bottom };
		for (EditorPanel panel : panels.values()) {
			panel.setBordersWidth(left, top, right, bottom);
		}
	}

	@Override
	void itemAdded(INavigatorItem item) {
		EditorPanel panel = new EditorPanel(form, SWT.NONE);
		panel.setLayout(new FillLayout());
		panel.setText(item.getText());
		panel.setLeftImage(item.getImage());
		panel.setToolTipText(item.getTooltipText());
		if (panelsFont != null) {
			panel.setFont(panelsFont);
		}
		panel.setBordersWidth(bordersWidth[0], bordersWidth[1], bordersWidth[2], bordersWidth[3]);
		panel.setVisible(false);
		panels.put(item, panel);
		form.layout(true);
	}

	@Override
	void itemChanged(INavigatorItem item) {
		EditorPanel panel = panels.get(item);
		if (panel != null && !panel.isDisposed()) {
			panel.setLeftImage(item.getImage());
			panel.setToolTipText(item.getTooltipText());
		}
	}
}
