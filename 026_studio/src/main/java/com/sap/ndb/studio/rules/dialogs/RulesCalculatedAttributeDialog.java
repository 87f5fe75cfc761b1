/*
 * Provides a title-area dialog that creates a new calculated attribute in a decision table's
 * vocabulary, or edits an existing one. The constructor takes the table and the first vocabulary
 * entry from the view context, setTreeItems supplies the element tree and the definition to edit,
 * and createDialogArea fills the fields from that definition before building the widgets. The
 * widgets are a name field, a description field, and a tab with data type, length and scale
 * controls above an expression editor. Listeners on these widgets switch the Add/OK button on and
 * off and show validation messages. okPressed either renames and updates the existing definition
 * or validates the input and adds a new one, then saves the vocabulary and the table.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.exim.builder.CalculatedAttributeBuilder;
import com.sap.brms.rom.edit.helper.RuleEntryOperationsHandler;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.VariableType;
import com.sap.ndb.rules.utils.PrimitiveUtil;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editors.dialogs.expressions.RulesExpressionEditorComposite;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.SQLDataTypeLengthScaleValidator;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorComposite;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorDescriptor;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionText;
import com.sap.ndb.studio.view.ui.expressioneditor.Functions;
import com.sap.ndb.studio.view.ui.expressioneditor.Input;
import com.sap.ndb.studio.view.ui.expressioneditor.Operator;
import com.sap.ndb.studio.view.ui.expressioneditor.Operators;
import com.sap.ndb.studio.view.ui.expressioneditor.SubInput;
import com.sap.ndb.studio.view.ui.providers.ParentBeanContentProvider;
import com.sap.ndb.studio.view.ui.uv.dialogs.CreateRowComposite;

import java.net.URI;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class RulesCalculatedAttributeDialog extends TitleAreaDialog {

	/**
	 * Name input; the key listener below validates it on every key release and drives the OK
	 * button state.
	 */
	protected Text nameText;
	/**
	 * Multi-line description input; filled with the name when it loses focus while still empty.
	 */
	protected TextWithToolTip descText;
	/**
	 * The dialog's OK button, fetched in create() and relabelled there; it is null until create()
	 * has run.
	 */
	protected Button addButton;

	/**
	 * Expression text, data type length and scale kept as strings. They are prefilled from the
	 * edited definition and hold the values read from the widgets on OK.
	 */
	protected String Keyexpression;
	protected String Keylength;
	protected String Keyscale;

	protected String name = null;
	protected String description = null;
	/**
	 * Value of the selected data type, -1 when none is set; resetDataTypeComboItems uses it to
	 * choose the combo selection.
	 */
	protected int KeydataType = -1;

	/**
	 * Parent background captured in createDialogArea and reused for the tab page.
	 */
	protected Color color;
	protected TabFolder tabFolder;

	/**
	 * Builds the element tree for the expression editor's first panel; set only by setTreeItems.
	 */
	protected RulesExpressionPanelTreeItemProvider createAttribute;

	protected CreateRowComposite createrowcomposite;

	protected ExpressionEditorComposite expressionEditorComposite;
	protected RulesExpressionParser expressionParser;
	/**
	 * Text widget of the expression editor, cached so listeners can check for an empty expression.
	 */
	protected ExpressionText KeyExpressionText;
	/**
	 * Combo text of the chosen data type; it is assigned only in setDialogInputToObjectModel.
	 */
	protected String KeydataTypeText;

	protected DecisionTableEntry dtEntry;
	protected VocabularyEntry vocabEntry;
	protected AliasSet aliasSet;
	/**
	 * Definition being edited; null means the dialog creates a new calculated attribute.
	 */
	protected DefinitionEntry selectedVariable;
	protected URI dtURI;

	/**
	 * Input name that gets the formula icon rather than the variable icon in the element panel.
	 */
	private static final String FUNCTION = "Function";
	
	/**
	 * Function names shown under each category of the Functions panel; resetSQLFunctions adds them
	 * in lower case.
	 */
	private String[] converFunctions = new String[] {"TO_DATE()", "TO_DECIMAL()", "TO_DOUBLE()", "TO_INTEGER()", "TO_BIGINT()", "TO_DATS()", "TO_REAL()", "TO_SMALLDECIMAL()", "TO_SMALLINT()", "TO_TIME()", "TO_TIMESTAMP()", "TO_TINYINT()", "TO_VARCHAR()"};
	private String[] dateTimeFunctions = new String[] {"ADD_DAYS()", "ADD_MONTHS()", "ADD_SECONDS()", "ADD_YEARS()", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP", "CURRENT_UTCDATE", "CURRENT_UTCTIME", "CURRENT_UTCTIMESTAMP", "DAYNAME()", "DAYOFMONTH()", "DAYOFYEAR()", "DAYS_BETWEEN()", "LAST_DAY()", "LOCALTOUTC()", "MONTHNAME()", "NEXT_DAY()", "QUARTER()", "SECONDS_BETWEEN()", "UTCTOLOCAL()", "WEEK()", "WEEKDAY()"};
	private String[] numberFunctions = new String[] {"ABS()", "ACOS()", "ASIN()", "ATAN()", "ATAN2()", "CEIL()", "COS()", "COSH()", "COT()", "EXP()", "FLOOR()", "LN()", "LOG()", "MOD()", "POWER()", "RAND()", "ROUND()", "SIGN()", "SIN()", "SINH()", "SQRT()", "TAN()"};
	private String[] stringFunctions = new String[] {"CHAR()", "CONCAT()", "LEFT()", "LENGTH()", "LOCATE()", "LOWER()", "LPAD()", "LTRIM()", "NCHAR()", "REPLACE()", "RIGHT()", "RPAD()", "RTRIM()", "SUBSTR_AFTER()", "SUBSTR_BEFORE()", "SUBSTRING()", "UPPER()"};
	private String[] miscFunctions = new String[] {"SYSUUID"};

	/**
	 * Requires a non-null context and reads the vocabulary's first entry, so the vocabulary must
	 * contain at least one entry. If the alias set cannot be read, the error is logged and
	 * aliasSet stays null.
	 */
	public RulesCalculatedAttributeDialog(Shell parentShell,
			DTViewContext viewCtx) {
		super(parentShell);
		if (viewCtx == null) {// viewCxt should NOt be null
			throw new IllegalArgumentException("IViewContext is null");
		}
		dtEntry = viewCtx.getDecisionTableEntry();
		IVocabulary vocabulary = dtEntry.getVocabulary();
		VocabularyEntry VocabularyEntries[] = vocabulary
				.getVocabulatyEntries();
		VocabularyEntry vocabularyEntry = VocabularyEntries[0];
		vocabEntry = vocabularyEntry;

		dtURI = DecisionTableUtil.getURI(viewCtx);
		try {
			aliasSet = vocabularyEntry.getAliasSet();
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Must be called before the dialog is opened, because getTabOneControl builds the element
	 * panel from createAttribute. Pass null as defnEntry to create a new attribute; pass an
	 * existing definition to edit it.
	 */
	public void setTreeItems(VocabularyEntry vocab, DefinitionEntry defnEntry) {
		createAttribute = new RulesExpressionPanelTreeItemProvider(vocab);
		selectedVariable = defnEntry;
	}

	protected Control createDialogArea(Composite parent) {
		// Runs first so that name, description, type, length, scale and expression are already set
		// from the edited definition when the widgets below read them.
		initializeContext();
		Composite composite = new Composite(parent, SWT.BORDER);
		GridLayout gl = new GridLayout();
		composite.setLayout(gl);
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						composite,
						"com.sap.ndb.studio.modeling.help.f5749abef557488d9a747082e5e390d9");

		Composite rowComposite1 = new Composite(composite, SWT.NONE);
		rowComposite1.setLayout(new GridLayout(2, false));
		rowComposite1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label name1 = new Label(rowComposite1, SWT.LEFT);
		name1.setText(Messages.CalculatedAttributeDialog_Name_XFLD + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(name1);
		nameText = new Text(rowComposite1, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		if (name != null) {
			nameText.setText(name);
		}

		// When focus leaves a non-empty name and the description is still blank, the description
		// is filled with the name.
		nameText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// default description when description is not specified
				if (nameText.getText() != null && !nameText.getText().equals("") && descText != null && descText.getText().isEmpty()) {
					descText.setText(nameText.getText());
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		nameText.addKeyListener(new KeyListener() {
			// Runs after each key is released. A non-alphanumeric name shows an error and disables
			// the button; otherwise the vocabulary is checked for a duplicate name.
			public void keyReleased(KeyEvent e) {
				if (!ResourceValidator.INSTANCE.validateAlphanumericName(nameText.getText(), null, null)) { // name has to be
					// alphanumeric
					setErrorMessage(NLS
							.bind(Messages.ERROR_OBJECT_NAME,
									Messages.CALCULATED_ATTRIBUTE_XFLD));
					addButton.setEnabled(false);
				} else {
					try {
						// The comparison ignores case and uses the name loaded for editing, so an
						// unchanged name is not reported as existing. In that case the error and
						// button state are left as they were.
						if (!nameText.getText()
								.equalsIgnoreCase(name)) {// verify the name do
															// not
															// match with
															// original one.
															// In case editor
															// is
															// edit
															// attribute

							boolean exists = DecisionTableUtil
									.checkIfVocabularyExists(vocabEntry,
											nameText.getText());
							if (exists) { // calculated attribute already exists?
								setErrorMessage(Messages.ELEMENT_NAME_EXISTS_YINF);
								addButton.setEnabled(false);
							} else {
								setErrorMessage(null);

								//check if exprssion text is not empty.
								if (!KeyExpressionText.getText().trim()
										.isEmpty()) {
									addButton.setEnabled(true);
								}

							}
						}

					} catch (RuleEditorException e1) {
						RulesActivator.getLogger().log(
								e1.getLocalizedMessage(),
								e1);
					}
					// An empty name always ends with the button disabled, even after the branches
					// above enabled it.
					if (nameText.getText().isEmpty()
							|| nameText.getText().equals("")) {

						addButton.setEnabled(false);
					}
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// if user pressed tab, then skip it
				if (e.keyCode == SWT.TAB) {
					descText.setFocus();
					e.doit = false;
				}
			}
		});

		Label description = new Label(rowComposite1, SWT.LEFT);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(description);
		description.setText(Messages.DESCRIPTION_XFLD);
		descText = new TextWithToolTip(rowComposite1, SWT.V_SCROLL | SWT.BORDER
				| SWT.MULTI | SWT.WRAP, dtURI);
		GridDataFactory.fillDefaults().hint(100, 40).grab(true, false)
				.applyTo(descText);
		if (this.description != null) {
			descText.setText(this.description);
		}
		descText.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// if user pressed tab, then skip it
				if (e.keyCode == SWT.TAB) {
					e.doit = false;
				}
			}
		});

		// allow tab traversal out of the description field
		descText.addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent e) {
				// A multi-line text does not move focus on Tab by default, so this re-enables tab
				// traversal to the next or previous control.
				if ((e.detail == SWT.TRAVERSE_TAB_NEXT)
						|| (e.detail == SWT.TRAVERSE_TAB_PREVIOUS))
					e.doit = true;
			}
		});

		Composite tabs = new Composite(composite, SWT.NONE);
		tabs.setLayout(new GridLayout());
		tabs.setBackground(parent.getBackground());
		tabFolder = new TabFolder(tabs, SWT.NONE);
		color = parent.getBackground();
		tabFolder.setBackground(parent.getBackground());
		TabItem one = new TabItem(tabFolder, SWT.NONE);
		one.setText(Messages.KEY_XTOL);
		one.setToolTipText(Messages.KEY_XTOL);
		// Builds the data type and expression controls; KeyExpressionText is set inside this call,
		// so the listener below must be added after it.
		Control control = getTabOneControl(tabFolder);

		one.setControl(control);

		// disable add button if expression text is empty.
		KeyExpressionText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// A blank expression disables the button. Otherwise the button is enabled whenever
				// the name is non-empty, whether or not an error is showing. With an empty name
				// the state is unchanged.
				if (KeyExpressionText.getText().trim().isEmpty()) {
					addButton.setEnabled(false);
				} else if (!nameText.getText().isEmpty()
						&& getErrorMessage() == null) {
					addButton.setEnabled(true);
				} else if (!nameText.getText().isEmpty()) {
					addButton.setEnabled(true);
				}
			}
		});

		return composite;
	}

	/**
	 * Configures the OK button, the shell text, the title and the message.
	 */
	@Override
	public void create() {
		// super.create() builds the dialog area and the buttons, so the OK button only exists
		// after this call.
		super.create();
		addButton = getButton(IDialogConstants.OK_ID);
		addButton.setText(Messages.ADD_XBUT);
		// A preset name means edit mode: the button reads OK and starts enabled. In create mode it
		// reads Add and stays disabled until a name and an expression are entered.
		if (name != null) {
			addButton.setEnabled(true);
			addButton.setText(Messages.OK_XMSG);
		} else
			addButton.setEnabled(false);
		getShell().setText(Messages.CALCULATED_ATTRIBUTE_XFLD);
		this.setTitle(Messages.CALCULATED_ATTRIBUTE_XFLD);
		if (name == null) {
			this.setMessage(Messages.CREATE_CALCULATED_ATTRIBUTE_XMSG);
		} else {
			this.setMessage(Messages.EDIT_CALCULATED_ATTRIBUTE_XMSG);
		}
	}

	/**
	 * Get the calculated attribute name
	 *
	 * @return String The name of the Calculated Attribute
	 */
	public String getCalcuatedAttributeName() {
		return name;
	}

	/**
	 * Get the calculated attribute description
	 *
	 * @return String The description of the Calculated Attribute
	 */
	public String getCalculatedAttributeDescription() {
		return description;
	}

	/**
	 * Get the calculated attribute key expression.
	 *
	 * @return String The key expression of the Calculated Attribute
	 */
	public String getCalAttributeKeyExpression() {
		return Keyexpression;
	}

	@Override
	protected void okPressed() {
		// Widget values are copied into the fields first, because both the create and the edit
		// paths read them from the fields.
		name = nameText.getText();
		description = descText.getText();
		Keyexpression = expressionEditorComposite.getExpressionText().getText();

		// Edit path: rename only on a name change, copy the description, and set length and scale
		// only when they are non-blank. The data type is never changed here.
		if (selectedVariable != null) {
			try {
				if (!selectedVariable.getName().equals(name)) {
					RuleEntryOperationsHandler
							.renameDefinition(dtEntry, selectedVariable, name);
				}
				if (!selectedVariable.getDescription().equals(description)) {
					selectedVariable.setDescription(description);
				}
				if (Keylength != null && Keylength.trim().length() != 0)
					selectedVariable.setLength(Short.valueOf(Keylength));
				if (Keyscale != null && Keyscale.trim().length() != 0)
					selectedVariable.setScale(Short.valueOf(Keyscale));

				// A non-blank expression is rebuilt through setExpressionToObjectModel. If that
				// fails, an error is shown and the method returns, so the dialog stays open. A
				// blank expression only saves the definition.
				if ((Keyexpression != null) && (Keyexpression.trim().length() != 0)) {
					try {
						setExpressionToObjectModel(selectedVariable.getReturnType(), selectedVariable);
					} catch (RuleEditorException e) {
						setErrorMessage(Messages.ERROR_EXPRESSION_SETTING_XMSG);
						RulesActivator
						.getLogger().log(
								"Error while setting the expression in calculated attribute",
								e, IStatus.ERROR);
						return;
					}
				} else {
					selectedVariable.save();
				}
			} catch (RuleEditorException e) {
				RulesActivator
				.getLogger().log("Error while renaming calculated attribute", e);
			}

		} else { //Create
			// Create path: a negative result means validation or creation failed and an error is
			// already shown, so the dialog stays open.
			int returnCode = setDialogInputToObjectModel();
			if (returnCode < 0) {
				return;
			}
		}

		// Both the vocabulary and the decision table are saved before closing; a save failure is
		// logged and the dialog still closes.
		try {
			vocabEntry.save();
			dtEntry.save();
		} catch (RuleEditorException e) {
			RulesActivator
			.getLogger().log("Error while saving the calculated variable", e, IStatus.ERROR);
		}
		super.okPressed();
	}

	/**
	 * Set the calculated attribute key expression.
	 *
	 * @param String The key expression of the Calculated Attribute
	 */

	public void setKeyExpression(String expression) {
		Keyexpression = expression;
	}

	/**
	 * Get the calculated attribute key expression.
	 *
	 * @return String The key expression of the Calculated Attribute
	 */
	public String getKeyExpression() {
		return Keyexpression;
	}

	/**
	 * Set the calculated attribute name.
	 *
	 * @param String
	 *            The name of the Calculated Attribute
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set the calculated attribute description.
	 *
	 * @param String
	 *            The description of the Calculated Attribute
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * sets the Calculated Attribute key datatype.
	 *
	 * @param int
	 *            The datatype of Calculated Attribute
	 */
	public void setKeyDataType(int dataType) {
		// Expects the type's value from PrimitiveTypeSQL, not a combo index;
		// resetDataTypeComboItems converts it to an index.
		this.KeydataType = dataType;
	}

	/**
	 * @return PrimitiveTypeSQL The primitive type of key expression
	 */
	public final PrimitiveTypeSQL getKeyDataType() {
		// Looks the type up from KeydataTypeText, which reflects the combo text captured when OK
		// was pressed in create mode.
		return PrimitiveTypeSQL.get(this.KeydataTypeText);
	}

	/**
	 * @return String The length of key expression
	 */
	public final String getKeyLength() {
		return Keylength;
	}

	/**
	 * @return String The scale of key expression
	 */
	public final String getKeyScale() {
		return Keyscale;
	}

	/**
	 * sets the length of the attribute of the calculated attribute.
	 *
	 * @param String
	 *            The length of the attribute
	 */
	public final void setKeyLength(String Keylength) {
		this.Keylength = Keylength;
	}

	/**
	 * sets the scale of the attribute of the calculated attribute.
	 *
	 * @param String
	 *            The scale of the attribute
	 */
	public final void setKeyScale(String scale) {
		this.Keyscale = scale;
	}

	public void setCalAttributeKeyExpression(String expression) {
		this.Keyexpression = expression;
	}

	/**
	 * Edit mode only: copies name, description, return type value, length, scale and expression
	 * text from the selected definition into the dialog fields. Length and scale are turned into
	 * text with String.valueOf.
	 */
	private void initializeContext() { // initialize calculated attribute
		if (selectedVariable != null) {
			setName(selectedVariable.getName());
			setDescription(selectedVariable.getDescription());
			PrimitiveTypeSQL typeEnum = PrimitiveTypeSQL.get(selectedVariable
					.getReturnType());
			setKeyDataType(typeEnum.getValue());
			setKeyLength(String.valueOf(selectedVariable.getLength()));
			setKeyScale(String.valueOf(selectedVariable.getScale()));
			setCalAttributeKeyExpression(selectedVariable.getValueString());
		}
	}

	/**
	 * In edit mode the data type combo is locked, since the edit path of okPressed never changes
	 * the return type.
	 */
	private void disableControlsForEdit() {
		if (selectedVariable != null) {
			createrowcomposite.getDataTypeCombo().setEnabled(false);
		}
	}

	private Control getTabOneControl(TabFolder tabFolder) {

		final Composite composite = new Composite(tabFolder, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(1, false);
		composite.setLayout(gridLayout);
		composite.setBackground(color);

		ModifyListener lengthAndScaleModifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (getButton(IDialogConstants.OK_ID).isEnabled() && getErrorMessage() != null) {
					setErrorMessage(null);
				}
			}
		};

		// Gets the prefilled length, scale and type value; resetDataTypeComboItems then replaces
		// its type list and selection.
		createrowcomposite = new CreateRowComposite(composite, Keylength,
				Keyscale, KeydataType);
		createrowcomposite.create();

		resetDataTypeComboItems();

		SelectionListener dataTypeSelListener = new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Keeps the expression parser's data type in step with the combo, so expressions
				// are checked against the current type.
				if (expressionParser != null)
					expressionParser.setDataType(createrowcomposite.getDataTypeCombo().getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};

		createrowcomposite.getLenghtText().getControl()
		.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				try { // check the length of SQL type
					// The error is cleared before any check, so an old message disappears even
					// when the type takes no length.
					setErrorMessage(null);
					String sqlType = createrowcomposite.getDataTypeCombo()
							.getText();
					String length = createrowcomposite.getLenghtText()
							.getText();

					boolean isLengthPossible = SQLDataTypesUtil
							.getLengthPossible(sqlType);
					if (isLengthPossible == false)
						return;

					// Only a length that passes the check is stored in Keylength. A non-numeric or
					// empty entry makes parseInt throw, which leads to the length/scale message.
					String message = SQLDataTypesUtil.checkLengthValid(
							sqlType, Integer.parseInt(length));
					if (message == null) {
						setKeyLength(length);// valid
						// length
					} else {
						setErrorMessage(message);
					}
				} catch (NumberFormatException numEx) {
					setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
				}
			}
		});

		createrowcomposite.getScaleText().getControl()
		.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				try {
					// Same flow as the length listener: clear the error, skip types without a
					// scale, and store only a valid scale in Keyscale.
					setErrorMessage(null);
					String sqlType = createrowcomposite.getDataTypeCombo()
							.getText();
					String scale = createrowcomposite.getScaleText()
							.getText();

					boolean isScalePossible = SQLDataTypesUtil
							.getScalePossible(sqlType);
					if (isScalePossible == false)
						return;

					String message = SQLDataTypesUtil.checkScaleValid(
							sqlType, Integer.parseInt(scale));
					if (message == null) {
						setKeyScale(scale);// valid scale
					} else {
						setErrorMessage(message);
					}
				} catch (NumberFormatException numEx) {
					setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
				}
			}
		});

		createrowcomposite.getDataTypeCombo().addSelectionListener(dataTypeSelListener);

		// Created after resetDataTypeComboItems so the parser starts with the selected type, which
		// is VARCHAR when no type was given.
		expressionParser = new RulesExpressionParser(aliasSet, createrowcomposite
				.getDataTypeCombo().getText());

		// The editor starts with the current expression, so an edited attribute shows its stored
		// expression.
		expressionEditorComposite = new RulesExpressionEditorComposite(composite, SWT.NONE, expressionParser, Keyexpression, null);
		KeyExpressionText = expressionEditorComposite.getExpressionText();
		expressionEditorComposite.setLayout(new GridLayout());
		expressionEditorComposite.setLayoutData(new GridData(0,
				0, false, false));
		expressionEditorComposite
				.setImage(FrameworkIcons.Small.getCalculatedColumn(true));
		expressionEditorComposite
		.setTitle(Messages.EXPRESSION_EDITOR_XTIT);

		ExpressionEditorDescriptor expressionEditorDescriptor = new ExpressionEditorDescriptor() {
			// Checks run in the order written, so the first matching type decides the label; an
			// element that matches none gets an empty name.
			public String getName(Object element) {
				if (element instanceof DescriptionInput) {
					DescriptionInput parameter = (DescriptionInput) element;
					return parameter.GetExpressionInput();
				} else if (element instanceof CalculatedAttributeInput) {
					CalculatedAttributeInput defn = (CalculatedAttributeInput) element;
					return defn.getInputName();
				} else if (element instanceof DescriptionAttributeInput) {
					DescriptionAttributeInput defn = (DescriptionAttributeInput) element;
					return defn.GetExpressionInput();
				} else if (element instanceof Input) {
					return ((Input) element).toString();
				} else {
					return new String();
				}
			}

			// Operators get no icon. An input named like FUNCTION gets the formula icon, other
			// description inputs get the variable icon, and remaining Input elements get a folder
			// icon.
			public Image getImage(Object element) {
				if (element instanceof Operator) {
					return null;
				} else if (element instanceof DescriptionInput) {
					DescriptionInput di = (DescriptionInput) element;
					if (FUNCTION.equals(di.getInputName())) {
						return FrameworkIcons.Small.getFormula(true);
					} else {
						return FrameworkIcons.Small.getVariable(true);
					}
				} else if (element instanceof CalculatedAttributeInput) {
					return FrameworkIcons.Small.getCalculatedAttribute(true);
				} else if (element instanceof DescriptionAttributeInput) {
					return FrameworkIcons.Small.getAttribute(true);
				} else if (element instanceof Input) {
					return FrameworkIcons.Small.getFolder(true);
				} else {
					return null;
				}
			}
		};
		// Three panels are added in this order: elements from the vocabulary tree, the reduced
		// operator list, and the reduced SQL function list.
		expressionEditorComposite.addPanel(
				Messages.ELEMENT_XTIT, null,
				new ParentBeanContentProvider(), expressionEditorDescriptor,
				createAttribute.createPartControl());

		Operators expOps = new Operators();
		Input opPanelInput = expOps.getOperators();
		resetOperators(opPanelInput);

		expressionEditorComposite.addPanel(
				Messages.OPERATORS_XTIT, null,
				new ParentBeanContentProvider(), expressionEditorDescriptor,
				opPanelInput);

		Functions sqlFuncs = new Functions();
		Input funcPanelInput = sqlFuncs.functions();
		resetSQLFunctions(funcPanelInput);

		expressionEditorComposite.addPanel(
				Messages.FUNCTIONS_XTIT, null,
				new ParentBeanContentProvider(), expressionEditorDescriptor,
				funcPanelInput);

		// Marks every added panel as selected.
		for (ExpressionEditorNavigatorItem item : expressionEditorComposite
				.getPanels()) {
			expressionEditorComposite.setPanelSelected(item, true);
		}

		expressionEditorComposite.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
			}
		});

		expressionEditorComposite.update();
		// Runs last, after the combo has been created and filled, so its enabled state is not
		// reset by the steps above.
		disableControlsForEdit();
		return composite;
	}

	private void resetDataTypeComboItems() {
		// Sorts the SQL type names alphabetically and then converts the stored type value into
		// that type's index in the sorted combo. For example, if the value's type name is the
		// third sorted name, dataType becomes 2.
		this.createrowcomposite.dataType = this.KeydataType;
		String[] dataTypeItems = PrimitiveUtil.getSQLTypes();
		Combo dataTypeCombo = this.createrowcomposite.getDataTypeCombo();
		dataTypeCombo.removeAll();
		Arrays.sort(dataTypeItems);

		for (String type : dataTypeItems) {
			this.createrowcomposite.getDataTypeCombo().add(type);
		}

		// A value of -1 means no type was given, so VARCHAR is selected by name instead.
		if (this.createrowcomposite.dataType > -1) {
			// map the type value to its index in the sorted combo
			for (int i = 0; i < dataTypeCombo.getItems().length; i++) {
				if (PrimitiveTypeSQL.get(this.createrowcomposite.dataType).getName()
						.equalsIgnoreCase(dataTypeCombo.getItems()[i])) {
					this.createrowcomposite.dataType = i;
					break;
				}
			}
			dataTypeCombo.select(this.createrowcomposite.dataType);
		} else {
			dataTypeCombo.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.VARCHAR.getName()));
		}
	}

	private void resetOperators(Input input) {
		// Only these six operators are kept, and the names must match exactly, including the
		// leading space.
		String[] operators = { " +", " -", " /", " *", " (", " )" };

		List<String> rulesOps = Arrays.asList(operators);

		List ops = input.getChildren();
		Iterator itr = ops.iterator();
		// Removal goes through the iterator so the list can be changed while it is being walked.
		while (itr.hasNext()) {
			Operator op = (Operator) itr.next();
			if (!rulesOps.contains(op.getInputName())) {
				itr.remove();
			}
		}
	}

	/**
	 * Empties every function category and refills the conversion, string, mathematical and date
	 * categories with the lower-cased names from the arrays above; for example "TO_DATE()" is
	 * shown as "to_date()".
	 */
	private void resetSQLFunctions(Input input) {

		List funcTypes = input.getChildren();
		Iterator itr = funcTypes.iterator();
		Input miscFunction = null;

		while (itr.hasNext()) {
			Input funcTypeInput = (Input) itr.next();
			List<Object> funcs = funcTypeInput.getChildren();
			funcs.clear();
			if (Messages.CONVERSION_FUNCTIONS_XTXT
					.equals(funcTypeInput.getInputName())) {
				for (String confun : converFunctions) {
					SubInput coninput = new SubInput(confun.toLowerCase());
					funcTypeInput.addChild(coninput);
				}
			} else if (Messages.STRING_FUNCTIONS_XTXT
					.equals(funcTypeInput.getInputName())) {
				for (String confun : stringFunctions) {
					SubInput coninput = new SubInput(confun.toLowerCase());
					funcTypeInput.addChild(coninput);
				}
			} else if (Messages.MATHEMATICAL_FUNCTIONS_XTXT
					.equals(funcTypeInput.getInputName())) {
				for (String confun : numberFunctions) {
					SubInput coninput = new SubInput(confun.toLowerCase());
					funcTypeInput.addChild(coninput);
				}
			} else if (Messages.DATE_FUNCTIONS_XTXT
					.equals(funcTypeInput.getInputName())) {
				for (String confun : dateTimeFunctions) {
					SubInput coninput = new SubInput(confun.toLowerCase());
					funcTypeInput.addChild(coninput);
				}
			} else if (Messages.MISC_FUNCTIONS_XTXT
					.equals(funcTypeInput.getInputName())) {
				// The misc category is only remembered here and removed after the loop, because
				// removing it directly from the list during iteration would break the iterator.
				miscFunction = funcTypeInput;
			}
		}
		input.getChildren().remove(miscFunction);
	}

	// Returns 0 on success, -1 if validation or creation failed.
	private int setDialogInputToObjectModel() {
		// Reads type index, type text, length and scale from the widgets. Enabled length or scale
		// fields must be non-empty, otherwise -1 is returned with a message.
		KeydataType = createrowcomposite.getDataTypeCombo()
				.getSelectionIndex();
		KeydataTypeText = createrowcomposite.getDataTypeCombo().getText();
		Keylength = createrowcomposite.getLenghtText().getText();
		Keyscale = this.createrowcomposite.getScaleText().getText();

		// check length for empty
		if (this.createrowcomposite.getLenghtText().getControl().isEnabled()) {
			if (Keylength != null && Keylength.isEmpty()) {
				setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
				return -1;
			}
		}

		// check scale for empty
		if (this.createrowcomposite.getScaleText().getControl().isEnabled()) {
			if (Keyscale != null && Keyscale.isEmpty()) {
				setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
				return -1;
			}
		}
		try {

			// The length is checked only when its field is enabled, using the type name looked up
			// from KeydataTypeText.
			if (this.createrowcomposite.getLenghtText().getControl().isEnabled()) {

				String lengthCheck = SQLDataTypeLengthScaleValidator
						.checkLengthValid(this.getKeyDataType().getName(),
								Integer.parseInt(Keylength));
				if (lengthCheck != null) {
					setErrorMessage(lengthCheck);
					return -1;
				}
			}
			if (this.createrowcomposite.getScaleText().getControl().isEnabled()) {
				String scaleCheck = SQLDataTypeLengthScaleValidator
						.checkScaleValid(this.getKeyDataType().getName(),
								Integer.parseInt(Keyscale));
				// Keylength is parsed here as well, so an empty or non-numeric length makes this
				// block throw into the catch below.
				int length = Integer.parseInt(Keylength);
				int scale = Integer.parseInt(Keyscale);

				if (scaleCheck != null) {
					// The length must exceed the scale. For example, length 5 with scale 5 gives 0
					// and is rejected, while length 10 with scale 2 gives 8 and passes. This
					// message takes priority over the scale validator's message.
					if (length - scale <= 0) {
						this.setErrorMessage(Messages.CALCULATEDATTRIBUTEDIALOG_COLUMN_YMSG);
						return -1;
					}
					this.setErrorMessage(scaleCheck);
					return -1;
				} else {
					if (length - scale <= 0) {
						this.setErrorMessage(Messages.CALCULATEDATTRIBUTEDIALOG_COLUMN_YMSG);
						return -1;
					}
				}
			}

		} catch (Exception e) {
			// Any exception thrown during parsing or validation is reported as a range message,
			// and -1 is returned.
			this.setErrorMessage(Messages.SPECIFY_NOT_LEN_SCALE_DATATYPE_RANGE_XMSG);
			return -1;
		}
		
		try {
			// The new definition is added under the entered name as a calculated variable, with
			// the combo's type text as its return type; length and scale are set only when they
			// are non-empty.
			DefinitionEntry newCalcAttribute = vocabEntry
					.addDefinition(name);
			newCalcAttribute.setDescription(description);
			newCalcAttribute.setReturnType(KeydataTypeText);
			newCalcAttribute.setVariableType(VariableType.CALCULATED.toString());
			if (Keylength != null && !Keylength.isEmpty()) {
				newCalcAttribute.setLength(Short.valueOf(Keylength));
			}
			if (Keyscale != null && !Keyscale.isEmpty()) {
				newCalcAttribute.setScale(Short.valueOf(Keyscale));
			}

			vocabEntry.addDefinitionAliases(newCalcAttribute);
			try {
				setExpressionToObjectModel(KeydataTypeText, newCalcAttribute);
			} catch (RuleEditorException e) {
				setErrorMessage(Messages.ERROR_EXPRESSION_SETTING_XMSG);
				RulesActivator
				.getLogger().log(
						"Error while setting the expression in calculated attribute",
						e, IStatus.ERROR);
				// If the expression cannot be built, the new definition is deleted and detached
				// from its parent, so a failed create leaves no half-built entry in the
				// vocabulary.
				vocabEntry.deleteDefinition(newCalcAttribute);
				vocabEntry.removeChildFromParent(newCalcAttribute);

				return -1;
			}
		} catch (RuleEditorException e) {
			RulesActivator
			.getLogger().log(e.getLocalizedMessage(), e);
			return -1;
		}

		return 0;
	}

	/**
	 * Does nothing for a null or blank expression. Otherwise it builds the expression into the
	 * definition through the alias set, using the given return type name.
	 */
	private void setExpressionToObjectModel(String type, DefinitionEntry defnEntry) throws RuleEditorException {
		if ((Keyexpression != null) && (Keyexpression.trim().length() != 0)) {
			CalculatedAttributeBuilder builder = new CalculatedAttributeBuilder(
					aliasSet);
			builder.buildDynamicExpression(Keyexpression, type, defnEntry);
		}
	}
}
