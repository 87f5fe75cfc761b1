/*
 * Shows a resizable dialog with a read-only drop-down of the column names from the given
 * SQLColumnModel list and records which model the user picks. createDialogArea fills the combo
 * from the list. A selection listener maps the chosen text back to a model by a case-insensitive
 * name match, and getselectedColumn returns that model.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectTargetTreeDialog extends Dialog {

	private Composite rootComposite;
	private Composite leftComposite;
	private Group leftGroup;
	private Combo targetColumn;
	/**
	 * Supplies the combo items and is also scanned again on every selection event to find the
	 * chosen model.
	 */
	private List<SQLColumnModel> targetTreeList;
	/**
	 * Stays null until the user picks an item whose text matches a column name.
	 */
	private SQLColumnModel selectedColumnModel;

	public SelectTargetTreeDialog(Shell parent,
			List<SQLColumnModel> targetTreeList) {
		super(parent);
		this.targetTreeList = targetTreeList;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		rootComposite = new Composite(parent, SWT.NONE);
		rootComposite.setLayout(new GridLayout(1, true));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComposite);
		leftComposite = new Composite(rootComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout());
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		leftGroup = new Group(leftComposite, SWT.NONE);
		leftGroup.setLayout(new GridLayout());
		leftGroup.setText(Messages.SelectTargetTreeDialog_SELECT_XGRP);
		Composite location = new Composite(leftGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(location);
		location.setLayout(new GridLayout(3, false));
		Label selectFile = new Label(location, SWT.NONE);
		selectFile
				.setText(Messages.SelectTargetTreeDialog_SELECT_COLUMN_NAME_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(selectFile);
		// Read-only, so getText always returns one of the items, that is, a listed column name.
		targetColumn = new Combo(location, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.LEFT | SWT.DRAG);
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, false);
		data.horizontalSpan = 2;
		targetColumn.setLayoutData(data);
		// Names keep the list's order, duplicates included.
		ArrayList<String> listOfTargetColumn = new ArrayList<String>();
		for(SQLColumnModel sqlColumnModel : targetTreeList) {
			listOfTargetColumn.add(sqlColumnModel.getColumnName());
		}
		if (!listOfTargetColumn.isEmpty()) {
			String[] items = listOfTargetColumn
					.toArray(new String[listOfTargetColumn.size()]);
			targetColumn.setItems(items);
		} else {
			// An empty list still gets one blank item; picking it matches no column unless one is
			// named by a single space, so the selection stays null.
			targetColumn.add(" "); //$NON-NLS-1$
		}
		targetColumn.addSelectionListener(selectTargetColumn());
		return rootComposite;
	}
	
	
	private SelectionListener selectTargetColumn() {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Scans the whole list and keeps the last match, so with columns "Id" and "ID"
				// either choice returns the later model. If the text matches nothing, any earlier
				// choice is kept.
				String selectedColumn = targetColumn.getText();
				for(SQLColumnModel sqlColumnModel : targetTreeList) {
					if (sqlColumnModel.getColumnName().equalsIgnoreCase(selectedColumn)) {
						selectedColumnModel = sqlColumnModel;
					}
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		};
	}
	
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Returns the picked model, or null if nothing matching was selected.
	 */
	public SQLColumnModel getselectedColumn() {
		return selectedColumnModel;
	}
}
