/*
 * A JFace table cell editor that puts an inline SWT text field beside a "..." button, for editing
 * one side of a variable row; the type given at construction picks that side. Pressing the button
 * opens a value-help dialog chosen from the row's value type or hierarchy. The chosen text comes
 * back inside a new Text widget, and doSetValue stores it, writes it into the row's from or to
 * field and refreshes that row in the table viewer. setVariableObjectAndList must run before the
 * button is pressed, since the dialog path reads the current row directly. Enter, focus loss, or
 * the Modify event that follows a button pick commit the value through fireApplyEditorValue.
 */
package com.sap.ndb.studio.modeler.datapreview.providers;

import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.modeler.base.dialogs.CurrencyValueHelp;
import com.sap.ndb.studio.modeler.base.dialogs.DescriptionValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.UnitMeasureValueHelp;
import com.sap.ndb.studio.modeler.base.dialogs.VariableHierarchyValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.VariablesDateValueDialog;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.dialog.VariableBindingsDialog;
import com.sap.ndb.studio.modeler.dialog.VariableValueHelpDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class VariablesTextDialogCellEditor extends CellEditor {

	private Text textValue;
	private Button button;
	private Composite editor;
	private Control contents;
	/**
	 * Current editor value: the Text widget itself when set by this editor's listeners or the
	 * button, otherwise whatever object the framework passes to doSetValue.
	 */
	private Object value;
	/**
	 * Raised just before the button path writes the dialog result into textValue, so the Modify
	 * listener commits that one programmatic change and ignores ordinary keystrokes.
	 */
	private boolean buttonPressed = false;
	private VariableDetailsWrapper variableDetailsWrapperObject;
	private Connection connection;
	/**
	 * Every row of the table, handed to the description and value-help dialogs;
	 * setVariableObjectAndList replaces its contents.
	 */
	private List<VariableDetailsWrapper> variableDetailsWrapperList = new ArrayList<VariableDetailsWrapper>();
	private TableViewer variablesTableViewer;
	/**
	 * Matched against VariableBindingsDialog.FROM or TO to choose which side of the row is read
	 * and written; any other value leaves the row's from and to untouched.
	 */
	private String type;

	/**
	 * Places the text field on the left and the button on the right, both at the full cell height.
	 */
	private class DialogCellLayout extends Layout {
		public void layout(Composite editor, boolean force) {
			Rectangle bounds = editor.getClientArea();
			Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
			if (contents != null) {
				/* editor will consume all the width not eaten by button */
				contents.setBounds(0, 0, bounds.width - size.x, bounds.height);
			}
			// The button keeps its preferred width flush right; e.g. a 200-pixel cell with a
			// 30-pixel button gives the text x 0 to 170 and the button x 170 to 200.
			button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
		}

		public Point computeSize(Composite editor, int wHint, int hHint,
				boolean force) {
			// Hints given in both directions are returned unchanged; otherwise the width is only
			// the button's preferred width and the height is the taller of text and button.
			if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT) {
				return new Point(wHint, hHint);
			}

			Point contentsSize = contents.computeSize(SWT.DEFAULT,
					SWT.DEFAULT, force);
			Point buttonSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT,
					force);

			Point result = new Point(buttonSize.x, Math.max(contentsSize.y,
					buttonSize.y));
			return result;
		}
	}

	/**
	 * The parent must be a TableViewer, since it is cast both for the table that hosts the control
	 * and for the row refresh in doSetValue.
	 */
	public VariablesTextDialogCellEditor(Object parent, Connection connection, String type) {
		super(((TableViewer) parent).getTable());
		this.type = type;
		this.variablesTableViewer = (TableViewer) parent;
		this.connection = connection;

	}

	/**
	 * Clears the list before adding, so rows from an earlier call never linger; later changes to
	 * the caller's list do not reach this editor's list.
	 */
	public void setVariableObjectAndList(VariableDetailsWrapper variableDetailsWrapperObject,
			List<VariableDetailsWrapper> variableObjects) {
		this.variableDetailsWrapperObject = variableDetailsWrapperObject;
		variableDetailsWrapperList.clear();
		variableDetailsWrapperList.addAll(variableObjects);
	}

	protected Button createButton(Composite parent) {
		button = new Button(parent, SWT.DOWN);
		button.setText("..."); //$NON-NLS-1$
		button.setToolTipText(Messages.VALUE_HELP_XTOL);
		return button;
	}

	protected Control createContents(Composite cell) {
		textValue = new Text(cell, SWT.NONE);
		// Passes the Text widget itself, not its string, as the value, so doSetValue can read both
		// its text and its attached empty-value flag.
		textValue.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				setValue(textValue);
				fireApplyEditorValue();
			}
		});
		textValue.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				// The flag is cleared before committing, so one button pick produces one commit.
				if (buttonPressed) {
					buttonPressed = false;
					setValue(textValue);
					fireApplyEditorValue();
				}
			}
		});
		textValue.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {

			}

			public void keyPressed(KeyEvent e) {
				// Enter commits the same way as focus loss.
				if (e.keyCode == SWT.CR) {

					setValue(textValue);
					fireApplyEditorValue();
				}

			}
		});
		return textValue;
	}

	protected Control createControl(Composite parent) {
		Font font = parent.getFont();
		Color bg = parent.getBackground();

		editor = new Composite(parent, getStyle());
		editor.setFont(font);
		editor.setBackground(bg);
		editor.setLayout(new DialogCellLayout());

		// The text field is created before the button; value may still be null here, which shows
		// an empty field.
		contents = createContents(editor);
		updateContents(value);

		button = createButton(editor);
		button.setFont(font);

		button.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.character == '\u001b') { // Escape
					fireCancelEditor();
				}
			}
		});
		button.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// A null result means the date dialog was cancelled or no currency or unit was
				// chosen, and the editor is left as it was.
				Object newValue = openDialogBox(editor);
				if (newValue != null) {
					// Validation goes through the validator set on CellEditor; with no validator
					// the value counts as correct.
					boolean newValidState = isCorrect(newValue);
					if (newValidState) {
						markDirty();
						doSetValue(newValue);
					} else {
						// try to insert the current value into the error
						// message.
						setErrorMessage(MessageFormat.format(getErrorMessage(),
								newValue.toString()));
					}

					// Runs for valid and invalid picks alike; the flag turns the following Modify
					// event into a commit, and by then doSetValue has already updated the row for
					// a valid pick.
					buttonPressed = true;
					textValue.setText(((Text) newValue).getText());
					textValue.forceFocus();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		// The editor starts out valid, before any validator has run.
		setValueValid(true);

		return editor;
	}

	/**
	 * Activating the editor focuses the button rather than the text field.
	 */
	protected void doSetFocus() {
		button.setFocus();
	}

	/**
	 * Checks branches in order: date type, currency type, unit-of-measure type, a set hierarchy
	 * name, then the description or plain value help. The returned Text is created under the
	 * editor's parent and carries the chosen text plus, in the last three branches, an
	 * "isEmptyDialogValue" Boolean.
	 */
	protected Object openDialogBox(Control cellEditorWindow) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);

		String objectName = variableDetailsWrapperObject.getObjectName();
		String packageName = variableDetailsWrapperObject.getPackageName();

		// The row's current from or to value, put back on cancel in the hierarchy, description and
		// plain branches; it stays "" when type matches neither side.
		String value = "";
		if (type != null && type.equals(VariableBindingsDialog.FROM)) {
			value = variableDetailsWrapperObject.getFrom();
		} else if (type != null && type.equals(VariableBindingsDialog.TO)) {
			value = variableDetailsWrapperObject.getTo();
		}

		if (variableDetailsWrapperObject.getValueType().equals(ValueType.DATE.getLiteral())) {
			VariablesDateValueDialog dialog = new VariablesDateValueDialog(
					Display.getDefault().getActiveShell());
			dialog.create();
			dialog.getShell().setSize(350, 350);

			// Cancelling the date dialog returns null, so nothing is changed.
			if (dialog.open() != Window.OK) {
				return null;
			}
			newValue.setText(dialog.getDates());
		} else if (variableDetailsWrapperObject.getValueType().equals(ValueType.CURRENCY.getLiteral())) {
			// The cube catalog table depends on a feature check on the connection; the query binds
			// the object name and the package name.
			String bimcTable = "_SYS_BI.BIMC_ALL_CUBES";
			if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES
					.isSupported(connection)) {
				bimcTable =  "_SYS_BI.BIMC_ALL_AUTHORIZED_CUBES";
			}

			String bimcQuery = "SELECT * FROM " + bimcTable + " WHERE CUBE_NAME = ?" + " AND CATALOG_NAME = ?";
			
			try {
				PreparedStatement stmt = connection.prepareStatement(bimcQuery);
				stmt.setString(1, objectName);
				stmt.setString(2, packageName);
				ResultSet resultSet = stmt.executeQuery();
				String defaultSchema = null;
				// When several rows match, the last row's schema is used; when none match, the
				// dialog gets a null schema.
				while (resultSet.next()) {
					defaultSchema = resultSet.getString("DEFAULT_SCHEMA");
					defaultSchema = DBUtil.getPhysicalSchema(connection, defaultSchema);
				}

				CurrencyValueHelp dialog = new CurrencyValueHelp(
						Display.getDefault().getActiveShell(), connection, defaultSchema);
				dialog.create();
				dialog.getShell().setSize(450, 550);
				// The dialog's return code is not checked; only whether a currency was picked
				// decides the result.
				dialog.open();

				if (dialog.getCurrency() == null) {
					return newValue = null;
				}
				newValue.setText(dialog.getCurrency().getCurrencyCode());

			} catch (Exception e) {
				// After an exception is logged, the method goes on to return the Text with no text
				// set.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		} else if (variableDetailsWrapperObject.getValueType().equals(ValueType.UNIT_OF_MEASURE.getLiteral())) {

			// Same lookup as the currency branch, but it opens the unit-of-measure dialog.
			String bimcTable = "_SYS_BI.BIMC_ALL_CUBES";
			if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES
					.isSupported(connection)) {
				bimcTable =  "_SYS_BI.BIMC_ALL_AUTHORIZED_CUBES";
			}
			
			String bimcQuery = "SELECT * FROM " + bimcTable + " WHERE CUBE_NAME = ?" + " AND CATALOG_NAME = ?";
			
			try {
				PreparedStatement stmt = connection.prepareStatement(bimcQuery);
				stmt.setString(1, objectName);
				stmt.setString(2, packageName);
				ResultSet resultSet = stmt.executeQuery();
				String defaultSchema = null;
				while (resultSet.next()) {
					defaultSchema = resultSet.getString("DEFAULT_SCHEMA");
					defaultSchema = DBUtil.getPhysicalSchema(connection, defaultSchema);
				}
				
				UnitMeasureValueHelp dialog = new UnitMeasureValueHelp(
						Display.getDefault().getActiveShell(), connection, defaultSchema);
				dialog.create();
				dialog.getShell().setSize(450, 550);
				dialog.open();

				if (dialog.getUnit() == null) {
					return newValue = null;
				}
				newValue.setText(dialog.getUnit().getUnitCode());

			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		} else if (variableDetailsWrapperObject.getHierarchyName() != null) {
			VariableHierarchyValueHelpDialog dialog = new VariableHierarchyValueHelpDialog(
					Display.getDefault().getActiveShell(), connection, variableDetailsWrapperObject);
			dialog.create();
			dialog.getShell().setSize(500, 500);
			int open = dialog.open();
			if (open == Window.OK) {
				// A null help value is stored as empty text flagged false, while an explicitly
				// empty value is flagged true, which lets doSetValue tell the two apart.
				if (dialog.getHelpValue() == null) {
					newValue.setText("");
					newValue.setData("isEmptyDialogValue", new Boolean(false));
				} else {
					newValue.setText(dialog.getHelpValue());
					if (dialog.getHelpValue().isEmpty()) {
						newValue.setData("isEmptyDialogValue", new Boolean(true));
					} else {
						newValue.setData("isEmptyDialogValue", new Boolean(false));
					}
				}
			} else {// Cancelled Scenario
				// On cancel the previous text is restored; setData(value) sets the widget's
				// default data, not the named flag, so doSetValue leaves the row's empty flag
				// unchanged.
				newValue.setText(value);
				newValue.setData(value);
			}
		} else {
			// The description dialog applies when the row has a value attribute and a non-blank
			// description that differs from it, e.g. attribute "ID" with description "TEXT", and
			// always for static-list types.
			boolean isDescriptionEnabled = false;
			if (variableDetailsWrapperObject.getValueAttribute() != null
					&& variableDetailsWrapperObject.getDescription() != null && 
					!variableDetailsWrapperObject.getDescription().trim().isEmpty()
					&& !variableDetailsWrapperObject.getValueAttribute().equals(variableDetailsWrapperObject.getDescription())) {
				isDescriptionEnabled = true;
			} else if (variableDetailsWrapperObject.getValueType().equals(ValueType.STATIC_LIST.getLiteral())) {
				isDescriptionEnabled = true;
			}

			if (isDescriptionEnabled) {
				DescriptionValueHelpDialog dialog = new DescriptionValueHelpDialog(
						Display.getDefault().getActiveShell(), variableDetailsWrapperObject, 
						variableDetailsWrapperList, connection);
				dialog.create();
				dialog.getShell().setSize(500, 450);
				int open = dialog.open();
				if (open == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue.setText("");
						newValue.setData("isEmptyDialogValue", new Boolean(false));
					} else {
						newValue.setText(dialog.getHelpValue());
						if (dialog.getHelpValue().isEmpty()) {
							newValue.setData("isEmptyDialogValue", new Boolean(true));
						} else {
							newValue.setData("isEmptyDialogValue", new Boolean(false));
						}
					}
				} else {// Cancelled Scenario
					newValue.setText(value);
					newValue.setData(value);
				}
			} else {
				// Rows with neither a distinct description nor a static list get the plain
				// value-help dialog.
				VariableValueHelpDialog dialog = new VariableValueHelpDialog(
						Display.getDefault().getActiveShell(), variableDetailsWrapperObject, 
						variableDetailsWrapperList, connection);
				dialog.create();
				dialog.getShell().setSize(350, 350);
				int open = dialog.open();
				if (open == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue.setText("");
						newValue.setData("isEmptyDialogValue", new Boolean(false));
					} else {
						newValue.setText(dialog.getHelpValue());
						if (dialog.getHelpValue().isEmpty()) {
							newValue.setData("isEmptyDialogValue", new Boolean(true));
						} else {
							newValue.setData("isEmptyDialogValue", new Boolean(false));
						}
					}
				} else {// Cancelled Scenario
					newValue.setText(value);
					newValue.setData(value);
				}
			}
		}

		return newValue;
	}

	protected void updateContents(Object value) {
		// Returns early until createContents has built the field. A null value shows empty text, a
		// Text shows its own text, and anything else shows its toString().
		if (textValue == null) {
			return;
		}

		String text = ""; //$NON-NLS-1$
		if (value != null) {
			if (value instanceof Text) {
				text = ((Text) value).getText();
			} else {
				text = value.toString();
			}
		}
		textValue.setText(text);
	}

	protected Object doGetValue() {
		return value;
	}

	/**
	 * Stores the value, then writes it through to the row. Only the FROM side also copies the
	 * empty-dialog flag. The viewer row is refreshed whenever a row is set, even when the value is
	 * not a Text.
	 */
	protected void doSetValue(Object value) {
		this.value = value;
		updateContents(this.value);

		if (variableDetailsWrapperObject != null) {
			if (value instanceof Text) {
				if (type != null && type.equals(VariableBindingsDialog.FROM)) {
					variableDetailsWrapperObject.setFrom(((Text) value).getText());
					Object data = ((Text) value).getData("isEmptyDialogValue");
					if (data != null && data instanceof Boolean) {
						Boolean booleanData = (Boolean) data;
						boolean booleanValue = booleanData.booleanValue();
						variableDetailsWrapperObject.setEmptyDialogValue(booleanValue);
					}

				} else if (type != null && type.equals(VariableBindingsDialog.TO)) {
					variableDetailsWrapperObject.setTo(((Text) value).getText());
				}
			}
			variablesTableViewer.update(variableDetailsWrapperObject, null);
		}
	}

	/**
	 * True only when the internal-features option is set on the command line.
	 */
	public static boolean isInternalUIFeatureSupported() {
		if (CommandLineArguments.getInstance().isOptionShowNewFeature(
				CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.INTERNAL_FEATURES)) {
			return true;
		}
		return false;
	}

}
