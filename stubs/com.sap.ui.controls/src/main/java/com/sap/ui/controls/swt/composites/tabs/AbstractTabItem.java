/* Stand-in for the com.sap.ui SWT controls library: the base of the tabs of a tab band. */
package com.sap.ui.controls.swt.composites.tabs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * A tab with a text, an image, a tooltip and optional colours; closeable and draggable by
 * default. Changes of text, colours and tooltip are shown by the bands the tab is in. Subclasses
 * create the control of the tab.
 */
public abstract class AbstractTabItem implements ITabItem {

	private final List<Runnable> changeListeners = new ArrayList<Runnable>();
	private String text;
	private Image image;
	private String tooltipText;
	private RGB color;
	private RGB selectionColor;

	/**
	 * @param text the text of the tab
	 */
	public AbstractTabItem(String text) {
		this(text, null);
	}

	/**
	 * @param text the text of the tab
	 * @param image the image of the tab, or null
	 */
	public AbstractTabItem(String text, Image image) {
		this.text = text != null ? text : ""; //$NON-NLS-1$
		this.image = image;
	}

	/** {@inheritDoc} */
	public String getText() {
		return text;
	}

	/** {@inheritDoc} */
	public void setText(String text) {
		this.text = text != null ? text : ""; //$NON-NLS-1$
		changed();
	}

	/** {@inheritDoc} */
	public Image getImage() {
		return image;
	}

	/**
	 * @param image the image of the tab, or null
	 */
	public void setImage(Image image) {
		this.image = image;
		changed();
	}

	/** {@inheritDoc} */
	public String getTooltipText() {
		return tooltipText;
	}

	/**
	 * @param tooltipText the tooltip of the tab, or null
	 */
	public void setTooltipText(String tooltipText) {
		this.tooltipText = tooltipText;
		changed();
	}

	/** {@inheritDoc} */
	public boolean isCloseable() {
		return true;
	}

	/** {@inheritDoc} */
	public boolean isDraggable() {
		return true;
	}

	/** {@inheritDoc} */
	public int getWidth() {
		return -1;
	}

	/** {@inheritDoc} */
	public RGB getColor() {
		return color;
	}

	/**
	 * @param color the text colour of the tab, or null for the band's
	 */
	public void setColor(RGB color) {
		this.color = color;
		changed();
	}

	/** {@inheritDoc} */
	public RGB getSelectionColor() {
		return selectionColor;
	}

	/**
	 * @param selectionColor the text colour of the selected tab, or null for the band's
	 */
	public void setSelectionColor(RGB selectionColor) {
		this.selectionColor = selectionColor;
		changed();
	}

	/** {@inheritDoc} */
	public Font getFont() {
		return null;
	}

	/** {@inheritDoc} */
	public Font getSelectionFont() {
		return null;
	}

	void addChangeListener(Runnable listener) {
		if (!changeListeners.contains(listener)) {
			changeListeners.add(listener);
		}
	}

	void removeChangeListener(Runnable listener) {
		changeListeners.remove(listener);
	}

	private void changed() {
		for (Runnable listener : new ArrayList<Runnable>(changeListeners)) {
			listener.run();
		}
	}
}
