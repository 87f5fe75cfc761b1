/* Stand-in for the com.sap.ui SWT controls library: the base of the items of a navigator. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.graphics.Image;

/**
 * An item with a title, an image and a tooltip, which adds itself to its navigator when created.
 * Changes of image and tooltip are shown by the navigator at once.
 */
public abstract class AbstractNavigatorItem implements INavigatorItem {

	private final AbstractNavigator navigator;
	private final String text;
	private Image image;
	private String tooltipText;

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
}
