/*
 * Shows a filterable, multi-select table of ImportTableElement rows taken from a caller-supplied
 * array, skipping partitioned table parts. Rows are labelled by getLabel, filtered by matching
 * that label against the pattern, and sorted by an ImportTableElementComparator that header clicks
 * reconfigure. Selection, double-click and space-key actions are wrapped in SWT Events and passed
 * to the client listener given to the constructor. The name column is widened asynchronously to
 * fit its contents but never made narrower.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.CatalogObjectFindComposite;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.widgets.FilteredItemsSelectionComposite;

import java.util.Comparator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class ImportTableFindComposite extends FilteredItemsSelectionComposite implements Listener {

	/**
	 * May be null, in which case forwarded events are dropped.
	 */
	private Listener client;

	protected TableViewerColumn columnName;

	private ListLabelProvider listLabelProvider;
	private DetailsLabelProvider detailsLabelProvider;
	protected ImportTableFilter filter;
	/**
	 * Starts empty, so the list shows nothing until initialize supplies rows.
	 */
	private ImportTableElement[] tables;

	protected ImportTableElementComparator comparator;

	private class ListLabelProvider extends AbstractListLabelProvider {

		public ListLabelProvider() {
			// nothing additional to be done
		}

		public Image getImage(Object element) {
			if ((element instanceof ImportTableElement)) {

				if ((element instanceof ImportTableElement)) {
					return CatalogObjectFindComposite
							.getCatalogObjectImage(((ImportTableElement) element).getType());
				}
				if ((((ImportTableElement) element).getColumnTable() != null)
						&& (!((ImportTableElement) element).getColumnTable())) {
					return Images.IMAGES_OBJ16.ROW_TABLE.image();
				}

			}
			return null;
		}

		public String getText(Object element) {
			if ((element instanceof ImportTableElement)) {
				ImportTableElement table = (ImportTableElement) element;

				// This label is also the text the filter pattern is matched against.
				return table.getLabel();
			}
			return super.getText(element);
		}

	}

	private class DetailsLabelProvider extends LabelProvider {

		public DetailsLabelProvider() {
			// nothing additional to be done
		}

		public Image getImage(Object element) {
			if ((element instanceof ImportTableElement)) {
				return Images.IMAGES_OBJ16.TABLE.image();
			}
			return super.getImage(element);
		}

		public String getText(Object element) {

			if ((element instanceof ImportTableElement)) {
				ImportTableElement table = (ImportTableElement) element;
				return table.getLabel();
			}
			return super.getText(element);
		}
	}

	protected class ImportTableFilter extends AbstractItemsFilter {

		public ImportTableFilter() {
		}

		public boolean matchItem(Object item) {
			// Matching uses the list label, e.g. "T1 (S)", so both the table name and the schema
			// name appear in the matched text.
			if ((item instanceof ImportTableElement)
					&& (patternMatcher.matches(listLabelProvider.getText(item)))) {
				return true;
			}
			return false;
		}

		public boolean equalsFilter(ItemsFilter filter) {
			boolean ret = super.equalsFilter(filter);

			return ret;
		}

	}

	public ImportTableFindComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		this.client = client;
		this.tables = new ImportTableElement[0];

		listLabelProvider = new ListLabelProvider();
		detailsLabelProvider = new DetailsLabelProvider();

		setListLabelProvider(listLabelProvider);
		setDetailsLabelProvider(detailsLabelProvider);

		comparator = new ImportTableElementComparator();

	}

	public void initialize(ImportTableElement[] tables) {
		// The array itself is copied, so later changes to the caller's array do not change the
		// list, but the elements are shared; a null argument throws.
		this.tables = new ImportTableElement[tables.length];
		System.arraycopy(tables, 0, this.tables, 0, tables.length);
	}

	protected void createContent(Composite parent) {
		super.createContent(parent, false);

		((Text) getPatternControl()).setTextLimit(128);

		((Text) getPatternControl()).setData("name", //$NON-NLS-1$
				"ImportScanTableFindComposite.Filter"); //$NON-NLS-1$

		getViewer().getTable().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Space on the table reaches the client as a KeyDown event whose item is this
				// composite.
				if (e.character == ' ') {
					Event event = new Event();
					event.type = SWT.KeyDown;
					event.character = e.character;
					event.keyCode = e.keyCode;
					event.item = ImportTableFindComposite.this;
					handleEvent(event);
				}
			}
		});
	}

	protected void createColumns(TableViewer viewer) {
		columnName = new TableViewerColumn(viewer, SWT.NONE);
		columnName.getColumn().setText(Messages.ImportTable_NAME_XCOL);
		// The width set here is the smallest width that pack keeps.
		columnName.getColumn().setWidth(305);
		columnName.getColumn().addSelectionListener(
				getSelectionAdapter(viewer, columnName.getColumn(), ImportTableElementComparator.COLUMN_ID.NAME));

		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(false);

		// Scrolling and selecting both call pack to refit the name column.
		viewer.getTable().getVerticalBar().addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				pack();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		viewer.getTable().addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				pack();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

	}

	protected String getInitialPattern() {
		return ""; //$NON-NLS-1$
	}

	protected int getSelectionMode() {
		return SWT.MULTI;
	}

	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	protected ItemsFilter createFilter() {
		filter = new ImportTableFilter();
		return filter;
	}

	protected void fillContentProvider(AbstractContentProvider contentProvider,
			ItemsFilter itemsFilter, IProgressMonitor progressMonitor) throws CoreException {
		// The total work is unknown (-1), so the monitor shows indeterminate progress; one worked
		// call follows the loop.
		progressMonitor.beginTask(Messages.ImportTable_DATA_LOADING_XTXT, -1);

		for (ImportTableElement table : tables) {
			// Parts of partitioned tables are never listed.
			if (table.isPartitionedTablePart()) {
				continue;
			}
			contentProvider.add(table, itemsFilter);
		}
		progressMonitor.worked(1);
	}

	public String getElementName(Object item) {
		return detailsLabelProvider.getText(item);
	}

	protected Comparator getItemsComparator() {
		return comparator;
	}

	/**
	 * Every item is accepted, so a selection never yields an error status.
	 */
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	protected String getMessage() {
		return Messages.ImportTable_TABLE_NAME_INPUT_XMSG;
	}

	/**
	 * After the base handling, the double-click reaches the client as a MouseDoubleClick event
	 * from this composite.
	 */
	protected void handleDoubleClick() {
		super.handleDoubleClick();

		Event event = new Event();
		event.type = SWT.MouseDoubleClick;
		event.widget = this;
		handleEvent(event);
	}

	protected void handleSelected(StructuredSelection selection) {
		super.handleSelected(selection);

		Event event = new Event();
		// Every selection change reaches the client as an SWT.Selection event from this composite.
		event.type = SWT.Selection;
		event.widget = this;
		handleEvent(event);
	}

	public void handleEvent(Event event) {
		if (client != null) {
			client.handleEvent(event);
		}
	}

	protected SelectionAdapter getSelectionAdapter(final TableViewer viewer,
			final TableColumn column, final ImportTableElementComparator.COLUMN_ID index) {
		SelectionAdapter selectionAdapter = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The comparator switches column or toggles direction first, and the table's sort
				// arrow and sort column then follow its new state.
				comparator.setColumn(index);
				int dir = comparator.getSortDirection();
				viewer.getTable().setSortDirection(dir);
				viewer.getTable().setSortColumn(column);

				// Force sorting is on only during the cache reload, so the items are sorted again
				// in the new order before refresh redraws them.
				setForceSort(true);
				reloadCache(false, null);
				setForceSort(false);
				refresh();

			}
		};
		return selectionAdapter;
	}

	public void refresh() {
		super.refresh();
	}

	public void pack() {

		// Nothing happens for an empty table; otherwise the resize runs later on the UI thread.
		if (getViewer().getTable().getItemCount() > 0) {

			Display.getDefault().asyncExec(new Runnable() {

				public void run() {

					TableColumn col = columnName.getColumn();
					int width = col.getWidth();
					col.pack();

					// Packing may shrink the column, so the old width is put back. Example: at 305
					// wide, contents needing 200 leave it at 305, while contents needing 400 widen
					// it to 400.
					if (col.getWidth() < width) {
						col.setWidth(width);
					}
				}
			});
		}
	}

}
