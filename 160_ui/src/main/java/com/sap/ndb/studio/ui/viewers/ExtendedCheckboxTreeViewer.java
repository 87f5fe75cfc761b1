/*
 * Wraps the JFace checkbox tree viewer with extended column handling, stored preferences and cell
 * mouse listeners. The constructor creates the preferences, then the column support (with its
 * filter row), then the listener helper. It then registers the tree control with the workbench
 * focus service and attaches the viewer to its control. Content and label providers passed in are
 * swapped for the ones the column support returns before the superclass sees them. Most
 * IExtendedViewer methods delegate to the underlying SWT Tree, while getItems walks the whole item
 * hierarchy.
 */
package com.sap.ndb.studio.ui.viewers;

import java.util.ArrayList;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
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
 * Extended checkbox tree viewer control with added support for:
 * <ul>
 * <li>Multiple columns
 * <li>Cell mouse listeners
 * <li>Save of preferences
 * </ul>
 */
public class ExtendedCheckboxTreeViewer extends CheckboxTreeViewer implements IExtendedViewer {

	// Viewers preferences
	private ExtendedViewerPreferences preferences;
	
	// Viewer columns
	private ExtendedViewerColumns columns;

	// Listener util
	private ExtendedViewerListenerUtil listenerUtil;

	/**
	 * Create viewer for this checkbox tree
	 * @param parent
	 * @param style
	 * @param id
	 * @param defaultDescriptions provide default description
	 */
	public ExtendedCheckboxTreeViewer(Composite parent, int style, String id, ExtendedViewerColumnDescription[] defaultDescriptions) {
		// CheckboxTreeViewer's (Composite, int) constructor adds SWT.CHECK to the style itself, so
		// the caller's style is passed through unchanged.
		super(parent, style);
		this.preferences = new ExtendedViewerPreferences(this, id);		
		this.columns = new ExtendedViewerColumns(this, defaultDescriptions);
		columns.initFilterRow();
		this.listenerUtil = new ExtendedViewerListenerUtil(this);

		// The focus service can be missing, so registration is skipped on null; the tracker id
		// comes from getFocusTrackerId so handlers can recognise focus on any viewer using that
		// id.
		IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
        if (focusService != null) {
        	focusService.addFocusTracker(getControl(), getFocusTrackerId());
        }
        // Code that holds only the SWT control can get back to this viewer through the "viewer"
        // data key.
        getControl().setData("viewer", this);        	 //$NON-NLS-1$
	}	
	
	// From IAdaptable
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * Saves the column selection before the update and restores it afterwards.
	 */
	@Override
	protected void preservingSelection(Runnable updateCode) {
		// Save column selection
		if (columns != null) {
			// The null checks are needed because the columns field is only assigned after the
			// superclass constructor returns; while it is null, the update runs without saving or
			// restoring column selections.
			for (ExtendedViewerColumn column : columns.getColumns()) {
				column.saveSelection();
			}			
		}
		
		// Each column's selection is saved before, and restored after, the superclass preserves
		// and restores the row selection around the update.
		super.preservingSelection(updateCode);
		
		// Restore column selection
		if (columns != null) {
			for (ExtendedViewerColumn column : columns.getColumns()) {
				column.restoreSelection();
			}			
		}		
	}
	
	// From IExtendedViewer
	public ExtendedViewerPreferences getPreferences() {
		return preferences;
	}
	// From IExtendedViewer
	public ExtendedViewerColumns getColumns() {
		return columns;
	}
	/**
	 * The provider actually installed is the one returned by the column support, built from the
	 * caller's provider.
	 */
	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		// Support for ExtendedViewerColumns
		super.setContentProvider(columns.getContentProvider(contentProvider));
	}
	/**
	 * The cell labels are reset only after the new label provider is installed, so they are
	 * rebuilt against it.
	 */
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		// Support for ExtendedViewerColumns
		super.setLabelProvider(columns.getLabelProvider(labelProvider));

		// Reset the cell labels when the labels are changed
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
		return indexOf(getTree().getTopItem());
	}
	public int indexOf(Item item) {
		return getTree().indexOf((TreeColumn) item);
	}	
	public int getItemCount() {
		return getTree().getItemCount();
	}
	public Rectangle getClientArea() {
		return getTree().getClientArea();
	}
	/**
	 * The index counts only top-level tree items, not nested ones.
	 */
	public Item getItem(int index) {
		return getTree().getItem(index);
	}
	/**
	 * Returns null when the element has no widget, or when its widget is not a TreeItem, such as
	 * the tree control itself.
	 */
	public Item getItem(Object elementOfDataModel) {
		Widget item = findItem(elementOfDataModel);
		if (item instanceof TreeItem) {
			return (Item) item;
		}
		return null;
	}	
	public Rectangle getBounds(Item item, int index) {
		return ((TreeItem) item).getBounds(index);
	}
	public int getColumnCount() {
		return getTree().getColumnCount();
	}
	/**
	 * The result holds TreeItem widgets, not data elements, in depth-first pre-order: roots A
	 * (child B) and C give [A, B, C].
	 */
	public Object[] getItems() {
		ArrayList<Object> items = new ArrayList<Object>();
		getAllItems(null, items);
		return items.toArray();
	}	
	public Item[] getColumnsItems() {
		return getTree().getColumns();
	}
	public Item getColumnItem(int index) {
		return getTree().getColumn(index);
	}
	public void update(Object element) {
		update(element, null);
	}
	public void addCellMouseListener(IExtendedViewerCellMouseListener listener) {
		listenerUtil.addCellMouseListener(listener);
	}
	public void removeCellMouseListener(IExtendedViewerCellMouseListener listener) {
		listenerUtil.removeCellMouseListener(listener);
	}
	public void preserveColumnWidths() {
		columns.preserveColumnWidths();
	}	
	public void savePreferences() {
		preferences.save();		
	}
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		// Not supported
		return null;
	}
	/**
	 * Returns null for top-level elements and for elements that have no TreeItem in the tree.
	 */
	public Object getParentElement(Object element) {
		final Widget item = findItem(element);
		if (item instanceof TreeItem) {
			TreeItem parent = ((TreeItem) item).getParentItem();
			// Top-level items have no parent item
			return parent != null ? parent.getData() : null;
		}
		return null;
	}
	/**
	 * A null item starts the walk at the tree's top-level items; recursion depth equals the depth
	 * of the tree.
	 */
	private void getAllItems(TreeItem item, ArrayList<Object> items) {	
		TreeItem[] children = null;
		if (item == null) {
			children = getTree().getItems();
		} else {
			children = item.getItems();
		}
		for (TreeItem child : children) {
			items.add(child);
			getAllItems(child, items);
		}
	}

	// From IExtendedViewer
	public String getFocusTrackerId() {
		return "com.sap.ndb.studio.ui.viewers.extendedviewer"; //$NON-NLS-1$
	}

	// From IExtendedViewer
	public void columnsConfigured() {		
		// Override if needed
	}

	// From IExtendedViewer
	public ExtendedViewerColumnDescription[] adaptDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescriptions) {
		// Override if needed
		return defaultDescriptions;
	}
}
