/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn label with an image and text. */
package com.sap.ui.controls.swt.basic.labels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Label that shows an optional image followed by its text. With SWT.WRAP the text wraps at the
 * width of the label.
 */
public class Label extends Canvas {

	private static final int GAP = 4;

	private String text = ""; //$NON-NLS-1$
	private Image image;

	/**
	 * @param parent the parent composite
	 * @param style SWT.WRAP to wrap the text, plus the styles of a canvas
	 */
	public Label(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				paint(e.gc);
			}
		});
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				redraw();
			}
		});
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
		checkWidget();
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
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		int imageWidth = imageWidth();
		int imageHeight = image != null && !image.isDisposed() ? image.getBounds().height : 0;
		TextLayout layout = createLayout(wHint != SWT.DEFAULT ? wHint - imageWidth : -1);
		Rectangle textBounds = text.length() > 0 ? layout.getBounds() : new Rectangle(0, 0, 0, 0);
		layout.dispose();
		int width = wHint != SWT.DEFAULT ? wHint : imageWidth + textBounds.width;
		int height = hHint != SWT.DEFAULT ? hHint : Math.max(imageHeight, textBounds.height);
		if (height == 0) {
			GC gc = new GC(this);
			height = gc.getFontMetrics().getHeight();
			gc.dispose();
		}
		Rectangle trim = computeTrim(0, 0, width, height);
		return new Point(trim.width, trim.height);
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		int x = area.x;
		if (image != null && !image.isDisposed()) {
			Rectangle bounds = image.getBounds();
			gc.drawImage(image, x, area.y + Math.max(0, (area.height - bounds.height) / 2));
			x += imageWidth();
		}
		if (text.length() > 0) {
			TextLayout layout = createLayout(area.width - (x - area.x));
			Rectangle bounds = layout.getBounds();
			int y = (getStyle() & SWT.WRAP) != 0 && bounds.height > area.height ? area.y
					: area.y + Math.max(0, (area.height - bounds.height) / 2);
			gc.setForeground(isEnabled() ? getForeground() : getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
			layout.draw(gc, x, y);
			layout.dispose();
		}
	}

	private TextLayout createLayout(int width) {
		TextLayout layout = new TextLayout(getDisplay());
		layout.setFont(getFont());
		layout.setText(text);
		if ((getStyle() & SWT.WRAP) != 0 && width > 0) {
			layout.setWidth(width);
		}
		return layout;
	}

	private int imageWidth() {
		if (image == null || image.isDisposed()) {
			return 0;
		}
		return image.getBounds().width + (text.length() > 0 ? GAP : 0);
	}
}
