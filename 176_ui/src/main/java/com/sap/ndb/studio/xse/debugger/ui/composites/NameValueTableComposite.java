package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Two-column table of name/value entries with Add, Edit and Remove buttons. The buttons change the
 * entry list in place and notify the registered listeners after each change.
 */
public class NameValueTableComposite extends Composite {
	private final static int COLUMN_WIDTH = 210;
	private final static int BUTTON_WIDTH = 80;
	
	protected TableViewer tableViewer;
	private TableColumn columnName;
	private TableColumn columnValue;
	/**
	 * This list is the viewer's input, and the buttons call add and removeAll on it directly. Any
	 * list passed in later must therefore be mutable.
	 */
	List<NameValueTableEntry> nameValueEntriesList = new ArrayList<NameValueTableEntry>();
	private final List<NameValueTableListener> nameValueTableListeners = new ArrayList<NameValueTableListener>();
	protected NameValidator nameValidator;
	protected ValueValidator valueValidator;
	
	private String nameLabelText = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_NAME_COLUMN_XTIT;
	private String valueLabelText = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_VALUE_COLUMN_XTIT;

	private String addDialogTitle = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_DIALOG_ADD_XTIT;
	private String editDialogTitle = Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_DIALOG_EDIT_XTIT;

	protected Button addButton;
	protected Button editButton;
	protected Button removeButton;

	public NameValueTableComposite(Composite parent, int style) {
		super(parent, style);
		// The column and button setters below dereference the widgets created here, so this call
		// must stay in the constructor.
		createTable();
	}

	/**
	 * Sets the label of the name column
	 * 
	 * @param nameLable
	 *            the name label
	 */
	public void setNameLabel(String nameLable) {
		// The text is kept as well, so that dialogs opened later show the same label as the
		// column.
		nameLabelText = nameLable;
		columnName.setText(nameLable);
	}

	/**
	 * Sets the label of the value column
	 * 
	 * @param valueLabel
	 *            the value label
	 */
	public void setValueLabel(String valueLabel) {
		valueLabelText = valueLabel;
		columnValue.setText(valueLabel);
	}
	
	public void setAddButtonText(String text) {
		addButton.setText(text);
	}

	public void setEditButtonText(String text) {
		editButton.setText(text);
	}

	public void setRemoveButtonText(String text) {
		removeButton.setText(text);
	}

	public void setAddDialogTitle(String title) {
		this.addDialogTitle = title;
	}

	public void setEditDialogTitle(String title) {
		this.editDialogTitle = title;
	}
	
	/**
	 * 
	 * @return the entries list of this table
	 */
	public List<NameValueTableEntry> getEntries() {
		// Returns the live list, not a copy. Changes made by a caller show only after a refresh
		// and do not notify listeners.
		return nameValueEntriesList;
	}

	/**
	 * Sets the input to the table
	 * 
	 * @param entriesList
	 *            the list of the entries
	 */
	public void setEntries(List<NameValueTableEntry> entriesList) {
		// The viewer and this field hold the same list object. A list that does not support add or
		// removeAll makes the Add and Remove buttons throw UnsupportedOperationException.
		tableViewer.setInput(entriesList);
		this.nameValueEntriesList = entriesList;
	}

	/**
	 * See the method with the same signature from TableViewer. Handels the refresh of the table.
	 * 
	 * @param updateLabels
	 * @param reveal
	 * @see TableViewer#refresh(boolean, boolean)
	 */
	public void refresh(boolean updateLabels, boolean reveal) {
		tableViewer.refresh(updateLabels, reveal);

	}

	/**
	 * See the method with the same signature from TableViewer. Handels the refresh of the table.
	 * 
	 * @param element
	 * @param updateLabels
	 * @param reveal
	 * @see TableViewer#refresh(Object, boolean, boolean)
	 */
	public void refresh(Object element, boolean updateLabels, boolean reveal) {
		tableViewer.refresh(element, updateLabels, reveal);
	}

	/**
	 * See the method with the same signature from TableViewer. Handels the updating of labels for a set of elements in
	 * the table.
	 * 
	 * @param elements
	 * @param properties
	 * @see TableViewer#update(Object[], String[])
	 */
	public void update(Object[] elements, String[] properties) {
		tableViewer.update(elements, properties);
	}

	/**
	 * Creates name value table
	 */
	private void createTable() {
		// set layout and layout data to name value composite
		GridLayout gridLayout = new GridLayout(2, false);
		// Two grid columns: the table fills the left one and the button column sits on the right.
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		setLayout(gridLayout);
		// MULTI allows several rows to be selected. Remove acts on all of them, while Edit is
		// enabled only for exactly one.
		tableViewer = new TableViewer(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		// set layout and layout data to table and its columns
		Table table = tableViewer.getTable();

		// The explicit indexes 0 and 1 match the switch in the label provider. Moving a column
		// changes only its display order, not this index.
		columnName = new TableColumn(table, SWT.NONE, 0);
		columnName.setText(nameLabelText);
		columnName.setWidth(COLUMN_WIDTH);
		columnName.setResizable(true);
		columnName.setMoveable(true);

		columnValue = new TableColumn(table, SWT.NONE, 1);
		columnValue.setText(valueLabelText);
		columnValue.setWidth(COLUMN_WIDTH);
		columnValue.setResizable(true);
		columnValue.setMoveable(true);

		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setLabelProvider(new NameValueTableLabelProvider());
		tableViewer.setInput(nameValueEntriesList);

		// set table listeners
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				handleTableSelectionChanged(event);
			}
		});
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				// A double-click on empty space gives an empty selection. With several rows
				// selected, only the first one is edited.
				if (!tableViewer.getSelection().isEmpty()) {
					handleEditButtonSelected();
				}
			}
		});
		tableViewer.getControl().setLayoutData(gridData);

		final Composite buttonComposite = new Composite(this, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonComposite.setLayout(layout);
		createTableButtons(buttonComposite);

		gridData = new GridData(SWT.END, SWT.BEGINNING, false, false);
		buttonComposite.setLayoutData(gridData);
	}

	/**
	 * Updates the button states after the table selection has changed
	 * 
	 * @param event
	 *            - the selection event
	 */
	protected void handleTableSelectionChanged(SelectionChangedEvent event) {
		// Edit needs exactly one selected row and Remove needs at least one.
		int size = ((IStructuredSelection) event.getSelection()).size();
		editButton.setEnabled(size == 1);
		removeButton.setEnabled(size > 0);
	}

	/**
	 * Creates "Add", "Edit" and "Remove" buttons
	 */
	protected void createTableButtons(Composite parent) {
		// Add button
		addButton = createPushButton(parent, Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_ADD_BUTTON_XBUT, null);
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleAddButtonSelected();
			}
		});

		// Edit button
		editButton = createPushButton(parent, Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_EDIT_BUTTON_XBUT, null);
		editButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleEditButtonSelected();
			}
		});
		// Nothing is selected yet, so Edit and Remove start disabled.
		editButton.setEnabled(false);
		
		// Remove button
		removeButton = createPushButton(parent, Messages.DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_REMOVE_BUTTON_XBUT, null);
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleRemoveButtonSelected();
			}
		});
		removeButton.setEnabled(false);
	}

	/**
	 * Creates a push button with the relevant designated text or image
	 * 
	 * @param parent
	 *            - the parent composite
	 * @param label
	 *            - the text to write on the button
	 * @param image
	 *            - image to display on the button
	 * @return the reference of the created button
	 */
	private Button createPushButton(Composite parent, String label, Image image) {
		Button button = new Button(parent, SWT.PUSH);
		button.setFont(parent.getFont());
		if (image != null) {
			button.setImage(image);
		}
		if (label != null) {
			button.setText(label);
		}
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.widthHint = BUTTON_WIDTH;
		button.setLayoutData(gd);
		return button;
	}

	/**
	 * Handles an add button selection
	 */
	protected void handleAddButtonSelected() {
		NameValueTableDialog dialog = createDialog(this.addDialogTitle);
		// On cancel the list stays unchanged and no listener is notified.
		if (dialog.open() != Dialog.OK) {
			return;
		}
		String name = dialog.getName();
		String value = dialog.getValue();

		if ((name == null) || (value == null)) {
			return;
		}

		NameValueTableEntry newEntry = new NameValueTableEntry(name, value);
		// Order matters here. The refresh must show the new row before it can be selected, and
		// setSelection fires the selection listener that enables Edit and Remove. Listeners are
		// notified last, once the table already shows the entry.
		nameValueEntriesList.add(newEntry);
		tableViewer.refresh();
		tableViewer.setSelection(new StructuredSelection(newEntry), true);
		notifyEntryAdded(newEntry);
	}
	
	/**
	 * Handles an edit button selection
	 */
	protected void handleEditButtonSelected() {
		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		NameValueTableEntry selectedEntry = (NameValueTableEntry) selection
				.getFirstElement();
		if (selectedEntry == null) {
			return;
		}
		// The entry does not override equals, so this is an identity lookup. A selected entry that
		// is no longer in the current list (e.g. after setEntries) is not edited.
		int entryIndex = nameValueEntriesList.indexOf(selectedEntry);
		if (entryIndex == -1) {
			return;
		}

		NameValueTableDialog dialog = createDialog(this.editDialogTitle);
		// The old values are captured before the dialog because the entry itself is overwritten
		// below.
		String selectedlName = selectedEntry.getName();
		String selectedValue = selectedEntry.getValue();
		dialog.setName(selectedlName);
		dialog.setValue(selectedValue);

		if (dialog.open() != Dialog.OK) {
			return;
		}

		String editedName = dialog.getName();
		String editedValue = dialog.getValue();
		if (editedName == null || editedValue == null) {
			return;
		}
		// The entry is changed in place and stays the same object in the list. Listeners receive
		// that instance as newEntry, and oldEntry is a fresh copy that is not in the list.
		selectedEntry.setName(editedName);
		selectedEntry.setValue(editedValue);

		// A null property array relabels only this row.
		tableViewer.update(selectedEntry, null);
		NameValueTableEntry oldEntry = new NameValueTableEntry(selectedlName, selectedValue);
		notifyEntryChanged(oldEntry, selectedEntry);
	}
	
	/**
	 * creates a NameValueTableDialog
	 * @param title title og the dialog
	 * @return a NameValueTableDialog
	 */
	private NameValueTableDialog createDialog(String title) {
		// A new dialog is built on every open, so changes to labels or validators apply from the
		// next open on.
		NameValueTableDialog dialog = new NameValueTableDialog(getShell(), title);
		dialog.setNameLabel(nameLabelText);
		dialog.setValueLabel(valueLabelText);
		dialog.setNameValidator(this.nameValidator);
		dialog.setValueValidator(this.valueValidator);
		return dialog;
	}
	
	/**
	 * Handles a remove button selection
	 */
	@SuppressWarnings("unchecked")
	protected void handleRemoveButtonSelected() {
		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		if ((selection != null) && (!selection.isEmpty())) {
			// The elements are entries because the viewer input holds only NameValueTableEntry
			// objects. removeAll drops every occurrence of each selected object.
			List<NameValueTableEntry> entries = selection.toList();
			nameValueEntriesList.removeAll(entries);
			tableViewer.refresh();
			notifyEntriesRemoved(entries);
		}
	}

	/**
	 * Label provider for name value table
	 */
	public class NameValueTableLabelProvider extends LabelProvider implements ITableLabelProvider {
		/**
		 * Returns the text for the entry
		 * 
		 * @param element
		 *            - the selected entry
		 * @param columnIndex
		 *            - the column index of the entry
		 * @return the text to display in this column
		 */
		public String getColumnText(Object element, int columnIndex) {
			// Stays null for a null element or for any column index other than 0 and 1.
			String result = null;
			if (element != null) {
				NameValueTableEntry entry = (NameValueTableEntry) element;

				switch (columnIndex) {
				case 0:
					result = entry.getName();
					break;
				case 1:
					result = entry.getValue();
					break;
				}
			}
			return result;
		}

		/**
		 * Returns "null" as there is no column image
		 * 
		 * @param element
		 *            - the selected entry
		 * @param columnIndex
		 *            - the column index of the entry
		 * @return "null" as there is no column image
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		tableViewer.getTable().setEnabled(enabled);
		addButton.setEnabled(enabled);
		editButton.setEnabled(enabled);
		removeButton.setEnabled(enabled);
	}

	/**
	 * NameValueTable listener interface 
	 *
	 */
	public interface NameValueTableListener {
		void entryAdded(NameValueTableEntry newEntry);
		void entryChanged(NameValueTableEntry oldEntry, NameValueTableEntry newEntry);
		void entriesRemoved(List<NameValueTableEntry> removedEntries);
	}

	/**
	 * Add a NameValueTable listener
	 * @param listener - a NameValueTableListener 
	 */
	public void addNameValueTableListener(NameValueTableListener listener) {
		// Null is ignored. The same listener added twice is called twice.
		if (listener != null) {
			this.nameValueTableListeners.add(listener);
		}
	}
	
	/**
	 * Removes a NameValueTable listener
	 * @param listener - a NameValueTableListener 
	 */
	public void removeNameValueTableListener(NameValueTableListener listener) {
		if (listener != null) {
			this.nameValueTableListeners.remove(listener);
		}		
	}

	/**
	 * Notifies listeners that new entry has been added 
	 * @param newEntry - the new entry
	 */
	private void notifyEntryAdded(NameValueTableEntry newEntry) {
		// Listeners run in registration order. Adding or removing a listener from inside a
		// callback throws ConcurrentModificationException.
		for (NameValueTableListener listener: this.nameValueTableListeners) {
			listener.entryAdded(newEntry);
		}
	}

	/**
	 * Notifies listeners that entry has been changed 
	 * @param oldEntry - the entry before the change
	 * @param newEntry - the entry after the change
	 */
	private void notifyEntryChanged(NameValueTableEntry oldEntry, NameValueTableEntry newEntry) {
		for (NameValueTableListener listener: this.nameValueTableListeners) {
			listener.entryChanged(oldEntry, newEntry);
		}
	}
	
	/**
	 * Notifies listeners that the given entries has been removed 
	 * @param removedEntries - the removed entries
	 */
	private void notifyEntriesRemoved(List<NameValueTableEntry> removedEntries) {
		// Listeners get a read-only view of the removed entries.
		removedEntries = Collections.unmodifiableList(removedEntries);
		for (NameValueTableListener listener : this.nameValueTableListeners) {
			listener.entriesRemoved(removedEntries);
		}
	}

	/**
	 * A null status or an OK status counts as valid. The dialog disables OK for any other status.
	 */
	public interface NameValidator {
		/**
		 * Validates the name according to some predefined rules.
		 * In order to show the errors to NameValueTableDialog please use the IStatus interface, e.g:
		 * return new Status(IStatus.ERROR, "plugin ID", "errorMessage");
		 * @param name the name to be checked
		 * @return the result of the overall validation, null when validation succeded.
		 */
		IStatus validate(String name);
	}

	/**
	 * Takes effect for the next dialog opened, not for one already open.
	 */
	public void setNameValidator(NameValidator validator) {
		this.nameValidator = validator;
	}

	public interface ValueValidator {
		/**
		 * Validates the value according to some predefined rules.
		 * In order to show the errors to NameValueTableDialog please use the IStatus interface, e.g:
		 * return new Status(IStatus.ERROR, "plugin ID", "errorMessage");
		 * @param name current entry name
		 * @param value the value to be checked
		 * @return the result of the overall validation, null when validation succeded.
		 */
		IStatus validate(String name, String value);
	}

	public void setValueValidator(ValueValidator validator) {
		this.valueValidator = validator;
	}
}
