/*
 * Stand-in for the com.sap.ui SWT controls library: a pane of an editor that shows a table viewer
 * composite.
 */
package com.sap.ui.controls.swt.composites.panes;

import com.sap.ui.controls.swt.composites.viewers.TableViewerComposite;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;

/**
 * A pane with an id, a category, a display text and an image whose control is a
 * {@link TableViewerComposite}. Providers, input, table style and search switch may be set before
 * {@link #createControl(Composite)}; they are applied when the control is created.
 */
public abstract class AbstractTableViewerPane {

	/** The composite of the pane, created by {@link #createControl(Composite)}. */
	protected TableViewerComposite tableViewerComposite;

	/** The id of the pane. */
	private final String id;
	/** The category of the pane. */
	private final String category;
	/** The display text of the pane. */
	private final String text;
	/** The image of the pane. */
	private final Image image;
	private int tableViewerStyle = SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL;
	private boolean visibleSearch = true;
	private IContentProvider contentProvider;
	private IBaseLabelProvider labelProvider;
	/** The input of the table, kept until the control exists. */
	protected Object input;

	/**
	 * @param id the id of the pane
	 * @param category the category of the pane
	 * @param text the display text of the pane
	 * @param image the image of the pane, or null
	 */
	public AbstractTableViewerPane(String id, String category, String text, Image image) {
		this.id = id;
		this.category = category;
		this.text = text;
		this.image = image;
	}

	/**
	 * Creates the composite of the pane in a parent, adds the pane's items to its action toolbar and
	 * applies the settings made so far.
	 */
	public void createControl(Composite parent) {
		tableViewerComposite = createTableViewerComposite(parent);
		tableViewerComposite.setVisibleSearch(visibleSearch);
		createMainToolbarItems(tableViewerComposite.getActionToolbar());
		tableViewerComposite.layout(true, true);
		if (contentProvider != null) {
			tableViewerComposite.setContentProvider(contentProvider);
		}
		if (labelProvider != null) {
			tableViewerComposite.setLabelProvider(labelProvider);
		}
		if (contentProvider != null && input != null) {
			tableViewerComposite.setInput(input);
		}
	}

	/**
	 * @return a new table viewer composite with the table style of the pane
	 */
	protected TableViewerComposite createTableViewerComposite(Composite parent) {
		return new TableViewerComposite(parent, SWT.NONE, tableViewerStyle);
	}

	/**
	 * Adds the items of the pane to the action toolbar; none by default.
	 */
	protected void createMainToolbarItems(ToolBar toolBar) {
		// panes add their own actions
	}

	/** @return the control of the pane, or null before it is created */
	public Control getControl() {
		return tableViewerComposite;
	}

	/** Disposes the control of the pane. */
	public void dispose() {
		if (tableViewerComposite != null && !tableViewerComposite.isDisposed()) {
			tableViewerComposite.dispose();
		}
	}

	/** @return the composite of the pane, or null before it is created */
	public TableViewerComposite getTableViewerComposite() {
		return tableViewerComposite;
	}

	/** @param style the style of the table, used when the control is created */
	public void setTableViewerStyle(int style) {
		this.tableViewerStyle = style;
	}

	/** @param visible true to offer the search field */
	public void setVisibleSearch(boolean visible) {
		this.visibleSearch = visible;
		if (tableViewerComposite != null) {
			tableViewerComposite.setVisibleSearch(visible);
		}
	}

	/** @param contentProvider the content provider of the table */
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (tableViewerComposite != null) {
			tableViewerComposite.setContentProvider(contentProvider);
		}
	}

	/** @param labelProvider the label provider of the table */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		if (tableViewerComposite != null) {
			tableViewerComposite.setLabelProvider(labelProvider);
		}
	}

	/** @param input the input of the table */
	public void setInput(Object input) {
		this.input = input;
		if (tableViewerComposite != null && tableViewerComposite.getContentProvider() != null) {
			tableViewerComposite.setInput(input);
		}
	}

	/** @return the input of the table */
	public Object getInput() {
		return input;
	}

	/** @return the table viewer, or null before the control is created */
	public TableViewer getTableViewer() {
		return tableViewerComposite != null ? tableViewerComposite.getTableViewer() : null;
	}

	/** @return the table, or null before the control is created */
	public Table getTable() {
		return tableViewerComposite != null ? tableViewerComposite.getTable() : null;
	}

	/** @return the provider of the pane's selection: its table viewer */
	public ISelectionProvider getSelectionProvider() {
		return getTableViewer();
	}
}
