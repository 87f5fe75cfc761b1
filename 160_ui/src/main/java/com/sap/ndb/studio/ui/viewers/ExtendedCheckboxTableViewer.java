package com.sap.ndb.studio.ui.viewers;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.swt.IFocusService;

/**
 * Extended checkbox table viewer control with added support for:
 * <ul>
 * <li>Multiple columns
 * <li>Cell mouse listeners
 * <li>Save of preferences
 * </ul>
 */
public class ExtendedCheckboxTableViewer extends CheckboxTableViewer implements IExtendedViewer {

	// Viewers preferences
	private ExtendedViewerPreferences preferences;
	
	// Viewer columns
	private ExtendedViewerColumns columns;

	// Listener util
	private ExtendedViewerListenerUtil listenerUtil;

	/**
	 * Create viewer for this checkbox table
	 * @param parent
	 * @param style
	 * @param id
	 * @param defaultDescriptions provide default description
	 */
	public ExtendedCheckboxTableViewer(Composite parent, int style, String id, ExtendedViewerColumnDescription[] defaultDescriptions) {
		// SWT.CHECK is always added, so rows get checkboxes whatever style the caller passes.
		super(new Table(parent, SWT.CHECK | style));
		this.preferences = new ExtendedViewerPreferences(this, id);		
		this.columns = new ExtendedViewerColumns(this, defaultDescriptions);
		columns.initFilterRow();
		this.listenerUtil = new ExtendedViewerListenerUtil(this);

		// Without a focus service, the control is simply not tracked. The tracker id is the same
		// string used by the tree viewer.
		IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
        if (focusService != null) {
        	focusService.addFocusTracker(getControl(), getFocusTrackerId());
        }
        // Stores the viewer on its widget under "viewer", so code holding only the control can get
        // back to it.
        getControl().setData("viewer", this);        	 //$NON-NLS-1$
	}	

	// From IAdaptable
	public Object getAdapter(Class adapter) {
		// Adapters come only from the platform adapter manager; this class adds none itself.
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}
	
	/**
	 * Saves the column selection before the update and restores it afterwards.
	 */
	@Override
	protected void preservingSelection(Runnable updateCode) {
		// Save column selection
		if (columns != null) {
			// columns is null until the constructor assigns it, so this override tolerates that.
			// Column selections are saved before, and restored after, the base class's own
			// selection handling around updateCode.
			for (ExtendedViewerColumn column : columns.getColumns()) {
				column.saveSelection();
			}			
		}
		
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
	 * Sets the content provider.
	 * 
	 * @param contentProvider a content provider
	 */
	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		// Support for ExtendedViewerColumns
		super.setContentProvider(columns.getContentProvider(contentProvider));
	}

	/**
	 * Sets the label provider.
	 * 
	 * @param labelProvider a label provider
	 */
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		// Support for ExtendedViewerColumns
		super.setLabelProvider(columns.getLabelProvider(labelProvider));

		// Reset the cell labels when the labels are changed
		columns.resetCellLabelProvider();
	}	
	
	// From IExtendedViewer
	public int getGridLineWidth() {
		return getTable().getGridLineWidth();
	}
	public boolean getLinesVisible() {
		return getTable().getLinesVisible();
	}
	public void setLinesVisible(boolean visible) {
		getTable().setLinesVisible(visible);
	}
	public Item getItem(Point point) {
		return getTable().getItem(point);
	}
	public int getTopIndex() {
		return getTable().getTopIndex();
	}
	public int indexOf(Item item) {
		return getTable().indexOf((TableColumn) item);
	}
	public int getItemCount() {
		return getTable().getItemCount();
	}
	public Rectangle getClientArea() {
		return getTable().getClientArea();
	}
	public Item getItem(int index) {
		return getTable().getItem(index);
	}
	public Item getItem(Object elementOfDataModel) {
		// Returns null for elements that have no table item.
		final Widget item = findItem(elementOfDataModel);
		if (item instanceof TableItem) {
			return (Item) item;
		}
		return null;
	}	
	public Rectangle getBounds(Item item, int index) {
		return ((TableItem) item).getBounds(index);
	}
	public int getColumnCount() {
		return getTable().getColumnCount();
	}
	/**
	 * Returns TableItem widgets, not data elements.
	 */
	public Object[] getItems() {
		return getTable().getItems();
	}
	public Item[] getColumnsItems() {
		return getTable().getColumns();
	}
	public Item getColumnItem(int index) {
		return getTable().getColumn(index);
	}
	public void update(Object element) {
		// A null property list passes no property names to update.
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
	/**
	 * Returning null means this viewer supplies no owner-draw label provider.
	 */
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		// Not supported
		return null;
	}

	// From IExtendedViewer
	public String getFocusTrackerId() {
		return "com.sap.ndb.studio.ui.viewers.extendedviewer"; //$NON-NLS-1$
	}

	// From IExtendedViewer
	public void columnsConfigured() {
	}

	// From IExtendedViewer
	public ExtendedViewerColumnDescription[] adaptDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescriptions) {
		return defaultDescriptions;
	}
}
