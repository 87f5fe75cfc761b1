package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractTableSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.NullableTextCellEditor;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contributor to edit the content of static input tables of a table type. It Provides a table and
 * buttons for all editing operations.</p> This class also allows to enable/disable the "static
 * content" mode of a table.
 * 
 * 
 */
public class FixedContentContributor extends AbstractTableSectionContributor {

	private Button activeContentButton;
	/**
	 * Attributes the current columns were built from. refreshContent compares against this
	 * snapshot to decide whether columns need rebuilding.
	 */
	private List<Attribute> attributes = new LinkedList<Attribute>();

	/**
	 * Creates a FixedContentContributor.
	 * 
	 * @param flowgraphModelProvider
	 */
	public FixedContentContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {

		super(flowgraphModelProvider, toolkit);
	}

	/**
	 * Gets the content table of the current {@link TableType}.
	 * 
	 * @param createIfMissing
	 *            The table to be returned is created if it does not exist.
	 * 
	 * @return The {@link Table} of the {@link TableType} or <code>null</code> if not found.
	 */
	private Table getContentTable(boolean createIfMissing) {

		TableType tableType = (TableType) this.getModel();
		// The first table of the node whose type is this table type is taken as its content table.
		for (Table t : tableType.getNode().getTables()) {
			if (t.getType() == tableType) {
				return t;
			}
		}
		if (createIfMissing) {
			Table table = FlowgraphFactory.eINSTANCE.createTable();
			table.setType(tableType);
			tableType.getNode().getTables().add(table);
			return table;
		}
		return null;
	}

	@Override
	public void createControls(Composite parent) {

		this.parent = parent;
		// The string names the commit method doCommitActiveContent and must be kept in step with
		// it.
		activeContentButton = createCheckboxField(parent, Messages.TableTypeEditor_FIXED_CONTENT_XFLD,
				"doCommitActiveContent", true); //$NON-NLS-1$
		super.createControls(parent);
	}

	@Override
	public void refreshContent() {

		boolean controlEnabled = false;
		TableType tableType = (TableType) this.getModel();
		Table table = getContentTable(false);

		activeContentButton.setSelection(isInputEditable());
		activeContentButton.setEnabled(canBeActive());

		controlEnabled = isControlEnabled();
		if (controlEnabled) {
			// Columns are rebuilt only when the control has just become enabled or the attribute
			// list differs from the snapshot. List.equals compares elements in order, so
			// reordering attributes also triggers a rebuild.
			if (!wasControlEnabled || !tableType.getAttributes().equals(this.attributes)) {
				if (this.columns != null) {
					for (TableViewerColumn column : columns) {
						column.getColumn().dispose();
					}
				}
				List<String> titles = new ArrayList<String>(tableType.getAttributes().size());
				for (Attribute attribute : tableType.getAttributes()) {
					String name = attribute.getName();
					titles.add(name != null ? name : ""); //$NON-NLS-1$
				}
				this.setTitles(titles.toArray(new String[titles.size()]));
				this.createTableColumns();
				this.setEditingSupport();
				this.attributes.clear();
				this.attributes.addAll(tableType.getAttributes());
			}
		} else {
			if (this.columns != null) {
				for (TableViewerColumn column : columns) {
					column.getColumn().dispose();
				}
			}
			// Clearing the snapshot while disabled forces a full rebuild on the next enable.
			this.setTitles(new String[0]);
			attributes.clear();
		}

		this.wasControlEnabled = controlEnabled;

		// With no attributes there are no columns, so rows are not shown.
		if (!controlEnabled || tableType.getAttributes().size() == 0) {
			tableViewer.setInput(null);
		} else {
			// setInput runs only when the table instance changes; otherwise refresh keeps the
			// viewer's current state.
			if (tableViewer.getInput() != table) {
				tableViewer.setInput(table);
			} else {
				tableViewer.refresh();
			}
		}
		Color background = controlEnabled ? toolkit.getColors().getBackground() : ColorConstants.button;
		this.table.setEnabled(controlEnabled);
		this.table.setBackground(background);

		this.updateButtonStatus();
	}

	/**
	 * Commit changes of the active content checkbox.
	 */
	public void doCommitActiveContent() {

		Table table = getContentTable(true);
		// This creates the content table even when the box is being unchecked, so after any commit
		// the table exists.
		table.setActive(activeContentButton.getSelection());

		TableType tableType = table.getType();
		// force refresh of flowgraph
		String name = tableType.getName();
		// Setting the name to a different value and then back fires two change notifications while
		// leaving the model as it was. This is the only way this method makes the flowgraph
		// redraw.
		tableType.setName(name + " "); //$NON-NLS-1$
		tableType.setName(name);
	}

	@Override
	protected boolean isControlEnabled() {

		if (this.getModel() != null) {
			Table table = getContentTable(false);
			if (table != null && table.isActive()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected ColumnLabelProvider getColumnLabelProvider(final int columnIndex) {

		return new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {

				if (element instanceof Row) {
					Row row = (Row) element;
					List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(row);
					if (columnIndex >= values.size()) {
						// Row is missing a value.
						return ""; //$NON-NLS-1$
					}
					// A stored null shows as "(?)" in gray, while a value missing from a short row
					// shows as empty text.
					return values.get(columnIndex) != null ? values.get(columnIndex) : "(?)"; //$NON-NLS-1$
				}
				return ""; //$NON-NLS-1$
			}

			@Override
			public Color getForeground(Object element) {

				if (element instanceof Row) {
					Row row = (Row) element;
					List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(row);
					if (columnIndex < values.size() && values.get(columnIndex) == null) {
						return Colors.Gray;
					}
				}
				return super.getForeground(element); // Use default color
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public Image getImage(Object element) {

				TableType tableType = (TableType) getModel();
				// Column indices line up with attribute positions, because the columns were built
				// from this same attribute list.
				SQLDataType type = tableType.getAttributes().get(columnIndex).getType();
				return FlowgraphImages.getDataTypeIcon(type);
			}
		};
	}

	@Override
	protected void setEditingSupport() {

		for (int i = 0; i < columns.length; i++) {
			final int columnIndex = i;
			final NullableTextCellEditor nullableTextCellEditor = new NullableTextCellEditor(table) {

				@Override
				protected void setNull() {
					if (getElement() != null) {
						FixedContentContributor.this.doCommitRowValue((Row) getElement(), null, columnIndex);
					}
				}
			};
			final TextCellEditor textCellEditor = new TextCellEditor(table);
			columns[i].setEditingSupport(new EditingSupport(tableViewer) {

				/**
				 * Editable only while the content table is active.
				 */
				@Override
				protected boolean canEdit(Object element) {

					Table table = getContentTable(false);
					if (table != null && table.isActive()) {
						return true;
					}
					return false;
				}

				@Override
				protected CellEditor getCellEditor(Object element) {

					Attribute attribute = ((TableType) getModel()).getAttributes().get(columnIndex);
					// A nullable attribute gets the editor that can commit null. It is told the
					// row here, because setNull commits for that element.
					if (attribute.isNullable()) {
						nullableTextCellEditor.setElement(element);
						return nullableTextCellEditor;
					} else {
						return textCellEditor;
					}
				}

				@Override
				protected Object getValue(Object element) {

					Row row = (Row) element;
					List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(row);
					if (columnIndex >= values.size()) {
						// Row is missing a value.
						return ""; //$NON-NLS-1$
					}
					// A null value opens the editor with empty text.
					return values.get(columnIndex) != null ? values.get(columnIndex) : ""; //$NON-NLS-1$
				}

				@Override
				protected void setValue(Object element, Object value) {

					doCommitRowValue((Row) element, (String) value, columnIndex);
				}
			});
		}
	}

	/**
	 * Set the given value to the given row's value in the given column and update any edit
	 * controls.
	 * 
	 * @param row
	 *            The {@link Row} to update the value for.
	 * @param value
	 *            The value to be set.
	 * @param columnIndex
	 *            The row value index.
	 */
	private void doCommitRowValue(final Row row, final String value, final int columnIndex) {

		List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(row);
		// The size check must stay first, since short-circuiting keeps values.get from running
		// past the end of the list. Beyond that, a command runs only when the value actually
		// changes, so null to null and equal strings add no command.
		if (columnIndex >= values.size() || (value == null && values.get(columnIndex) != null)
				|| (value != null && !value.equals(values.get(columnIndex)))) {
			runAsCommand(new Runnable() {

				@Override
				public void run() {

					FlowgraphManipulationUtil.setFixedContent(row, columnIndex, value);
				}
			}, false);
		}
		// This refreshes even when nothing was committed, so the cell shows the model value again.
		tableViewer.refresh();
	}

	@Override
	protected boolean isElementEditable(ModelElement element) {

		// Per-row editing is always allowed; canEdit in the editing support decides per cell.
		return true;
	}

	@Override
	protected Object[] getTableInputElements(Object inputElement) {

		if (inputElement == null) {
			// A null input, as set by refreshContent while disabled, yields no rows.
			return new Row[0];
		}
		Table table = (Table) inputElement;
		return table.getRows().toArray(new Row[table.getRows().size()]);
	}

	@Override
	protected ModelElement newElement() {

		return FlowgraphFactory.eINSTANCE.createRow();
	}

	@Override
	protected void add(int index, ModelElement newElement) {

		List<Attribute> attribs = ((TableType) this.getModel()).getAttributes();
		Table table = getContentTable(true); // create one if missing
		table.getRows().add(index, (Row) newElement);

		if (attribs.size() > 0) {
			// creating row with at least one column, set first column's default value
			FlowgraphManipulationUtil.setFixedContent((Row) newElement, attribs.size() - 1, null);
			FlowgraphManipulationUtil.setFixedContent((Row) newElement, 0, attribs.get(0).getName());
		}
	}

	@Override
	protected void remove(List<ModelElement> elements) {

		Table table = getContentTable(true); // should exist
		List<Row> rows = new ArrayList<Row>();
		for (ModelElement element : elements) {
			rows.add((Row) element);
		}
		table.getRows().removeAll(rows);
	}

	@Override
	protected void up(int[] newIndices, int[] oldIndices) {

		Table table = getContentTable(true); // should exist
		for (int i = 0; i < newIndices.length; i++) {
			// EList.move takes the new position first and the old one second. Pairs are applied in
			// array order, so each move sees the indices left by the previous one.
			table.getRows().move(newIndices[i], oldIndices[i]);
		}
	}

	@Override
	protected void down(int[] newIndices, int[] oldIndices) {

		Table table = getContentTable(true); // should exist
		for (int i = 0; i < newIndices.length; i++) {
			table.getRows().move(newIndices[i], oldIndices[i]);
		}
	}

	/**
	 * Check, if the table is static input.
	 * 
	 * @return <code>true</code>, if static input. <code>false</code>, otherwise.
	 */
	@Override
	protected boolean isInputEditable() {

		TableType tableType = (TableType) this.getModel();
		Table table = getContentTable(false);
		if (table != null && table.isActive() && tableType.isInput()) {
			return true;
		}
		return false;
	}

	/**
	 * Checks whether the content of the table type may be activated. Only input table types that
	 * are not part of a data node or of the top-level container node qualify, and only if there is
	 * no incoming connection unless the content is already active.
	 * 
	 * @return true if {@link TableType} is allowed to have an active table
	 */
	private boolean canBeActive() {

		if (getModel() == null) {
			return true;
		}
		TableType thisTableType = (TableType) this.getModel();
		if (!thisTableType.isInput()) {
			return false;
		}
		EObject container = thisTableType.eContainer();
		// Table types of a data node, or of the top-level container node (one with no container of
		// its own), can never hold fixed content.
		if (container instanceof DataNode
				|| (container instanceof ContainerNode && container.eContainer() == null)) {
			return false;
		}

		// a table type with different signature than the predecessor cannot be made static
		if (!FlowgraphConstraintUtil.canSignatureDifferFromPredecessor((TableType) this.getModel())) {
			return false;
		}

		// if the table has already an active table no other constraints are in the way
		Table table = getContentTable(false);
		// An already active table passes even when connections exist. This keeps the checkbox
		// enabled so the content can be switched off again.
		if (table != null && table.isActive()) {
			return true;
		}

		// a static table requires that there are no connection to it yet
		if (FlowgraphConstraintUtil.countConnectionsToInput(thisTableType) > 0) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canHandleModel(EObject model) {

		// Only input table types get this section.
		if (model instanceof TableType && ((TableType) model).isInput()) {
			return true;
		}
		return false;
	}

	/**
	 * This section gets additional vertical space in the containing views.
	 */
	@Override
	public boolean getFillVerticalSpace() {

		return true;
	}

}
