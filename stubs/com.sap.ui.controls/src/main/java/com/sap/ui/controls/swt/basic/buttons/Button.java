/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn push button with text and image. */
package com.sap.ui.controls.swt.basic.buttons;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * A push button that shows an optional image followed by its text, centred.
 */
public class Button extends AbstractButton {

	private static final int PADDING_X = 10;
	private static final int PADDING_Y = 4;
	private static final int MIN_WIDTH = 64;
	private static final int GAP = 4;

	private String text = ""; //$NON-NLS-1$
	private Image image;

	/**
	 * @param parent the parent composite
	 * @param style SWT.PUSH, SWT.CHECK or SWT.TOGGLE
	 */
	public Button(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @param text the text; null shows none
	 */
	public void setText(String text) {
		checkWidget();
		this.text = text != null ? text : ""; //$NON-NLS-1$
		redraw();
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param image the image shown before the text, or null
	 */
	public void setImage(Image image) {
		checkWidget();
		this.image = image;
		redraw();
	}

	@Override
	protected Point getPreferredSize() {
		GC gc = new GC(this);
		try {
			Point extent = text.length() > 0 ? gc.textExtent(text, SWT.DRAW_MNEMONIC) : new Point(0, gc.getFontMetrics().getHeight());
			int width = extent.x;
			int height = extent.y;
			if (image != null && !image.isDisposed()) {
				Rectangle bounds = image.getBounds();
				width += bounds.width + (text.length() > 0 ? GAP : 0);
				height = Math.max(height, bounds.height);
			}
			return new Point(Math.max(MIN_WIDTH, width + 2 * PADDING_X), height + 2 * PADDING_Y);
		} finally {
			gc.dispose();
		}
	}

	@Override
	protected void paintContent(GC gc, Rectangle rect, ButtonState state, boolean isFocused) {
		Point extent = gc.textExtent(text, SWT.DRAW_MNEMONIC);
		int imageWidth = 0;
		if (image != null && !image.isDisposed()) {
			imageWidth = image.getBounds().width + (text.length() > 0 ? GAP : 0);
		}
		int offset = state == ButtonState.CLICKED ? 1 : 0;
		int x = rect.x + (rect.width - extent.x - imageWidth) / 2 + offset;
		if (imageWidth > 0) {
			Rectangle bounds = image.getBounds();
			if (state == ButtonState.DISABLED) {
				Image gray = new Image(getDisplay(), image, SWT.IMAGE_DISABLE);
				gc.drawImage(gray, x, rect.y + (rect.height - bounds.height) / 2 + offset);
				gray.dispose();
			} else {
				gc.drawImage(image, x, rect.y + (rect.height - bounds.height) / 2 + offset);
			}
			x += imageWidth;
		}
		gc.setForeground(getDisplay().getSystemColor(state == ButtonState.DISABLED ? SWT.COLOR_WIDGET_NORMAL_SHADOW
				: SWT.COLOR_WIDGET_FOREGROUND));
		gc.drawText(text, x, rect.y + (rect.height - extent.y) / 2 + offset, SWT.DRAW_MNEMONIC | SWT.DRAW_TRANSPARENT);
	}
}
