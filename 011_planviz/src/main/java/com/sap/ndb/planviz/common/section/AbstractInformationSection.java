/*
 * Tabbed property section that shows, for a selected operator, one table tab per information
 * object supplied by a subclass. createControls must run first because it creates the tab folder
 * that setInput fills. setInput disposes the old tabs, then builds a viewer with sortable columns
 * for each object and selects the first tab. Right-clicks choose the header menu, the row menu or
 * no menu by where they land.
 */
package com.sap.ndb.planviz.common.section;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.sorter.InfoTableLabelProvider;
import com.sap.ndb.planviz.common.sorter.InfoTableSorter;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.InfoColumnObj;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public abstract class AbstractInformationSection extends AbstractPropertySection {
	
	/**
	 * Key under which each tab item keeps its viewer, which clear reads back.
	 */
	private static final String VIEWER = "viewer";

	/**
	 * Replaced for each new viewer and on clear, so it always refers to the newest menu. Columns
	 * keep the menu that was current when they were added.
	 */
	private Menu headerMenu;
	private Menu contextMenu;

	private CTabFolder folder;

	@Override
	public void createControls(Composite parent,
			TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		parent.setLayout(new FillLayout());

		folder = new CTabFolder(parent, 0);

	}

	public void setInput(IWorkbenchPart part, ISelection selection) {

		// Clearing comes before the selection checks, so a non-structured selection or a
		// non-operator element leaves the section empty.
		clear();

		if (!(StructuredSelection.class.isInstance(selection))) {
			return;
		}

		StructuredSelection structuredSelection =
				(StructuredSelection) StructuredSelection.class.cast(selection);

		Object elem = structuredSelection.getFirstElement();
		if (elem instanceof IOperator) {
			IOperator operator = (IOperator) elem;

			InformationObj[] threadInfoArr = getInformationObjArr(operator);
			// A null array leaves no tabs and skips the superclass input.
			if (threadInfoArr == null) {
				return;
			}

			for (InformationObj threadInfo : threadInfoArr) {
				createTab(threadInfo);
			}

			// With an empty array no tab is selected.
			if (threadInfoArr.length > 0) {
				folder.setSelection(folder.getItem(0));
			}
			super.setInput(part, selection);
		}
	}

	private void clear() {
		// Each viewer is emptied before its tab item is disposed.
		for (CTabItem item : folder.getItems()) {
			clear((TableViewer) item.getData(VIEWER));
			item.dispose();
		}
	}

	private void clear(TableViewer viewer) {
		// A new header menu is made before rows and columns are removed.
		headerMenu = new Menu(viewer.getControl().getShell(), SWT.POP_UP);
		viewer.getTable().clearAll();
		clearColumns(viewer);
	}

	private void clearColumns(TableViewer viewer) {
		Table table = viewer.getTable();
		// getColumns returns the current columns each time, so the first one is always a live
		// column until none remain.
		while (table.getColumnCount() > 0) {
			table.getColumns()[0].dispose();
		}
	}

	private void createTab(InformationObj threadInfo) {
		CTabItem item = new CTabItem(folder, SWT.NONE);

		TableViewer viewer = createTableViewer(folder);

		item.setData(VIEWER, viewer);
		item.setText(threadInfo.getName());
		// Columns are added before the input is set, so rows are rendered through the column label
		// providers.
		addColumns(viewer, threadInfo);
		viewer.setInput(threadInfo.getTable());
		item.setControl(viewer.getTable());
	}

	private TableViewer createTableViewer(Composite parent) {
		final TableViewer viewer = new TableViewer(parent,
				SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);

		// Each viewer gets its own header menu, which addColumns passes to its columns.
		headerMenu = new Menu(parent.getShell(), SWT.POP_UP);

		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setLinesVisible(true);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().addListener(SWT.MenuDetect, new Listener() {
			@Override
			public void handleEvent(Event event) {
				final Table table = viewer.getTable();
				Point relativePos = table.toControl(event.x, event.y);
				// Control-relative y below the header height means a header click, e.g. header
				// height 20 and y 12 selects the header menu. A click on a row selects the row
				// menu, and a click elsewhere selects none.
				if (table.getHeaderHeight() > relativePos.y) {
					table.setMenu(headerMenu);
				} else if (table.getItem(relativePos) != null) {
					table.setMenu(contextMenu);
				} else {
					table.setMenu(null);
				}
			}

		});

		ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.RECREATE);

		return viewer;
	}

	/**
	 * Each column gets a sorter and a label provider bound to that column. The first column
	 * becomes the default sort; with no columns nothing is sorted.
	 */
	private void addColumns(TableViewer viewer, InformationObj threadInfo) {

		List<TableSortSelectionListener> sorterList = Lists.newArrayList();

		for (InfoColumnObj column : threadInfo.getColumns()) {
			//set sorter
			sorterList.add(TableUtil.createTableViewerColumn(
					viewer, headerMenu, column.getName(), 120,
					new InfoTableSorter(column),
					new InfoTableLabelProvider(column),
					128, true, true));
		}

		//set default sorter
		if (sorterList.size() > 0) {
			sorterList.get(0).chooseColumnForSorting();
		}

	}

	/**
	 * May return null, in which case the section shows no tabs.
	 */
	protected abstract InformationObj[] getInformationObjArr(IOperator operator);

}
