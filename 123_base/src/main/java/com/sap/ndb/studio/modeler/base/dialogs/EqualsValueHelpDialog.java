/*
 * Adds a free-text Value field below the search list of the base value-help dialog and returns
 * that field's content as the help value on confirm. A Find click clears the list and fetches
 * items for the search text. Selecting rows copies them, comma-joined, into the field, and
 * double-clicking does the same and then confirms. Picking the Continue entry instead removes it
 * and fetches again for the same search.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.sql.Connection;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EqualsValueHelpDialog extends ValueHelpDialog {

	private String textValue;
	private Text text;

	public EqualsValueHelpDialog(Shell parentShell, String columnName, String tableName, Connection connection) {
		super(parentShell, columnName, tableName, connection);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite control = (Composite) super.createDialogArea(parent);
		// Find starts over: the list is emptied before fetchItems runs with true.
		findButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				listOfSelectedTables.getList().removeAll();
				fetchItems(searchString.getText(), true);

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		listOfSelectedTables.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				// While the base dialog reports errors, the help value is cleared and the click is
				// ignored.
				if (getErrors().size() > 0) {
					setHelpValue(null);
					return;
				}
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				// The Continue entry is not a value. Its list entry is removed, fetchItems runs
				// again with the same search text and false, and the handler stops.
				if (sel.getFirstElement() instanceof ValueHelpDialog.Continue) {
					listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(searchString.getText(), false);
					return;
				}
				text.setEnabled(true);
				// Joins the selected entries with commas and drops the trailing one, so A and B
				// give "A,B," trimmed to "A,B". With no selection the field and textValue keep
				// their values.
				String[] selectedItems = listOfSelectedTables.getList().getSelection();
				if (selectedItems.length > 0) {
					String value = "";
					for (String string : selectedItems) {
						value += string + ",";
					}
					text.setText(value.substring(0, value.length() - 1));
					textValue = text.getText();
				}
				EqualsValueHelpDialog.this.isPageComplete();
				// Double-click confirms right away, while the selection listener below only fills
				// the field.
				okPressed();
			}
		});
		listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				if (getErrors().size() > 0) {
					setHelpValue(null);
					return;
				}
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof ValueHelpDialog.Continue) {
					listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(searchString.getText(), false);
					return;
				}
				text.setEnabled(true);
				String[] selectedItems = listOfSelectedTables.getList().getSelection();
				if (selectedItems.length > 0) {
					String value = "";
					for (String string : selectedItems) {
						value += string + ",";
					}
					text.setText(value.substring(0, value.length() - 1));
					textValue = text.getText();
				}
				EqualsValueHelpDialog.this.isPageComplete();
			}
		});
		Label valueLabel = new Label(control, SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD);

		text = new Text(control, SWT.BORDER);
		text.setText("");

		// Typing keeps textValue in step with the field, so a manual edit replaces the joined
		// selection. An emptied field gives "" rather than null, which still enables OK.
		text.addListener(SWT.Modify, new Listener() {

			public void handleEvent(Event event) {
				textValue = text.getText();
				EqualsValueHelpDialog.this.isPageComplete();

			}
		});

		// Search field runs from the left edge to 80% of the width and Find from the field to 95%.
		// The list sits below them down to 85% of the height, with the label and value field below
		// the list.
		FormData data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		searchString.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(searchString, 5);
		data.right = new FormAttachment(95);
		findButton.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(searchString, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		data.bottom = new FormAttachment(85, 5);
		listOfSelectedTables.getList().setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
		data.left = new FormAttachment(0, 5);
		valueLabel.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
		data.left = new FormAttachment(valueLabel, 5);
		data.right = new FormAttachment(80, 5);
		text.setLayoutData(data);

		// A synthetic Find selection runs the first fetch for whatever the search field holds.
		findButton.notifyListeners(SWT.Selection, null);
		Control[] controls = { searchString, findButton, listOfSelectedTables.getControl(), text };
		control.setTabList(controls);
		return control;
	}

	@Override
	protected void okPressed() {
		// Passes the typed or selected text, possibly null, to the base dialog before it closes.
		setHelpValue(textValue);
		super.okPressed();
	}

	/**
	 * Returns nothing; it enables okButton exactly when textValue is non-null.
	 */
	private void isPageComplete() {

		if (textValue == null) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}

}
