/*
 * Stand-in for the com.sap.ui SWT controls library: an owner-drawn token that shows a chosen value
 * with an image button, such as an entry of a value list.
 */
package com.sap.ui.controls.swt.basic.texts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Shows a text and, at its right end, an image that can be clicked (with a hot image while the
 * pointer is over it). With the link enabled the text is drawn as a link and can be clicked too.
 * An optional border frames the token.
 */
public class SelectionObject extends Canvas {

	private static final int PADDING = 3;
	private static final int GAP = 4;

	private final List<SelectionObjectListener> listeners = new ArrayList<SelectionObjectListener>();
	private String text = ""; //$NON-NLS-1$
	private Image rightImage;
	private Image hotRightImage;
	private boolean linkEnabled = true;
	private boolean borderVisible;
	private Color borderColor;
	private boolean rightImageHot;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a canvas
	 */
	public SelectionObject(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paint(e.gc);
					break;
				case SWT.MouseMove:
					track(e.x, e.y);
					break;
				case SWT.MouseExit:
					track(-1, -1);
					break;
				case SWT.MouseUp:
					if (e.button == 1 && isEnabled()) {
						click(e.x, e.y);
					}
					break;
				case SWT.Dispose:
					if (borderColor != null) {
						borderColor.dispose();
					}
					break;
				default:
					break;
				}
			}
		};
		for (int type : new int[] { SWT.Paint, SWT.MouseMove, SWT.MouseExit, SWT.MouseUp, SWT.Dispose }) {
			addListener(type, listener);
		}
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
	 * @param image the image at the right end, or null for none
	 */
	public void setRightImage(Image image) {
		checkWidget();
		this.rightImage = image;
		redraw();
	}

	/**
	 * @param image the right image while the pointer is over it, or null for the normal one
	 */
	public void setHotRightImage(Image image) {
		checkWidget();
		this.hotRightImage = image;
		redraw();
	}

	/**
	 * @param enabled true to show the text as a link that can be clicked
	 */
	public void setLinkEnabled(boolean enabled) {
		checkWidget();
		this.linkEnabled = enabled;
		redraw();
	}

	/**
	 * @param visible true to frame the token
	 */
	public void setBorderVisible(boolean visible) {
		checkWidget();
		this.borderVisible = visible;
		redraw();
	}

	/**
	 * @param rgb the colour of the frame
	 */
	public void setBorderColor(RGB rgb) {
		checkWidget();
		if (borderColor != null) {
			borderColor.dispose();
		}
		borderColor = rgb != null ? new Color(getDisplay(), rgb) : null;
		redraw();
	}

	/**
	 * @param listener notified of clicks on the image and the link
	 */
	public void addSelectionObjectListener(SelectionObjectListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		redraw();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		GC gc = new GC(this);
		Point extent = gc.textExtent(text);
		gc.dispose();
		int width = extent.x + 2 * PADDING;
		int height = extent.y;
		if (rightImage != null && !rightImage.isDisposed()) {
			Rectangle bounds = rightImage.getBounds();
			width += GAP + bounds.width;
			height = Math.max(height, bounds.height);
		}
		height += 2 * PADDING;
		Rectangle trim = computeTrim(0, 0, wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
		return new Point(trim.width, trim.height);
	}

	private Rectangle getRightImageBounds() {
		if (rightImage == null || rightImage.isDisposed()) {
			return null;
		}
		Rectangle area = getClientArea();
		Rectangle bounds = rightImage.getBounds();
		return new Rectangle(area.x + area.width - PADDING - bounds.width, area.y + (area.height - bounds.height) / 2,
				bounds.width, bounds.height);
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		gc.setBackground(getBackground());
		gc.fillRectangle(area);
		if (borderVisible) {
			gc.setForeground(borderColor != null ? borderColor
					: getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
			gc.drawRoundRectangle(area.x, area.y, area.width - 1, area.height - 1, 4, 4);
		}
		Point extent = gc.textExtent(text);
		int textY = area.y + (area.height - extent.y) / 2;
		if (!isEnabled()) {
			gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		} else {
			gc.setForeground(linkEnabled ? getDisplay().getSystemColor(SWT.COLOR_LINK_FOREGROUND) : getForeground());
		}
		Rectangle imageBounds = getRightImageBounds();
		int textRight = imageBounds != null ? imageBounds.x - GAP : area.x + area.width - PADDING;
		Rectangle clip = gc.getClipping();
		gc.setClipping(new Rectangle(area.x, area.y, Math.max(0, textRight - area.x), area.height).intersection(clip));
		gc.drawText(text, area.x + PADDING, textY, true);
		if (linkEnabled && isEnabled()) {
			gc.drawLine(area.x + PADDING, textY + extent.y - 1, area.x + PADDING + extent.x, textY + extent.y - 1);
		}
		gc.setClipping(clip);
		if (imageBounds != null) {
			Image image = rightImageHot && hotRightImage != null ? hotRightImage : rightImage;
			gc.drawImage(image, imageBounds.x, imageBounds.y);
		}
	}

	private void track(int x, int y) {
		Rectangle imageBounds = getRightImageBounds();
		boolean hot = imageBounds != null && imageBounds.contains(x, y);
		if (hot != rightImageHot) {
			rightImageHot = hot;
			redraw();
		}
		boolean overLink = linkEnabled && !hot && x >= 0 && (imageBounds == null || x < imageBounds.x);
		setCursor(overLink ? getDisplay().getSystemCursor(SWT.CURSOR_HAND) : null);
	}

	private void click(int x, int y) {
		Rectangle imageBounds = getRightImageBounds();
		List<SelectionObjectListener> copy = new ArrayList<SelectionObjectListener>(listeners);
		if (imageBounds != null && imageBounds.contains(x, y)) {
			for (SelectionObjectListener listener : copy) {
				listener.rightImageClicked(this, x, y);
			}
		} else if (linkEnabled) {
			for (SelectionObjectListener listener : copy) {
				listener.linkClicked(this);
			}
		}
	}
}
