package com.sap.ndb.studio.sqldesigner.editor;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsFactory;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.viewer.EMFListener;
import com.sap.ui.controls.swt.basic.qp.AbstractItem;
import com.sap.ui.controls.swt.basic.qp.IDropBehaviour;
import com.sap.ui.controls.swt.basic.qp.ItemListener;
import com.sap.ui.controls.swt.basic.qp.ResultObject;
import com.sap.ui.controls.swt.basic.qp.ResultObjectListener;
import com.sap.ui.controls.swt.basic.qp.ResultObjectsContainer;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.panels.Panel;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * This provides the rendering of the SQL designer column data.
 */
public class SQLDesignerColumnsComposite extends Panel {

	/** The columns in the underlying model.*/
	private SQLDesignerColumns sqlDesignerColumns;
	/** Listener for model change and selection changes.*/
	private EMFListener sqlDesignerListener;

	
	/**
	 * Enum for what normal users might define as true or false.
	 */
	public static enum BOOLEAN_VALUE {
		/** No and false.*/
		NO(Messages.NO_XLST),
		/** Yes and true.*/		
		YES(Messages.YES_XLST);
		
		/** String value to be used.*/
		String label;
		
		/**
		 * Constructor for enumeration.
		 * @param label The string value.
		 */
		private BOOLEAN_VALUE(String label) {
			// Constant order must match the combo indices in SQLDesignerColumnResultObject: NO is
			// 0 and YES is 1.
			this.label = label;
		}
		
		/**
		 * Simple function to extract all potential string values for the enumeration.
		 * @return A string representation of the values.
		 */
		static String[] labels() {
			// Array order must equal ordinal order, because the combos map their selection index
			// to an ordinal.
			return new String[] { NO.label, YES.label };			
		}
	}
	
	/**
	 * Enum for what normal users might define as the sort order.
	 */
	public static enum SORT_ORDER_VALUE {
		/** No sort order. */
		NONE(""), //$NON-NLS-1$ 
		/** Ascending sort order. */
		ASCENDING(Messages.ASCENDIND_XLST),
		/** Descending sort order. */		
		DESCENDING(Messages.DESCENDING_XLST);
		
		/** String value for sort order. */
		String label;
		
		/**
		 * Constructor for enumeration.
		 * @param label The string value.
		 */
		private SORT_ORDER_VALUE(String label) {
			this.label = label;
		}
		
		/**
		 * Simple function to extract all potential string values for the enumeration.
		 * @return A string representation of the values.
		 */
		static String[] labels() {
			// NONE has an empty label, so index 0 of the sort combo is a blank entry.
			return new String[] { NONE.label, ASCENDING.label, DESCENDING.label };			
		}
	}

	/** The SQL Designer Editor. */
	private SQLDesignerEditor editor;
	/** The editing domain used for the editor.*/
	private EditingDomain editingDomain;
	
	/** The container for any column related objects. */
	private ResultObjectsContainer columnsObjectsContainer;
	/** The scrolled composite that will host the columns objects.*/
	private ScrolledComposite scrolledComposite;

	/** The constructor for this class. 
	 * @param parent The parent that widgets will be attached to.
	 * @param style The style for widgets,
	 * @param editingDomain The editing domain used for the model.
	 * @param editor The SQL Designer Editor.
	 */
	public SQLDesignerColumnsComposite(Composite parent, int style, EditingDomain editingDomain, SQLDesignerEditor editor) {
		super(parent, style);

		this.editor = editor;
		this.editingDomain = editingDomain;
		// getSQLDesigner reads editingDomain, so the assignment above must come first.
		this.sqlDesignerColumns = getSQLDesigner().getSqlDesignerColumns();
		createContent(this);

		// Iterate over the columns in the model and add them to the composite.
		for (final SQLDesignerColumn sqlDesignerColumn : sqlDesignerColumns.getColumns()) {
			// Existing columns are shown before the listener is attached, so they are not added a
			// second time by notifications.
			addColumnResultObject(sqlDesignerColumn);
		}

		// Add model listener to update view/model.
		sqlDesignerListener = new EMFListener() {
			@Override
			public void notifyChanged(Notification notification) {
				// Feature IDs are taken relative to SQLDesigner. Only single ADD and REMOVE events
				// are turned into view changes; every other event type leaves the view as it is.
				int feature = notification.getFeatureID(SQLDesigner.class);
				switch (feature) {
				// Feature ID 0 relative to the SQL designer.
				case 0:
					switch (notification.getEventType()) {
					case Notification.ADD:
						addColumnResultObject((SQLDesignerColumn) notification.getNewValue());
						break;
					case Notification.REMOVE:
						removeColumnResultObject((SQLDesignerColumn) notification.getOldValue());
						break;
					}
					break;
				}
			}
		};
		// Attached to the columns object itself; dispose must remove it from the same object.
		getSQLDesigner().getSqlDesignerColumns().eAdapters().add(sqlDesignerListener);
	}

	@Override
	public void dispose() {
		// Detach first, so later model changes no longer try to build result objects inside a
		// disposed container.
		getSQLDesigner().getSqlDesignerColumns().eAdapters().remove(sqlDesignerListener);
		sqlDesignerListener = null;
		super.dispose();
	}

	/**
	 * Displays the rendering of the columns.
	 */
	private void createContent(Composite parent) {
		setText(""); //$NON-NLS-1$
		GridLayoutFactory.fillDefaults().applyTo(parent);

		// Create a scrolled composite.
		scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		// Expanding both ways lets the content fill the viewport; setMinSize then decides when
		// scroll bars appear.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);

		// Add the objects container.
		columnsObjectsContainer = new ResultObjectsContainer(scrolledComposite, SWT.NONE);
		columnsObjectsContainer.setBackgroundMode(SWT.INHERIT_DEFAULT);
		columnsObjectsContainer.setBackground(Colors.White);

		// Set the drop behaviour for tables, columns, and other column items.
		columnsObjectsContainer.setDropBehaviour(new IDropBehaviour.AbstractDropBehaviour() {
			@Override
			public boolean canDropSelection(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex,
					boolean isCopy) {
				// One element of an unsupported type rejects the whole drop. An empty selection is
				// accepted.
				for (Object element : selection.toArray()) {
					if (!(element instanceof TableView || element instanceof Table || element instanceof Column || element instanceof SQLDesignerColumnResultObject)) {
						return false;
					}
				}
				return true;
			}

			@Override
			public void selectionDropped(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex,
					boolean isCopy) {
				for (Object element : selection.toArray()) {
					if (element instanceof TableView) {
						// A table view or table is expanded into all of its columns, starting at
						// the drop index.
						addTable(((TableView) element).getTable(), itemIndex);
					} else if (element instanceof Table) {
						addTable((Table) element, itemIndex);
					} else if (element instanceof Column) {
						addColumn((Column) element, itemIndex);
					} else if (element instanceof SQLDesignerColumnResultObject) {
						ResultObject resultObject = (ResultObject) element;
						// The widget is moved first; sortColumns then copies the new display order
						// into the model.
						columnsObjectsContainer.moveItem(resultObject, itemIndex);
						sortColumns();
					}
				}
			}
		});

		// Item listener that helps with the deletion and highlighting of columns.
		columnsObjectsContainer.addItemListener(new ItemListener() {
 			@Override
			public void itemKeyDown(AbstractItem item, Event event) {
				switch(event.keyCode) {
				case SWT.DEL:
					// Delete the item.
					for (AbstractItem currentItem : columnsObjectsContainer.getSelectedItems()) {
						currentItem.dispose();
					}
					columnsObjectsContainer.layout();
					break;
				}
			}
			
			@Override
			public void itemKeyUp(AbstractItem item, Event event) {				
			}
			
			@Override
			public void itemClicked(AbstractItem item) {
				// Find the selected column and highlight it to the person.
				if (item instanceof SQLDesignerColumnResultObject) {
					SQLDesignerColumnResultObject columnResultObject = (SQLDesignerColumnResultObject) item;
					SQLDesignerColumn sqlDesignerColumn = columnResultObject.getSQLDesignerColumn();
					// Selects the underlying column in the current viewer, not the designer column
					// wrapper.
					editor.getCurrentViewer().setSelection(new StructuredSelection(sqlDesignerColumn.getColumn()));
				}
			}
		});

		// Share the scroll size to the scrolled composite.
		scrolledComposite.setContent(columnsObjectsContainer);
		// Sets the initial size while the container is still empty; adding and removing columns
		// recompute it.
		setScrollSize();
	}

	/** Adds all the columns of the table to the composite.
	 * @param table The table with columns to be added.
	 * @param pos The position for the table in the composite.
	 */
	private void addTable(Table table, int pos) {
		// Columns take consecutive positions. For example, pos 3 with two columns gives 3 and 4.
		int n = 0;
		for (Column column : table.getColumns()) {
			addColumn(column, pos + (n++));
		}
	}

	/** Adds a column to the composite.
	 * @param column The column to be added.
	 * @param pos The position for the column in the composite.
	 */
	private void addColumn(Column column, int pos) {
		SQLDesignerColumn sqlDesignerColumn = ColumnsFactory.eINSTANCE.createSQLDesignerColumn();
		sqlDesignerColumn.setColumn(column);
		sqlDesignerColumn.setVisible(true);

		// A pos of 1 or more inserts at pos - 1, so itemIndex 2 goes to list index 1. A pos of 0
		// or less appends. The list change fires ADD, and the listener builds the result object.
		if (pos >= 1) {
			sqlDesignerColumns.getColumns().add(pos - 1, sqlDesignerColumn);
		} else {
			sqlDesignerColumns.getColumns().add(sqlDesignerColumn);
		}

	}

	/** Add the column result object to the composite. 
	 * @param sqlDesignerColumn The visual representation of the column.
	 */
	private void addColumnResultObject(final SQLDesignerColumn sqlDesignerColumn) {
		// The column's owner must be a Table, or this cast throws ClassCastException.
		Table table = (Table) sqlDesignerColumn.getColumn().getColumnBasedObject();
		ResultObject resultObject = new SQLDesignerColumnResultObject(columnsObjectsContainer, SWT.NONE, sqlDesignerColumn);
		resultObject.setLeftImage(SharedIcons.Metadata.getColumn(true));
		resultObject.setText(sqlDesignerColumn.getColumn().getName() + " (" + table.getFullName() + ")"); //$NON-NLS-1$
		resultObject.addResultObjectListener(new ResultObjectListener.ResultObjectAdapter() {
			@Override
			public void menuImageClicked(ResultObject source, int x, int y) {
				SQLDesignerColumn sqlDesignerColumn = (SQLDesignerColumn) source.getData();
				// Removing fires REMOVE, which already disposes this result object; source.dispose
				// then does nothing on a disposed widget, and it still removes a widget whose
				// column is no longer in the list.
				if (sqlDesignerColumns.getColumns().contains(sqlDesignerColumn)) {
					sqlDesignerColumns.getColumns().remove(sqlDesignerColumn);
				}
				source.dispose();
			}
		});
		setScrollSize();
	}

	/** Removes the result object of the column from the composite. */
	private void removeColumnResultObject(SQLDesignerColumn sqlDesignerColumn) {
		for (ResultObject resultObject : columnsObjectsContainer.getResultObjects()) {
			// Only the first result object holding this column is disposed.
			if (sqlDesignerColumn.equals((SQLDesignerColumn) resultObject.getData())) {
				resultObject.dispose();
				break;
			}
		}
		columnsObjectsContainer.redraw();
		columnsObjectsContainer.layout();
		setScrollSize();
	}

	/** Resorts the model columns to match the displayed order. */
	private void sortColumns() {
		int pos = 0;
		for (ResultObject resultObject : columnsObjectsContainer.getResultObjects()) {
			SQLDesignerColumn sqlDesignerColumn = (SQLDesignerColumn) resultObject.getData();
			// Moving each column to its display index makes the model match the view. For example,
			// view [C, A, B] moves C to 0, A to 1 and B to 2.
			sqlDesignerColumns.getColumns().move(pos, sqlDesignerColumn);
			pos++;
		}
	}

	/** Fetches the underlying model from the editor. */
	private SQLDesigner getSQLDesigner() {
		// Expects the model root as the first content of the first resource; an empty resource
		// list or content list throws IndexOutOfBoundsException.
		return (SQLDesigner) editingDomain.getResourceSet().getResources().get(0).getContents().get(0);
	}

	/** Sets the scroll size based on the contents of the composite created. */
	private void setScrollSize() {
		// -1 is SWT.DEFAULT, so this is the preferred size; using it as the minimum makes scroll
		// bars appear once the viewport is smaller.
		Point point = columnsObjectsContainer.computeSize(-1, -1);
		columnsObjectsContainer.setSize(point);
		scrolledComposite.setMinSize(point);
	}
}
