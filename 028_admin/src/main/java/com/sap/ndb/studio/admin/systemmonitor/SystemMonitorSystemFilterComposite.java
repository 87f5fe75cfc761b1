/*
 * Builds a two-column grid. A label spans the full width, a check-list table of the monitor's
 * systems sorted by name sits below it, and beside the table is a column of two push buttons that
 * check or uncheck every row. Initial check states come from the filter, where a visible system is
 * checked. The composite never writes to the filter; the unchecked rows are offered through
 * getFilteredItems. Each user change, by checkbox or by button, fires a synthetic Selection event
 * at the client.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * Lets the user choose the systems the System Monitor shows: a checked list of all its systems
 * (checked = shown) with buttons to check or uncheck all. The client is told of every change by a
 * Selection event.
 */
public class SystemMonitorSystemFilterComposite extends Composite {

	/**
	 * The listener told of every change; when it is null, changes go unreported.
	 */
	private final Listener client;
	private final SystemMonitorSystemFilter systemFilter;
	/**
	 * A snapshot of the monitor's systems taken at construction and sorted by name; systems added
	 * to the monitor later do not appear.
	 */
	private final SystemMonitorSystemItem[] items;
	private CheckboxTableViewer viewer;

	public SystemMonitorSystemFilterComposite(Composite parent, int style, Listener client,
			SystemMonitorSystemFilter systemFilter) {
		super(parent, style);
		this.client = client;
		this.systemFilter = systemFilter;
		this.items = systemFilter.getSystemMonitor().getItems();
		// Collator compares by the default locale's rules, not by char codes. For example, "abc"
		// sorts before "Abd", while char codes would put "Abd" first because 'A' is below 'a'.
		Arrays.sort(items, (a, b) -> Collator.getInstance().compare(a.getName(), b.getName()));
		createContent();
	}

	private void createContent() {
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);

		Label label = new Label(this, SWT.NONE);
		label.setText(Messages.SystemMonitorSystemFilterComposite_SELECT_SYSTEM_xfld);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(label);

		// newCheckList puts a checkbox in every row; FULL_SELECTION highlights the whole row.
		viewer = CheckboxTableViewer.newCheckList(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(Messages.SystemMonitorSystemFilterComposite_NAME_xcol);
		column.getColumn().setWidth(350);
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((SystemMonitorSystemItem) element).getName();
			}
		});
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		// The array itself is the input, so each row is an item object, and setChecked and
		// getChecked look rows up by those same objects.
		viewer.setInput(items);
		// Check states are set after setInput because the rows exist only from then on.
		for (SystemMonitorSystemItem item : items) {
			viewer.setChecked(item, systemFilter.isVisibleItem(item));
		}
		// This fires only on user clicks. setChecked and setAllChecked called from code do not
		// trigger it, which is why the buttons notify the client themselves.
		viewer.addCheckStateListener(event -> notifyClient());
		GridDataFactory.fillDefaults().grab(true, true).hint(350, 250).applyTo(viewer.getTable());

		Composite buttons = new Composite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(buttons);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttons);
		createButton(buttons, Messages.SystemMonitorSystemFilterComposite_SELECT_ALL_xbut, true);
		createButton(buttons, Messages.SystemMonitorSystemFilterComposite_DESELECT_ALL_xbut, false);
	}

	private void createButton(Composite parent, String text, final boolean checked) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		GridDataFactory.fillDefaults().applyTo(button);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks every row at once; checked is true for the select-all button
				// and false for deselect-all.
				viewer.setAllChecked(checked);
				notifyClient();
			}
		});
	}

	/**
	 * The event carries only its type and this composite as widget. The client learns nothing of
	 * what changed and must ask getFilteredItems.
	 */
	private void notifyClient() {
		if (client != null) {
			Event event = new Event();
			event.type = SWT.Selection;
			event.widget = this;
			client.handleEvent(event);
		}
	}

	/**
	 * @return OK; every choice, including showing no system, is valid
	 */
	public IStatus validate() {
		return Status.OK_STATUS;
	}

	/**
	 * @return the systems not checked, which the monitor hides
	 */
	public SystemMonitorSystemItem[] getFilteredItems() {
		// Walks the sorted items, so the result is in name order. With every row checked it is
		// empty; with none checked it holds every system.
		List<SystemMonitorSystemItem> filtered = new ArrayList<SystemMonitorSystemItem>();
		for (SystemMonitorSystemItem item : items) {
			if (!viewer.getChecked(item)) {
				filtered.add(item);
			}
		}
		return filtered.toArray(new SystemMonitorSystemItem[filtered.size()]);
	}
}
