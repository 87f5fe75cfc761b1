/*
 * Implements the value help dialog for restricted measures on top of the base ValueHelpDialog. On
 * calculation views whose connection supports SP9_MODELER_FEATURES, a read-only combo switches
 * between fixed values from the base class fetchItems and the view's input parameter names, which
 * are wrapped in $$. createDialogArea builds and wires the widgets, lays them out, then fires the
 * find button once so the list starts filled. Selections are joined with commas into the value
 * text, and textValue mirrors that text for isPageComplete and okPressed. createSubQuery builds
 * the SELECT DISTINCT query that is handed to setSubQuery.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used for 'ValueHelp' dialog for 'Restricted Measures'.
 * 
 * 
 */
public class RestrictedMeasuresValueHelpDialog extends ValueHelpDialog {
	
	/**
	 * Its container chain is walked in createSubQuery to reach the owning ColumnView.
	 */
	private Element element	;
	private Text text;
	/**
	 * Mirrors the value text field; null until the user types or a list selection writes the text,
	 * and it decides whether OK is enabled.
	 */
	protected String textValue;
	private Combo combo;
	/**
	 * 0 means fixed values and 1 means input parameters; it keeps the default 0 unless preselected
	 * or changed through the combo.
	 */
	protected int selectedIndex;
	private List<Parameter> inputParameters;
	/**
	 * Parameter names copied once in createDialogArea; fetchItemsFromIP filters this list rather
	 * than the Parameter objects.
	 */
	private List<String> inputParametersList = new ArrayList<String>();
	/**
	 * Initial value; createDialogArea calls contains on it when a deployed object name is present,
	 * so it must be non-null in that case.
	 */
	private String value;
	private IViewContext context;
	/**
	 * A non-empty message makes createSubQuery report it as the error and build no query.
	 */
	private String exceptionMsg = "";
	/**
	 * Delimiter wrapped around each input parameter name, so a parameter P1 is written as $$P1$$.
	 */
	private  static final String DOUBLE_DOLLAR = "$$";

	/**
	 * Constructor.
	 * 
	 * @param parentShell
	 *            the parent shell
	 * 
	 * @param element
	 *            the hana Element
	 * 
	 * @param attrName
	 *            the attribute name
	 * 
	 * @param deployedObjectName
	 *            the deployed object name
	 *          
	 * @param connection
	 * 			  the connection
	 * 
	 * @param inputParameters
	 * 			  the input parameters
	 *           
	 * @param value
	 *            the value
	 *            
	 * @param context
	 *            IViewContext          
	 */
	public RestrictedMeasuresValueHelpDialog(Shell parentShell, Element element, String attrName, String deployedObjectName,
			Connection connection, List<Parameter> inputParameters, String value, IViewContext context,String exceptionMsg) {
		super(parentShell, attrName, deployedObjectName, connection);
		this.element = element;
		this.inputParameters = inputParameters;
		this.value = value;
		this.context = context;
		this.exceptionMsg = exceptionMsg;
	}

	/**
	 * Builds the type combo (when supported), the value label and text, adds the find, list and
	 * combo listeners, then sets the FormLayout data for the mode in use.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite control = (Composite) super.createDialogArea(parent);
		Label typeLabel = new Label(control, SWT.NONE);
		// When unsupported, no combo is created and the later layout branch that refers to it is
		// skipped.
		if(isInputParametersSupported()){
			typeLabel.setText(Messages.TYPE_XFLD + ":");
			combo = new Combo(control, SWT.READ_ONLY);
			combo.setItems(new String[] { Messages.FIXED_XLST, Messages.INPUT_PARAMETERS_XLST });

			if(inputParameters != null && !inputParameters.isEmpty()){
				for(Parameter parameter : inputParameters){
					inputParametersList.add(parameter.getName());
				}
			}

			// With a deployed object, a value holding $$ preselects input parameter mode and
			// otherwise fixed mode; without a deployed object name, input parameter mode is
			// preselected.
			if ((deployedObjectName != null) && (!"".equals(deployedObjectName))) {
				if(value.contains(DOUBLE_DOLLAR)){
					combo.select(1);
					selectedIndex =1;
					combo.notifyListeners(SWT.Selection, new Event());
				} else {
					combo.select(0);
				}
			} else {
				combo.select(1);
				selectedIndex =1;
			}
		}

		// Clears the list and reloads it with the current search text from the source chosen by
		// selectedIndex; without parameter support it always uses fixed values.
		findButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				RestrictedMeasuresValueHelpDialog.this.listOfSelectedTables.getList().removeAll();
				if(isInputParametersSupported()){
					if (selectedIndex == 0) {
						fetchItems(searchString.getText(), true);
					} else {
						fetchItemsFromIP(searchString.getText());
					}
				}else{
					fetchItems(searchString.getText(), true);
				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {
				//nothing needs to be done 
			}

		});

		/**
		 * Allows the user to double click to select and add item to text field.
		 *
		 */
		listOfSelectedTables.addDoubleClickListener(new IDoubleClickListener() {
			// A Continue entry is removed and fetchItems is called with false to load more; any
			// other entry becomes the value and closes the dialog through okPressed.
			public void doubleClick(DoubleClickEvent event) {
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof ValueHelpDialog.Continue) {
					RestrictedMeasuresValueHelpDialog.this.listOfSelectedTables.getList()
					.remove(RestrictedMeasuresValueHelpDialog.this.listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(RestrictedMeasuresValueHelpDialog.this.searchString.getText(), false);
				} else {
					boolean isParameterString = false;
					for(Parameter parameter : inputParameters){
						// Compares each parameter name with the selected element to decide whether
						// the selection must be wrapped in $$.
						if(parameter.getName().equals(sel.getFirstElement())){
							isParameterString = true;
							break;
						}
					}

					// Errors mean the list shows a message entry such as NO_VALUES_FOUND, so no
					// help value is taken from it.
					if(getErrors().size() > 0) {
						setHelpValue(null);
					} else {
						if(isParameterString){
							text.setEnabled(true);
							String[] selectedItems = listOfSelectedTables.getList().getSelection();

							if(selectedItems.length > 0) {
								String value = "";
								for (String string : selectedItems) {
									// Each selection gets $$ on both sides and a trailing comma,
									// and the last comma is cut by the substring below; selecting
									// P1 and P2 gives $$P1$$,$$P2$$.
									value = value + DOUBLE_DOLLAR+string+ DOUBLE_DOLLAR +"," ;
								}
								text.setText(value.substring(0, value.length() - 1));
								textValue= text.getText();
							}
							setHelpValue(textValue);
							isPageComplete();
							RestrictedMeasuresValueHelpDialog.this.okPressed();

						}else{
							text.setEnabled(true);
							String[] selectedItems = listOfSelectedTables.getList().getSelection();
							if(selectedItems.length > 0) {
								String value = "";
								for (String string : selectedItems) {
									value = value + string + "," ;
								}
								text.setText(value.substring(0, value.length() - 1));
								textValue= text.getText();
							}

							setHelpValue(textValue);
							isPageComplete();
							RestrictedMeasuresValueHelpDialog.this.okPressed();
						}
					}
				}
			}
		});

		listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener() {
			// Unlike the double-click handler, this one only writes the selection into the text
			// and updates OK; the dialog stays open.
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if(sel.getFirstElement() instanceof Continue) {
					RestrictedMeasuresValueHelpDialog.this.listOfSelectedTables.getList().remove(RestrictedMeasuresValueHelpDialog.this.listOfSelectedTables.getList().getSelectionIndex());
					fetchItems(RestrictedMeasuresValueHelpDialog.this.searchString.getText(), false);
				}
				else {
					if(getErrors().size() > 0) {
						setHelpValue(null);
					} else {
						if(isInputParametersSupported()){
							if (selectedIndex == 0) {
								text.setEnabled(true);
								String[] selectedItems = listOfSelectedTables.getList().getSelection();
								if(selectedItems.length > 0) {
									String value = "";
									for (String string : selectedItems) {
										// Fixed values are joined with commas, so A and B give A,B
										// after the trailing comma is cut.
										value = value + string + "," ;
									}
									text.setText(value.substring(0, value.length() - 1));
									textValue= text.getText();
								}
								if(getErrors().size() > 0) {
									setHelpValue(null);
								}

								setHelpValue(textValue);
							} else {
								text.setEnabled(true);
								String[] selectedItems = listOfSelectedTables.getList().getSelection();
								if(selectedItems.length > 0) {
									String value = "";
									for (String string : selectedItems) {
										// Input parameter mode wraps each name in $$ here and only
										// updates the OK state, leaving the help value to
										// okPressed.
										value = value + "$$"+string + "$$"+"," ;
									}
									text.setText(value.substring(0, value.length() - 1));
									textValue= text.getText();
								}
								isPageComplete();
							}
						}else{
							text.setEnabled(true);
							String[] selectedItems = listOfSelectedTables.getList().getSelection();

							if(selectedItems.length > 0) {
								String value = "";
								for (String string : selectedItems) {
									value = value + string + "," ;
								}
								text.setText(value.substring(0, value.length() - 1));
								textValue= text.getText();
							}
							if(getErrors().size() > 0) {
								setHelpValue(null);
							}
							setHelpValue(textValue);
						}
					}
					isPageComplete();
				}
			}
		});

		final Label valueLabel = new Label(control, SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD + ":");

		text = new Text(control, SWT.BORDER);
		text.setText("");
		// Keeps textValue in step with the field, including text written by the selection
		// handlers, so manual entries also reach okPressed.
		text.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				textValue = RestrictedMeasuresValueHelpDialog.this.text.getText();
				isPageComplete();
			}
		});

		// Parameter mode puts the type label and combo on the top row, with search text and find
		// button beneath, the list down to 85 percent of the height, and the value label and text
		// below the list.
		if(isInputParametersSupported()){

			FormData data = new FormData();
			data.top = new FormAttachment(0, 18);
			data.left = new FormAttachment(0, 5);
			data.right = new FormAttachment(10, 0);
			typeLabel.setLayoutData(data);


			data = new FormData();
			data.top = new FormAttachment(0, 15);
			data.left = new FormAttachment(typeLabel, 10);
			data.right = new FormAttachment(100, -10);
			combo.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(combo, 10);
			data.left = new FormAttachment(10, 10);
			data.right = new FormAttachment(80, 5);
			searchString.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(combo, 10);
			data.left = new FormAttachment(searchString, 10);
			data.right = new FormAttachment(100, -10);
			findButton.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(findButton, 10);
			data.left = new FormAttachment(10, 10);
			data.right = new FormAttachment(80, 5);
			data.bottom = new FormAttachment(85, 5);
			listOfSelectedTables.getList().setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(10, 10);
			valueLabel.setLayoutData(data);

			data = new FormData();
			data.top = new FormAttachment(listOfSelectedTables.getList(), 10);
			data.left = new FormAttachment(valueLabel, 10);
			data.right = new FormAttachment(80, 5);
			text.setLayoutData(data);
			// Switching the type clears errors and the list, then reloads all entries from the
			// chosen source with an empty search.
			combo.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					clearErrorList();
					selectedIndex = combo.getSelectionIndex();
					listOfSelectedTables.getList().removeAll();
					if (combo.getSelectionIndex() == 0) {
						fetchItems("", true);
					} else {
						fetchItemsFromIP("");
					}

				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}

			});

		}else{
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
		}

		//Call find button click
		findButton.notifyListeners(SWT.Selection, null);

		// Adding control to tab order
		Control[] controls = new Control[]{searchString, findButton, listOfSelectedTables.getControl(), text};
		// Tab order runs search text, find button, list, then value text.
		control.setTabList(controls);
		return control;
	}

	/**
	 * Checked on every call; true only when the editor's execution pattern is a
	 * CalculationViewExecutionPattern and the connection supports SP9_MODELER_FEATURES.
	 */
	private boolean isInputParametersSupported() {
		if(context.getExecutionPattern() instanceof CalculationViewExecutionPattern && 
				FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())){
			return true;
		}else{
			return false;
		}
	} 

	/**
	 * An empty search lists every parameter name; otherwise names are kept if they contain the
	 * text, case-sensitively, so CUR matches CURRENCY but not currency.
	 */
	protected void fetchItemsFromIP(String searchText) {
		List<Object> searchInputParameters = new ArrayList<Object>();

		if (searchText.equalsIgnoreCase("")) {
			if (inputParameters != null && !inputParameters.isEmpty()) {
				searchInputParameters.addAll(inputParametersList);
			}

		} else {
			if (inputParameters != null && !inputParameters.isEmpty()) {
				for (String parameter : inputParametersList) {
					if (parameter.contains(searchText)) {
						searchInputParameters.add(parameter);
					}
				}
			}
		}

		// An empty result records NO_VALUES_FOUND as the error and shows it as the only list
		// entry, which the selection handlers then treat as no value.
		if (!searchInputParameters.isEmpty()) {
			updateListViewer(searchInputParameters);
			getErrors().clear();
		} else {
			setErrors(NO_VALUES_FOUND);
			updateListViewer(Arrays.asList(new Object[] { NO_VALUES_FOUND }));
		}

	}

	/**
	 * Each failed check in turn (connection, exceptionMsg, deployed object, attribute) records an
	 * error and returns before setSubQuery; if the element's container is not a ViewNode, or an
	 * exception is caught, an empty query is passed on instead.
	 */
	protected void createSubQuery(String text) {

		String query = "";
		String sqlWhere = "";

		try {
			if (element.eContainer() instanceof ViewNode) {

				// The ViewNode's own container is cast to ColumnView, whose name and qualifier are
				// used for placeholders and error text.
				ColumnView columnView = (ColumnView)(element.eContainer().eContainer());
				String objectName = columnView.getName();
				String packageName = columnView.getNameQualifier();
				String placeholderQuery = null ;

				if (connection == null) {
					setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
					return;
				}

				if(!exceptionMsg.isEmpty()) {
					setErrors(exceptionMsg);
					return;
				}

				if (deployedObjectName == null) {
					setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packageName + "." + objectName)); 
					return;
				}

				if (attrName == null) {
					setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
					return;
				}

				// Only views whose engine is not JOIN get placeholders for mandatory parameters
				// inserted after the object name.
				if (!columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
					placeholderQuery = getPlaceholderQueryForMandatoryParameters(objectName, packageName);
				}

				// Case-insensitive match on the attribute; the ? is left for the search pattern.
				sqlWhere = " WHERE upper(" + attrName + ") LIKE upper(?)";

				if(null != placeholderQuery) {
					// Drops the last two characters of the placeholder text and closes it with a
					// parenthesis; for attribute R and object O without placeholders the result is
					// SELECT DISTINCT R FROM O WHERE upper(R) LIKE upper(?).
					placeholderQuery = placeholderQuery.substring(0, placeholderQuery.length() - 2) + ")";
					query = "SELECT DISTINCT " + attrName + " FROM " + deployedObjectName + placeholderQuery + sqlWhere;
				} else {
					query = "SELECT DISTINCT " + attrName + " FROM " + deployedObjectName + sqlWhere;
				}
			}
		} catch (Exception e) {
			setErrors(e.getMessage());
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		setSubQuery(query);
	}

	/**
	 * An empty text is turned into a null help value, so it counts the same as cancelling.
	 */
	protected void okPressed() {
		if(null != textValue && !textValue.isEmpty()) {
			setHelpValue(textValue);
		} else {
			setHelpValue(null);
		}

		super.okPressed();
	} 

	/**
	 * Closing the window clears the help value, as cancel does.
	 */
	protected void handleShellCloseEvent() {
		setHelpValue(null);
		super.handleShellCloseEvent();
	}

	protected void cancelPressed() {
		setHelpValue(null);
		super.cancelPressed();
	}

	/**
	 * OK is enabled whenever textValue is non-null, even when empty; okPressed then maps the empty
	 * string to null.
	 */
	private void isPageComplete() {
		if(this.textValue == null) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}
}
