package com.sap.ndb.studio.ui.editors.statusline;

import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.StatusLineLayoutData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Status line item showing a text and an image. Text and image can be set before and after the item
 * is shown in the status line; a shown item is updated at once.
 */
public class StatusLineContributionItem extends ContributionItem {

	/**
	 * Width of an item in characters when no width is given.
	 */
	public static final int DEFAULT_WIDTH_IN_CHARS = 40;

	private String text = ""; //$NON-NLS-1$
	private String toolTipText;
	private Image image;
	private int width;
	private CLabel label;

	/**
	 * Creates an item {@link #DEFAULT_WIDTH_IN_CHARS} characters wide.
	 * 
	 * @param id the id of the item
	 */
	public StatusLineContributionItem(String id) {
		this(id, SWT.DEFAULT);
	}

	/**
	 * @param id the id of the item
	 * @param width the width of the item in pixels; {@link SWT#DEFAULT} for
	 *        {@link #DEFAULT_WIDTH_IN_CHARS} characters
	 */
	public StatusLineContributionItem(String id, int width) {
		super(id);
		this.width = width;
	}

	/**
	 * @return the text shown
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to show; <code>null</code> shows none
	 */
	public void setText(String text) {
		this.text = text == null ? "" : text; //$NON-NLS-1$
		if (isShown()) {
			label.setText(this.text);
		}
	}

	/**
	 * @return the image shown, or <code>null</code>
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * @param image the image to show; <code>null</code> shows none
	 */
	public void setImage(Image image) {
		this.image = image;
		if (isShown()) {
			label.setImage(image);
		}
	}

	/**
	 * @return the tool tip of the item, or <code>null</code>
	 */
	public String getToolTipText() {
		return toolTipText;
	}

	/**
	 * @param toolTipText the tool tip of the item
	 */
	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
		if (isShown()) {
			label.setToolTipText(toolTipText);
		}
	}

	/**
	 * Shows or hides the item; the status line is laid out again.
	 */
	@Override
	public void setVisible(boolean visible) {
		boolean changed = visible != isVisible();
		super.setVisible(visible);
		if (changed) {
			updateManager();
		}
	}

	/**
	 * Creates the label of the item in the status line, with a separator in front of it.
	 */
	@Override
	public void fill(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR);
		label = new CLabel(parent, SWT.SHADOW_NONE);
		label.setText(text);
		label.setImage(image);
		label.setToolTipText(toolTipText);

		int widthHint = width;
		if (widthHint == SWT.DEFAULT) {
			widthHint = new CharsToPixels(label).convertWidth(DEFAULT_WIDTH_IN_CHARS);
		}
		StatusLineLayoutData data = new StatusLineLayoutData();
		data.widthHint = widthHint;
		label.setLayoutData(data);

		data = new StatusLineLayoutData();
		data.heightHint = label.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		separator.setLayoutData(data);
	}

	@Override
	public void dispose() {
		label = null;
		super.dispose();
	}

	private boolean isShown() {
		return label != null && !label.isDisposed();
	}

	private void updateManager() {
		IContributionManager manager = getParent();
		if (manager != null) {
			manager.update(true);
		}
	}
}
