/*
 * Stand-in for the com.sap.ui SWT controls library: an item of a result container with a header bar
 * and a content area, drawn with plain SWT.
 */
package com.sap.ui.controls.swt.basic.qp;

import com.sap.ui.controls.swt.common.ColorScheme;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * An item with a header that shows a left image, a text and, at the right end, a right image and a
 * menu image that can be clicked (each with a hot image while the pointer is over it). The
 * children of the result object fill the area below the header. A click on the header selects the
 * item in its container; the header can be dragged to move the item.
 */
public class ResultObject extends AbstractItem {

	private static final int PADDING = 3;
	private static final int GAP = 4;

	private final List<ResultObjectListener> listeners = new ArrayList<ResultObjectListener>();
	private String text = ""; //$NON-NLS-1$
	private Image leftImage;
	private Image rightImage;
	private Image hotRightImage;
	private Image menuImage;
	private Image hotMenuImage;
	private int hotPart;

	/**
	 * @param parent the parent composite, typically a {@link ResultObjectsContainer}
	 * @param style the styles of a composite
	 */
	public ResultObject(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		setBackground(getScheme().primaryArea0Color);
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paintHeader(e.gc);
					break;
				case SWT.MouseMove:
					track(e.x, e.y);
					break;
				case SWT.MouseExit:
					track(-1, -1);
					break;
				case SWT.MouseUp:
					if (e.button == 1) {
						click(e);
					}
					break;
				case SWT.KeyDown:
				case SWT.KeyUp:
					if (getParent() instanceof ResultObjectsContainer) {
						((ResultObjectsContainer) getParent()).fireKey(ResultObject.this, e);
					}
					break;
				case SWT.Traverse:
					e.doit = true;
					break;
				default:
					break;
				}
			}
		};
		for (int type : new int[] { SWT.Paint, SWT.MouseMove, SWT.MouseExit, SWT.MouseUp, SWT.KeyDown, SWT.KeyUp,
				SWT.Traverse }) {
			addListener(type, listener);
		}
		if (parent instanceof ResultObjectsContainer) {
			final ResultObjectsContainer container = (ResultObjectsContainer) parent;
			DragSource dragSource = new DragSource(this, DND.DROP_MOVE | DND.DROP_COPY);
			dragSource.setTransfer(new Transfer[] { LocalSelectionTransfer.getTransfer() });
			dragSource.addDragListener(new DragSourceAdapter() {
				@Override
				public void dragStart(DragSourceEvent event) {
					event.doit = event.y <= getHeaderHeight();
					if (event.doit) {
						LocalSelectionTransfer.getTransfer().setSelection(new StructuredSelection(ResultObject.this));
						container.dragStarted(ResultObject.this);
					}
				}

				@Override
				public void dragFinished(DragSourceEvent event) {
					LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
					container.dragFinished(ResultObject.this);
				}
			});
		}
	}

	/**
	 * @return the colour scheme the result object is drawn with
	 */
	public ColorScheme getScheme() {
		return ColorScheme.getCurrent();
	}

	/**
	 * @param text the header text; null shows none
	 */
	public void setText(String text) {
		checkWidget();
		this.text = text != null ? text : ""; //$NON-NLS-1$
		redraw();
	}

	/**
	 * @return the header text
	 */
	public String getText() {
		checkWidget();
		return text;
	}

	/** @param image the image at the left of the header, or null */
	public void setLeftImage(Image image) {
		checkWidget();
		this.leftImage = image;
		relayout();
	}

	/** @param image the clickable image at the right of the header, or null */
	public void setRightImage(Image image) {
		checkWidget();
		this.rightImage = image;
		relayout();
	}

	/** @param image the right image while the pointer is over it, or null for the normal one */
	public void setHotRightImage(Image image) {
		checkWidget();
		this.hotRightImage = image;
		redraw();
	}

	/** @param image the clickable image at the right end of the header, or null */
	public void setMenuImage(Image image) {
		checkWidget();
		this.menuImage = image;
		relayout();
	}

	/** @param image the menu image while the pointer is over it, or null for the normal one */
	public void setHotMenuImage(Image image) {
		checkWidget();
		this.hotMenuImage = image;
		redraw();
	}

	/**
	 * @param listener notified of clicks on the right and menu images
	 */
	public void addResultObjectListener(ResultObjectListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * @return the bounds of the right image in the header, or an empty rectangle without one
	 */
	public Rectangle getRightImageRectangle() {
		checkWidget();
		if (rightImage == null || rightImage.isDisposed()) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle bounds = rightImage.getBounds();
		Rectangle menu = getMenuImageRectangle();
		int right = menu.width > 0 ? menu.x - GAP : getSize().x - 1 - PADDING;
		return new Rectangle(right - bounds.width, (getHeaderHeight() - bounds.height) / 2, bounds.width, bounds.height);
	}

	@Override
	public Rectangle getClientArea() {
		checkWidget();
		Point size = getSize();
		int header = getHeaderHeight();
		return new Rectangle(1, header, Math.max(0, size.x - 2), Math.max(0, size.y - header - 1));
	}

	@Override
	public Rectangle computeTrim(int x, int y, int width, int height) {
		checkWidget();
		int header = getHeaderHeight();
		return new Rectangle(x - 1, y - header, width + 2, height + header + 1);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = super.computeSize(wHint, hHint, changed);
		int minWidth = getHeaderMinimumWidth();
		return new Point(wHint == SWT.DEFAULT ? Math.max(size.x, minWidth) : size.x, size.y);
	}

	private Rectangle getMenuImageRectangle() {
		if (menuImage == null || menuImage.isDisposed()) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle bounds = menuImage.getBounds();
		return new Rectangle(getSize().x - 1 - PADDING - bounds.width, (getHeaderHeight() - bounds.height) / 2,
				bounds.width, bounds.height);
	}

	private int getHeaderHeight() {
		GC gc = new GC(this);
		int height = gc.getFontMetrics().getHeight();
		gc.dispose();
		for (Image image : new Image[] { leftImage, rightImage, menuImage }) {
			if (image != null && !image.isDisposed()) {
				height = Math.max(height, image.getBounds().height);
			}
		}
		return height + 2 * PADDING;
	}

	private int getHeaderMinimumWidth() {
		GC gc = new GC(this);
		int width = gc.textExtent(text).x + 2 * PADDING + 2;
		gc.dispose();
		for (Image image : new Image[] { leftImage, rightImage, menuImage }) {
			if (image != null && !image.isDisposed()) {
				width += image.getBounds().width + GAP;
			}
		}
		return width;
	}

	private void paintHeader(GC gc) {
		Point size = getSize();
		int header = getHeaderHeight();
		ColorScheme scheme = getScheme();
		gc.setForeground(scheme.primaryArea1Color);
		gc.setBackground(scheme.primaryArea2Color);
		gc.fillGradientRectangle(0, 0, size.x, header, true);
		gc.setForeground(isSelected() ? getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION) : scheme.primaryArea3Color);
		gc.drawRectangle(0, 0, size.x - 1, size.y - 1);
		if (isSelected()) {
			gc.drawRectangle(1, 1, size.x - 3, header - 2);
		}
		int x = PADDING + 1;
		if (leftImage != null && !leftImage.isDisposed()) {
			Rectangle bounds = leftImage.getBounds();
			gc.drawImage(leftImage, x, (header - bounds.height) / 2);
			x += bounds.width + GAP;
		}
		Rectangle right = getRightImageRectangle();
		Rectangle menu = getMenuImageRectangle();
		int textRight = right.width > 0 ? right.x - GAP : menu.width > 0 ? menu.x - GAP : size.x - PADDING;
		gc.setForeground(getForeground());
		Rectangle clip = gc.getClipping();
		gc.setClipping(new Rectangle(x, 0, Math.max(0, textRight - x), header).intersection(clip));
		gc.drawText(text, x, (header - gc.textExtent(text).y) / 2, true);
		gc.setClipping(clip);
		if (right.width > 0) {
			gc.drawImage(hotPart == 1 && hotRightImage != null ? hotRightImage : rightImage, right.x, right.y);
		}
		if (menu.width > 0) {
			gc.drawImage(hotPart == 2 && hotMenuImage != null ? hotMenuImage : menuImage, menu.x, menu.y);
		}
	}

	private void track(int x, int y) {
		int part = partAt(x, y);
		if (part != hotPart) {
			hotPart = part;
			redraw(0, 0, getSize().x, getHeaderHeight(), false);
		}
	}

	private int partAt(int x, int y) {
		if (getRightImageRectangle().contains(x, y)) {
			return 1;
		}
		if (getMenuImageRectangle().contains(x, y)) {
			return 2;
		}
		return 0;
	}

	private void click(Event e) {
		if (e.y > getHeaderHeight()) {
			return;
		}
		int part = partAt(e.x, e.y);
		List<ResultObjectListener> copy = new ArrayList<ResultObjectListener>(listeners);
		if (part == 1) {
			for (ResultObjectListener listener : copy) {
				listener.rightImageClicked(this, e.x, e.y);
			}
		} else if (part == 2) {
			for (ResultObjectListener listener : copy) {
				listener.menuImageClicked(this, e.x, e.y);
			}
		} else {
			forceFocus();
			if (getParent() instanceof ResultObjectsContainer) {
				((ResultObjectsContainer) getParent()).itemClicked(this, (e.stateMask & SWT.MOD1) != 0);
			}
		}
	}

	private void relayout() {
		if (getParent() != null) {
			getParent().layout(true);
		}
		layout(true);
		redraw();
	}
}
