/*
 * Stand-in for the com.sap.ui SWT controls library: an owner-drawn band of tabs on one side of a
 * view, with selection, closing, renaming, dragging and context menus.
 */
package com.sap.ui.controls.swt.composites.tabs;

import com.sap.ui.controls.swt.common.AbstractCanvas;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.Placement;
import com.sap.ui.controls.swt.enums.VerticalAlignment;
import com.sap.ui.controls.swt.interfaces.IContextMenuProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;

/**
 * A row of tabs along the top, bottom, left or right side (from the style bits SWT.TOP,
 * SWT.BOTTOM, SWT.LEFT, SWT.RIGHT); on the left and right the tabs run downwards with turned text.
 * A click selects a tab, the cross of a closeable tab asks to close it, a double click opens an
 * editor to rename it (if allowed) and tabs can be dragged to another place (if allowed). The
 * right mouse button opens the menu of the context menu provider. All requests go to the tab
 * folder listeners.
 */
public class MainTabFolderBand extends AbstractCanvas {

	private static final int MARGIN = 3;
	private static final int PADDING = 6;
	private static final int GAP = 4;
	private static final int CLOSE = 9;

	private final TabItems tabs = new TabItems();
	private final Placement placement;
	private final List<TabFolderListener> listeners = new ArrayList<TabFolderListener>();
	private Font tabsFont;
	private Font tabsSelectionFont;
	private boolean renamingAllowed;
	private boolean draggingAllowed;
	private IContextMenuProvider contextMenuProvider;
	private Menu contextMenu;
	private int selectedIndex = -1;
	private int hotIndex = -1;
	private int dropIndex = -2;
	private int draggedIndex = -1;
	private DragSource dragSource;
	private DropTarget dropTarget;
	private Text cellEditor;

	private final IPropertyChangeListener tabsListener = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			if ("Add".equals(event.getProperty()) && selectedIndex < 0) { //$NON-NLS-1$
				selectedIndex = 0;
			} else if ("Remove".equals(event.getProperty()) && selectedIndex >= tabs.size()) { //$NON-NLS-1$
				selectedIndex = tabs.size() - 1;
			}
			if (!isDisposed()) {
				getParent().layout(true);
				redraw();
			}
		}
	};

	/**
	 * @param parent the parent composite
	 * @param style SWT.TOP, SWT.BOTTOM, SWT.LEFT or SWT.RIGHT for the side, plus SWT.BORDER
	 */
	public MainTabFolderBand(Composite parent, int style) {
		super(parent, (style & SWT.BORDER) | SWT.DOUBLE_BUFFERED);
		if ((style & SWT.LEFT) != 0) {
			placement = Placement.LEFT;
		} else if ((style & SWT.RIGHT) != 0) {
			placement = Placement.RIGHT;
		} else if ((style & SWT.BOTTOM) != 0) {
			placement = Placement.BOTTOM;
		} else {
			placement = Placement.TOP;
		}
		tabs.addPropertyChangeListener(tabsListener);
		addListener(SWT.MenuDetect, e -> showContextMenu(e));
	}

	/**
	 * @return the tabs of the band; changes show at once
	 */
	public TabItems getTabs() {
		checkWidget();
		return tabs;
	}

	/**
	 * Removes a tab.
	 */
	public void remove(ITabItem item) {
		checkWidget();
		tabs.remove(item);
	}

	/**
	 * Moves a tab in front of the tab at an index, or behind the last tab for -1 or an index past
	 * the end, and selects it.
	 */
	public void moveTab(ITabItem item, int newIndex) {
		checkWidget();
		if (tabs.isEmpty()) {
			return;
		}
		if (newIndex >= 0 && newIndex < tabs.size()) {
			tabs.moveBefore(item, tabs.get(newIndex));
		} else {
			tabs.moveAfter(item, tabs.get(tabs.size() - 1));
		}
		selectedIndex = tabs.indexOf(item);
		redraw();
	}

	/** @param font the font of the tabs */
	public void setTabsFont(Font font) {
		checkWidget();
		this.tabsFont = font;
		getParent().layout(true);
		redraw();
	}

	/** @param font the font of the selected tab */
	public void setTabsSelectionFont(Font font) {
		checkWidget();
		this.tabsSelectionFont = font;
		getParent().layout(true);
		redraw();
	}

	/** @param allowed true to let the user rename tabs with a double click */
	public void setTabRenamingAllowed(boolean allowed) {
		checkWidget();
		this.renamingAllowed = allowed;
	}

	/** @param allowed true to let the user drag tabs to another place */
	public void setTabDraggingAllowed(boolean allowed) {
		checkWidget();
		this.draggingAllowed = allowed;
		if (allowed && dragSource == null) {
			createDragAndDrop();
		} else if (!allowed && dragSource != null) {
			dragSource.dispose();
			dropTarget.dispose();
			dragSource = null;
			dropTarget = null;
		}
	}

	/** @param provider builds the context menus of the band */
	public void setContextMenuProvider(IContextMenuProvider provider) {
		checkWidget();
		this.contextMenuProvider = provider;
	}

	/** @param listener told of the requests of the user */
	public void addTabFolderListener(TabFolderListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		int along = 2 * MARGIN;
		for (ITabItem item : tabs) {
			along += tabLength(item);
		}
		int across = tabThickness();
		boolean vertical = isVertical();
		int width = wHint != SWT.DEFAULT ? wHint : vertical ? across : along;
		int height = hHint != SWT.DEFAULT ? hHint : vertical ? along : across;
		Rectangle trim = computeTrim(0, 0, width, height);
		return new Point(trim.width, trim.height);
	}

	private boolean isVertical() {
		return placement == Placement.LEFT || placement == Placement.RIGHT;
	}

	private Font fontOf(ITabItem item, boolean selected) {
		if (selected) {
			if (item.getSelectionFont() != null) {
				return item.getSelectionFont();
			}
			if (tabsSelectionFont != null) {
				return tabsSelectionFont;
			}
		}
		if (item.getFont() != null) {
			return item.getFont();
		}
		return tabsFont != null ? tabsFont : getFont();
	}

	private int tabLength(ITabItem item) {
		if (item.getWidth() != -1) {
			return item.getWidth();
		}
		GC gc = new GC(this);
		gc.setFont(fontOf(item, true));
		int length = gc.textExtent(item.getText()).x + 2 * PADDING;
		gc.dispose();
		Image image = item.getImage();
		if (image != null && !image.isDisposed()) {
			length += image.getBounds().width + GAP;
		}
		if (item.isCloseable()) {
			length += CLOSE + GAP;
		}
		return length;
	}

	private int tabThickness() {
		GC gc = new GC(this);
		gc.setFont(tabsSelectionFont != null ? tabsSelectionFont : tabsFont != null ? tabsFont : getFont());
		int height = gc.getFontMetrics().getHeight();
		gc.dispose();
		for (ITabItem item : tabs) {
			Image image = item.getImage();
			if (image != null && !image.isDisposed()) {
				height = Math.max(height, isVertical() ? image.getBounds().width : image.getBounds().height);
			}
		}
		return height + 2 * PADDING;
	}

	/** The bounds of the tab at an index, in the coordinates of the band. */
	private Rectangle tabBounds(int index) {
		Rectangle area = getClientArea();
		int position = MARGIN;
		for (int i = 0; i < index; i++) {
			position += tabLength(tabs.get(i));
		}
		int length = tabLength(tabs.get(index));
		return isVertical() ? new Rectangle(area.x, area.y + position, area.width, length)
				: new Rectangle(area.x + position, area.y, length, area.height);
	}

	private Rectangle closeBounds(int index) {
		Rectangle tab = tabBounds(index);
		if (isVertical()) {
			return new Rectangle(tab.x + (tab.width - CLOSE) / 2, tab.y + tab.height - PADDING - CLOSE, CLOSE, CLOSE);
		}
		return new Rectangle(tab.x + tab.width - PADDING - CLOSE, tab.y + (tab.height - CLOSE) / 2, CLOSE, CLOSE);
	}

	private int tabAt(int x, int y) {
		for (int i = 0; i < tabs.size(); i++) {
			if (tabBounds(i).contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onPaint(Event e) {
		GC gc = e.gc;
		Rectangle area = getClientArea();
		gc.setBackground(getBackground());
		gc.fillRectangle(area);
		for (int i = 0; i < tabs.size(); i++) {
			paintTab(gc, i);
		}
		if (dropIndex != -2 && !tabs.isEmpty()) {
			int index = dropIndex < 0 ? tabs.size() - 1 : dropIndex;
			Rectangle tab = tabBounds(index);
			gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			boolean after = dropIndex < 0;
			if (isVertical()) {
				GraphicsHelper.drawInsertionMarker(gc, false, tab.x, after ? tab.y + tab.height : tab.y, tab.width);
			} else {
				GraphicsHelper.drawInsertionMarker(gc, true, after ? tab.x + tab.width : tab.x, tab.y, tab.height);
			}
		}
	}

	private void paintTab(GC gc, int index) {
		ITabItem item = tabs.get(index);
		boolean selected = index == selectedIndex;
		Rectangle tab = tabBounds(index);
		Color face = getDisplay().getSystemColor(selected ? SWT.COLOR_LIST_BACKGROUND
				: index == hotIndex ? SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW : SWT.COLOR_WIDGET_BACKGROUND);
		gc.setBackground(face);
		gc.fillRoundRectangle(tab.x + 1, tab.y + 1, tab.width - 2, tab.height - 2, 6, 6);
		gc.setForeground(getDisplay().getSystemColor(selected ? SWT.COLOR_LIST_SELECTION : SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawRoundRectangle(tab.x + 1, tab.y + 1, tab.width - 3, tab.height - 3, 6, 6);
		RGB rgb = selected ? item.getSelectionColor() : item.getColor();
		Color textColor = rgb != null ? new Color(getDisplay(), rgb) : null;
		gc.setForeground(textColor != null ? textColor : getForeground());
		gc.setFont(fontOf(item, selected));
		int offset = PADDING;
		Image image = item.getImage();
		if (image != null && !image.isDisposed()) {
			Rectangle b = image.getBounds();
			if (isVertical()) {
				gc.drawImage(image, tab.x + (tab.width - b.width) / 2, tab.y + offset);
				offset += b.height + GAP;
			} else {
				gc.drawImage(image, tab.x + offset, tab.y + (tab.height - b.height) / 2);
				offset += b.width + GAP;
			}
		}
		int closeSpace = item.isCloseable() ? CLOSE + GAP : 0;
		if (isVertical()) {
			Rectangle textRect = new Rectangle(tab.x, tab.y + offset, tab.width, tab.height - offset - PADDING - closeSpace);
			GraphicsHelper.drawVerticalText(gc, item.getText(), textRect, HorizontalAlignment.CENTER, VerticalAlignment.TOP,
					placement == Placement.RIGHT);
		} else {
			Rectangle textRect = new Rectangle(tab.x + offset, tab.y, tab.width - offset - PADDING - closeSpace, tab.height);
			GraphicsHelper.drawText(gc, item.getText(), textRect, HorizontalAlignment.LEFT, VerticalAlignment.CENTER);
		}
		if (textColor != null) {
			textColor.dispose();
		}
		if (item.isCloseable()) {
			Rectangle close = closeBounds(index);
			gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
			gc.drawLine(close.x, close.y, close.x + close.width - 1, close.y + close.height - 1);
			gc.drawLine(close.x + close.width - 1, close.y, close.x, close.y + close.height - 1);
		}
		if (selected && isFocusControl()) {
			gc.drawFocus(tab.x + 3, tab.y + 3, tab.width - 6, tab.height - 6);
		}
	}

	@Override
	protected void onMouseDown(Event e) {
		if (e.button != 1) {
			return;
		}
		int index = tabAt(e.x, e.y);
		if (index < 0) {
			return;
		}
		ITabItem item = tabs.get(index);
		if (item.isCloseable() && closeBounds(index).contains(e.x, e.y)) {
			for (TabFolderListener listener : new ArrayList<TabFolderListener>(listeners)) {
				listener.tabItemClosed(this, item, index);
			}
			return;
		}
		select(index);
	}

	@Override
	protected void onMouseDoubleClick(Event e) {
		int index = tabAt(e.x, e.y);
		if (renamingAllowed && index >= 0) {
			rename(index);
		}
	}

	@Override
	protected void onMouseMove(Event e) {
		int index = tabAt(e.x, e.y);
		if (index != hotIndex) {
			hotIndex = index;
			setToolTipText(index >= 0 ? tabs.get(index).getTooltipText() : null);
			redraw();
		}
	}

	@Override
	protected void onMouseExit(Event e) {
		hotIndex = -1;
		redraw();
	}

	@Override
	protected void onFocusIn(Event e) {
		redraw();
	}

	@Override
	protected void onFocusOut(Event e) {
		redraw();
	}

	@Override
	protected void onTraverse(Event e) {
		if (e.detail == SWT.TRAVERSE_ARROW_NEXT && selectedIndex < tabs.size() - 1) {
			e.doit = false;
			select(selectedIndex + 1);
		} else if (e.detail == SWT.TRAVERSE_ARROW_PREVIOUS && selectedIndex > 0) {
			e.doit = false;
			select(selectedIndex - 1);
		} else {
			e.doit = true;
		}
	}

	@Override
	protected void onDispose() {
		tabs.removePropertyChangeListener(tabsListener);
		if (contextMenu != null && !contextMenu.isDisposed()) {
			contextMenu.dispose();
		}
	}

	private void select(int index) {
		if (index == selectedIndex) {
			return;
		}
		selectedIndex = index;
		redraw();
		ITabItem item = tabs.get(index);
		for (TabFolderListener listener : new ArrayList<TabFolderListener>(listeners)) {
			listener.tabItemSelected(this, item, index);
		}
	}

	private void rename(final int index) {
		if (cellEditor != null && !cellEditor.isDisposed()) {
			cellEditor.dispose();
		}
		final ITabItem item = tabs.get(index);
		cellEditor = new Text(this, SWT.SINGLE | SWT.BORDER);
		cellEditor.setText(item.getText());
		Rectangle tab = tabBounds(index);
		int height = cellEditor.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		cellEditor.setBounds(tab.x + 2, tab.y + Math.max(0, (tab.height - height) / 2), Math.max(40, tab.width - 4), height);
		cellEditor.selectAll();
		cellEditor.setFocus();
		final Text editor = cellEditor;
		editor.addListener(SWT.DefaultSelection, ev -> {
			String newName = editor.getText();
			editor.dispose();
			if (!newName.equals(item.getText())) {
				for (TabFolderListener listener : new ArrayList<TabFolderListener>(listeners)) {
					listener.tabItemRenamed(this, item, index, newName);
				}
			}
		});
		editor.addListener(SWT.Traverse, ev -> {
			if (ev.detail == SWT.TRAVERSE_ESCAPE) {
				ev.doit = false;
				editor.dispose();
			}
		});
		editor.addListener(SWT.FocusOut, ev -> editor.dispose());
	}

	private void showContextMenu(Event e) {
		if (contextMenuProvider == null) {
			return;
		}
		Point point = toControl(e.x, e.y);
		int index = tabAt(point.x, point.y);
		if (contextMenu != null && !contextMenu.isDisposed()) {
			contextMenu.dispose();
		}
		contextMenu = contextMenuProvider.getContextMenu(this, index);
		if (contextMenu != null && contextMenu.getItemCount() > 0) {
			contextMenu.setLocation(e.x, e.y);
			contextMenu.setVisible(true);
		}
		e.doit = false;
	}

	private void createDragAndDrop() {
		dragSource = new DragSource(this, DND.DROP_MOVE);
		dragSource.setTransfer(new Transfer[] { TabFolderTransfer.getInstance() });
		dragSource.addDragListener(new DragSourceAdapter() {
			@Override
			public void dragStart(DragSourceEvent event) {
				int index = tabAt(event.x, event.y);
				event.doit = index >= 0 && tabs.get(index).isDraggable();
				draggedIndex = event.doit ? index : -1;
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				event.data = Integer.valueOf(draggedIndex);
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				draggedIndex = -1;
				dropIndex = -2;
				redraw();
			}
		});
		dropTarget = new DropTarget(this, DND.DROP_MOVE);
		dropTarget.setTransfer(new Transfer[] { TabFolderTransfer.getInstance() });
		dropTarget.addDropListener(new DropTargetAdapter() {
			@Override
			public void dragOver(DropTargetEvent event) {
				if (draggedIndex < 0) {
					event.detail = DND.DROP_NONE;
					return;
				}
				event.detail = DND.DROP_MOVE;
				Point point = toControl(event.x, event.y);
				int index = tabAt(point.x, point.y);
				if (index != dropIndex) {
					dropIndex = index;
					redraw();
				}
			}

			@Override
			public void dragLeave(DropTargetEvent event) {
				dropIndex = -2;
				redraw();
			}

			@Override
			public void drop(DropTargetEvent event) {
				if (draggedIndex < 0 || draggedIndex >= tabs.size()) {
					return;
				}
				Point point = toControl(event.x, event.y);
				int newIndex = tabAt(point.x, point.y);
				ITabItem item = tabs.get(draggedIndex);
				int oldIndex = draggedIndex;
				dropIndex = -2;
				redraw();
				for (TabFolderListener listener : new ArrayList<TabFolderListener>(listeners)) {
					listener.tabItemMoved(MainTabFolderBand.this, item, oldIndex, newIndex);
				}
			}
		});
	}
}
