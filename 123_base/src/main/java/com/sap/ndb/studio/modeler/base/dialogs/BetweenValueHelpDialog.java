/*
 * Lets the user pick a "from" and a "to" value for a range on one attribute, either from values
 * listed by the inherited value help or from input parameter names, and joins them as "from-to"
 * when OK is pressed. createDialogArea adds an optional type combo (fixed values or input
 * parameters), From/To buttons and two text fields around the inherited search field, find button
 * and list. A list selection is turned into selectedString, which the From/To buttons copy into
 * the text fields. isPageComplete enables OK only while both text fields hold text. createSubQuery
 * builds the SQL the inherited search runs when an Element is supplied.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class BetweenValueHelpDialog extends ValueHelpDialog {
	
	private Text fromText;
	/**
	 * Comma-joined text of the current list selection; input parameter names are wrapped in $$
	 * markers. The From and To buttons copy it into their text fields.
	 */
	protected String selectedString;
	private Text toText;
	private String fromValue;
	private String toValue;
	private String textValue;
	private Combo combo;
	/**
	 * Current source mode, matching the combo index: 0 lists fixed values, 1 lists input parameter
	 * names.
	 */
	protected int selectedIndex;
	private List<Parameter> inputParameters;
	/**
	 * Input parameter names collected in createDialogArea, only when input parameters are
	 * supported; fetchItemsFromIP filters this list rather than inputParameters itself.
	 */
	private List<String> inputParametersList = new ArrayList<String>();
	/**
	 * Value passed in by the caller; if it contains $$ and a deployed object name is set, the
	 * dialog opens in input parameter mode.
	 */
	private String value;
	private boolean isInputParametersSupported;
	private Element element;
	/**
	 * When non-empty, createSubQuery reports this text as an error instead of building a query.
	 */
	private String exceptionMsg = ""; //$NON-NLS-1$
	/**
	 * Marker placed on both sides of an input parameter name, e.g. P1 becomes $$P1$$.
	 */
	private static final String DOUBLE_DOLLAR="$$";

	/**
	 * The constructor
	 * 
	 * @param shell
	 * @param attrName
	 * @param deployedObjectName
	 * @param connection
	 * @param inputParameters
	 * @param value
	 * @param isInputParametersSupported
	 */

	public BetweenValueHelpDialog(final Shell shell, final String attrName, final String deployedObjectName,
			final Connection connection, final List<Parameter> inputParameters, final String value,
			final boolean isInputParametersSupported) {
		// Passes a null element and an empty exception message, so createSubQuery always falls
		// back to the inherited query for dialogs built this way.
		this(shell, attrName, null, deployedObjectName, connection, inputParameters, value, isInputParametersSupported,
				"");
	}

	/**
	 * The constructor
	 * 
	 * @param shell
	 * @param attrName
	 * @param element
	 * @param deployedObjectName
	 * @param connection
	 * @param inputParameters
	 * @param value
	 * @param isInputParametersSupported
	 * @param exceptionMsg
	 */

	public BetweenValueHelpDialog(final Shell shell, final String attrName, final Element element,
			final String deployedObjectName, final Connection connection, final List<Parameter> inputParameters,
			final String value, final boolean isInputParametersSupported, final String exceptionMsg) {
		super(shell, attrName, deployedObjectName, connection);
		this.element = element;
		this.inputParameters = inputParameters;
		this.value = value;
		this.isInputParametersSupported = isInputParametersSupported;
		this.exceptionMsg = exceptionMsg;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.
	 * Composite)
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		final Composite control = (Composite) super.createDialogArea(parent);

		final Label typeLabel = new Label(control, SWT.NONE);
		if (isInputParametersSupported) {
			typeLabel.setText(Messages.TYPE_XFLD + ":"); //$NON-NLS-1$
			combo = new Combo(control, SWT.READ_ONLY);
			combo.setItems(new String[] { Messages.FIXED_XLST, Messages.INPUT_PARAMETERS_XLST });
			if (null != inputParameters && !inputParameters.isEmpty()) {
				for (Parameter parameter : inputParameters) {
					inputParametersList.add(parameter.getName());
				}
			}
			// With a deployed object name, the starting mode follows the initial value; without
			// one, the dialog always starts in input parameter mode.
			if ((null != deployedObjectName) && (!"".equals(deployedObjectName))) { //$NON-NLS-1$
				if (null != value && value.contains(DOUBLE_DOLLAR)) {
					combo.select(1);
					selectedIndex = 1;
					combo.notifyListeners(SWT.Selection, new Event());
				} else {
					combo.select(0);
				}
			} else {
				combo.select(1);
				selectedIndex = 1;
			}
		}

		// Each search clears the list first, then fills it from the database values or from the
		// parameter names, depending on the mode.
		findButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				listOfSelectedTables.getList().removeAll();
				if (isInputParametersSupported) {
					if (selectedIndex == 0) {
						fetchItems(searchString.getText(), true);
					} else {
						fetchItemsFromIP(searchString.getText());
					}
				} else {
					fetchItems(searchString.getText(), true);
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// nothing to do
			}
		});

		listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {

				final StructuredSelection sel = (StructuredSelection) event.getSelection();

				// Picking the Continue entry removes it and calls fetchItems again with false,
				// where a new search passes true; no value is selected in that case.
				if (sel.getFirstElement() instanceof Continue) {
					listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(searchString.getText(), false);
					return;
				} else if (getErrors().size() != 0) { // NOPMD
					final String[] selectedItems = listOfSelectedTables.getList().getSelection();
					if (selectedItems.length > 0) {
						selectedString = selectedItems[0];
					}
				} else if (isInputParametersSupported) {
					if (selectedIndex == 0) {
						final String[] selectedItems = listOfSelectedTables.getList().getSelection();
						if (selectedItems.length > 0) {
							String value = ""; //$NON-NLS-1$
							// Joins every selected item with commas and then drops the trailing
							// one, e.g. A and B give "A," then "B," and finally "A,B".
							for (String string : selectedItems) {
								value += string + ","; //$NON-NLS-1$
							}
							selectedString = value.substring(0, value.length() - 1); // for removing the  // NOPMD
							// last "," in the value
						}
						if (getErrors().size() > 0) {
							setHelpValue(null);
						}
						setHelpValue(textValue);
					} else {
						final String[] selectedItems = listOfSelectedTables.getList().getSelection();
						if (selectedItems.length > 0) {
							String value = ""; //$NON-NLS-1$
							for (String string : selectedItems) {
								// Each name is wrapped in $$ before joining, e.g. P1 and P2 become
								// "$$P1$$,$$P2$$".
								value += DOUBLE_DOLLAR + string
										+ DOUBLE_DOLLAR + ","; //$NON-NLS-1$
							}
							selectedString = value.substring(0, value.length() - 1); // for removing the // NOPMD
							// last "," in the
							// value.
						}
						isPageComplete();
					}
				} else {
					final String[] selectedItems = listOfSelectedTables.getList().getSelection();
					if (selectedItems.length > 0) {
						String value = ""; //$NON-NLS-1$
						for (String string : selectedItems) {
							value += string + ","; //$NON-NLS-1$
						}
						selectedString = value.substring(0, value.length() - 1); // for removing the  // NOPMD
						// last "," in the // NOPMD
						// value
					}
				}

				isPageComplete();
			}
		});

		final Button fromButton = new Button(control, SWT.PUSH);
		fromButton.setText(Messages.ADD_AS_FROM_BUTTON_XBUT);
		fromButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// An empty selection leaves the field and fromValue unchanged.
				if (selectedString == null || selectedString.isEmpty()) {
					return;
				}
				fromText.setText(selectedString);
				fromValue = selectedString;
				isPageComplete();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// nothing to do
			}
		});

		final Button toButton = new Button(control, SWT.PUSH);
		toButton.setText(Messages.ADD_AS_TO_BUTTON_XBUT);
		toButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (selectedString == null || selectedString.isEmpty()) {
					return;
				}
				toText.setText(selectedString);
				toValue = selectedString;
				isPageComplete();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// nothing to do
			}
		});

		final Label fromValueLabel = new Label(control, SWT.NONE);
		fromValueLabel.setText(Messages.FROM_VALUE_XFLD);

		fromText = new Text(control, SWT.BORDER);
		fromText.setText(""); //$NON-NLS-1$
		// Typing in the field updates fromValue and the OK state, so a value can be entered
		// without using the list.
		fromText.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(final Event event) { // NOPMD
				fromValue = fromText.getText();
				isPageComplete();
			}
		});

		final Label toValueLabel = new Label(control, SWT.NONE);
		toValueLabel.setText(Messages.TO_VALUE_XFLD);

		toText = new Text(control, SWT.BORDER);
		toText.setText(""); //$NON-NLS-1$
		toText.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(final Event event) { // NOPMD
				toValue = toText.getText();
				isPageComplete();
			}
		});

		// In input parameter mode the type label and combo take the top row and the search row
		// moves below the combo; the other widgets are placed the same way in both branches.
		if (isInputParametersSupported) {
			FormData data = new FormData();
			data = new FormData();
			data.top = new FormAttachment(0, 10);
			data.left = new FormAttachment(0, 5);
			data.right = new FormAttachment(10, 0);
			typeLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(0, 10);
			data.left = new FormAttachment(typeLabel, 5);
			data.right = new FormAttachment(100, -10);
			combo.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(combo, 10);
			data.left = new FormAttachment(0, 10);
			data.right = new FormAttachment(80, 5);
			searchString.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(combo, 10);
			data.left = new FormAttachment(searchString, 10);
			data.right = new FormAttachment(100, -10);
			findButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(searchString, 10);
			data.left = new FormAttachment(0, 5);
			data.right = new FormAttachment(70, 5);
			data.bottom = new FormAttachment(70, 5);
			listOfSelectedTables.getList().setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(findButton, 5);
			data.left = new FormAttachment(listOfSelectedTables.getList(), 5);
			data.right = new FormAttachment(95, 5);
			fromButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromButton, 5);
			data.left = new FormAttachment(listOfSelectedTables.getList(), 5);
			data.right = new FormAttachment(95, 5);
			toButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(0, 5);
			fromValueLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(fromValueLabel, 5);
			data.right = new FormAttachment(70, 5);
			fromText.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromText, 10);
			data.left = new FormAttachment(0, 5);
			toValueLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromText, 10);
			data.left = new FormAttachment(fromValueLabel, 5);
			data.right = new FormAttachment(70, 5);
			toText.setLayoutData(data);

			// Changing the mode clears the recorded errors and the list, then reloads it with an
			// empty search so every entry of the new source is shown.
			combo.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(final SelectionEvent e) {
					clearErrorList();
					selectedIndex = combo.getSelectionIndex();
					listOfSelectedTables.getList().removeAll();
					if (combo.getSelectionIndex() == 0) {
						fetchItems("", true); //$NON-NLS-1$
					} else {
						fetchItemsFromIP(""); //$NON-NLS-1$
					}
				}

				@Override
				public void widgetDefaultSelected(final SelectionEvent e) {
					// nothing to do
				}
			});
		} else {
			FormData data = new FormData();
			data.top = new FormAttachment(0, 10);
			data.left = new FormAttachment(0, 5);
			data.right = new FormAttachment(70, 5);
			searchString.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(0, 10);
			data.left = new FormAttachment(searchString, 5);
			data.right = new FormAttachment(95, 5);
			findButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(searchString, 10);
			data.left = new FormAttachment(0, 5);
			data.right = new FormAttachment(70, 5);
			data.bottom = new FormAttachment(70, 5);
			listOfSelectedTables.getList().setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(findButton, 5);
			data.left = new FormAttachment(listOfSelectedTables.getList(), 5);
			data.right = new FormAttachment(95, 5);
			fromButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromButton, 5);
			data.left = new FormAttachment(listOfSelectedTables.getList(), 5);
			data.right = new FormAttachment(95, 5);
			toButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(0, 5);
			fromValueLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(fromValueLabel, 5);
			data.right = new FormAttachment(70, 5);
			fromText.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromText, 10);
			data.left = new FormAttachment(0, 5);
			toValueLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(fromText, 10);
			data.left = new FormAttachment(fromValueLabel, 5);
			data.right = new FormAttachment(70, 5);
			toText.setLayoutData(data);
		}
		// Runs one search as the dialog opens, so the list is filled for the starting mode and
		// search text.
		findButton.notifyListeners(SWT.Selection, null);

		// Tab order covers the search, list and text fields; the combo and the From/To buttons are
		// not in it.
		final Control[] controls = new Control[] { searchString, findButton, listOfSelectedTables.getControl(),
				fromText, toText };
		control.setTabList(controls);

		return control;
	}

	/**
	 * Shows the input parameter names that contain the search text.
	 * 
	 * @param searchText
	 */
	protected void fetchItemsFromIP(final String searchText) {
		// An empty search lists every parameter name. Otherwise the match is a case-sensitive
		// substring test, e.g. with names IP_A and ip_b the search IP gives only IP_A. When
		// nothing matches, NO_VALUES_FOUND is recorded as an error and shown as the only list
		// entry.
		final List<Object> searchInputParameters = new ArrayList<Object>();
		if (searchText.equalsIgnoreCase("")) { //$NON-NLS-1$
			if (null != inputParameters && !inputParameters.isEmpty()) {
				searchInputParameters.addAll(inputParametersList);

			}
		} else {
			if (null != inputParameters && !inputParameters.isEmpty()) {
				for (String parameter : inputParametersList) {
					if (parameter.contains(searchText)) {
						searchInputParameters.add(parameter);
					}
				}
			}
		}
		if (!searchInputParameters.isEmpty()) {
			updateListViewer(searchInputParameters);
		} else {
			setErrors(NO_VALUES_FOUND);
			updateListViewer(Arrays.asList((Object) NO_VALUES_FOUND));
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog#getHelpValue()
	 */
	@Override
	public String getHelpValue() {
		// Holds the joined range only after OK was pressed with both values set; it is null before
		// that.
		return textValue;
	}

	public String getFromValue() {
		return fromValue;
	}

	public String getToValue() {
		return toValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		// If either end is null or empty, the help value is cleared. Otherwise the range is joined
		// with a hyphen, e.g. from 10 and to 20 give "10-20".
		if (fromValue == null || fromValue.isEmpty() || toValue == null || toValue.isEmpty()) {
			setHelpValue(null);
		} else {
			if (!fromValue.isEmpty() && !toValue.isEmpty()) {
				textValue = fromValue + "-" + toValue; //$NON-NLS-1$
			} else {
				textValue = null;
			}
			setHelpValue(textValue);
		}
		// The inherited OK handling runs in both cases.
		super.okPressed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog#createSubQuery(java
	 * .lang.String)
	 */
	@Override
	protected void createSubQuery(final String text) {
		// Without an element the inherited query is used. With one, the element's container must
		// be a ViewNode whose own container is cast to ColumnView; if the container is some other
		// type, an empty query is set.
		if (element == null) {
			super.createSubQuery(text);
			return;
		}
		String query = ""; //$NON-NLS-1$
		String sqlWhere = ""; //$NON-NLS-1$

		try {
			if (element.eContainer() instanceof ViewNode) {
				final ColumnView columnView = (ColumnView) element.eContainer().eContainer();
				final String objectName = columnView.getName();
				final String packageName = columnView.getNameQualifier();

				String placeholderQuery = null;

				// Checks run in this order: connection, exception message, deployed object name,
				// attribute name. The first one that fails records its error and returns before
				// setSubQuery, so no new query is set.
				if (connection == null) {
					setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
					return;
				}

				if (!exceptionMsg.isEmpty()) {
					setErrors(exceptionMsg);
					return;
				}

				if (null == deployedObjectName) {
					setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
							packageName + "." + objectName)); //$NON-NLS-1$
					return;
				}

				if (null == attrName) {
					setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
					return;
				}

				// Views that do not run on the JOIN engine get a placeholder clause for their
				// mandatory parameters between the FROM target and the WHERE clause.
				if (!columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
					placeholderQuery = getPlaceholderQueryForMandatoryParameters(objectName, packageName);
				}

				// Matches the attribute case-insensitively against one bound parameter, e.g.
				// attribute CITY gives " WHERE upper(CITY) LIKE upper(?)".
				sqlWhere = " WHERE upper(" + attrName + ") LIKE upper(?)"; //$NON-NLS-1$ //$NON-NLS-2$
				if (placeholderQuery != null) {
					// Drops the last two characters of the placeholder text and closes it with ")"
					// before it is joined into the query.
					placeholderQuery = placeholderQuery.substring(0, placeholderQuery.length() - 2);
					placeholderQuery += ")"; //$NON-NLS-1$
					query = "SELECT DISTINCT " + attrName + " FROM " + deployedObjectName + placeholderQuery + sqlWhere; //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					query = "SELECT DISTINCT " + attrName + " FROM " + deployedObjectName + sqlWhere; //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (Exception e) {
			// Any failure is recorded as an error and logged; query is still empty here, so an
			// empty query is set.
			setErrors(e.getMessage());
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		setSubQuery(query);
	}

	@Override
	protected void handleShellCloseEvent() {
		// Clearing the fields runs their modify listeners, which reset fromValue and toValue and
		// disable OK. The null checks cover a close before the dialog area was created.
		if (null != fromText) {
			fromText.setText(""); //$NON-NLS-1$
		}
		if (null != toText) {
			toText.setText(""); //$NON-NLS-1$
		}
		// Clearing the help value means closing the window reports no range.
		setHelpValue(null);
		super.handleShellCloseEvent();
	}

	@Override
	protected void cancelPressed() {
		if (null != fromText) {
			fromText.setText(""); //$NON-NLS-1$
		}
		if (null != toText) {
			toText.setText(""); //$NON-NLS-1$
		}
		// As with closing the window, cancelling clears both fields and reports no range.
		setHelpValue(null);
		super.cancelPressed();
	}

	/**
	 * Reads the text widgets, not fromValue and toValue, so OK is enabled only while both fields
	 * hold text, however that text got there.
	 */
	private void isPageComplete() {
		if (null == fromText || fromText.getText().isEmpty() || null == toText || toText.getText().isEmpty()) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}
}
