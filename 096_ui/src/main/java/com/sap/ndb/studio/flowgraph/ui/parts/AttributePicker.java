/*
 * Shows the attributes the helper reports as selected in an editable multi-column table, with add,
 * remove, up and down buttons beside it. `createControls` must run before `refresh` or any button
 * handler, because it creates the table, viewer and buttons that those methods use. `refresh`
 * feeds the helper's selected list into the viewer. Add, remove and move turn the table selection
 * into attribute lists or index arrays for the helper. Cell edits are written back through
 * `contributor.runAsCommand`. Columns are chosen by their position in `columnTitles`, so hiding a
 * column with a null title leaves the other columns' meaning unchanged.
 */
package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * AttributePicker is a UI element for selecting, sorting and editing
 * Attributes.
 *
 */
public class AttributePicker  {
	protected Table attributesTable;
	protected TableViewer attributesTableViewer;
	protected FormToolkit toolkit;
	protected Button addButton;
	protected Button removeButton;
	protected Button upButton;
	protected Button downButton;
	protected AbstractSectionContributor contributor;
	protected AttributePickerHelper pickerHelper;
	protected String[] columnTitles;
	/**
	 * Positions in `columnTitles` of the non-null titles, in order; e.g. titles {"Name", null,
	 * "Mapped", "Default"} give {0, 2, 3}, so three columns are shown, with the label and editing
	 * meanings of indices 0, 2 and 3.
	 */
	protected int[] columnMapping;
	protected String dialogTitle;

	public AttributePicker(AbstractSectionContributor contributor, AttributePickerHelper pickerHelper, FormToolkit toolkit, String[] columnTitles, String dialogTitle) {
		this.toolkit = toolkit;
		this.contributor = contributor;
		this.pickerHelper = pickerHelper;
		this.columnTitles = columnTitles;
		this.dialogTitle = dialogTitle;
		// Sized for the worst case of no null titles; the loop compacts the kept positions to the
		// front and `n` counts them.
		columnMapping = new int[columnTitles.length];
		int n = 0;
		for (int i = 0; i < columnTitles.length; i++) {
			if (columnTitles[i] != null) {
				columnMapping[n++] = i;
			}
		}
		// Trims the unused tail so `columnMapping.length` equals the number of visible columns.
		columnMapping = Arrays.copyOf(columnMapping, n);
	}


	/**
	 * Builds a two-column grid: the table on the left and a one-column stack of buttons on the
	 * right; returns the outer composite for the caller to lay out.
	 */
	public Composite createControls( Composite parent ) {

		Composite container = toolkit.createComposite( parent );
		GridData outerLayoutData = new GridData( SWT.FILL, SWT.FILL, true, true );
		container.setLayoutData( outerLayoutData );
		GridLayout layout = new GridLayout( 2, false );
		container.setLayout( layout );

		attributesTable = toolkit.createTable(container, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		attributesTableViewer = new TableViewer( attributesTable );
		JFaceHelper.initializeTableViewer(attributesTableViewer);

		attributesTable.setLinesVisible(true);
		attributesTable.setHeaderVisible( true );

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 150;
		attributesTable.setLayoutData(data);

		// Any `Collection` input becomes its elements in iteration order; any other input,
		// including null, shows an empty table.
		attributesTableViewer.setContentProvider( new IStructuredContentProvider() {
			
			@Override
			public void dispose() {
				// ignore
				
			}
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				// ignore
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof Collection) {
					return ((Collection<?>) inputElement).toArray(new Object[((Collection<?>) inputElement).size()]);
				}
				return new Object[0];
			}
		});


		TableViewerColumn[] columns = new TableViewerColumn[columnMapping.length];

		for( int i = 0; i < columnMapping.length; i ++ ) {
			columns[i] = new TableViewerColumn( attributesTableViewer, SWT.NONE );
			columns[i].getColumn().setText( columnTitles[columnMapping[i]] );
			// Width depends on visible position, not on meaning: whichever column is shown first
			// gets 120, even when the name column is hidden.
			columns[i].getColumn().setWidth( i == 0 ? 120 : 70);

			// The original title position, not the loop index, selects the label text and the
			// editor, so a hidden column does not shift the others.
			final int columnIndex = columnMapping[i];
			columns[i].setLabelProvider( getSelectedColumnLabelProvider( columnIndex ) );

			setEditingSupport( columnIndex, columns[i] );
		}

		Composite actions = toolkit.createComposite( container );
		actions.setLayoutData( new GridData( SWT.BEGINNING, SWT.BEGINNING, false, false ) );
		actions.setLayout( new GridLayout( 1, false ) );

		addButton = FlowgraphUIToolkit.createAddButton(actions);
		addButton.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		// Add starts enabled, while the selection-dependent buttons start disabled until a table
		// selection event or `refresh` re-evaluates the hooks.
		addButton.setEnabled( true );
		addButton.addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				addAttribute();
            }
		});


		removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		removeButton.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		removeButton.setEnabled( false );
		removeButton.addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				removeAttribute();
            }
		});


		upButton = FlowgraphUIToolkit.createUpButton(actions);
		upButton.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		upButton.setEnabled( false );
		upButton.addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				upAttribute();
            }
		});


		downButton = FlowgraphUIToolkit.createDownButton(actions);
		downButton.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		downButton.setEnabled( false );
		downButton.addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				downAttribute();
            }
		});

		attributesTable.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				updateButtonsEnabled();
			}

			@Override
			public void widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent e) {
				// Default selection, such as a double-click or Enter, is handled like an ordinary
				// selection change.
				widgetSelected(e);
			}
		});



		return container;
	}



	/**
	 * Up and down share one hook, so both are enabled on the first or last row; their handlers
	 * then do nothing for that selection.
	 */
	private void updateButtonsEnabled() {
		addButton.setEnabled(addEnabled());
		removeButton.setEnabled(removeEnabled());
		upButton.setEnabled(moveEnabled());
		downButton.setEnabled(moveEnabled());
    }


	public void refresh() {
		List<Attribute> selectedAttributes = pickerHelper.getSelectedAttributes();
		// Compares by identity: when the helper returns the same list instance, only a re-read of
		// its contents is needed; a different instance replaces the viewer input.
		if (attributesTableViewer.getInput() != selectedAttributes) {
			attributesTableViewer.setInput(selectedAttributes);
		} else {
			attributesTableViewer.refresh();
		}
		// Button state is recomputed because the rows, and so the selection, may have changed.
		updateButtonsEnabled();
	}


	protected void setEditingSupport(final int columnIndex,
	        final TableViewerColumn tableViewerColumn) {
		// Only name (0), default value (3) and primary key (4) get editors; type (1) and mapped
		// name (2) stay read-only.
		if (columnIndex == 0) {
			setNameEditingSupport( tableViewerColumn );
		}
		else if (columnIndex == 3) {
			setDefaultValueEditingSupport( tableViewerColumn );
		}
		else if (columnIndex == 4) {
			setPrimaryKeyEditingSupport( tableViewerColumn );
		}
    }


	/**
	 * Pairs are handed over in ascending order; e.g. selected rows {4, 2} sort to {2, 4} and give
	 * targets {1, 3}, so the helper gets to={1,3}, from={2,4}.
	 */
	protected void upAttribute() {
		int[] indices = attributesTable.getSelectionIndices();
		Arrays.sort(indices);
		int[] newIndices = new int[indices.length];
		boolean movePossible = true;
		for (int i = 0; i < indices.length; i++) {
			// If any selected row is already at the top, the whole move is dropped rather than
			// moving only part of the selection.
			if (indices[i] == 0) {
				movePossible = false;
				break;
			}
			indices[i] = indices[i];
			newIndices[i] = indices[i] - 1;
		}
		if (movePossible) {
			pickerHelper.moveAttributes(newIndices, indices);
		}
	}



	/**
	 * Both arrays are filled back to front, so pairs reach the helper in descending row order.
	 */
	protected void downAttribute() {
		int[] indices = attributesTable.getSelectionIndices();
		Arrays.sort(indices);
		int[] reversedIndices = new int[indices.length];
		int[] newIndices = new int[indices.length];
		boolean movePossible = true;
		for (int i = 0; i < indices.length; i++) {
			// A selection that includes the last row cancels the whole move, mirroring the top-row
			// check in `upAttribute`.
			if (indices[i] == attributesTable.getItemCount() - 1) {
				movePossible = false;
				break;
			}
			indices[i] = indices[i];
			// Example with 5 rows and selection {1, 3}: at i=0, slot 1 gets target 2 and source 1;
			// at i=1, slot 0 gets target 4 and source 3; the result is to={4,2}, from={3,1}.
			newIndices[indices.length - 1 - i] = indices[i] + 1;
			reversedIndices[indices.length - 1 - i] = indices[i];
		}
		if (movePossible) {
			pickerHelper.moveAttributes(newIndices, reversedIndices);
		}
	}



	protected ITreeContentProvider getPickerDialogTreeContentProvider() {
		// The dialog input is a flat `Collection`, and its elements become the children, so the
		// tree shows one level of attributes.
		return new TreeContentProvider() {
			@SuppressWarnings("unchecked")
			@Override
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof Collection) {
					return ((Collection<?>) parentElement).toArray(new Object[((Collection<?>) parentElement).size()]);
				}
				return new Object[0];
			};};
	}


	protected ILabelProvider getPickerDialogLabelProvider() {
		return new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Casts without a check; the dialog's input comes from `getAvailableAttributes`,
				// which holds only `Attribute` objects.
				return ((Attribute) element).getName();
			}
			@Override
			public Image getImage(Object element) {
				return FlowgraphImages.getDataTypeIcon(((Attribute) element).getType());
			}};
	}


	protected ColumnLabelProvider getSelectedColumnLabelProvider(
	        final int columnIndex) {
		// Text is chosen by original column position: 0 name, 1 type, 2 mapped name, 3 default
		// value, 4 primary-key flag. Null values and unknown positions show as empty text.
		return new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Attribute) {
					Attribute attribute = (Attribute) element;
					if (columnIndex == 0) {
						return attribute.getName() != null ? attribute.getName() : "";
					}
					if (columnIndex == 1) {
						return attribute.getType() != null ? attribute.getType().toString() : "";
					}
					if (columnIndex == 2) {
						return attribute.getMappedName() != null ? attribute.getMappedName() : "";
					}
					if (columnIndex == 3) {
						return attribute.getDefaultValue() != null ? attribute.getDefaultValue() : "";
					}
					if (columnIndex == 4) {
						// The flag is read from the `sap.im.primaryKey` annotation and shown as
						// the localized true or false message, the same strings the combo editor
						// offers.
						return FlowgraphAnnotation.isTrue(attribute, false, new String[]{"sap.im.primaryKey"}) ? Messages.TRUE_XLST : Messages.FALSE_XLST;
					}
				}
				return "";
			}

			@Override
			public Image getImage(Object element) {
				// Only the name column carries the data-type icon.
				if (element instanceof Attribute && columnIndex == 0) {
					return FlowgraphImages.getDataTypeIcon(((Attribute) element).getType());
				}
				return null;
			}
		};
	}


	/**
	 * Set difference by `equals`: e.g. all = {A, B, C} and selected = {B} give {A, C}, in the
	 * order of the full list.
	 */
	protected Collection<Attribute> getAvailableAttributes() {
		List<Attribute> availableAttributes = new LinkedList<Attribute>();
		availableAttributes.addAll(pickerHelper.getAllAttributes());
		availableAttributes.removeAll(pickerHelper.getSelectedAttributes());
		return availableAttributes;
	}


	protected void addAttribute() {

		TreeSelectDialog dlg = new TreeSelectDialog(
		        Display.getCurrent().getActiveShell(),
		        getPickerDialogTreeContentProvider(),
		        getPickerDialogLabelProvider(),
		        dialogTitle,
		        getAvailableAttributes(),
		        null) {

			@Override
			protected void initializeControls(Composite parent) {
				// Wraps the dialog's own controls in a three-column grid so that the two extra
				// buttons can sit in a row below them.
				parent.setLayout(new FillLayout());

				final Composite container = new Composite(parent, SWT.NONE);
				container.setLayout(new GridLayout(3, false));

				Composite newParent = new Composite(container, SWT.NONE);
				// The superclass builds its usual controls inside `newParent`, which then spans
				// the whole grid width above the buttons.
				super.initializeControls(newParent);

				GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
				data.horizontalSpan = 3;
				newParent.setLayoutData(data);

				final Button selectAll = new Button(container, SWT.PUSH);
				selectAll.setText(Messages.AttributePicker_SELECT_ALL_XBUT);
				selectAll.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
				selectAll.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Recomputes the available attributes at click time, so the dialog selects
						// everything it was opened with.
						setSelected(getAvailableAttributes().toArray());
					}
				});

				final Button deselectAll = new Button(container, SWT.PUSH);
				deselectAll.setText(Messages.AttributePicker_DESELECT_ALL_XBUT);
				deselectAll.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
				deselectAll.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						setSelected(new Object[0]);
					}
				});
			}
		};

		/**
		 * open the dialog prompting the user to select attributes and add the
		 * selected attributes to the table
		 */
		if (dlg.open() == Window.OK && dlg.getSelected().length > 0) {
			// Only `Attribute` entries are kept, and the helper is not called if none remain.
			List<Attribute> newAttributes = new LinkedList<Attribute>();
			Object[] selected = dlg.getSelected();
			for (Object obj : selected) {
				if (obj instanceof Attribute) {
					newAttributes.add((Attribute) obj);
				}
			}
			if (newAttributes.size() > 0) {
				pickerHelper.addAttributes(newAttributes);
			}
		}
	}


	protected void removeAttribute() {
		// Remembered before removal so that selection can be restored at the same position
		// afterwards.
		int index = attributesTable.getSelectionIndex();
		int[] selectedItems = attributesTable.getSelectionIndices();
		if (selectedItems.length > 0) {
			List<Attribute> selectedAttributes = pickerHelper.getSelectedAttributes();
		    List<Attribute> attributesToBeRemoved = new ArrayList<Attribute>();
		    for (int i = 0; i < selectedItems.length; i++) {
			    // Table rows are mapped to attributes by position, which relies on the viewer's
			    // input being the helper's selected list in the same order, as `refresh` sets it.
			    Attribute attribute = selectedAttributes.get(selectedItems[i]);
		    	attributesToBeRemoved.add(attribute);
			}
			// The rows are dropped from the widget before the helper changes the model, so the
			// table does not wait for a later refresh.
			attributesTable.remove(attributesTable.getSelectionIndices());
			pickerHelper.removeAttributes(attributesToBeRemoved);
			// Clamps to the new last row; e.g. 3 rows with row 2 selected leave 2 rows, and min(2,
			// 1) = 1 is selected. An empty table gives -1, and nothing is selected.
			int newIndex = Math.min(index, attributesTable.getItemCount() - 1);
			if (newIndex >= 0) {
				attributesTable.select(newIndex);
            }
		}
	}


	protected void setDefaultValueEditingSupport(TableViewerColumn tableViewerColumn) {

		tableViewerColumn.setEditingSupport( new EditingSupport(attributesTableViewer) {

			@Override
			protected boolean canEdit( Object element ) {
				return true;
			}

			@Override
			protected CellEditor getCellEditor( Object element ) {
				return new TextCellEditor(attributesTable);
			}

			@Override
			protected Object getValue( Object element ) {
				Attribute attribute = (Attribute) element;
				return attribute.getDefaultValue() != null ? attribute.getDefaultValue() : "";
			}

			@Override
			protected void setValue( Object element, Object value ) {
				final Attribute attribute = (Attribute) element;
				// An unchanged value issues no command. A null default is replaced even when the
				// edit returns an empty string.
				if( attribute.getDefaultValue() != null && attribute.getDefaultValue().equals(value) ) {
					// default value stays the same as before, a command is not required
					return;
				}
				// The edit is made on a copy, and the command then swaps the original for it
				// without cascading to references.
				final Attribute updated = (Attribute) EcoreUtil.copy(attribute);
				updated.setDefaultValue( (String) value );
				updateAttribute(updated, attribute, false);
				// Asks the viewer to redraw the row it holds, which is the original element.
				attributesTableViewer.update(attribute, null);
			}

		});
	}


	protected void setNameEditingSupport(final TableViewerColumn tableViewerColumn) {
		tableViewerColumn.setEditingSupport( new EditingSupport(attributesTableViewer) {

			@Override
			protected boolean canEdit( Object element ) {
				return true;
			}

			@Override
			protected CellEditor getCellEditor( Object element ) {
				return new TextCellEditor(attributesTable);
			}

			@Override
			protected Object getValue( Object element ) {
				Attribute attribute = (Attribute) element;
				return attribute.getName() != null ? attribute.getName() : "";
			}

			@Override
			protected void setValue( Object element, Object value ) {
				final Attribute attribute = (Attribute) element;
				final String name = (String) value;
				// The text editor returns a `String`, so `name` is non-null here; an unchanged
				// name issues no command.
				if( name.equals(attribute.getName()) ) {
					// new name stays the same as before, there's no need for a command
					return;
				}
				final Attribute updated = (Attribute) EcoreUtil.copy(attribute);
				updated.setName( (String) value );
				// Unlike a default-value edit, a rename cascades, so references to the attribute
				// are updated too.
				updateAttribute(updated, attribute, true);
				attributesTableViewer.update(attribute, null);
			}
		});
	}



	/**
	 * Sets the editing support for the primary key
	 *
	 * @param tableViewerColumn
	 */
	protected void setPrimaryKeyEditingSupport(final TableViewerColumn tableViewerColumn) {
		tableViewerColumn.setEditingSupport( new EditingSupport(attributesTableViewer) {


			@Override
			protected boolean canEdit( Object element ) {
				// a primary key attribute is always editable
				return true;
			}


			@Override
			protected CellEditor getCellEditor( Object element) {
			    // Item order matters: index 0 is false and index 1 is true, matching the 0 and 1
			    // that `getValue` returns.
			    return new ComboBoxCellEditor(attributesTable, new String[]{ Messages.FALSE_XLST, Messages.TRUE_XLST }, SWT.READ_ONLY);
			}

			@SuppressWarnings("all")
			@Override
			protected Object getValue( Object element ) {
				Attribute attribute = (Attribute) element;
			    return FlowgraphAnnotation.isTrue(attribute, false, new String[]{ "sap.im.primaryKey" }) ? 1 : 0;
			}


			@SuppressWarnings("all")
			@Override
			protected void setValue( final Object element, final Object value ) {
				final Attribute attribute = (Attribute) element;
				// The value is the chosen combo index: 0 removes the annotation, and any other
				// index sets it.
				Integer typeIndex = (Integer) value;
				if (typeIndex == 0) {
					/**
					 * remove the primary key annotation from the attribute
					 */
					contributor.runAsCommand(new Runnable() {
						@Override
						public void run() {
							// Runs inside a command, like every model change made by these
							// editors.
							FlowgraphAnnotation.deleteAnnotation( attribute, false, new String[]{ "sap.im.primaryKey" } );
						}
					}, false);
				}
				else {
					/**
					 * add the primary key annotation to the attribute
					 */
					contributor.runAsCommand(new Runnable() {
						@Override
						public void run() {
							FlowgraphAnnotation.setValue( attribute, Boolean.TRUE.toString(), true, new String[]{ "sap.im.primaryKey" } );
						}
					}, false);
				}
				// Redraws the row so the label provider re-reads the annotation.
				attributesTableViewer.update(attribute, null);
			}
		});
	}


	/**
	 * Replaces the given attribute with the given updated one.
	 *
	 * @param updated the new state of the attribute.
	 * @param target the attribute which should be removed
	 * @param cascade tells whether references to the attribute should be updated as well
	 */
	private void updateAttribute(final Attribute updated, final Attribute target, final boolean cascade) {
	    // Each update is wrapped in a contributor command rather than changing the model directly.
	    contributor.runAsCommand(new Runnable() {
			@Override
			public void run() {
				FlowgraphManipulationUtil.updateAttribute( updated, target, cascade );
			}
		}, false);
    }


	/**
	 * Returns true if there is a selected item in the table.
	 */
	protected boolean isSomethingSelected() {
		if(attributesTable.getSelectionCount() != 0) {
			return true;
		}
		return false;
	}


	/**
	 * Hook for subclasses, to enable/disable the add button
	 */
	protected boolean addEnabled() {
		return true;
	}


	/**
	 * Hook for subclasses, to enable/disable the (up/down) move buttons
	 */
	protected boolean moveEnabled() {
		// Up and down are both driven by this one hook.
		return isSomethingSelected();
	}


	/**
	 * Hook for subclasses, to enable/disable the delete button
	 */
	protected boolean removeEnabled() {
		return isSomethingSelected();
	}


	/**
	 * Returns the underlying table viewer.
	 */
	public TableViewer getTableViewer() {
		// Exposes the viewer, which is null until `createControls` has run.
		return attributesTableViewer;
	}
}
