/*
 * Extends the inherited value-help dialog with an editable value field and rewires its find button
 * and result list. Find clears the list and fetches matches for the search string; choosing an
 * element of type Continue removes that entry and fetches more. Choosing real items joins them
 * with commas into the value field, and a double-click also closes with OK. It uses the inherited
 * findButton, listOfSelectedTables, searchString and okButton, and fires the find listeners once
 * so the list is filled on open.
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NotEqualsValueHelpDialog extends ValueHelpDialog {

	/**
	 * Mirrors the value field and is what okPressed and the OK-button check read. It is null until
	 * the field is edited or an item is chosen.
	 */
	private String textValue;
	private Text text;

	public NotEqualsValueHelpDialog(Shell shell, String attrName, String deployedObjectName, Connection connection) {
		super(shell, attrName, deployedObjectName, connection);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite control = (Composite) super.createDialogArea(parent);

		findButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The list is cleared first, so a new search replaces the earlier results instead
				// of appending to them.
				listOfSelectedTables.getList().removeAll();
				fetchItems(searchString.getText(), true);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		listOfSelectedTables.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				// A Continue entry only asks for more results: it is removed and the fetch resumes
				// with the same search string.
				if (sel.getFirstElement() instanceof Continue) {
					listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(searchString.getText(), false);
				} else {
					// When the base dialog reports errors, the help value is cleared instead of
					// taking the selection.
					if (getErrors().size() > 0) {
						setHelpValue(null);
					} else {
						text.setEnabled(true);
						String[] selectedItems = listOfSelectedTables.getList().getSelection();
						if (selectedItems.length > 0) {
							String value = "";
							for (String item : selectedItems) {
								value = value + item + ",";
							}
							// The loop leaves a trailing comma, which substring drops. For
							// example, items A and B build "A,B," and give "A,B".
							text.setText(value.substring(0, (value.length() - 1)));
							textValue = text.getText();
						}
						isPageComplete();
						// A double-click accepts the value and closes; a plain selection change
						// below only fills the field.
						okPressed();
					}
				}

			}
		});

		listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof Continue) {
					listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(searchString.getText(), false);
				} else {
					if (getErrors().size() > 0) {
						setHelpValue(null);
					} else {
						text.setEnabled(true);
						String[] selectedItems = listOfSelectedTables.getList().getSelection();
						if (selectedItems.length > 0) {
							String value = "";
							for (String item : selectedItems) {
								value = value + item + ",";
							}
							text.setText(value.substring(0, (value.length() - 1)));
							textValue = text.getText();
						}
						isPageComplete();
					}
				}
			}
		});

		Label valueLabel = new Label(control,SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD);

		text = new Text(control, SWT.BORDER);
		text.setText("");

		// Also runs when the selection handlers call setText, so textValue and the OK state stay
		// in step with the field.
		text.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
			    textValue = text.getText();
			    isPageComplete();
			}
		});

		// Search field spans 0–80% of the width, the find button sits to its right up to 95%, the
		// list fills below to 85% of the height, and the value label and field sit under the list.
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
		data.left = new FormAttachment(0,5);
        valueLabel.setLayoutData(data);

        data = new FormData();
        data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
        data.left = new FormAttachment(valueLabel,5);
     	data.right = new FormAttachment(80, 5);
		text.setLayoutData(data);

		// Running the find listeners at creation fills the list with the matches for the initial
		// search text.
		findButton.notifyListeners(SWT.Selection, null);

		// Tab order follows the visual layout from search, to find, to list, to value.
		Control[] controls = new Control[] { searchString, findButton, listOfSelectedTables.getControl(), text };
		control.setTabList(controls);

		return control;
	}

	@Override
	protected void okPressed() {

		// An empty value is returned as null, the same as no value.
		if (textValue == null || textValue.isEmpty()) {
			setHelpValue(null);
		} else {
			setHelpValue(textValue);
		}

		super.okPressed();
	}

	/**
	 * Only null disables OK, so an emptied field still leaves OK enabled; okPressed then maps the
	 * empty text to null.
	 */
	private void isPageComplete() {
		if (textValue == null) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}

	public Button getFindButton() {
		return findButton;
	}
}
