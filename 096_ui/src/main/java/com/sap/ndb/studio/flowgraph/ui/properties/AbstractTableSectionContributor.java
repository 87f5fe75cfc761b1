/*
 * Builds a properties section made of a table plus a column of add, remove, up and down buttons,
 * and leaves the model-specific parts to subclasses: row elements, labels, editing support and the
 * actual add, remove and move operations. createControls builds the widgets once, and
 * refreshContent re-syncs the viewer input, the columns and the enabled state. Each button and the
 * Delete key go through a handleX method, which passes the subclass operation to runAsCommand. The
 * matching canX methods combine isInputEditable, per-element editability and the current selection
 * to decide which buttons are enabled. updateButtonStatus re-evaluates those checks, and both the
 * table selection listener and refreshContent call it.
 */
package com.sap.ndb.studio.flowgraph.ui.properties;

import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AbstractTableSectionContributor extends AbstractSectionContributor {

	/**
	 * Offsets that getNewIndices adds to each selected row index: moving rows 2 and 3 up gives 1
	 * and 2, and moving them down gives 3 and 4.
	 */
	private static final int UP_DELTA = -1;
	private static final int DOWN_DELTA = 1;

	protected Table table;
	protected TableViewer tableViewer;
	protected TableViewerColumn[] columns;

	protected Button addButton;
	protected Button removeButton;
	protected Button upButton;
	protected Button downButton;

	protected Composite parent;

	/**
	 * Holds the result of isControlEnabled at the last createControls or refreshContent, so
	 * columns and editing support are created only on a change from disabled to enabled, not on
	 * every refresh.
	 */
	protected boolean wasControlEnabled = false;

	/**
	 * createTableColumns makes one column per entry, so an empty array gives a table with no
	 * columns.
	 */
	private String[] titles;

	public AbstractTableSectionContributor(final IFlowgraphModelProvider flowgraphModelProvider, final FormToolkit toolkit, final String[] titles) {
		super(flowgraphModelProvider, toolkit);
		this.titles = titles;
	}

	public AbstractTableSectionContributor(final IFlowgraphModelProvider flowgraphModelProvider, final FormToolkit toolkit) {
		this(flowgraphModelProvider, toolkit, new String[0]);
	}

	/**
	 * Only columns created afterwards by createTableColumns use these titles; existing column
	 * headers are not changed.
	 */
	public void setTitles(final String[] titles) {
		this.titles = titles;
	}

	/** {@inheritDoc} */
	@Override
	public void createControls(final Composite parent) {
		// Must be stored before createTableViewer and createButtonArea, which both create their
		// widgets in this parent.
		this.parent = parent;
		createTableViewer();
		// When the control starts disabled, column creation waits until refreshContent sees
		// isControlEnabled turn true. The buttons are created either way, so updateButtonStatus
		// can always reach them.
		this.wasControlEnabled = isControlEnabled();
		if (this.wasControlEnabled) {
			createTableColumns();
			setEditingSupport();
		}
		createButtonArea();
	}

	/** {@inheritDoc} */
	@Override
	public void refreshContent() {

		final boolean controlEnabled = isControlEnabled();

		if (controlEnabled && !this.wasControlEnabled) {
			createTableColumns();
			setEditingSupport();
		}

		this.wasControlEnabled = controlEnabled;

		// Disabling clears the input, disposes the columns and empties the titles. After a later
		// re-enable, createTableColumns builds only as many columns as setTitles has supplied in
		// the meantime.
		if (!controlEnabled) {
			this.tableViewer.setInput(null);
			if (this.columns != null) {
				for (final TableViewerColumn column : this.columns) {
					column.getColumn().dispose();
				}
			}
			this.setTitles(new String[0]);
		} else {
			// Reference comparison: a different model object resets the input, while the same one
			// only refreshes, which asks getTableInputElements for the rows again.
			if (this.tableViewer.getInput() != this.getModel()) {
				this.tableViewer.setInput(this.getModel());
			} else {
				this.tableViewer.refresh();
			}
		}

		// A disabled table takes the button grey instead of the form background.
		final Color background = controlEnabled ? this.toolkit.getColors().getBackground() : ColorConstants.button;
		this.table.setEnabled(controlEnabled);
		this.table.setBackground(background);

		// Runs last so the canX checks see the selection as it stands after the input or columns
		// changed.
		this.updateButtonStatus();
	}

	protected void createTableViewer() {

		this.table = this.toolkit.createTable(this.parent, 68362);
		this.controls.add(this.table);

		this.tableViewer = new TableViewer(this.table);
		JFaceHelper.initializeTableViewer(this.tableViewer);

		this.table.setLinesVisible(true);
		this.table.setHeaderVisible(true);

		final GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Spans two cells of the parent's grid, and the button composite from createButtonArea
		// comes after it.
		data.horizontalSpan = 2;
		data.widthHint = 150;
		this.table.setLayoutData(data);

		// The content provider keeps no state, so dispose and inputChanged do nothing; rows come
		// from the subclass through getTableInputElements.
		this.tableViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
			}

			@Override
			public Object[] getElements(final Object inputElement) {
				return AbstractTableSectionContributor.this.getTableInputElements(inputElement);
			}
		});

		// Keeps the buttons in step with the selection; default selection is handled the same way
		// as a plain selection.
		this.table.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				AbstractTableSectionContributor.this.updateButtonStatus();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				this.widgetSelected(e);
			}
		});

		this.table.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(final KeyEvent e) {
			}

			@Override
			public void keyReleased(final KeyEvent e) {
				// The Delete key uses the same rule as the Remove button and is checked through
				// canRemove, because the key is never disabled the way the button is.
				switch (e.keyCode) {
				case SWT.DEL:
					if (AbstractTableSectionContributor.this.canRemove()) {
						AbstractTableSectionContributor.this.handleRemove();
					}
					break;
				default:
					break;
				}
			}
		});

		this.createContextMenu();
	}

	protected void createTableColumns() {
		this.columns = new TableViewerColumn[this.titles.length];
		for (int i = 0; i < this.titles.length; i++) {
			this.columns[i] = new TableViewerColumn(this.tableViewer, SWT.NONE);
			this.columns[i].getColumn().setText(this.titles[i]);
			// The first column is 100 pixels wide and the others are 120.
			this.columns[i].getColumn().setWidth(i == 0 ? 100 : 120);
			this.columns[i].setLabelProvider(this.getColumnLabelProvider(i));
		}
	}

	protected abstract ColumnLabelProvider getColumnLabelProvider(final int columnIndex);

	protected abstract void setEditingSupport();

	/**
	 * Hook called at the end of createTableViewer; the default adds no menu.
	 */
	protected void createContextMenu() {
    }

	protected void createButtonArea() {

		final Composite actions = this.toolkit.createComposite(this.parent);
		this.controls.add(actions);
		actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		actions.setLayout(new GridLayout(1, false));

		this.addButton = FlowgraphUIToolkit.createAddButton(actions);
		this.addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Every button starts disabled, and updateButtonStatus, reached from refreshContent or a
		// selection, enables them.
		this.addButton.setEnabled(false);
		this.addButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Closes any inline editor on the focused cell and restores the selection before
				// handleAdd reads the selected index; the remove button skips this step.
				makeDummySelection(AbstractTableSectionContributor.this.tableViewer, AbstractTableSectionContributor.this.table);
				AbstractTableSectionContributor.this.handleAdd();
				AbstractTableSectionContributor.this.addButton.setFocus();
			}
		});

		this.removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		this.removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.removeButton.setEnabled(false);
		this.removeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				AbstractTableSectionContributor.this.handleRemove();
				AbstractTableSectionContributor.this.removeButton.setFocus();
			}
		});

		this.upButton = FlowgraphUIToolkit.createUpButton(actions);
		this.upButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.upButton.setEnabled(false);
		this.upButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				makeDummySelection(AbstractTableSectionContributor.this.tableViewer, AbstractTableSectionContributor.this.table);
				AbstractTableSectionContributor.this.handleUp();
				AbstractTableSectionContributor.this.upButton.setFocus();
			}
		});

		this.downButton = FlowgraphUIToolkit.createDownButton(actions);
		this.downButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.downButton.setEnabled(false);
		this.downButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				makeDummySelection(AbstractTableSectionContributor.this.tableViewer, AbstractTableSectionContributor.this.table);
				AbstractTableSectionContributor.this.handleDown();
				AbstractTableSectionContributor.this.downButton.setFocus();
			}
		});
	}

	protected void updateButtonStatus() {
		this.addButton.setEnabled(this.canAdd());
		this.removeButton.setEnabled(this.canRemove());
		this.upButton.setEnabled(this.canUp());
		this.downButton.setEnabled(this.canDown());
	}

	protected abstract Object[] getTableInputElements(final Object inputElement);

	/**
	 * Maps each selected row index to its viewer element and drops entries that are not
	 * ModelElements, so the list can be shorter than the selection; an empty selection gives an
	 * empty list.
	 */
	protected List<ModelElement> getSelectedElements() {
		final int[] indices = this.table.getSelectionIndices();
		final List<ModelElement> elements = new ArrayList<ModelElement>(indices.length);
		for (final int index : indices) {
			final Object element = this.tableViewer.getElementAt(index);
			if (element != null && element instanceof ModelElement) {
				elements.add((ModelElement) element);
			}
		}
		return elements;
	}

	protected boolean isInputEditable() {
		return true;
	}

	protected boolean isControlEnabled() {
		return true;
	}

	protected boolean isElementEditable(final ModelElement element) {
		return true;
	}

	/**
	 * Returns true for an empty selection, so callers test for an empty selection themselves.
	 */
	private boolean isSelectedElementsEditable() {

		final List<ModelElement> elements = this.getSelectedElements();

		for (final ModelElement element : elements) {
			if (!this.isElementEditable(element)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Add a new element (no inline editor!).
	 */
	protected void handleAdd() {
		final ModelElement element = this.newElement();
		// Inserts after the first selected row, or at the end otherwise. Example: with row 2 of 5
		// selected the index is 3; with nothing selected and 5 rows it is 5.
		final int index = this.table.getSelectionIndex() >= 0 ? this.table.getSelectionIndex() + 1 : this.table.getItemCount();
		this.runAsCommand(new Runnable() {

			@Override
			public void run() {
				AbstractTableSectionContributor.this.add(index, element);
			}
		}, true);

		// The new element is selected only after the command has added it, so the viewer can find
		// and reveal its row.
		this.tableViewer.setSelection(new StructuredSelection(element), true); // reveal element / scroll to it
		this.updateButtonStatus();
	}

	protected abstract ModelElement newElement();

	protected abstract void add(final int index, final ModelElement element);

	protected boolean canAdd() {
		if (!this.isInputEditable()) {
			return false;
		}
		return true;
	}

	protected void handleRemove() {

		// Index of the first selected row, kept so that a neighbouring row can be selected after
		// removal.
		final int index = this.table.getSelectionIndex();
		final int[] selectedItems = this.table.getSelectionIndices();

		if (selectedItems.length > 0) {
			final List<ModelElement> elements = this.getSelectedElements();
			this.runAsCommand(new Runnable() {

				@Override
				public void run() {
					AbstractTableSectionContributor.this.remove(elements);
				}
			}, true);
			this.table.remove(this.table.getSelectionIndices());

			// Example: removing row 4 of rows 0 to 4 leaves 4 rows, so newIndex is min(4, 3) = 3
			// and the new last row is selected; removing every row gives -1 and nothing is
			// selected.
			final int newIndex = Math.min(index, this.table.getItemCount() - 1);
			if (newIndex >= 0) {
				this.table.select(newIndex);
			}
			this.refresh();
		}
	}

	protected abstract void remove(final List<ModelElement> elements);

	/**
	 * Requires editable input, every selected element editable and at least one selected row.
	 */
	protected boolean canRemove() {
		if (!this.isInputEditable() || !this.isSelectedElementsEditable()) {
			return false;
		}
		if (this.table.getSelectionIndex() >= 0) {
			return true;
		}

		return false;
	}

	protected void handleUp() {

		final int[] indices = this.table.getSelectionIndices();

		Arrays.sort(indices);
		// nothing selected or already at the top
		if (indices.length == 0 || indices[0] == 0) {
			return;
		}

		// Example: selection {3, 1} sorts to {1, 3}, and up receives new indices {0, 2} with old
		// indices {1, 3}, both ascending.
		final int[] newIndices = this.getNewIndices(UP_DELTA);

		this.runAsCommand(new Runnable() {

			@Override
			public void run() {
				AbstractTableSectionContributor.this.up(newIndices, indices);
			}
		}, true);
	}

	protected boolean canUp() {
		if (!this.isInputEditable() || !this.isSelectedElementsEditable()) {
			return false;
		}
		final int[] indices = this.table.getSelectionIndices();
		if (indices.length == 0) {
			return false;
		}
		Arrays.sort(indices);
		if (indices[0] == 0) {
			return false;
		}

		// check the new positions too:
		final int[] newIndices = this.getNewIndices(UP_DELTA);
		for (final int index : newIndices) {
			if (!this.isElementEditable((ModelElement) this.tableViewer.getElementAt(index))) {
				return false;
			}
		}

		return true;
	}

	protected abstract void up(final int[] newIndices, final int[] oldIndices);

	protected void handleDown() {

		final int[] indices = this.table.getSelectionIndices();

		Arrays.sort(indices);
		// nothing selected or already at the bottom
		if (indices.length == 0 || indices[indices.length - 1] == this.table.getItemCount() - 1) {
			return;
		}

		// Both arrays are reversed, so down gets descending order. Example: selection {1, 3} of 5
		// rows gives getNewIndices {2, 4}, so newIndices is {4, 2} and reversedIndices is {3, 1}.
		final int[] newIndices = new int[indices.length];
		final int[] reversedIndices = new int[indices.length];
		final int[] newIndices2 = this.getNewIndices(DOWN_DELTA);
		for (int i = 0; i < indices.length; i++) {
			newIndices[indices.length - 1 - i] = newIndices2[i];
			reversedIndices[indices.length - 1 - i] = indices[i];
		}

		this.runAsCommand(new Runnable() {

			@Override
			public void run() {
				AbstractTableSectionContributor.this.down(newIndices, reversedIndices);
			}
		}, true);
	}

	protected abstract void down(int[] newIndices, int[] reversedIndices);

	protected boolean canDown() {
		if (!this.isInputEditable() || !this.isSelectedElementsEditable()) {
			return false;
		}
		final int[] indices = this.table.getSelectionIndices();
		if (indices.length == 0) {
			return false;
		}
		Arrays.sort(indices);

		// If the lowest selected row is already the last one, no row can move down.
		if (indices[indices.length - 1] == this.table.getItemCount() - 1) {
			return false;
		}

		// check the new positions too:
		final int[] newIndices = this.getNewIndices(DOWN_DELTA);
		for (final int index : newIndices) {
			if (!this.isElementEditable((ModelElement) this.tableViewer.getElementAt(index))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Shift the selected indices by <i>delta</i>.
	 * 
	 * @param delta
	 *            -1 for up, +1 for down
	 * @return the new indices
	 */
	private int[] getNewIndices(final int delta) {

		// Reads the selection again instead of taking the caller's array, so the selection must
		// not change between the caller's check and this call.
		final int[] indices = this.table.getSelectionIndices();
		Arrays.sort(indices);

		final int[] newIndices = new int[indices.length];
		for (int i = 0; i < indices.length; i++) {
			newIndices[i] = indices[i] + delta;
		}

		return newIndices;
	}

	/**
	 * Briefly activates and cancels the inline editor of the focused element, then restores the
	 * table selection.
	 */
	private static void makeDummySelection(final TableViewer tableViewer, final Table table) {

		Object selectedElement = null;
		// The editor round trip happens only when the viewer has a column editor with a focus
		// cell; otherwise the selection is simply restored.
		if (tableViewer.getColumnViewerEditor() != null && tableViewer.getColumnViewerEditor().getFocusCell() != null) {
			selectedElement = tableViewer.getColumnViewerEditor().getFocusCell().getElement();
		}

		final int[] selectedIndices = table.getSelectionIndices();
		final int selectedIndex = table.getSelectionIndex();
		if (selectedElement != null && selectedIndex != -1) {
			tableViewer.editElement(selectedElement, selectedIndex); // activates the inline editor for the element
			tableViewer.cancelEditing(); // leaves the editing mode again
		}

		// Restores the indices captured before editElement ran, since activating and cancelling
		// the editor can change the table selection.
		table.deselectAll();
		table.select(selectedIndices);
	}
}
