/*
 * Shows a value-help dialog that lists the distinct values of one database column, filters them
 * with a substring search and lets the user pick one value or several. The constructor splits a
 * "schema.table.column" name. fetchItems first maps the schema to a physical schema through
 * getPhysicalSchema, then queries the column. Picking items in the list writes them into a
 * read-only text field. The fields textValue, selectedItems and valuesFound, shared by the
 * listeners, then decide in isPageComplete whether OK is enabled. okButton is only set in create,
 * after the button bar exists.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CellValueHelpDialog extends Dialog {

	/**
	 * Last text of the value field; null until the first selection event. It is returned by
	 * getTextValue and, in single-selection mode, by getSelection.
	 */
	private String textValue;
	private Text text;
	protected Button okButton;

	private Connection connection;
	private String schemaName;
	private String tableName;
	private String columnName;
	/**
	 * Set by each fetchItems call; false means the list shows only the "no values" placeholder, so
	 * OK must stay disabled.
	 */
	private boolean valuesFound;
	private boolean multiSelectionSupport;
	/**
	 * The list selection at the last selection event; null until the user first selects something.
	 */
	private String[] selectedItems;

	/**
	 * Rejects a null connection or name; the name must then pass init's three-part check.
	 */
	public CellValueHelpDialog(Shell parent, Connection connection, String tableColumnName, boolean multiSelectionSupport) {

		super(parent);

		if (connection == null) {
			throw new IllegalArgumentException("Connection is null");
		}
		if (tableColumnName == null) {
			throw new IllegalArgumentException("Table Column name is null");
		}
		this.connection = connection;
		this.multiSelectionSupport = multiSelectionSupport;
		init(tableColumnName);

	}

	/**
	 * Leaves connection, schemaName, tableName and columnName null; only the selection mode is
	 * set.
	 */
	public CellValueHelpDialog(Shell parent, boolean multiSelectionSupport) {

		super(parent);
		this.multiSelectionSupport = multiSelectionSupport;

	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		// Only the column part of the qualified name appears in the title.
		newShell.setText(Messages.VALUE_HELP_DIALOG_XTIT + " " + columnName);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}
	
	
	private void init(String tableColumnName) {

		// The regex splits on literal dots, so "S.T.C" gives three parts, while "S.T" or "S.T.C.D"
		// throw. Trailing empty parts are dropped by split, so "S.T." has two parts and also
		// throws.
		String[] splits = tableColumnName.split("\\.");
		if (splits.length != 3) {
			throw new IllegalArgumentException("column name is not correct");
		}
		this.schemaName = splits[0];
		this.tableName = splits[1];
		this.columnName = splits[2];
	}

	protected Control createDialogArea(Composite parent) {

		
		// Two-column grid: the search field and Find button share the first row, the list spans
		// both columns, and a label plus value field sit in a nested row below.
		Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
				true));

		
		final Text searchString = new Text(control, SWT.BORDER);
		searchString.setLayoutData(new GridData(GridData.FILL, GridData.CENTER,
				true, false));

		
		Button findButton = new Button(control, SWT.PUSH);
		findButton.setText(Messages.FIND_BUTTON_XBUT);
		
		
		final List listOfValues;
		if(multiSelectionSupport) {
			listOfValues = new List(control, SWT.BORDER|SWT.MULTI|SWT.V_SCROLL|SWT.H_SCROLL);
		} else {
			listOfValues = new List(control, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		}
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		gridData.horizontalSpan = 2;
		gridData.minimumHeight=200;
		listOfValues.setLayoutData(gridData);

		
		// An empty search becomes the pattern "%%", so the dialog opens with every non-empty
		// distinct value, or the placeholder.
		String[] items = fetchItems("");

		for (String item : items) {
			listOfValues.add(item);
		}
		
		

		findButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Find replaces the whole list content with a fresh query result rather than
				// filtering the current items.
				listOfValues.removeAll();
				String[] items = fetchItems(searchString.getText());
				for (String item : items) {
					listOfValues.add(item);
				}
				if (items.length == 0) {
					isPageComplete();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// NOOP

			}
		});

		listOfValues.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				text.setEnabled(true);

				String value = "";
				selectedItems = listOfValues.getSelection();

				// Joins the selected items with ", ", so selecting "A" then "B" in multi mode
				// gives "A, B".
				int count = 0;
				for (String item : selectedItems) {
					if (count != 0) {
						value = value + ", " + item;
					} else {
						value = value + item;
					}
					count++;
				}

				// When nothing is selected the previous text is kept. setText fires the Modify
				// listener below, which also refreshes textValue and the OK state.
				if (!("".equals(value))) {
					text.setText(value);
					textValue = text.getText();
				}
				isPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// NOOP
			}
		});

		
		Composite bottomComposite = new Composite(control, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridData.horizontalSpan = 2;
		bottomComposite.setLayoutData(gridData);
		
		
		Label valueLabel = new Label(bottomComposite, SWT.NONE);
		valueLabel.setText(Messages.VALUES_XFLD);

		
		text = new Text(bottomComposite, SWT.BORDER);
		
		text.setText("");
		text.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true,
				false));
		// Read-only, so the field changes only through the list selection handler.
		text.setEditable(false);
		
		text.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				textValue = text.getText();
				isPageComplete();
			}
		});


		return control;
	}

	// Resolves the physical schema mapped to the authoring schema; falls back to the authoring schema itself.
	private  String getPhysicalSchema(String authoringSchema) {
		// Starts as the authoring schema, so a missing mapping row or a SQLException both return
		// the name unchanged.
		String physicalSchema = authoringSchema;
		String sql = "select \"PHYSICAL_SCHEMA\" from \"_SYS_BI\".\"M_SCHEMA_MAPPING\" where \"AUTHORING_SCHEMA\"=?";
		ResultSet resultSet = null;
		PreparedStatement prepareStatement = null;
		try {
			prepareStatement = connection.prepareStatement(sql);
			if (prepareStatement != null) {
	
				prepareStatement.setString(1, authoringSchema);
				
				resultSet = prepareStatement.executeQuery();
				// If several mapping rows match, the last non-empty PHYSICAL_SCHEMA wins.
				while (resultSet.next()) {
					String result = resultSet.getString("PHYSICAL_SCHEMA");
					if (result != null && !"".equals(result)) {
						physicalSchema = result;
					}
				}
			}
		} catch (SQLException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e,
					IStatus.ERROR);
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (prepareStatement != null) {
					prepareStatement.close();
				}
	
			} catch (SQLException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			}
		}
		return physicalSchema;
	}


	/**
	 * Builds, for schema mapped to P, table T, column C: SELECT TO_VARCHAR ("C") AS "C" FROM
	 * "P"."T" WHERE TO_VARCHAR("C") LIKE ? GROUP BY "C". GROUP BY gives one row per distinct
	 * value, compared as text.
	 */
	@SuppressWarnings("boxing")
	protected String[] fetchItems(String searchString) {

		String physicalSchema = getPhysicalSchema(schemaName);
		ArrayList<String> items = new ArrayList<String>();
		// A null, empty or whitespace-only physical schema skips the query, and the result is the
		// placeholder.
		if (physicalSchema != null && !physicalSchema.isEmpty()
				&& physicalSchema.trim().length() != 0) {
		StringBuilder sqlQuery = new StringBuilder();
		sqlQuery.append("SELECT TO_VARCHAR (\"");
		sqlQuery.append(columnName);
		sqlQuery.append("\")").append(" AS \"").append(columnName).append("\" FROM ");
		
		sqlQuery.append("\"").append(physicalSchema).append("\".\"").append(tableName).append("\"");
	
		sqlQuery.append(" WHERE TO_VARCHAR(\"");
		sqlQuery.append(columnName);
		sqlQuery.append("\") LIKE ? GROUP BY \"");
		sqlQuery.append(columnName);
		sqlQuery.append("\"");

		
		String query = sqlQuery.toString();
		PreparedStatement prepareStatement = null;
		ResultSet resultSet = null;

	
		try {
			prepareStatement = connection.prepareStatement(query);
			if (prepareStatement != null) {
				// Wrapping the search in % makes it a substring match. "ab" is bound as "%ab%",
				// and any % or _ the user types acts as a LIKE wildcard.
				prepareStatement.setString(1, "%" + searchString + "%");
				
				resultSet = prepareStatement.executeQuery();
				while (resultSet.next()) {

					// Read by the column alias set in the SELECT; null and empty values are left
					// out.
					String result = resultSet.getString(columnName);
					if (result != null && !"".equals(result)) {
						items.add(result);
					}
				}
			}

		} catch (SQLException e) {
			
			// A failing query is logged and the items read so far are kept.
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e,
					IStatus.ERROR);
		} finally {
			try {

				if (resultSet != null) {
					resultSet.close();
				}
				if (prepareStatement != null) {
					prepareStatement.close();
				}

			} catch (SQLException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			}
		}
	}

		// An empty result becomes a one-item array holding the localized "no values found"
		// message. That item can be selected, but valuesFound keeps OK disabled.
		if (items.size() == 0) {
			valuesFound = false;
			return new String[] { Messages.NO_VALUES_FOUND };
		}

		valuesFound = true;
		return items.toArray(new String[items.size()]);
	}
	
	/**
	 * OK is enabled only when values were found and, in single mode, textValue is non-null, or, in
	 * multi mode, at least one item is selected.
	 */
	private void isPageComplete() {
		
		 if (!valuesFound) {
			okButton.setEnabled(false);
			return;
		}
		 
		 okButton.setEnabled(false);
		 if(!multiSelectionSupport) {
			  
			 if (textValue != null) {
					okButton.setEnabled(true);
			  } 
		  } else {
	
			  if (selectedItems != null && selectedItems.length >=1) {
					okButton.setEnabled(true);
			  } 
		  }
		}

	public String getTextValue() {
		return textValue;
	}

	/**
	 * The OK button exists only after super.create builds the button bar; it starts disabled until
	 * a selection.
	 */
	public void create() {
		super.create();
		this.okButton = getButton(IDialogConstants.OK_ID);
		this.okButton.setEnabled(false);

		

	}
	
	/**
	 * Multi mode returns selectedItems, which is null if nothing was selected. Single mode wraps
	 * textValue, possibly null, in a one-element array.
	 */
	public String[] getSelection(){
		if(multiSelectionSupport){
			return selectedItems;
		}
		return new String[] { textValue }; 
	}

}
