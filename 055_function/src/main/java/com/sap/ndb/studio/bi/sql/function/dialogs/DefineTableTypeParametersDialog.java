/*
 * Shows a dialog for creating or editing a table-typed procedure parameter: a name field, a
 * read-only schema field, and a column editor in a ColumnContainer built over a
 * TableDataTypeWrapper. The constructor reads the parameter's name and type through setProperties,
 * and create() then builds the area through createDialogArea and disables OK. Each key event in
 * the name field runs performNameValidation and then isPageComplete, which together set the
 * title-area error and the OK button state. The dialog passes itself to ColumnContainer, and
 * exposes logError, setOKButton and isPageComplete for outside callers; errors reported through
 * logError are kept in loggedErrorMsg. okPressed drops a trailing unnamed column, rejects a name
 * already used by the procedure, and writes the name and type back onto the parameter.
 */
package com.sap.ndb.studio.bi.sql.function.dialogs;

import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * The Class DefineTableTypeParametersDialog.
 */
public class DefineTableTypeParametersDialog extends TitleAreaDialog {

	private Button okButton;
	private OutputType outputType;
	private Text nameTxt;
	private ProcedureParameter parameter;
	private String parameterName;
	private TableDataType parameterDataType;
	private ColumnContainer columnContainer;
	private Text schema;

	/**
	 * Shown in the disabled schema field only when the parameter's data type has no schema.
	 */
	private String DEFAULT_TABLETYPE_SCHEMA = "_SYS_BIC";
	private Procedure procedure;
	private SQLFunctionContext sqlFunctionContext;

	/**
	 * Instantiates a new define table type parameters dialog.
	 *
	 * @param parentShell the parent shell
	 * @param outputType the output type
	 * @param parameter the parameter
	 * @param procedure the procedure
	 * @param sqlFunctionContext the sql function context
	 */
	public DefineTableTypeParametersDialog(Shell parentShell,
			OutputType outputType, ProcedureParameter parameter,
			Procedure procedure, SQLFunctionContext sqlFunctionContext) {
		super(parentShell);
		this.outputType = outputType;
		this.procedure = procedure;
		this.sqlFunctionContext = sqlFunctionContext;
		this.parameter = parameter;
		setProperties();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		if (outputType.equals(OutputType.OUT)) {
			newShell.setText(Messages.DEFINE_OUTPUT_PARAMETER_XTIT);
		} else if (outputType.equals(OutputType.IN)) {
			newShell.setText(Messages.DEFINE_INPUT_PARAMETER_XTIT);
		}
		// If outputType is neither OUT nor IN, the shell keeps its default title.
		setShellStyle(getShellStyle() | SWT.RESIZE);

	}

	@Override
	public void create() {
		super.create();
		// getButton only finds the OK button after super.create() has built the button bar, so
		// okButton stays null while createDialogArea runs; the null checks elsewhere rely on this.
		// OK starts disabled until isPageComplete enables it.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
		if (outputType.equals(OutputType.OUT)) {
			setTitle(Messages.CREATE_NEW_OUTPUT_PARAMETER_XTIT);
		} else if (outputType.equals(OutputType.IN)) {
			setTitle(Messages.CREATE_NEW_INPUT_PARAMETER_XTIT);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);

		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
				true));

		if (outputType.equals(OutputType.OUT)) {
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(parent,
							"com.sap.ndb.studio.bi.help.prodecure_output_parameter_dialog");
		} else if (outputType.equals(OutputType.IN)) {
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(parent,
							"com.sap.ndb.studio.bi.help.prodecure_input_parameter_dialog");
		}

		GridData gridData;
		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD + "*:");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

		// The field is SWT.MULTI, so the key listener below has to stop Enter from adding a line
		// break.
		nameTxt = new Text(control, SWT.BORDER | SWT.MULTI);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.widthHint = 200;
		nameTxt.setLayoutData(gridData);

		if (parameterName != null) {
			nameTxt.setText(parameterName);
		}

		Label schemaLbl = new Label(control, SWT.NONE);
		schemaLbl.setText(Messages.SCHEMA_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(schemaLbl);

		schema = new Text(control, SWT.BORDER);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.widthHint = 200;
		schema.setLayoutData(gridData);

		// A null parameter type passes the cast in setProperties but throws a NullPointerException
		// here; a non-table type already fails that cast in the constructor.
		if (parameterDataType.getSchema() != null) {
			schema.setText(parameterDataType.getSchema().getName());
		} else {
			schema.setText(DEFAULT_TABLETYPE_SCHEMA);
		}
		schema.setEnabled(false);

		nameTxt.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				performNameValidation();
				isPageComplete();
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Setting doit to false stops Tab or Enter from being inserted into the multi-line
				// text, and moves focus to OK instead.
				if (e.keyCode == SWT.TAB || e.keyCode == SWT.CR) {
					if (okButton != null) {
						okButton.setFocus();
					}
					e.doit = false;
				}
				isPageComplete();
			}
		});

		schema.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				isPageComplete();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		columnContainer = new ColumnContainer(this, control, new Color(null,
				new RGB(255, 255, 255)), new Color(null, new RGB(0, 0, 255)),
				true);
		// The wrapper edits an EcoreUtil copy of the parameter's data type and keeps the original
		// as the previous type, so the column edits made here stay in the copy.
		TableDataTypeWrapper dataTypeWrapper = new TableDataTypeWrapper(
				parameterDataType);
		columnContainer.setTableDataTypeWrapper(dataTypeWrapper, false);
		columnContainer.addColumn();

		return control;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected void okPressed() {

		// This removes the trailing column from the wrapper's copy only if it has no name, so an
		// empty entry row is not kept as a column.
		EList<Column> listColumns = getTableDataType().getColumns();
		if (listColumns.size() > 0) {
			Column column = listColumns.get(listColumns.size() - 1);
			if (column.getName() == null || column.getName().isEmpty()) {
				getTableDataType().getColumns().remove(listColumns.size() - 1);
			}
		}

		// The same trailing unnamed row is removed from the viewer so that the table matches the
		// trimmed model.
		TableItem[] tableItems = columnContainer.getTableViewer().getTable()
				.getItems();
		if (tableItems.length > 0) {
			Column column = (Column) tableItems[tableItems.length - 1]
					.getData();
			if ((column.getName() == null || column.getName().isEmpty())) {
				columnContainer.getTableViewer().remove(column);
			}
		}
		columnContainer.getTableViewer().refresh();

		// an unchanged name is not checked against the existing parameters
		boolean nameUnchanged = parameterName != null
				&& parameterName.equalsIgnoreCase(nameTxt.getText());
		if (!nameUnchanged && performExistingNameValidationCheck(nameTxt.getText())) {
			setErrorMessage(Messages.ERROR_IN_FUNCTION_PARAMETER_NAME_YMSG);
			return;
		}

		// Any error still shown, from name validation or from logError, keeps the dialog open.
		if (getErrorMessage() != null) {
			return;
		}

		// change the data type
		parameterName = nameTxt.getText();
		parameterDataType.setName(parameterName);
		parameter.setName(parameterName);
		parameter.setType(parameterDataType);

		super.okPressed();
	}

	/**
	 * Gets the table data type.
	 *
	 * @return the table data type
	 */
	public TableDataType getTableDataType() {
		// This is the wrapper's working copy, which holds the columns edited in the dialog.
		return columnContainer.getDataTypeWrapper().getDataType();
	}

	/**
	 * Gets the previous table data type.
	 *
	 * @return the previous table data type
	 */
	public TableDataType getPreviousTableDataType() {
		// This is the data type the parameter had when the dialog opened, before any edits.
		return columnContainer.getDataTypeWrapper().getPreviousDataType();
	}

	/**
	 * Method to set page status.
	 */
	public void isPageComplete() {
		if (okButton == null) {
			return;
		}

		if ((getErrorMessage()) == null) {
			if ((nameTxt.getText() != null) && !(nameTxt.getText().isEmpty())) {
				performNameValidation();
				if (getErrorMessage() == null) {
					if (!(schema.getText().isEmpty())) {
						List<Column> listColumns = columnContainer
								.getDataTypeWrapper().getDataType()
								.getColumns();
						List<Column> finalListColumns = new ArrayList<Column>();
						// The last column is left out, matching the trailing unnamed row that
						// okPressed removes. With 0 or 1 columns nothing is checked, so OK keeps
						// its current state, which after create() is disabled.
						if (!listColumns.isEmpty() && listColumns.size() > 1) {
							for (int i = 0; i < (listColumns.size() - 1); i++) {
								finalListColumns.add(listColumns.get(i));
							}
						}
						if (!finalListColumns.isEmpty()) {
							for (Column column : finalListColumns) {
								// This condition reduces to a name that is neither null nor empty.
								if ((column.getName() != null)
										&& ((column.getName() == null) || (!column
												.getName().isEmpty()))) {
									okButton.setEnabled(true);
								} else {
									okButton.setEnabled(false);
								}
							}
						}
					} else {
						okButton.setEnabled(false);
					}
				} else {
					setOKButton(false);
				}

			} else {
				okButton.setEnabled(false);
			}
		} else {
			okButton.setEnabled(false);
		}
	}

	/**
	 * Method to Perform Name Validation while Editing or Creating new Entries
	 *
	 */
	private void performNameValidation() {
		List<String> keyWords = new ArrayList<String>();
		if (sqlFunctionContext != null) {
			// Without a context the keyword list stays empty, so the keyword check cannot fail.
			keyWords
					.addAll(Arrays.asList(sqlFunctionContext.getKeywords()));
		}
		if (!ResourceValidator.INSTANCE.validateAlphanumericName(
				nameTxt.getText(), null, null)) {
			setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
			return;
		}
		if (nameTxt.getText().startsWith("_")) {
			setErrorMessage(Messages.PARAMETR_NAME_UNDERSCORE_ERROR_YMSG);
			return;
		}
		if (nameTxt.getText().length() > 127) {
			setErrorMessage(Messages.PARAMETR_NAME_LENGTH_ERROR_YMSG);
			return;
		}
		// Upper-casing with Locale.ENGLISH keeps the result independent of the default locale, for
		// example the Turkish dotted and dotless i.
		if (keyWords.contains(nameTxt.getText().toUpperCase(Locale.ENGLISH))) {
			setErrorMessage(Messages.RESERVED_KEYWORD_RESTRICTION_YMSG);
			return;
		}
		setErrorMessage(null);
		// Once a name passes, an error reported through logError is shown again, so valid names do
		// not hide it.
		if (getErrorMessage() == null && !("".equals(loggedErrorMsg))) {
			setErrorMessage(loggedErrorMsg);
		}
	}

	/**
	 * Returns true when any existing procedure parameter has the same name regardless of case, for
	 * example "Out1" against "OUT1". okPressed skips this call for an unchanged name, because the
	 * edited parameter may itself be in the list.
	 */
	private boolean performExistingNameValidationCheck(String text) {
		for (ProcedureParameter existingParam : procedure.getParameters()) {
			if (text.equalsIgnoreCase(existingParam.getName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Method to set values for Edit column operation
	 *
	 */
	private void setProperties() {
		// Runs from the constructor, so parameterName and parameterDataType are already set when
		// createDialogArea reads them.
		parameterName = parameter.getName();
		parameterDataType = (TableDataType) parameter.getType();
	}

	public void setDirty(boolean b) {
	}

	/**
	 * Enables or disables the okButton.
	 *
	 * @param set boolean value to enable or disable okButton
	 */
	public void setOKButton(boolean set) {
		// The guard allows calls before create() has found the OK button.
		if (okButton != null)
			okButton.setEnabled(set);
	}

	/**
	 * Method to clear message.
	 */
	public void clearMessage() {
		setMessage("");
	}

	/**
	 * Holds the last error passed to logError; the only assignment is in logError, so the value
	 * persists until logError is called again.
	 */
	String loggedErrorMsg = "";

	/**
	 * Method to set error message in the current Dialog
	 *
	 * @param errorText
	 */
	public void logError(String errorText) {
		setErrorMessage(errorText);
		// Reads the message back from the dialog rather than storing errorText, so the stored
		// value is exactly what the title area holds.
		loggedErrorMsg = getErrorMessage();
	}

	/**
	 * Gets the sql function context.
	 *
	 * @return the sqlFunctionContext
	 */
	public SQLFunctionContext getSqlFunctionContext() {
		return sqlFunctionContext;
	}

}
