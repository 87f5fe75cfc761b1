/* Stand-in for the com.sap.ui SWT controls library: the composite that shows a tooltip descriptor. */
package com.sap.ui.controls.swt.basic.tooltips;

import com.sap.ui.controls.swt.basic.labels.RichTextLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Shows a tooltip descriptor: the header in a row of its own, the rich content text below it and
 * the footer last. The composite can draw a border of its own on each side.
 */
public class TooltipComposite extends Composite {

	private static final int PADDING = 4;

	private final CLabel header;
	private final RichTextLabel content;
	private final Label footer;
	private int left;
	private int top;
	private int right;
	private int bottom;

	/**
	 * @param parent the parent composite
	 * @param style the style of a composite
	 */
	public TooltipComposite(Composite parent, int style) {
		super(parent, style);
		setBackgroundMode(SWT.INHERIT_FORCE);
		setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridLayout layout = new GridLayout(1, false);
		layout.verticalSpacing = 2;
		setLayout(layout);
		header = new CLabel(this, SWT.NONE);
		header.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		content = new RichTextLabel(this, SWT.WRAP);
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		footer = new Label(this, SWT.WRAP);
		footer.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false));
		addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				paintBorders(e);
			}
		});
		updateMargins();
		setTooltipDescriptor(null);
	}

	/**
	 * Shows a descriptor; null shows nothing.
	 */
	public void setTooltipDescriptor(TooltipDescriptor descriptor) {
		boolean headerVisible = descriptor != null && descriptor.isHeaderVisible();
		header.setText(headerVisible && descriptor.getHeaderText() != null ? descriptor.getHeaderText() : ""); //$NON-NLS-1$
		header.setImage(headerVisible ? descriptor.getHeaderImage() : null);
		header.setFont(descriptor != null && descriptor.getHeaderFont() != null ? descriptor.getHeaderFont() : getFont());
		header.setForeground(descriptor != null && descriptor.getHeaderColor() != null ? descriptor.getHeaderColor()
				: getForeground());
		show(header, headerVisible);
		String contentText = descriptor != null ? descriptor.getContentText() : null;
		content.setImages(descriptor != null ? descriptor.getContentImages() : null);
		content.setText(contentText);
		show(content, contentText != null && contentText.length() > 0);
		String footerText = descriptor != null ? descriptor.getFooterText() : null;
		footer.setText(footerText != null ? footerText : ""); //$NON-NLS-1$
		show(footer, footerText != null && footerText.length() > 0);
		layout(true, true);
	}

	/**
	 * Draws a border of the given width on each side; 0 draws none.
	 */
	public void setBordersWidth(int left, int top, int right, int bottom) {
		this.left = Math.max(0, left);
		this.top = Math.max(0, top);
		this.right = Math.max(0, right);
		this.bottom = Math.max(0, bottom);
		updateMargins();
		layout(true);
		redraw();
	}

	/**
	 * @param listener notified when a link of the content is clicked
	 */
	void addLinkListener(SelectionListener listener) {
		content.addSelectionListener(listener);
	}

	/**
	 * @return the preferred size when no wider than the given width
	 */
	Point computeSizeUpTo(int maxWidth) {
		Point size = computeSize(SWT.DEFAULT, SWT.DEFAULT);
		if (size.x > maxWidth) {
			size = computeSize(maxWidth, SWT.DEFAULT);
		}
		return size;
	}

	private void show(org.eclipse.swt.widgets.Control control, boolean visible) {
		control.setVisible(visible);
		((GridData) control.getLayoutData()).exclude = !visible;
	}

	private void updateMargins() {
		GridLayout layout = (GridLayout) getLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.marginLeft = left + PADDING;
		layout.marginTop = top + PADDING;
		layout.marginRight = right + PADDING;
		layout.marginBottom = bottom + PADDING;
	}

	private void paintBorders(PaintEvent e) {
		Rectangle area = getClientArea();
		e.gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		e.gc.fillRectangle(area.x, area.y, left, area.height);
		e.gc.fillRectangle(area.x, area.y, area.width, top);
		e.gc.fillRectangle(area.x + area.width - right, area.y, right, area.height);
		e.gc.fillRectangle(area.x, area.y + area.height - bottom, area.width, bottom);
	}
}
