package com.sap.ndb.studio.ui.viewers;

import java.util.ArrayList;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.swt.IFocusService;

/**
 * Extended version of the {@link StructuredViewer} with automatically extended label,
 * content and filter providers.
 * <p>
 * <b>The providers provided to the viewer will be automatically wrapped!
 *    So retrieving them back by viewer.getLabelProvider() will lead to unexpected behavior.</b>
 * 
 * @see ExtendedTableViewer
 */
public class ExtendedTreeViewer extends TreeViewer implements IExtendedViewer {

	private ExtendedViewerPreferences preferences;
	private ExtendedViewerColumns columns;
	private ExtendedViewerListenerUtil listenerUtil;
	
	/**
	 * Hint: Call setInput() to provide any data.
	 */
	public ExtendedTreeViewer(Composite parent, int style, String id, ExtendedViewerColumnDescription[] defaultDescriptions) {
		// The fields below are assigned only after super() returns, so until then columns is null;
		// preservingSelection checks for that case.
		super(parent, style);
		this.preferences = new ExtendedViewerPreferences(this, id);
		this.columns = new ExtendedViewerColumns(this, defaultDescriptions);
		// The filter row is set up right after the columns are created and before the listener
		// utility attaches to this viewer.
		this.columns.initFilterRow();
		this.listenerUtil = new ExtendedViewerListenerUtil(this);
		// The focus service may be unavailable; the viewer then works without focus tracking.
		// Every instance registers under the same id unless getFocusTrackerId is overridden.
		IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
		if (focusService != null) {
			focusService.addFocusTracker(getControl(), getFocusTrackerId());
		}
		// Stores this viewer on the control under the key "viewer", so code that holds only the
		// widget can get back to the viewer.
		getControl().setData("viewer", this);
	}
	
	/**
	 * Supports adapters to be used.
	 */
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}
	
	@Override
	protected void preservingSelection(Runnable updateCode) {
		// Column selections are saved before and restored after the base call, so they survive the
		// update that updateCode performs.
		if (columns != null) {
			for (ExtendedViewerColumn column : columns.getColumns()) {
				column.saveSelection();
			}
		}
		super.preservingSelection(updateCode);
		if (columns != null) {
			for (ExtendedViewerColumn column : columns.getColumns()) {
				column.restoreSelection();
			}
		}
	}

	/**
	 * @see IExtendedViewer
	 */
	public ExtendedViewerPreferences getPreferences() {
		return preferences;
	}
	
	public ExtendedViewerColumns getColumns() {
		return columns;
	}

	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		// The given provider is replaced by the wrapper from the columns; getContentProvider()
		// returns that wrapper, not the argument.
		super.setContentProvider(columns.getContentProvider(contentProvider));
	}
	
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		// Wrapping comes first so the reset below gives the columns the new wrapped provider.
		super.setLabelProvider(columns.getLabelProvider(labelProvider));
		//the given provider could have changed => reset needed
		columns.resetCellLabelProvider();
	}
	
	public int getGridLineWidth() {
		return getTree().getGridLineWidth();
	}

	public boolean getLinesVisible() {
		return getTree().getLinesVisible();
	}

	public void setLinesVisible(boolean visible) {
		getTree().setLinesVisible(visible);
	}

	public Item getItem(Point point) {
		return getTree().getItem(point);
	}

	public int getTopIndex() {
		// The index is counted among root items only; Tree.indexOf gives -1 when the top visible
		// item is nested below a root.
		return getTree().indexOf(getTree().getTopItem());
	}

	public int indexOf(Item item) {
		return getTree().indexOf((TreeColumn) item);
	}

	public int getItemCount() {
		// Counts root items only, while getItems() returns every item at any depth.
		return getTree().getItemCount();
	}

	public Rectangle getClientArea() {
		return getTree().getClientArea();
	}

	public Item getItem(int index) {
		// The index refers to root items only.
		return getTree().getItem(index);
	}

	/**
	 * Returns null when the element has no widget, or when its widget is not a TreeItem, for
	 * example the Tree itself for the input element.
	 */
	public Item getItem(Object element) {
		Widget item = findItem(element);
		if (item instanceof TreeItem) {
			return (Item) item;
		}
		return null;
	}

	public Rectangle getBounds(Item item, int columnIndex) {
		// The item must be a TreeItem.
		return ((TreeItem) item).getBounds(columnIndex);
	}

	public int getColumnCount() {
		return getTree().getColumnCount();
	}

	public Object[] getItems() {
		// Walks the existing TreeItem widgets depth-first, each parent before its children. For
		// example, roots A (with children A1, A2) and B give [A, A1, A2, B].
		ArrayList<Object> list = new ArrayList<Object>();
		getAllItems(null, list);
		return list.toArray();
	}

	public Item[] getColumnsItems() {
		return getTree().getColumns();
	}

	public Item getColumnItem(int index) {
		return getTree().getColumn(index);
	}

	public void update(Object element) {
		// A null property array asks for a full update of the element.
		update(element, null);
	}
	
	/**
	 * @see IExtendedViewer
	 */
	public void addCellMouseListener(IExtendedViewerCellMouseListener listener) {
		listenerUtil.addCellMouseListener(listener);
	}
	
	/**
	 * @see IExtendedViewer
	 */
	public void removeCellMouseListener(IExtendedViewerCellMouseListener listener) {
		listenerUtil.removeCellMouseListener(listener);
	}
	
	/**
	 * @see IExtendedViewer
	 */
	public void preserveColumnWidths() {
		columns.preserveColumnWidths();
	}
	
	/**
	 * @see IExtendedViewer
	 */
	public void savePreferences() {
		preferences.save();
	}
	
	/**
	 * Override this method to provide a owner draw label provider for the table.
	 * This should be only done in case of performance issues if lots of objects have to be painted.
	 * It should be taken care that the label provider fully supports the functionality of the 
	 * wrapped label provider.
	 * 
	 * @param column
	 *            the column to create the owner draw label provider for
	 * @return the owner draw label provider or <code>null</code>
	 */
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		return null;
	}

	/**
	 * @see org.eclipse.jface.viewers.TreeViewer#getParentElement(Object)
	 */
	public Object getParentElement(Object element) {
		// Returns null for root items, for elements without a TreeItem and for a parent item that
		// carries no data.
		Widget item = findItem(element);
		if (item instanceof TreeItem) {
			TreeItem parent = ((TreeItem) item).getParentItem();
			return parent != null ? parent.getData() : null;
		}
		return null;
	}

	/**
	 * Recursively collects all tree items below the given item (or below the tree root if
	 * <code>null</code>).
	 * 
	 * @param list
	 *            list to add the rows (TreeItem objects) to
	 */
	private void getAllItems(TreeItem item, ArrayList<Object> list) {
		TreeItem[] items = null;
		// A null item means start from the tree's root items.
		if (item == null) {
			items = getTree().getItems();
		}
		else {
			items = item.getItems();
		}
		for (TreeItem child : items) {
			list.add(child);
			getAllItems(child, list);
		}
	}

	/**
	 * @see IExtendedViewer
	 */
	public String getFocusTrackerId() {
		return "com.sap.ndb.studio.ui.viewers.extendedviewer";
	}

	/**
	 * @see IExtendedViewer
	 */
	public void columnsConfigured() {
		//subclasses may override
	}
	
	/**
	 * @see IExtendedViewer
	 */
	public ExtendedViewerColumnDescription[] adaptDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescriptions) {
		return defaultDescriptions;
	}

}
