package com.sap.ndb.studio.ui.viewers;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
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
 * @see ExtendedTreeViewer
 */
public class ExtendedTableViewer extends TableViewer implements IExtendedViewer {

	private ExtendedViewerPreferences preferences;
	private ExtendedViewerColumns columns;
	private ExtendedViewerListenerUtil listenerUtil;
	
	/**
	 * Hint: Call setInput() to provide any data.
	 */
	public ExtendedTableViewer(Composite parent, int style, String id, ExtendedViewerColumnDescription[] defaultDescriptions) {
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

	/**
	 * Returns null when the element has no widget, or when its widget is not a TableItem, for
	 * example the Table itself for the input element.
	 */
	public Item getItem(Object element) {
		Widget item = findItem(element);
		if (item instanceof TableItem) {
			return (Item) item;
		}
		return null;
	}

	public Rectangle getBounds(Item item, int columnIndex) {
		// The item must be a TableItem.
		return ((TableItem) item).getBounds(columnIndex);
	}

	public int getColumnCount() {
		return getTable().getColumnCount();
	}

	public Object[] getItems() {
		// Returns TableItem widgets, not model elements.
		return getTable().getItems();
	}

	public Item[] getColumnsItems() {
		return getTable().getColumns();
	}

	public Item getColumnItem(int index) {
		return getTable().getColumn(index);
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
		// Returns null by default, so no owner-draw provider is supplied.
		return null;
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
