/*
 * Edits a sort node's sort specification as a two-column table of attribute name and sort order.
 * The node keeps two parallel lists, sort attributes and sort orders, where the order at index i
 * belongs to the attribute at index i; add, remove, up and down change both lists at the same
 * positions to keep them paired. Attribute choices come from the attributes of the node's single
 * input table type, in their input order. Adding is allowed only while fewer attributes are sorted
 * than the input has, and the new row takes the first input attribute not yet sorted. Cell edits
 * go through updateSortAttribute and updateSortOrder, which run as commands.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractTableSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class contains table and related controls to holds/represents
 * order by attributes and specifications. This section is only showed for
 * Sort node.
 *
 */
public class SortContributor extends AbstractTableSectionContributor {

	/**
	 * Every newly added sort attribute starts with this order.
	 */
	private SortOrder DEFAULT_SORT_ORDER = SortOrder.ASCENDING;

	/**
	 * Constructor of the class
	 */
	public SortContributor(
			final IFlowgraphModelProvider flowgraphModelProvider,
			final FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
		// Column 0 shows the attribute and column 1 its order; the label provider's columnIndex
		// and columns[0] and columns[1] in setEditingSupport rely on this order.
		String[] titles = new String[] {
				Messages.SortAttribute_Table_AttributeName_Column_XTIT,
				Messages.SortAttribute_Table_SortOrder_Column_XTIT };
		setTitles(titles);
	}

	@Override
	protected ColumnLabelProvider getColumnLabelProvider(final int columnIndex) {
		return new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				if (element instanceof Attribute) {
					Attribute attribute = (Attribute) element;
					if (columnIndex == 0) {
						return attribute != null ? attribute.getName() : ""; //$NON-NLS-1$
					}
					if (columnIndex == 1) {
						SortNode sortNode = (SortNode) getModel();
						// Shows the enum constant's name, for example ASCENDING, or an empty
						// string when the node returns no order for the attribute.
						return sortNode.getSortOrder(attribute) != null ? sortNode.getSortOrder(attribute).name() : ""; //$NON-NLS-1$
					}
				}
				return ""; //$NON-NLS-1$
			}
		};
	}

	@Override
	protected void setEditingSupport() {
		setAttributeEditingSupport(columns[0]);
		setSortOrderEditingSupport(columns[1]);
	}

	@Override
	protected Object[] getTableInputElements(final Object inputElement) {
		SortNode sortNode = (SortNode) inputElement;
		return sortNode.getSortAttributes().toArray(
				new Attribute[sortNode.getSortAttributes().size()]);
	}

	@Override
	protected ModelElement newElement() {
		SortNode sortNode = (SortNode) getModel();
		// get(0) needs at least one unsorted input attribute; for input A, B, C with A already
		// sorted, the remainder is B, C and B is added.
		Attribute attribute = getReminderAttributes(sortNode).get(0);
		return attribute;
	}

	@Override
	protected void add(final int index, final ModelElement newElement) {
		SortNode sortNode = (SortNode) getModel();
		sortNode.getSortAttributes().add(index, (Attribute) newElement);
		// The default order goes in at the same index as the attribute, keeping the two lists
		// paired.
		sortNode.getSortOrders().add(index, DEFAULT_SORT_ORDER);
	}

	@Override
	protected void remove(final List<ModelElement> elements) {
		SortNode sortNode = (SortNode) getModel();
		for (ModelElement element : elements) {
			Attribute attribute = (Attribute) element;
			// The index is read before removal, because afterwards indexOf returns -1; the bounds
			// check keeps a shorter order list from throwing.
			int index = sortNode.getSortAttributes().indexOf(attribute);
			sortNode.getSortAttributes().remove(attribute);
			/* Remove relevant sort order. */
			if ((index >= 0) && (index < sortNode.getSortOrders().size())) {
				sortNode.getSortOrders().remove(index);
			}
		}
	}

	@Override
	protected void up(final int[] newIndices, final int[] oldIndices) {
		SortNode sortNode = (SortNode) getModel();
		for (int i = 0; i < newIndices.length; i++) {
			// EMF's move takes the new position first and the old position second; moving both
			// lists identically keeps each attribute with its order.
			sortNode.getSortAttributes().move(newIndices[i], oldIndices[i]);
			sortNode.getSortOrders().move(newIndices[i], oldIndices[i]);
		}
	}

	@Override
	protected void down(final int[] newIndices, final int[] oldIndices) {
		SortNode sortNode = (SortNode) getModel();
		for (int i = 0; i < newIndices.length; i++) {
			// Same body as up; the direction comes only from the index arrays passed in.
			sortNode.getSortAttributes().move(newIndices[i], oldIndices[i]);
			sortNode.getSortOrders().move(newIndices[i], oldIndices[i]);
		}
	}

	@Override
	protected boolean canAdd() {
		SortNode sortNode = (SortNode) getModel();
		// True only with exactly one input that has attributes and not all of them sorted; with 3
		// input attributes and 2 sorted it is true, with 3 sorted it is false.
		if (sortNode.getInputs().size() == 1
				&& ((TableType) sortNode.getInputs().get(0)).getAttributes()
						.size() != 0
				&& sortNode.getSortAttributes().size() < ((TableType) sortNode
						.getInputs().get(0)).getAttributes().size()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canHandleModel(final EObject model) {
		return (model instanceof SortNode);
	}

	private void setAttributeEditingSupport(
			final TableViewerColumn tableViewerColumn) {
		tableViewerColumn.setEditingSupport(new EditingSupport(tableViewer) {
			@Override
			protected boolean canEdit(final Object element) {
				SortNode sortNode = (SortNode) getModel();
				// Only one input is supported, since the cell editor reads its choices from input
				// 0.
				if (sortNode.getInputs().size() == 1) {
					return true;
				}
				return false;
			}

			@Override
			protected CellEditor getCellEditor(final Object element) {
				SortNode sortNode = (SortNode) getModel();
				int size = ((TableType) sortNode.getInputs().get(0))
						.getAttributes().size();
				String[] items = new String[size];
				for (int i = 0; i < size; i++) {
					items[i] = ((TableType) sortNode.getInputs().get(0))
							.getAttributes().get(i).getName();
				}
				// Items follow the input attribute order, so combo index i is attribute i;
				// getValue and setValue depend on this.
				return new ComboBoxCellEditor(table, items, SWT.READ_ONLY);
			}

			@Override
			protected Object getValue(final Object element) {
				Attribute attribute = (Attribute) element;
				String attributeName = attribute.getName();
				if (attributeName == null) {
					// -1 means no selection and is ignored by setValue; a name not found among the
					// input attributes falls back to index 0.
					return -1;
				} else {
					SortNode sortNode = (SortNode) getModel();
					if (sortNode.getInputs().size() == 1) {
						int size = ((TableType) sortNode.getInputs().get(0))
								.getAttributes().size();
						for (int i = 0; i < size; i++) {
							if (attributeName.equals(((TableType) sortNode
									.getInputs().get(0)).getAttributes().get(i)
									.getName())) {
								return i;
							}
						}
						return 0;
					} else {
						return -1;
					}
				}
			}

			@Override
			protected void setValue(final Object element, final Object value) {
				SortNode sortNode = (SortNode) getModel();
				Attribute attribute = (Attribute) element;
				Integer index = (Integer) value;
				final Attribute newAttribute = index.intValue() >= 0 ? ((TableType) sortNode
						.getInputs().get(0)).getAttributes().get(
						index.intValue())
						: null;
				// A negative index gives null and a reselection of the same attribute is skipped,
				// so neither issues a command.
				if (newAttribute != null && attribute != newAttribute) {
					updateSortAttribute(sortNode, attribute, newAttribute);
				}
			}
		});
	}

	private void setSortOrderEditingSupport(
			final TableViewerColumn tableViewerColumn) {
		tableViewerColumn.setEditingSupport(new EditingSupport(tableViewer) {
			@Override
			protected boolean canEdit(final Object element) {
				// The sort order is always editable, whatever the number of inputs.
				return true;
			}

			@Override
			protected CellEditor getCellEditor(final Object element) {
				int size = SortOrder.values().length;
				String[] items = new String[size];
				for (int i = 0; i < size; i++) {
					// Items follow SortOrder.values(), so combo index i maps back to the constant
					// at position i.
					items[i] = SortOrder.values()[i].toString();
				}
				return new ComboBoxCellEditor(table, items, SWT.READ_ONLY);
			}

			@Override
			protected Object getValue(final Object element) {
				Attribute attribute = (Attribute) element;
				SortNode sortNode = (SortNode) getModel();
				SortOrder sortOrder = sortNode.getSortOrder(attribute);
				for (int i = 0; i < SortOrder.values().length; i++) {
					if (sortOrder == SortOrder.values()[i]) {
						return i;
					}
				}
				// When the attribute has no stored order the first constant is shown.
				return 0;
			}

			@Override
			protected void setValue(final Object element, final Object value) {
				Attribute attribute = (Attribute) element;
				Integer index = (Integer) value;
				final SortOrder order = index.intValue() >= 0 ? SortOrder
						.values()[index.intValue()] : null;
				SortNode sortNode = (SortNode) getModel();
				if (order != null && order != sortNode.getSortOrder(attribute)) {
					updateSortOrder(sortNode, attribute, order);
				}
			}
		});
	}

	/* BEGIN Command processing. */
	private void updateSortOrder(final SortNode sortNode,
			final Attribute attribute, final SortOrder newSortOrder) {
		runAsCommand(new Runnable() {

			@Override
			public void run() {
				// The index is computed when the command runs, not when it was created.
				int index = getIndex(attribute);

				if ((index >= 0) && (index < sortNode.getSortOrders().size())) {
					sortNode.getSortOrders().set(getIndex(attribute),
							newSortOrder);
				}
			}
		}, true);
	}

	private void updateSortAttribute(final SortNode sortNode,
			final Attribute attribute, final Attribute newAttribute) {
		// An attribute already sorted elsewhere is rejected, so the list never holds it twice; an
		// accepted replacement keeps the old attribute's order at that index.
		if (sortNode.getSortAttributes().indexOf(newAttribute) != -1) {
			return;
		}
		runAsCommand(new Runnable() {

			@Override
			public void run() {
				int index = getIndex(attribute);
				if ((index >= 0) && (index < sortNode.getSortAttributes().size())) {
					sortNode.getSortAttributes().set(index, newAttribute);
				}
			}
		}, true);
	}

	private int getIndex(final Attribute attribute) {
		SortNode sortNode = (SortNode) getModel();
		// Returns -1 when the attribute is not in the sort list; callers check the range before
		// using it.
		return sortNode.getSortAttributes().indexOf(attribute);
	}

	/* END Command processing. */

	private List<Attribute> getReminderAttributes(final SortNode sortNode) {
		// Returns the input attributes in input order minus those already sorted, and an empty
		// list unless the node has exactly one input.
		List<Attribute> results = new LinkedList<Attribute>();

		if (sortNode.getInputs().size() != 1) {
			return results;
		}

		results.addAll(((TableType) sortNode.getInputs().get(0))
				.getAttributes());
		results.removeAll(sortNode.getSortAttributes());
		return results;
	}
	
	@Override
	public boolean getFillVerticalSpace() {
		// The table is allowed to take up the section's spare vertical space.
		return true;
	}
}
