/*
 * Shows a modal dialog for entering or editing one input or output parameter of a procedure: a
 * name, a SQL data type chosen from a combo, and an optional length and scale. The constructor
 * copies the parameter's current name and type into fields, and createDialogArea uses those fields
 * to prefill the widgets. Key and selection listeners validate each edit and then call
 * isPageComplete. Validators report problems through the title area's error message, and
 * isPageComplete reads that message back to enable or disable OK. okPressed checks everything
 * again and writes the name and a newly built data type into the parameter only when every check
 * passes.
 */
package com.sap.ndb.studio.bi.sql.function.dialogs;

import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog whose OK button stays disabled until the name, the type and any required length or scale
 * fields all pass validation.
 */
@SuppressWarnings("restriction")
public class DefineScalarParameterDialog extends TitleAreaDialog {

	/**
	 * Null until create() runs, so every use before then must be guarded, as setOKButton does.
	 */
	private Button okButton;
	private OutputType outputType;
	private Text nameTxt;
	private Combo dataType;
	/**
	 * The caller's parameter; it is modified only at the end of a successful okPressed.
	 */
	private ProcedureParameter parameter;
	/**
	 * Working copies of the parameter's name and type, read when the widgets are built and
	 * overwritten in okPressed.
	 */
	private String parameterName;
	private SQLDataType parameterDataType;
	private Text lengthTxt;
	private Text scaleTxt;
	/**
	 * Holds the sibling parameters that okPressed checks for duplicate names.
	 */
	private Procedure procedure;
	/**
	 * Supplies the reserved keyword list for name checks and the connection for the spatial type
	 * check.
	 */
	private SQLFunctionContext sqlFunctionContext;

	public DefineScalarParameterDialog(Shell parentShell, OutputType outputType, ProcedureParameter parameter,
			Procedure procedure, SQLFunctionContext sqlFunctionContext) {
		// setProperties runs after super(parentShell) and before any widget exists, so
		// createDialogArea can prefill from the copied values.
		super(parentShell);
		this.outputType = outputType;
		this.procedure = procedure;
		this.parameter = parameter;
		this.sqlFunctionContext = sqlFunctionContext;
		setProperties();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The shell title is set only for OUT and IN; any other OutputType leaves it blank.
		if (outputType.equals(OutputType.OUT)) {
			newShell.setText(Messages.DEFINE_OUTPUT_PARAMETER_XTIT);
		} else if (outputType.equals(OutputType.IN)) {
			newShell.setText(Messages.DEFINE_INPUT_PARAMETER_XTIT);
		}
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	public void create() {
		super.create();
		// The OK button exists only after super.create() has built the button bar, and it starts
		// disabled even when an existing parameter is being edited.
		this.okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
		if (outputType.equals(OutputType.OUT)) {
			setTitle(Messages.CREATE_NEW_OUTPUT_PARAMETER_XTIT);
		} else if (outputType.equals(OutputType.IN)) {
			setTitle(Messages.CREATE_NEW_INPUT_PARAMETER_XTIT);
		}
	}

	protected Control createDialogArea(Composite parent) {

		Composite control = new Composite(parent, SWT.NONE);

		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				"com.sap.ndb.studio.bi.help.prodecure_scalar_input_parameter_dialog");
		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD + "*:"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

		nameTxt = new Text(control, SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.widthHint = 200;
		nameTxt.setLayoutData(gridData);
		if (parameterName != null) {
			nameTxt.setText(parameterName);
		}
		nameTxt.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				performNameValidation();
				// Name errors are recomputed on every key release, so the error shown always
				// matches the current text.
				isPageComplete();
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Tab and Enter move focus to the type combo, and doit is set to false to cancel
				// the key's default handling.
				if (e.keyCode == SWT.TAB || e.keyCode == SWT.CR) {
					dataType.setFocus();
					e.doit = false;
				}
				isPageComplete();
			}
		});

		Label typeLabel = new Label(control, SWT.NONE);
		typeLabel.setText(Messages.DATA_TYPE_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(typeLabel);

		dataType = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.widthHint = 200;
		dataType.setLayoutData(gridData);

		String[] sqlTypes = getPossibleSQLTypes();
		dataType.setItems(sqlTypes);
		// The first item is selected first so the read-only combo always holds a value. setText on
		// a read-only combo only takes effect when the text matches an item, so a stored type that
		// is excluded from the list leaves the first item selected.
		dataType.select(0);
		if (parameterDataType != null) {
			dataType.setText(parameterDataType.getName());
		}

		dataType.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Length and scale fields are enabled only for types that accept them.
				if (SQLDataTypesUtil.getLengthPossible(dataType.getText())) {
					lengthTxt.setEnabled(true);
				} else {
					lengthTxt.setEnabled(false);
				}

				if (SQLDataTypesUtil.getScalePossible(dataType.getText())) {
					scaleTxt.setEnabled(true);
				} else {
					scaleTxt.setEnabled(false);
				}
				isPageComplete();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Label lengthLbl = new Label(control, SWT.NONE);
		lengthLbl.setText(Messages.LENGTH_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(lengthLbl);

		lengthTxt = new Text(control, SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		lengthTxt.setLayoutData(gridData);
		lengthTxt.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				try {
					// Clearing the error first lets isPageComplete re-enable OK once the input is
					// fixed. Empty or non-numeric length text raises NumberFormatException and
					// shows the "not an integer" error.
					setErrorMessage(null);
					int lengthValue = Integer.parseInt(lengthTxt.getText());
					SQLDataTypesUtil.checkLengthValid(dataType.getText(), lengthValue);
					// Scale is checked against the length only when a scale is entered and is
					// valid for the type. For example, length 10 with scale 12 gives 10-12=-2,
					// which is 0 or less, so an error is shown.
					if (!scaleTxt.getText().isEmpty()) {
						int scaleValue = Integer.parseInt(scaleTxt.getText());
						String scaleCheck = SQLDataTypesUtil.checkScaleValid(dataType.getText(), scaleValue);
						if (null == scaleCheck) {
							checkScaleValidityWithLengh(dataType.getText(), lengthValue, scaleValue);
						}
					}

				} catch (NumberFormatException nfe) {
					setErrorMessage(Messages.LENGTH_NOT_INT_ERROR_YINS);

				}
				isPageComplete();
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});

		Label scaleLbl = new Label(control, SWT.NONE);
		scaleLbl.setText(Messages.SCALE_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(scaleLbl);

		scaleTxt = new Text(control, SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		scaleTxt.setLayoutData(gridData);
		scaleTxt.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				try {
					setErrorMessage(null);
					int scaleValue = Integer.parseInt(scaleTxt.getText());
					// The type check on the scale runs first, and the length comparison needs both
					// a non-empty length and a passing type check.
					String scaleCheck = SQLDataTypesUtil.checkScaleValid(dataType.getText(), scaleValue);
					if (!lengthTxt.getText().isEmpty()) {
						int lengthValue = Integer.parseInt(lengthTxt.getText());
						if (null == scaleCheck) {
							checkScaleValidityWithLengh(dataType.getText(), lengthValue, scaleValue);
						}
					}
				} catch (NumberFormatException nfe) {
					setErrorMessage(Messages.SCALE_NOT_INT_ERROR_YINS);

				}
				isPageComplete();

			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});

		// Sets the initial enablement for the type selected in the combo.
		if (SQLDataTypesUtil.getLengthPossible(dataType.getText())) {
			lengthTxt.setEnabled(true);
		} else {
			lengthTxt.setEnabled(false);
		}

		if (SQLDataTypesUtil.getScalePossible(dataType.getText())) {
			scaleTxt.setEnabled(true);
		} else {
			scaleTxt.setEnabled(false);
		}
		// Enablement from the stored type overrides the combo-based result, and its length and
		// scale are copied into the fields.
		if (parameterDataType != null) {
			if (SQLDataTypesUtil.getLengthPossible(parameterDataType.getName())) {
				lengthTxt.setEnabled(true);
				lengthTxt.setText(String.valueOf(SQLDataTypesUtil.getLength(parameterDataType)));
			} else {
				lengthTxt.setEnabled(false);
			}

			if (SQLDataTypesUtil.getScalePossible(parameterDataType.getName())) {
				scaleTxt.setEnabled(true);
				scaleTxt.setText(String.valueOf(SQLDataTypesUtil.getScale(parameterDataType)));
			} else {
				scaleTxt.setEnabled(false);
			}
		}

		return control;
	}

	protected boolean isResizable() {
		return true;
	}

	@Override
	protected void okPressed() {
		// The duplicate check is skipped when the name is unchanged, ignoring case, so an existing
		// parameter does not collide with itself. For example, "P1" edited to "p1" is not checked.
		if (parameterName == null || !parameterName.equalsIgnoreCase(nameTxt.getText())) {
			if (performExistingNameValidationCheck(nameTxt.getText())) {
				setErrorMessage(Messages.ERROR_IN_FUNCTION_PARAMETER_NAME_YMSG);
				return;
			}
		}
		parameterName = nameTxt.getText();
		// A fresh type object is built from the combo text, and its name is set explicitly to that
		// text.
		parameterDataType = SQLDataTypesUtil.getDataType(dataType.getText());
		parameterDataType.setName(dataType.getText());

		// An enabled length field must be filled in and valid. A failed check returns without
		// closing, so the dialog stays open and the parameter is not changed.
		if (lengthTxt.isEnabled() && !lengthTxt.getText().isEmpty()) {
			String lengthCheck = SQLDataTypesUtil.checkLengthValid(parameterDataType.getName(), Integer.valueOf(lengthTxt.getText()));
			if (lengthCheck != null) {
				return;
			}
			SQLDataTypesUtil.setLength(parameterDataType, Integer.valueOf(lengthTxt.getText()));
		} else if (lengthTxt.isEnabled() && lengthTxt.getText().isEmpty()) {

			logError(Messages.ERROR_SPECIFY_LENGTH_YMSG);
			return;
		}
		// The scale is validated against the length. For example, length 5 with scale 5 gives 0,
		// which is rejected.
		if (scaleTxt.isEnabled() && !scaleTxt.getText().isEmpty()) {
			int lengthValue = Integer.parseInt(lengthTxt.getText());
			int scaleValue = Integer.parseInt(scaleTxt.getText());
			boolean scaleCheck = checkScaleValidityWithLengh(dataType.getText(), lengthValue, scaleValue);
			if (!scaleCheck) {
				return;
			}

			SQLDataTypesUtil.setScale(parameterDataType, Integer.valueOf(scaleTxt.getText()));
		} else if (scaleTxt.isEnabled() && scaleTxt.getText().isEmpty()) {

			logError(Messages.ERROR_SPECIFY_SCALE_YMSG);
			return;
		}
		// The caller's parameter is written only after every check has passed.
		parameter.setName(parameterName);
		parameter.setType(parameterDataType);
		super.okPressed();
	}

	private boolean performExistingNameValidationCheck(String text) {
		// The comparison ignores case and includes every parameter in the procedure, including the
		// one being edited.
		for (ProcedureParameter parameter : procedure.getParameters()) {
			if (text.equalsIgnoreCase(parameter.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * OK is enabled only when no error is currently shown, the name is non-empty and passes
	 * validation again, a type is selected, and every enabled length or scale field is non-empty.
	 */
	public void isPageComplete() {
		if (getErrorMessage() == null) {
			if (nameTxt.getText() != null && !nameTxt.getText().isEmpty()) {
				performNameValidation();
				if (getErrorMessage() == null) {
					if (dataType.getText() != null && !dataType.getText().isEmpty()) {
						if ((lengthTxt.isEnabled() && lengthTxt.getText().isEmpty())
								|| (scaleTxt.isEnabled() && scaleTxt.getText().isEmpty())) {
							okButton.setEnabled(false);
							return;
						}
						okButton.setEnabled(true);
						return;
					}
				}
			}
		}
		okButton.setEnabled(false);
	}

	private void performNameValidation() {
		setErrorMessage(null);
		// The rules run in order and only the first failure is shown: alphanumeric check, leading
		// underscore, more than 127 characters, then reserved keyword.
		if (!ResourceValidator.INSTANCE.validateAlphanumericName(nameTxt.getText(), null, null)) {
			setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_YMSG);
			return;
		} else {
			if (nameTxt.getText().startsWith("_")) {
				setErrorMessage(Messages.PARAMETR_NAME_UNDERSCORE_ERROR_YMSG);
			} else if (nameTxt.getText().length() > 127) {
				setErrorMessage(Messages.PARAMETR_NAME_LENGTH_ERROR_YMSG);
			} else {
				List<String> keyWords = new ArrayList<String>();
				keyWords.addAll(Arrays.asList(this.sqlFunctionContext.getKeywords()));
				// Keywords are compared after upper-casing with the English locale, so the result
				// does not depend on the user's default locale.
				if (keyWords.contains(nameTxt.getText().toUpperCase(Locale.ENGLISH))) {
					setErrorMessage(Messages.RESERVED_KEYWORD_RESTRICTION_YMSG);
				} else {
					setErrorMessage(null);
				}

			}
		}
	}

	/**
	 * Builds the combo's item list from PrimitiveTypeSQL. ST_GEOMETRY and ST_POINT are included
	 * only when the connection supports them, and CHAR, NCHAR, BINARY and NUMERIC are left out.
	 */
	private String[] getPossibleSQLTypes() {
		ArrayList<String> types = new ArrayList<String>();
		String dataType = null;
		for (PrimitiveTypeSQL type : PrimitiveTypeSQL.VALUES) {
			dataType = type.getLiteral();

			if (dataType.equals(PrimitiveTypeSQL.ST_GEOMETRY.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.ST_POINT.getLiteral())) {
				// spatial types are offered only if the connected system supports them
				boolean isSupported = isSpecialDataTypesSupported();
				if (isSupported) {
					types.add(dataType);
				}
			} else if (dataType.equals(PrimitiveTypeSQL.CHAR.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.NCHAR.getLiteral())
					|| dataType.equals(PrimitiveTypeSQL.BINARY.getLiteral())) {
				// not offered for scalar parameters
			} else if (dataType.equals(PrimitiveTypeSQL.NUMERIC.getLiteral())) {
				// not offered for scalar parameters
			} else {
				types.add(dataType);
			}

		}
		// Alphabetical sorting decides which type sits at index 0, and that type becomes the
		// default selection.
		Collections.sort(types);
		return types.toArray(new String[types.size()]);
	}

	private boolean isSpecialDataTypesSupported() {
		boolean isSupported = false;
		Connection connection = sqlFunctionContext.getConnection();
		// Asks the compatibility service whether the context's connection supports geometry types.
		// This runs once for each spatial literal encountered.
		isSupported = FeatureCompatibilityCheckerService.SUPPORT_GEOMETRY_DATA_TYPES_BY_VIEWS.isSupported(connection);
		return isSupported;

	}

	private void setProperties() {
		// The name is copied even when it is null, and the name field then starts empty. The type
		// is copied only when it is present.
		parameterName = parameter.getName();
		if (parameter.getType() != null) {
			parameterDataType = parameter.getType();
		}

	}

	public void setOKButton(boolean set) {
		if (okButton != null) {
			okButton.setEnabled(set);
		}
	}

	public void logError(String errorText) {
		setErrorMessage(errorText);
	}

	public void setDirty(boolean b) {
	}

	/**
	 * Returns false without setting a message when the scale fails the type check. It sets an
	 * error only when the length does not exceed the scale. For example, length 10 with scale 2
	 * gives 8 and returns true, while length 3 with scale 3 returns false and shows an error.
	 */
	private boolean checkScaleValidityWithLengh(String type, int length, int scale) {
		String scaleCheck = SQLDataTypesUtil.checkScaleValid(dataType.getText(), scale);
		if (null == scaleCheck) {
			if (length - scale <= 0) {
				logError(Messages.ERROR_LENGTH_GREATER_THAN_SCALE_YMSG);
				return false;
			}
			return true;
		}
		return false;
	}
}
