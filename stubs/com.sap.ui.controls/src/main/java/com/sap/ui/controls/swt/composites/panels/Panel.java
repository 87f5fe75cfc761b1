/*
 * Stand-in for the com.sap.ui SWT controls library: a composite with a title header that can
 * collapse its content, drawn with plain SWT.
 */
package com.sap.ui.controls.swt.composites.panels;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A composite whose children fill the area below a header. The header shows a left image, the text
 * (in the font of the panel) and a right image on a gradient; for a collapsible panel the right
 * image is a button that collapses the content to the header and expands it again. Borders of
 * given widths frame the panel. Clicks on the header are reported to the panel listeners.
 */
public class Panel extends Composite {

	private static final int PADDING = 3;
	private static final int GAP = 4;
	private static final int ANIMATION_DELAY = 15;
	private static final int ANIMATION_STEPS = 5;

	private final List<PanelListener> listeners = new ArrayList<PanelListener>();
	private String text = ""; //$NON-NLS-1$
	private Image leftImage;
	private Image rightImage;
	private boolean collapseAllowed;
	private boolean collapsed;
	private boolean animationEnabled;
	private RGB gradientStartColor;
	private RGB gradientEndColor;
	private int borderLeft = 1;
	private int borderTop = 1;
	private int borderRight = 1;
	private int borderBottom = 1;
	/** Height of the content while the panel collapses or expands, -1 when not animating. */
	private int animatedContentHeight = -1;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public Panel(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		// The children fill the client area, below the header, unless a caller sets another layout.
		setLayout(new FillLayout());
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paint(e.gc);
					break;
				case SWT.MouseUp:
					if (e.button == 1) {
						clicked(e.x, e.y);
					}
					break;
				case SWT.MouseDoubleClick:
					if (e.y < borderTop + getHeaderHeight()) {
						for (PanelListener l : new ArrayList<PanelListener>(listeners)) {
							l.headerDoubleClicked(Panel.this);
						}
					}
					break;
				case SWT.Resize:
					redraw();
					break;
				default:
					break;
				}
			}
		};
		for (int type : new int[] { SWT.Paint, SWT.MouseUp, SWT.MouseDoubleClick, SWT.Resize }) {
			addListener(type, listener);
		}
	}

	/**
	 * @param text the title; null shows none
	 */
	public void setText(String text) {
		checkWidget();
		this.text = text != null ? text : ""; //$NON-NLS-1$
		redraw();
	}

	/**
	 * @return the title
	 */
	public String getText() {
		checkWidget();
		return text;
	}

	/**
	 * @param image the image at the left of the header, or null
	 */
	public void setLeftImage(Image image) {
		checkWidget();
		this.leftImage = image;
		relayout();
	}

	/**
	 * @return the image at the left of the header, or null
	 */
	public Image getLeftImage() {
		checkWidget();
		return leftImage;
	}

	/**
	 * @param image the image at the right of the header, or null; a collapsible panel shows its
	 *            collapse button there instead
	 */
	public void setRightImage(Image image) {
		checkWidget();
		this.rightImage = image;
		relayout();
	}

	/**
	 * @param allowed true to let the user collapse the content with the button in the header
	 */
	public void setCollapseAllowed(boolean allowed) {
		checkWidget();
		this.collapseAllowed = allowed;
		if (!allowed && collapsed) {
			setCollapsed(false);
		}
		relayout();
	}

	/**
	 * @return true while the content is collapsed to the header
	 */
	public boolean isCollapsed() {
		checkWidget();
		return collapsed;
	}

	/**
	 * Collapses the content to the header or expands it again, animated if enabled.
	 */
	public void setCollapsed(boolean collapsed) {
		checkWidget();
		if (this.collapsed == collapsed) {
			return;
		}
		this.collapsed = collapsed;
		if (!animationEnabled || !isVisible()) {
			relayout();
			return;
		}
		final int full = Math.max(0, computeSize(getSize().x, SWT.DEFAULT).y - headerAndBorders());
		final int start = collapsed ? full : 0;
		final int end = collapsed ? 0 : full;
		getDisplay().timerExec(ANIMATION_DELAY, new Runnable() {
			private int step = 1;

			public void run() {
				if (isDisposed()) {
					return;
				}
				animatedContentHeight = step < ANIMATION_STEPS ? start + (end - start) * step / ANIMATION_STEPS : -1;
				relayout();
				if (step++ < ANIMATION_STEPS) {
					getDisplay().timerExec(ANIMATION_DELAY, this);
				}
			}
		});
	}

	/**
	 * @param enabled true to animate collapsing and expanding
	 */
	public void setAnimationEnabled(boolean enabled) {
		checkWidget();
		this.animationEnabled = enabled;
	}

	/**
	 * @param listener notified of clicks on the header
	 */
	public void addPanelListener(PanelListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Sets the widths of the borders; 0 draws none on that side.
	 */
	public void setBordersWidth(int left, int top, int right, int bottom) {
		checkWidget();
		this.borderLeft = Math.max(0, left);
		this.borderTop = Math.max(0, top);
		this.borderRight = Math.max(0, right);
		this.borderBottom = Math.max(0, bottom);
		relayout();
	}

	/**
	 * @param width the width of the right border
	 */
	public void setRightBorderWidth(int width) {
		checkWidget();
		this.borderRight = Math.max(0, width);
		relayout();
	}

	/**
	 * @param rgb the colour at the top of the header gradient, or null for the default
	 */
	public void setGradientStartColor(RGB rgb) {
		checkWidget();
		this.gradientStartColor = rgb;
		redraw();
	}

	/**
	 * @param rgb the colour at the bottom of the header gradient, or null for the default
	 */
	public void setGradientEndColor(RGB rgb) {
		checkWidget();
		this.gradientEndColor = rgb;
		redraw();
	}

	/**
	 * @return the height of the header; 0 hides it
	 */
	protected int getHeaderHeight() {
		GC gc = new GC(this);
		int height = gc.getFontMetrics().getHeight();
		gc.dispose();
		for (Image image : new Image[] { leftImage, rightImage }) {
			if (image != null && !image.isDisposed()) {
				height = Math.max(height, image.getBounds().height);
			}
		}
		return height + 2 * PADDING;
	}

	@Override
	public Rectangle getClientArea() {
		checkWidget();
		Point size = getSize();
		int top = borderTop + getHeaderHeight();
		int height = Math.max(0, size.y - top - borderBottom);
		return new Rectangle(borderLeft, top, Math.max(0, size.x - borderLeft - borderRight), height);
	}

	@Override
	public Rectangle computeTrim(int x, int y, int width, int height) {
		checkWidget();
		int top = borderTop + getHeaderHeight();
		return new Rectangle(x - borderLeft, y - top, width + borderLeft + borderRight, height + top + borderBottom);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = super.computeSize(wHint, hHint, changed);
		if (hHint == SWT.DEFAULT) {
			if (animatedContentHeight >= 0) {
				size.y = headerAndBorders() + animatedContentHeight;
			} else if (collapsed) {
				size.y = headerAndBorders();
			}
		}
		return size;
	}

	private int headerAndBorders() {
		return borderTop + getHeaderHeight() + borderBottom;
	}

	private void relayout() {
		layout(true);
		if (getParent() != null) {
			getParent().layout(true);
		}
		redraw();
	}

	private Image shownRightImage() {
		return collapseAllowed ? null : rightImage;
	}

	private Rectangle collapseButtonBounds() {
		int header = getHeaderHeight();
		int size = Math.max(6, header - 2 * PADDING);
		return new Rectangle(getSize().x - borderRight - PADDING - size, borderTop + (header - size) / 2, size, size);
	}

	private Rectangle rightImageBounds() {
		if (collapseAllowed) {
			return collapseButtonBounds();
		}
		Image image = shownRightImage();
		if (image == null || image.isDisposed()) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle b = image.getBounds();
		return new Rectangle(getSize().x - borderRight - PADDING - b.width, borderTop + (getHeaderHeight() - b.height) / 2,
				b.width, b.height);
	}

	private Rectangle leftImageBounds() {
		if (leftImage == null || leftImage.isDisposed()) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle b = leftImage.getBounds();
		return new Rectangle(borderLeft + PADDING, borderTop + (getHeaderHeight() - b.height) / 2, b.width, b.height);
	}

	private void paint(GC gc) {
		Point size = getSize();
		Color border = getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
		gc.setBackground(border);
		gc.fillRectangle(0, 0, borderLeft, size.y);
		gc.fillRectangle(0, 0, size.x, borderTop);
		gc.fillRectangle(size.x - borderRight, 0, borderRight, size.y);
		gc.fillRectangle(0, size.y - borderBottom, size.x, borderBottom);
		int header = getHeaderHeight();
		if (header <= 0) {
			return;
		}
		Color start = new Color(getDisplay(), gradientStartColor != null ? gradientStartColor
				: getDisplay().getSystemColor(SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW).getRGB());
		Color end = new Color(getDisplay(), gradientEndColor != null ? gradientEndColor
				: getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND).getRGB());
		int width = size.x - borderLeft - borderRight;
		gc.setForeground(start);
		gc.setBackground(end);
		gc.fillGradientRectangle(borderLeft, borderTop, width, header, true);
		start.dispose();
		end.dispose();
		int x = borderLeft + PADDING;
		Rectangle left = leftImageBounds();
		if (left.width > 0) {
			gc.drawImage(leftImage, left.x, left.y);
			x = left.x + left.width + GAP;
		}
		Rectangle right = rightImageBounds();
		int textRight = right.width > 0 ? right.x - GAP : borderLeft + width - PADDING;
		gc.setFont(getFont());
		gc.setForeground(getForeground());
		Rectangle clip = gc.getClipping();
		gc.setClipping(new Rectangle(x, borderTop, Math.max(0, textRight - x), header).intersection(clip));
		gc.drawText(text, x, borderTop + (header - gc.textExtent(text).y) / 2, true);
		gc.setClipping(clip);
		if (collapseAllowed) {
			gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
			int cx = right.x + right.width / 2;
			int cy = right.y + right.height / 2;
			int s = right.width / 3;
			gc.fillPolygon(collapsed ? new int[] { cx - s, cy - s / 2, cx + s, cy - s / 2, cx, cy + s / 2 + 1 }
					: new int[] { cx - s, cy + s / 2, cx + s, cy + s / 2, cx, cy - s / 2 - 1 });
		} else if (right.width > 0) {
			gc.drawImage(rightImage, right.x, right.y);
		}
	}

	private void clicked(int x, int y) {
		if (y >= borderTop + getHeaderHeight()) {
			return;
		}
		List<PanelListener> copy = new ArrayList<PanelListener>(listeners);
		if (rightImageBounds().contains(x, y)) {
			if (collapseAllowed) {
				setCollapsed(!collapsed);
			}
			for (PanelListener l : copy) {
				l.rightImageClicked(this);
			}
		} else if (leftImageBounds().contains(x, y)) {
			for (PanelListener l : copy) {
				l.leftImageClicked(this);
			}
		} else {
			for (PanelListener l : copy) {
				l.headerClicked(this);
			}
		}
	}
}
