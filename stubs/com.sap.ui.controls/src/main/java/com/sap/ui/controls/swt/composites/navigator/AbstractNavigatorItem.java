/* Stand-in for the com.sap.ui SWT controls library: the base of the items of a navigator. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * An item with a title, an image and a tooltip, which adds itself to its navigator when created.
 * Changes of image and tooltip are shown by the navigator at once.
 */
public abstract class AbstractNavigatorItem implements INavigatorItem {

	private final AbstractNavigator navigator;
	private final String text;
	private Image image;
	private String tooltipText;
	private ToolItem toolItem;
	private boolean enabled = true;

	/**
	 * Creates an item without title and image.
	 *
	 * @param navigator the navigator the item belongs to
	 */
	public AbstractNavigatorItem(AbstractNavigator navigator) {
		this(navigator, "", null); //$NON-NLS-1$
	}

	/**
	 * @param navigator the navigator the item belongs to
	 * @param text the title
	 * @param image the image, or null
	 */
	public AbstractNavigatorItem(AbstractNavigator navigator, String text, Image image) {
		this.navigator = navigator;
		this.text = text != null ? text : ""; //$NON-NLS-1$
		this.image = image;
		if (navigator != null) {
			navigator.addItem(this);
		}
	}

	/** {@inheritDoc} */
	public String getText() {
		return text;
	}

	/** {@inheritDoc} */
	public Image getImage() {
		return image;
	}

	/**
	 * @param image the new image of the item, or null
	 */
	public void setImage(Image image) {
		this.image = image;
		if (navigator != null) {
			navigator.itemChanged(this);
		}
	}

	/** {@inheritDoc} */
	public String getTooltipText() {
		return tooltipText;
	}

	/**
	 * @param tooltipText the new tooltip of the item, or null
	 */
	public void setTooltipText(String tooltipText) {
		this.tooltipText = tooltipText;
		if (navigator != null) {
			navigator.itemChanged(this);
		}
	}

	/**
	 * Creates the check tool item that stands for this item in a tool bar: it shows the item's
	 * image (or title) and tooltip, carries the item as its data and follows the item's enabled
	 * state.
	 *
	 * @param parent the tool bar, or a composite to put a new tool bar in
	 * @return the tool item
	 */
	protected ToolItem createToolItem(Composite parent) {
		ToolBar toolBar = parent instanceof ToolBar ? (ToolBar) parent : new ToolBar(parent, SWT.FLAT);
		ToolItem item = new ToolItem(toolBar, SWT.CHECK);
		if (image != null) {
			item.setImage(image);
		} else {
			item.setText(text);
		}
		item.setToolTipText(tooltipText != null ? tooltipText : text);
		item.setData(this);
		item.setEnabled(enabled);
		toolItem = item;
		return item;
	}

	/**
	 * Enables or disables the item: its tool item, if any, and its control, once created.
	 *
	 * @param enabled true to enable
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (toolItem != null && !toolItem.isDisposed()) {
			toolItem.setEnabled(enabled);
		}
		Control control = getControl();
		if (control != null && !control.isDisposed()) {
			control.setEnabled(enabled);
		}
	}
}
