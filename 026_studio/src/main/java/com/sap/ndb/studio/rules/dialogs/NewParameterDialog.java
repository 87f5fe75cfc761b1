/*
 * Builds a title-area dialog that collects a parameter's name, description, value type, default
 * value, SQL data type, length, scale and an optional static list of values, and writes them into
 * a VariableDialogData. The constructor takes the data holder and vocabulary entry; create
 * triggers createDialogArea and createParameterFields, which prefill controls from dialogData,
 * wire listeners and use two StackLayouts to show or hide the value list group. Several listeners
 * push edits into dialogData at once, and the value help dialog reads them. okPressed runs
 * isInputValid, shows the joined errors and stays open, or copies every control into dialogData
 * through updateDialogData and closes.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.ndb.rules.utils.PrimitiveUtil;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.modeler.base.dialogs.VariablesDateValueDialog;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.VariableUtil;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.basic.texts.NumericText;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for creating or editing a parameter.
 */
public class NewParameterDialog extends TitleAreaDialog {

	/**
	 * Used to check whether a name is already taken; the data-holding constructor rejects null.
	 */
	private VocabularyEntry vocabularyEntry;
	private Text nameText;
	private TextWithToolTip descriptionText;
	private Combo typeCombo;
	private ButtonText defaultValueText;
	private Combo dataTypeCombo;
	private NumericText lengthText, scaleText;
	private TableViewer tableViewer;
	private Table staticListTable;
	private Group listOfValuesGroup;

	private Button addButton, removeButton;
	private Button okButton;
	/**
	 * Name that dialogData held when the fields were built; in edit mode, a name equal to it
	 * (ignoring case) is not reported as a duplicate.
	 */
	private String existingName = "";
	/**
	 * In edit mode the title changes, the type and data type combos are locked, and OK starts
	 * enabled.
	 */
	private boolean isEdit;
	/**
	 * Read to prefill the controls, written by listeners and updateDialogData, and handed to the
	 * value help dialog.
	 */
	private VariableDialogData dialogData;
	/**
	 * layout sits on detailsComposite and ends up showing dataTypesComposite; innerLayout sits on
	 * innerComposite and shows listOfValuesGroup only for the static list type, and nothing (null)
	 * otherwise.
	 */
	private StackLayout layout, innerLayout;
	private Composite dataTypesComposite;
	private Group detailsComposite;
	private Composite mainComposite;
	private Composite innerComposite;
	/**
	 * Input list of tableViewer; the add and remove buttons change it and then refresh the viewer,
	 * and it becomes dialogData's enumeration data.
	 */
	private List<ValueListEntry> filtersTablelist;
	/**
	 * The type combo offers only EMPTY_TYPE and STATIC_LIST; DATE is still handled by the type
	 * listener and by openNewDialogBox.
	 */
	public static String EMPTY_TYPE = "";
	public static String DATE = Messages.DATE_XSLT;
	public static String STATIC_LIST = Messages.STATIC_LIST_XSLT;

	/**
	 * Column property names for the cell modifier, in column order: value first, then alias name.
	 */
	public static String[] PROPS = { Messages.ENUM_DATA_VALUE,
			Messages.ENUM_DATA_ALIASNAME };

	/**
	 * @param parentShell
	 *            / Parent Shell for the dialog
	 */
	public NewParameterDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * @param activeShell
	 *            : Parent Shell for the dialog
	 * @param dialogData
	 *            : Container for holding the data
	 * @param vocabularyEntry
	 *            : Vocabulary entry instance
	 * @param isEdit
	 *            : parameter to check whether edit has been invoked on the
	 *            dialog
	 */
	public NewParameterDialog(Shell activeShell,
			VariableDialogData dialogData, VocabularyEntry vocabularyEntry,
			boolean isEdit) {
		super(activeShell);
		// Fails at once because every name check in isInputValid uses the vocabulary entry.
		if (vocabularyEntry == null) {
			throw new IllegalArgumentException("Vocabulary Entry is null");
		}
		this.dialogData = dialogData;
		this.isEdit = isEdit;
		this.vocabularyEntry = vocabularyEntry;
	}

	@Override
	public void create() {
		// super.create builds the dialog area and the button bar, so getButton can return the OK
		// button only after this call.
		super.create();
		getShell().setText(Messages.VAR_DAILOG_XTIT);
		if (!isEdit) {
			setTitle(Messages.CREATE_VAR_XTIT);
		} else {
			setTitle(Messages.EDIT_VAR_XTIT);
		}
		setMessage(Messages.DEFINE_THE_PROPERTIES_OF_VARIABLE_XMSG);
		okButton = getButton(IDialogConstants.OK_ID);
		// A new parameter starts with OK disabled; selecting a data type enables it, and
		// validation still runs when OK is pressed.
		if (!isEdit) {
			okButton.setEnabled(false);
		} else {
			/*
			 * Enabling "OK" button for Edit functionality as valid value for
			 * variable already exists
			 */
			okButton.setEnabled(true);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		mainComposite = new Composite(parent, SWT.NONE);
		// Registers a context help id for the main composite.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite,
						"com.sap.ndb.studio.modeling.help.650139eb2f2f4c83ac02e98043fd78ff");

		// Four columns: a label plus a control spanning the other three.
		GridLayout gridLayout = new GridLayout(4, false);
		mainComposite.setLayout(gridLayout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(gridData);
		createParameterFields();
		// create sets the shell text again after super.create returns, so that later text is what
		// is shown.
		getShell().setText(Messages.NEW_VARIABLE_XTIT);
		return mainComposite;
	}

	/**
	 * 
	 * Creates all the fields respective to a parameter.
	 */
	private void createParameterFields() {
		// Controls are added in grid order, so each label must come right before its control.
		Label nameLabel = new Label(mainComposite, SWT.WRAP);
		nameLabel.setText(Messages.NAME_MANDATORY_XFLD);
		nameText = new Text(mainComposite, SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 3;
		nameText.setLayoutData(gridData);
		// Must follow the creation of nameText, since it writes the prefilled name into it.
		checkForUniquenessOfDefinitionName();
		addListenersForNameText();

		Label descriptionLabel = new Label(mainComposite, SWT.WRAP);
		descriptionLabel.setText(Messages.DESCRIPTION_XFLD);
		descriptionText = new TextWithToolTip(mainComposite, SWT.BORDER, null);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 3;
		descriptionText.setLayoutData(gridData);
		// variableDescription
		String existingVarDescription = dialogData.getVariableDescription();
		if (existingVarDescription != null) {
			descriptionText.setText(existingVarDescription);
		}

		Label typeLabel = new Label(mainComposite, SWT.WRAP);
		typeLabel.setText(Messages.TYPE_XFLD);
		typeCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		String[] valueTypeItems = { EMPTY_TYPE, STATIC_LIST };
		typeCombo.setItems(valueTypeItems);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 3;
		typeCombo.setLayoutData(gridData);
		// typeCombo
		String existingValueType = dialogData.getValueType();
		// In edit mode the stored value type is shown and locked; otherwise the empty first item
		// is selected and dialogData's value type is reset to "".
		if (existingValueType != null && isEdit) {
			typeCombo.setText(existingValueType);
			typeCombo.setEnabled(false);
		} else {
			typeCombo.select(0);
			dialogData.setValueType("");
		}
		addListenersForTypeCombo();

		Label defaultLabel = new Label(mainComposite, SWT.WRAP);
		defaultLabel.setText(Messages.DEFAULT_VALUE_XFLD);
		String existingDefaultValue = dialogData.getDefaultValue();
		defaultValueText = new ButtonText(mainComposite, SWT.BORDER);

		// Only a non-empty stored default value is copied into the field.
		if (existingDefaultValue != null && !"".equals(existingDefaultValue)) {
			defaultValueText.setText(existingDefaultValue);
		}
		/*
		 * Enable the Default Value button only if a Value Type other than the
		 * empty type is set
		 */
		if ((existingValueType != null)
				&& (existingValueType != null && !EMPTY_TYPE
						.equals(existingValueType))) {
			defaultValueText.getButtonControl().setEnabled(true);
		} else {
			defaultValueText.getButtonControl().setEnabled(false);
		}
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		// Spans two columns, so the fourth cell of this row stays empty.
		gridData.horizontalSpan = 2;
		defaultValueText.setLayoutData(gridData);
		addListenersForDefaultValueText();

		// Group with a StackLayout; its top control stays null until the end of this method sets
		// dataTypesComposite.
		detailsComposite = new Group(mainComposite, SWT.NONE);
		layout = new StackLayout();
		detailsComposite.setLayout(layout);
		layout.topControl = null;
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 4;
		detailsComposite.setLayoutData(gridData);
		dataTypesComposite = new Composite(detailsComposite, SWT.NONE);
		// Six columns hold three label/control pairs (data type, length, scale); innerComposite
		// spans all six below them.
		dataTypesComposite.setLayout(new GridLayout(6, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		dataTypesComposite.setLayoutData(gridData);

		Label dataTypeLabel = new Label(dataTypesComposite, SWT.WRAP);
		dataTypeLabel.setText(Messages.DATATYPE_XFLD);
		dataTypeCombo = new Combo(dataTypesComposite, SWT.DROP_DOWN
				| SWT.READ_ONLY);
		// The SQL type names are sorted so that the combo lists them alphabetically.
		String[] sqlTypes = PrimitiveUtil.getSQLTypes();
		Arrays.sort(sqlTypes);
		String[] dataTypeItems = sqlTypes;
		dataTypeCombo.setItems(dataTypeItems);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		dataTypeCombo.setLayoutData(gridData);
		// return type
		String existingDatatype = dialogData.getReturntype();
		// In edit mode the stored data type is shown and locked.
		if (existingDatatype != null && isEdit) {
			dataTypeCombo.setText(existingDatatype);
			dataTypeCombo.setEnabled(false);
		}
		addListenersForDatatypeCombo();

		Label lengthLabel = new Label(dataTypesComposite, SWT.WRAP);
		lengthLabel.setText(Messages.LENGTH_COLON_XFLD);

		lengthText = new NumericText(dataTypesComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(lengthText.getControl());

		addListenersForLengthText();

		Label scaleLabel = new Label(dataTypesComposite, SWT.WRAP);
		scaleLabel.setText(Messages.SCALE_COLON_XFLD);

		scaleText = new NumericText(dataTypesComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(scaleText.getControl());

		addListenersForScaleText();

		// Must run after dataTypeCombo is filled and both numeric fields exist, because it reads
		// the combo text to decide which fields to enable.
		setLengthScaleFields();

		// The gridData passed on here is not used; each create method builds its own layout data.
		createEnumerationValuesTable(gridData);
		createAddButton(gridData);
		createRemoveButton(gridData);

		// Remove is usable only while at least one row is selected.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (tableViewer.getTable().getSelectionCount() > 0) {
					removeButton.setEnabled(true);
				} else {
					removeButton.setEnabled(false);
				}

			}
		});
		// For a static list, the table is enabled and the list group shown; otherwise the table is
		// disabled and hidden, so isInputValid skips the list checks and updateDialogData does not
		// store the list. layout(true) redoes the layout after the top controls change.
		if (existingValueType != null
				&& Messages.STATIC_LIST_XSLT.equals(existingValueType)) {
			staticListTable.setEnabled(true);
			layout.topControl = dataTypesComposite;
			innerLayout.topControl = listOfValuesGroup;
			detailsComposite.layout(true);
			innerComposite.layout(true);
		} else {
			staticListTable.setEnabled(false);
			layout.topControl = dataTypesComposite;
			innerLayout.topControl = null;
			detailsComposite.layout(true);
			innerComposite.layout(true);
		}
	}

	/**
	 * 
	 * @param count
	 *            - counter used to generate the value
	 * @return true if a value generated for the count already exists in the
	 *         list, else false
	 */
	private boolean isValueExists(int count) {
		// Reports whether the candidate for count collides with any entry, checking every format
		// whatever the data type: NAME_count, the bare count, a date, a timestamp's first 10
		// characters and a time's first 5. Example: with name PARAM and entries PARAM_1 and
		// PARAM_2, counts 1 and 2 return true and 3 returns false.
		boolean isExists = false;
		// The list is created in createEnumerationValuesTable before the add button that calls
		// this method exists.
		if (filtersTablelist == null) {
			throw new IllegalArgumentException("filtersTablelist is null");
		}
		for (int i = 0; i < filtersTablelist.size(); i++) {
			ValueListEntry valueListEntry = filtersTablelist.get(i);
			// A null entry aborts the probe with an exception instead of being skipped.
			if (valueListEntry == null) {
				throw new IllegalArgumentException("valueListEntry is null");
			}
			String value = valueListEntry.getName();
			if (value != null) {
				String countValue = String.valueOf(count);
				// Covers the candidates used for string types (NAME_count) and for numeric types
				// (count).
				if ((value.equals(nameText.getText() + "_" + count))
						|| (value.equals(countValue))) {
					isExists = true;
				} else {
					// The date candidates are recomputed from the clock for each entry; the
					// timestamp test compares only the yyyy-MM-dd part and the time test only
					// HH:mm, so a value matches regardless of its seconds.
					String todaysDate = getTodaysDate(count);
					String currentTime = getCurrentTime(count);
					String curentDateTime = getCurentDateTime(count);
					if (value.equals(todaysDate)) {
						isExists = true;
					} else if ((value.length() >= 10)
							&& (value.substring(0, 10).equals(curentDateTime
									.substring(0, 10)))) {
						isExists = true;
					} else if ((value.length() >= 5)
							&& (value.substring(0, 5).equals(currentTime
									.substring(0, 5)))) {
						isExists = true;
					}
				}
			}
		}
		return isExists;
	}

	/**
	 * 
	 * @param count
	 * @return the date count - 1 days from today
	 */
	private String getTodaysDate(int count) {
		// count 1 gives today and count 2 gives tomorrow, formatted as yyyy-MM-dd.
		Calendar currentDate = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		currentDate.add(Calendar.DATE, count - 1);
		String todaysDate = formatter.format(currentDate.getTime());

		return todaysDate;
	}

	/**
	 * 
	 * @param count
	 * @return the time count - 1 minutes from now
	 */
	private String getCurrentTime(int count) {
		Calendar date = Calendar.getInstance();
		// 24-hour HH:mm:ss; count 1 gives the current time and count 3 gives two minutes later.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		date.add(Calendar.MINUTE, count - 1);
		String todaysDate = formatter.format(date.getTime());

		return todaysDate;
	}

	/**
	 * 
	 * @param count
	 * @return the timestamp count - 1 days from now
	 */
	private String getCurentDateTime(int count) {
		// Full timestamp with milliseconds, shifted by count - 1 days like getTodaysDate.
		Calendar currentDate = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss.SSS");
		currentDate.add(Calendar.DATE, count - 1);
		String todaysDate = formatter.format(currentDate.getTime());

		return todaysDate;
	}

	/**
	 * 
	 * @return the collected error messages, empty if the input is valid
	 */
	private String isInputValid() {
		// Returns null only before createDialogArea has built the controls.
		if (nameText == null) {
			return null;
		}

		if (dataTypeCombo == null) {
			return null;
		}

		// Every failed check is appended and followed by " ; ", so one message lists all problems;
		// an empty result means the input is valid.
		StringBuffer errorMsgs = new StringBuffer();
		String errorSeparator = " ; ";

		/* Variable Name validation */
		String varName = nameText.getText();
		// The name checks exclude each other: a keyword check comes first, then existence, then
		// the alphanumeric rule, and at most one of these is reported.
		if (varName != null && !varName.isEmpty()) {
			if (VariableUtil.isHANAKeyword(varName)) {
				errorMsgs.append(NLS.bind(Messages.ERROR_HANA_KEYWORD, varName));
				errorMsgs.append(errorSeparator);
			} else {
				try {
					// Any RuleEditorException from the lookup becomes an error text of its own.
					boolean exists = DecisionTableUtil
							.checkIfVocabularyExists(vocabularyEntry, varName);
					// Creating: any existing name is an error. Editing: an existing name passes
					// only if it equals the original name, ignoring case; renaming ORDER_ID to
					// ORDER_ID passes, renaming it to another existing name fails.
					if ((!isEdit) && exists) {
						errorMsgs.append(Messages.PARAMETER_NAME_EXISTS_XMSG);
						errorMsgs.append(errorSeparator);
					} else if (exists
							&& !varName.equalsIgnoreCase(existingName)) {
						errorMsgs
								.append(Messages.PARAMETER_NAME_EXISTS_XMSG);
						errorMsgs.append(errorSeparator);
					} else if (!ResourceValidator.INSTANCE
							.validateAlphanumericName(varName, null, null)) {
						errorMsgs.append(NLS.bind(Messages.ERROR_OBJECT_NAME,
								Messages.PARAMETER));
						errorMsgs.append(errorSeparator);

					}
				} catch (RuleEditorException e1) {
					errorMsgs.append(e1.getLocalizedMessage());
					errorMsgs.append(errorSeparator);
				}
			}
		} else {
			errorMsgs.append(Messages.VARIABLE_NAME_IS_EMPTY);
			errorMsgs.append(errorSeparator);
		}

		/* Data Type validation */
		String type = dataTypeCombo.getText();
		// A missing data type is reported only when a name is given, so a blank form shows only
		// the name error.
		if (varName != null && varName.trim().length() > 0
				&& (type == null || type.trim().length() == 0)) {
			errorMsgs.append(Messages.DATA_TYPE_EMPTY_XMSG);
			errorMsgs.append(errorSeparator);
		}

		/* Length validation */
		if (lengthText != null && lengthText.getTextControl().isEnabled()) {
			String length = lengthText.getText();
			if (length == null || "".equals(length.trim())) {
				errorMsgs.append(Messages.VARIABLE_LENGTH_EMPTY);
				errorMsgs.append(errorSeparator);
			} else {
				try {
					// Text that is not a valid int, such as digits beyond the int range, is
					// reported as incompatible length data.
					int lengthInInt = Integer.parseInt(length);
					String message = SQLDataTypesUtil.checkLengthValid(type,
							lengthInInt);
					if (message != null) {
						errorMsgs.append(message);
						errorMsgs.append(errorSeparator);
					}
				} catch (NumberFormatException e) {
					errorMsgs.append(Messages.INCOMPATIBLE_LENGTH_DATA);
					errorMsgs.append(errorSeparator);
				}
			}
		}
		/* Scale Validation */
		if (scaleText != null && scaleText.getTextControl().isEnabled()) {

			// Scale follows the same rules as length, using getScalePossible and checkScaleValid.
			String scale = scaleText.getText();
			if (scale == null || "".equals(scale.trim())) {
				errorMsgs.append(Messages.VARIABLE_SCALE_EMPTY);
				errorMsgs.append(errorSeparator);
			} else {
				try {
					int scaleInInt = Integer.parseInt(scale);
					String message = SQLDataTypesUtil.checkScaleValid(type,
							scaleInInt);
					if (message != null) {
						errorMsgs.append(message);
						errorMsgs.append(errorSeparator);
					}
				} catch (NumberFormatException e) {
					errorMsgs.append(Messages.INCOMPATIBLE_SCALE_DATA);
					errorMsgs.append(errorSeparator);
				}
			}

		}
		/* Enumeration Values Validation */
		if (staticListTable != null && staticListTable.isEnabled()) {
			TableItem[] enumValItems = staticListTable.getItems();
			if (enumValItems.length == 0) {
				errorMsgs.append(Messages.ENUM_VALUE_EMPTY_ERROR);
				errorMsgs.append(errorSeparator);
			}
			// The set drops repeats, so values A, B, A give 3 items but a set of 2, which reports
			// duplicates.
			Set<String> enumValues = new HashSet<String>(0);
			for (TableItem item : enumValItems) {
				// Each value must be compatible with the selected data type; every incompatible
				// value adds its own message.
				ValueListEntry valueEntry = (ValueListEntry) item.getData();
				String enumValue = valueEntry.getName();
				enumValues.add(enumValue);
				String returntype = dataTypeCombo.getText();
				boolean isvalidEnumValue = VariableUtil
						.isValidCompatibleValue(returntype, enumValue);
				if (!isvalidEnumValue) {
					errorMsgs.append(NLS.bind(
							Messages.ENUM_INVALID_VALUE_ERROR, enumValue,
							returntype));
					errorMsgs.append(errorSeparator);
				}
			}
			if (enumValItems.length != enumValues.size()) {
				errorMsgs.append(Messages.DUPLICATE_ENUM_VALUES);
				errorMsgs.append(errorSeparator);
			}
			// The default value is checked against the data type only in static list mode and only
			// when it is not blank.
			String defaultValue = defaultValueText.getText();
			String returntype = dataTypeCombo.getText();
			if (defaultValue.trim().length() != 0) {
				boolean isvalidDefaultValue = VariableUtil
						.isValidCompatibleValue(returntype, defaultValue);
				if (!isvalidDefaultValue) {
					errorMsgs.append(NLS.bind(
							Messages.DEFAULT_VALUE_INVALID_VALUE_ERROR, defaultValue, returntype));
					errorMsgs.append(errorSeparator);
				}
			}
		}

		return errorMsgs.toString();
	}

	/**
	 * Fills in an existing name and reports it if it is already in use
	 */
	private void checkForUniquenessOfDefinitionName() {
		// Remembers the prefilled name as existingName for the edit check; in create mode an
		// already existing name is flagged as soon as the dialog opens.
		String variableName = dialogData.getVariableName();
		if (variableName != null) {
			this.existingName = variableName;
			nameText.setText(this.existingName);
			if (!isEdit) {
				if (DecisionTableUtil.checkIfDefinitionNameAlreadyExists(
						vocabularyEntry, nameText.getText())) {
					setErrorMessage(Messages.PARAMETER_NAME_EXISTS_XMSG);
				}
			}
		}
	}

	/**
	 * Keeps the name in upper case and uses it as default description
	 */
	private void addListenersForNameText() {
		// On focus loss a non-empty name is upper-cased and stored, and it becomes the description
		// if the description is still empty.
		nameText.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				if (nameText.getText() != null
						&& !"".equals(nameText.getText())) {
					nameText.setText(nameText.getText().toUpperCase());
					dialogData.setVariableName(nameText.getText());
					if (descriptionText != null
							&& descriptionText.getText().isEmpty()) {
						descriptionText.setText(nameText.getText());
					}
				}
			}

			public void focusGained(FocusEvent e) {

			}
		});

		// Verify fires before the text changes, so rewriting event.text upper-cases typed or
		// pasted text; each edit also clears the error message.
		nameText.addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event event) {
				setErrorMessage(null);
				event.text = event.text.toUpperCase();

			}

		});

	}

	/**
	 * Switches the controls based on the selected value type
	 */
	private void addListenersForTypeCombo() {
		typeCombo.addSelectionListener(new SelectionListener() {

			// Stores the chosen type in dialogData at once, so openNewDialogBox sees the current
			// type.
			public void widgetSelected(SelectionEvent e) {
				String type = typeCombo.getText();
				// Empty or DATE type: hide the list group, disable the table and its buttons; the
				// value help button is enabled only for a non-empty type.
				if (EMPTY_TYPE.equals(type) || DATE.equals(type)) {
					staticListTable.setEnabled(false);
					addButton.setEnabled(false);
					removeButton.setEnabled(false);
					dialogData.setValueType(type);
					layout.topControl = dataTypesComposite;
					innerLayout.topControl = null;
					detailsComposite.layout(true);
					innerComposite.layout(true);
					defaultValueText.getTextControl().setEnabled(true);
					if (typeCombo.getText().isEmpty()) {
						defaultValueText.getButtonControl().setEnabled(false);
					} else {
						defaultValueText.getButtonControl().setEnabled(true);
					}

				} else if (STATIC_LIST.equals(type)) {
					staticListTable.setEnabled(true);
					if (dataTypeCombo.getText().trim().length() > 0) {
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					} else {
						addButton.setEnabled(false);
						removeButton.setEnabled(false);
					}

					defaultValueText.getButtonControl().setEnabled(true);
					defaultValueText.getTextControl().setEnabled(true);
					dialogData.setValueType(type);
					layout.topControl = dataTypesComposite;
					innerLayout.topControl = listOfValuesGroup;
					detailsComposite.layout(true);
					innerComposite.layout(true);
				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	/**
	 * Adding Listener to the Default Value Text box
	 */
	private void addListenersForDefaultValueText() {

		// The button opens the value help; the chosen value comes back as the returned Text's data
		// and is stored and shown.
		defaultValueText.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				Text newValue = openNewDialogBox(dialogData, mainComposite);
				if (newValue != null) {
					dialogData.setDefaultValue((String) newValue.getData());
					if (newValue.getData() != null) {
						defaultValueText.setText((String) newValue.getData());
					}

				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		// Keeps dialogData's default value in step with every edit, including text set by the
		// value help.
		defaultValueText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				dialogData.setDefaultValue(defaultValueText.getText());
			}
		});

	}

	/**
	 * Enables the length, scale and list controls based on the selected data
	 * type
	 */
	private void addListenersForDatatypeCombo() {
		dataTypeCombo.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Add is enabled when the type is a static list; combo text is never null, so the
				// check depends on the type combo.
				String datatype = dataTypeCombo.getText();
				if (datatype != null
						&& STATIC_LIST.equals(typeCombo.getText())) {
					addButton.setEnabled(true);
					removeButton.setEnabled(false);
				} else {
					addButton.setEnabled(false);
					removeButton.setEnabled(false);
				}
				// A type that takes no length or scale disables that field and clears the stored
				// value, so a stale number is not kept.
				if (SQLDataTypesUtil.getLengthPossible(datatype)) {
					lengthText.setEnabled(true);
				} else {
					lengthText.setEnabled(false);
					dialogData.setLength(null);
				}

				if (SQLDataTypesUtil.getScalePossible(datatype)) {
					scaleText.setEnabled(true);
				} else {
					scaleText.setEnabled(false);
					dialogData.setScale(null);
					okButton.setEnabled(true);
				}
				// OK is enabled for any data type selection; isInputValid still guards the close.
				okButton.setEnabled(true);

			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	/**
	 * Stores the entered length in the dialog data
	 */
	private void addListenersForLengthText() {
		lengthText.getControl().addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// Empty or non-numeric text throws while the argument is parsed, before message is
				// assigned, so the catch shows message as it stood.
				String message = "";
				try {
					setErrorMessage(null);
					message = SQLDataTypesUtil.checkLengthValid(
							dataTypeCombo.getText(),
							Integer.parseInt(lengthText.getText()));

					if (lengthText.getText() == null) {

						dialogData.setLength(null);
					} else {
						// Short.valueOf also throws for numbers outside -32768..32767, such as
						// 40000; the catch then leaves the stored length unchanged.
						dialogData.setLength(Short.valueOf(lengthText.getText()));
					}
				} catch (NumberFormatException e1) {
					setErrorMessage(message);
				}

			}
		});
	}

	private void addListenersForScaleText() {
		// Mirrors the length listener for the scale field and dialogData's scale.
		scaleText.getControl().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String message = "";
				try {
					setErrorMessage(null);
					message = SQLDataTypesUtil.checkScaleValid(
							dataTypeCombo.getText(),
							Integer.parseInt(scaleText.getText()));

					if (scaleText.getText() == null) {

						dialogData.setScale(null);
					} else {
						dialogData.setScale(Short.valueOf(scaleText.getText()));
					}
				} catch (NumberFormatException e1) {
					setErrorMessage(message);
				}

			}
		});
	}

	/**
	 * Adds a generated, not yet used value to the list
	 */
	private void addListenersForAddButton() {
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each new entry gets an empty Descriptions object; its alias is set to "" once a
				// data type combo exists.
				ValueListEntry listEntry = VariableFactory.eINSTANCE
						.createValueListEntry();
				Descriptions descriptions = BaseFactory.eINSTANCE
						.createDescriptions();
				listEntry.setDescriptions(descriptions);
				// Probes counts from 1 upward until isValueExists finds no collision; with PARAM_1
				// present, a string type gets PARAM_2.
				int count = 1;
				while (isValueExists(count)) {
					count++;
				}
				String variableName = nameText.getText();
				if (dataTypeCombo != null) {
					String returntype = dataTypeCombo.getText();
					boolean isStringType = PrimitiveUtil
							.canBeTreatedAsString(returntype);
					// The name depends on the type: string types give NAME_count, numeric types
					// the bare count, DATE/TIME/TIMESTAMP the date or time count - 1 days or
					// minutes ahead.
					if (isStringType) {
						listEntry.setName(variableName + "_" + count);
					} else {
						boolean isNumeric = PrimitiveUtil
								.canBeTreatedAsNumeric(returntype);
						boolean isDate = PrimitiveUtil
								.canBeTreatedAsDate(returntype);
						if (isNumeric) {
							listEntry.setName(String.valueOf(count));
						} else if (isDate) {
							if (returntype.equalsIgnoreCase("DATE")) {
								String todaysDate = getTodaysDate(count);
								listEntry.setName(todaysDate);
							}
							if (returntype.equalsIgnoreCase("TIME")) {
								String currentTime = getCurrentTime(count);
								listEntry.setName(currentTime);
							}
							if (returntype.equalsIgnoreCase("TIMESTAMP")) {
								String currentDateTime = getCurentDateTime(count);
								listEntry.setName(currentDateTime);
							}

						}

					}
					descriptions.setDefaultDescription("");
				}
				// Appending to the viewer's input list and refreshing shows the new row.
				filtersTablelist.add(listEntry);
				tableViewer.refresh();
			}
		});
	}

	/**
	 * Removes the selected values from the list
	 */
	private void addListenersForRemoveButton() {
		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {

			}

			public void widgetSelected(SelectionEvent e) {
				StructuredSelection sel = (StructuredSelection) tableViewer
						.getSelection();
				// The table allows multiple selection, so all selected entries are removed from
				// the input list in one step.
				List<ValueListEntry> selList = sel.toList();
				filtersTablelist.removeAll(selList);
				tableViewer.refresh();
			}
		});
	}

	/**
	 * Set all the fields in the VariableDialogData from the UI controls
	 */
	private void updateDialogData() {
		// variableName
		String variableName = nameText.getText();
		// The name is stored only when non-empty, so an earlier stored name is kept otherwise.
		if (variableName != null && !"".equals(variableName)) {
			nameText.setText(variableName.toUpperCase());
			dialogData.setVariableName(variableName);
		}
		// variableDescription
		dialogData.setVariableDescription(descriptionText.getText());

		// typeCombo
		String type = typeCombo.getText();
		if (!type.isEmpty()) {
			dialogData.setValueType(type);
		} else {
			dialogData.setValueType("");
		}
		// default value
		dialogData.setDefaultValue(defaultValueText.getText());
		String datatype = dataTypeCombo.getText();
		dialogData.setReturntype(datatype);
		// Length and scale are copied only from enabled fields; isInputValid has already rejected
		// empty or non-numeric text for them.
		if (lengthText.getControl().isEnabled()) {
			String length = lengthText.getText();
			Short lengthInShort = Short.valueOf(length);
			dialogData.setLength(lengthInShort);
		}
		if (scaleText.getControl().isEnabled()) {
			String scale = scaleText.getText();
			Short scaleInShort = Short.valueOf(scale);
			dialogData.setScale(scaleInShort);
		}
		// The list is stored only for the static list type, and it is the same list object the
		// viewer shows.
		if (staticListTable.isEnabled()) {
			dialogData.setEnumerationData(filtersTablelist);
		}

	}

	@Override
	protected void okPressed() {
		// Validation comes first; on any error the message is shown and the dialog stays open, so
		// dialogData is updated only with valid input.
		String errorMsg = isInputValid();
		if (!errorMsg.isEmpty()) {
			setErrorMessage(errorMsg);
			return;
		}

		updateDialogData();
		super.okPressed();
	}

	/**
	 * Opens the value help for the default value
	 * 
	 * @param dialogData
	 * @param cellEditorWindow
	 * @return text holding the chosen value as its data
	 */
	private Text openNewDialogBox(VariableDialogData dialogData,
			Control cellEditorWindow) {
		// A Text widget on the main composite's parent carries the chosen value in its text and
		// data; for other types it comes back with null data.
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		// For DATE the date dialog's value is taken however that dialog is closed.
		if (DATE.equals(dialogData.getValueType())) {
			VariablesDateValueDialog dialog = new VariablesDateValueDialog(
					Display.getDefault().getActiveShell());
			dialog.create();
			dialog.getShell().setSize(350, 350);
			dialog.open();
			newValue.setText(dialog.getDates());
			newValue.setData(dialog.getDates());
		} else if (STATIC_LIST.equals(dialogData.getValueType())) {
			// The current list is pushed into dialogData first, so the help dialog offers the
			// values shown in the table; a value is taken only when that dialog is closed with OK.
			dialogData.setEnumerationData(filtersTablelist);

			VariableDefaultValueHelpDialog dialog = new VariableDefaultValueHelpDialog(
					cellEditorWindow.getShell(), dialogData);
			dialog.create();
			dialog.getShell().setSize(350, 350);
			if (dialog.open() == Window.OK) {
				String helpValue = dialog.getHelpValue();
				if (helpValue != null) {
					newValue.setText(helpValue);
					newValue.setData(helpValue);
				}
			}
		}
		return newValue;
	}

	/**
	 * Fills in and enables the length and scale fields
	 */
	private void setLengthScaleFields() {
		// Runs only when dialogData has a data type; it fills the numeric fields from the stored
		// Shorts and enables each one the current data type allows.
		if (dialogData.getReturntype() != null) {

			// set length and scale values.
			if (dialogData.getLength() != null) {
				String length = Short.toString(dialogData.getLength()
						.shortValue());
				lengthText.getControl().setText(length);
			}
			if (dialogData.getScale() != null) {
				String scale = Short.toString(dialogData.getScale()
						.shortValue());
				scaleText.getControl().setText(scale);
			}

			// Set Length and Scale enable flag
			String datatype = dataTypeCombo.getText();
			if (SQLDataTypesUtil.getLengthPossible(datatype)) {
				lengthText.setEnabled(true);
			} else {
				lengthText.setEnabled(false);
			}

			if (SQLDataTypesUtil.getScalePossible(datatype)) {
				scaleText.setEnabled(true);
			} else {
				scaleText.setEnabled(false);
			}
		} else {
			lengthText.setEnabled(false);
			scaleText.setEnabled(false);
		}
	}

	/**
	 * 
	 * @param gridData
	 *            - layout data
	 */
	private void createEnumerationValuesTable(GridData gridData) {
		// The incoming gridData and this first one are both replaced before any control uses them.
		gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.verticalAlignment = GridData.CENTER;
		gridData.widthHint = 60;
		gridData.horizontalAlignment = GridData.BEGINNING;

		// innerComposite spans all six columns of dataTypesComposite; its StackLayout shows the
		// list group or nothing.
		innerComposite = new Composite(dataTypesComposite, SWT.NONE);
		innerLayout = new StackLayout();
		innerComposite.setLayout(innerLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 6;
		innerComposite.setLayoutData(gridData);
		innerLayout.topControl = null;
		listOfValuesGroup = new Group(innerComposite, SWT.NONE);
		listOfValuesGroup.setText(Messages.VALUES_LIST_XTIT);

		listOfValuesGroup.setLayoutData(gridData);
		// Two columns: the table on the left spanning two rows, the Add and Remove buttons stacked
		// on the right.
		final GridLayout gridLayout = new GridLayout(2, false);
		listOfValuesGroup.setLayout(gridLayout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		listOfValuesGroup.setLayoutData(gridData);

		tableViewer = new TableViewer(listOfValuesGroup, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.FULL_SELECTION);
		staticListTable = tableViewer.getTable();
		staticListTable.isVisible();
		staticListTable.setVisible(true);
		staticListTable.setLinesVisible(true);
		staticListTable.setHeaderVisible(true);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, true);
		gridData.verticalSpan = 2;
		gridData.heightHint = 200;
		gridData.widthHint = 80;
		staticListTable.setLayoutData(gridData);

		TableViewerColumn nameColumn = new TableViewerColumn(tableViewer,
				SWT.CENTER);
		nameColumn.getColumn().pack();
		nameColumn.getColumn().setText(Messages.ENUM_DATA_VALUE);
		nameColumn.getColumn().setWidth(170);
		nameColumn.getColumn().setResizable(true);
		nameColumn.getColumn().setMoveable(true);

		TableViewerColumn descriptionColumn = new TableViewerColumn(
				tableViewer, SWT.NONE);
		descriptionColumn.setLabelProvider(new ColumnLabelProvider());
		descriptionColumn.getColumn().setText(Messages.ENUM_DATA_ALIASNAME);
		descriptionColumn.getColumn().setWidth(190);
		descriptionColumn.getColumn().setResizable(true);
		descriptionColumn.getColumn().setMoveable(true);
		tableViewer.setColumnProperties(PROPS);
		tableViewer.setContentProvider(new ParameterTableContentProvider());
		tableViewer.setLabelProvider(new ParameterTableLabelProvider());
		// The list is new, but its entries are shared with dialogData; adds and removes reach
		// dialogData only when the list is stored on OK or before the value help opens.
		filtersTablelist = new ArrayList<ValueListEntry>();
		List<ValueListEntry> existingEnumerationData = dialogData
				.getEnumerationData();
		if (existingEnumerationData != null) {
			filtersTablelist.addAll(existingEnumerationData);
		}
		tableViewer.setInput(filtersTablelist);
		// cellmodifiers for editing the cell
		StringCellEditor editor = new StringCellEditor(staticListTable,
				SWT.NONE);
		StringCellEditor editor1 = new StringCellEditor(staticListTable,
				SWT.NONE);
		// Editor order matches PROPS and the columns: value, then alias.
		CellEditor[] cellEditors = { editor, editor1 };
		tableViewer.setCellEditors(cellEditors);

		// Cell edits are applied by VariableTableCellModifier, which receives the viewer.
		tableViewer.setCellModifier(new VariableTableCellModifier(tableViewer));

	}

	/**
	 * 
	 * @param gridData
	 */
	private void createAddButton(GridData gridData) {
		// Added after the table, so it lands in the group's second column; the gridData argument
		// is replaced.
		addButton = new Button(listOfValuesGroup, SWT.NONE);
		gridData = new GridData();
		gridData.widthHint = 100;
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(gridData);
		addListenersForAddButton();
	}

	/**
	 * 
	 * @param gridData
	 */
	private void createRemoveButton(GridData gridData) {
		removeButton = new Button(listOfValuesGroup, SWT.NONE);
		// Top-aligned and grabbing vertical space, so Remove sits directly under Add beside the
		// table.
		gridData = new GridData(GridData.CENTER, GridData.BEGINNING, false, true);
		gridData.widthHint = 100;
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(gridData);
		addListenersForRemoveButton();
	}

}
