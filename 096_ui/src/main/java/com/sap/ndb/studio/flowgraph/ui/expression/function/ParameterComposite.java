package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Fonts;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Class extending Composite. This class uses dynamic control generation
 * based on Display Type annotations of function parameters.
 *
 */
public class ParameterComposite extends Composite {
	protected Label parameterName;
	protected Control control;
	/**
	 * Function/procedure parameter associated with this composite.
	 */
	protected Attribute functionParameter ;
	/**
	 * This boolean indicates whether the returned names should be single quoted.
	 */
	protected boolean quoteReturnedNames;
	/**
	 * Label style to be used for giving parameter names.
	 */
	protected static final int labelStyle = (SWT.RIGHT);
	/**
	 * Default style for parameter composite.
	 */
	protected static final int compositeStyle = 16;

	/**
	 * Local context of the parameter.
	 */
	protected LocalContext localCtx;
	/**
	 * These are suggestions in an editable combo; the user may still type any other format.
	 */
	private static final String[] dateFormats = 
	{ 
		"mm/dd/yyyy", 
		"mm-dd-yyyy", 
		"mm.dd.yyyy", 
		"yyyy/mm/dd", 
		"yyyy-mm-dd", 
		"yyyy.mm.dd" 
	};
	
	/**
	 * These are suggestions for TIMESTAMP parameters; the combo stays editable, so other formats
	 * can be typed.
	 */
	private static final String[] dateTimeFormats = 
	{ 
		"mm/dd/yyyy ff hh24:mi:ss", 
		"mm-dd-yyyy ff hh24:mi:ss", 
		"mm.dd.yyyy ff hh24:mi:ss",
		
		"mm/dd/yyyy hh24:mi:ss.ff", 
		"mm-dd-yyyy hh24:mi:ss.ff", 
		
		"yyyy/mm/dd ff hh24:mi:ss",
		"yyyy-mm-dd ff hh24:mi:ss",
		"yyyy.mm.dd ff hh24:mi:ss",
		
		"yyyy/mm/dd hh24:mi:ss.ff", 
		"yyyy-mm-dd hh24:mi:ss.ff", 
		"yyyy.mm.dd hh24:mi:ss.ff",

		"mon dd, yyy",
		
		"ff hh24:mi:ss",
		"hh24:mi:ss.ff"
	};


	/**
	 * @param parent - parent Composite
	 * @param functionParameter - function parameter
	 * @param localCtx - local context
	 */
	public ParameterComposite(Composite parent, Attribute functionParameter, LocalContext localCtx) {
		super(parent, compositeStyle);
		this.functionParameter = functionParameter;
		this.parameterName = null;
		this.control = null;
		this.localCtx = localCtx;
		initializeControls(this, functionParameter);
	}

	/**
	 * @param parent - parent Composite
	 * @param functionParameter - function parameter
	 * @param localCtx - local context
	 * @param valueControl - control of the composite
	 */
	public ParameterComposite(Composite parent, Attribute functionParameter, LocalContext localCtx, Control valueControl) {
		// A supplied valueControl is reparented into this composite instead of building one from
		// the display type.
		super(parent, compositeStyle);
		this.functionParameter = functionParameter;
		this.parameterName = null;
		this.control = valueControl;
		this.localCtx = localCtx;
		initializeControls(this, functionParameter);
	}

	/**
	 * Get the selection for this composite returning either a string or a collection depending on implementation.
	 * 
	 * @return either a string or a collection depending on implementation
	 */
	public Object getSelection() {
		return null; // Neither String nor Collection
	}

	/**
	 * Initializes controls for parameter composite.
	 * 
	 * @param parent - the parent composite
	 * @param parameter - function parameter instance
	 */
	protected void initializeControls(Composite parent, final Attribute parameter) {
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		// Two equal columns: the name label and the value control each take half the width.
		layout.makeColumnsEqualWidth = true;
		layout.marginTop = 2;
		layout.marginBottom = 2;
		parent.setLayout(layout);
		// parameter name
		parameterName = new Label(parent, labelStyle);
		parameterName.setText(parameter.getName());
		parameterName.setFont(Fonts.getDefaultFont());
		// parameter editor control depending on display type
		if (control == null) {
			control = getControlByDisplayType(getShell(), parent, parameter);
		}
		else {
			control.setParent(parent);
		}
		GridData data = null;
		// parameter name
		data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.horizontalSpan = 1;
		parameterName.setLayoutData(data);
		// parameter value
		data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.horizontalSpan = 1;
		control.setLayoutData(data);
	}
	
	private Control getControlByDisplayType(Shell shell, Composite parent, Attribute parameter) {
		
		// The editor depends only on the DISPLAY_TYPE annotation value. List types and
		// unrecognised types leave ret null, and initializeControls then dereferences control, so
		// only supported display types may reach here.
		String displayType = parameter.getAnnotation("DISPLAY_TYPE").getValue();
		Control ret = null;
		if ("ATTRIBUTE_LIST".equals(displayType) || 
			"TABLE_LIST".equals(displayType) || 
			"DATASTORE_LIST".equals(displayType) || 
			"VARIABLE_LIST".equals(displayType)) {
			assert false;
		} else if ("DATATYPE".equals(displayType)) {
			ret = getDatatypeControl(shell, parent);
		} else if ("STRING".equals(displayType)||
				"TEXT".equals(displayType)) {
			ret = new Text(parent, SWT.FLAT | SWT.BORDER);
		} else if ("DATE".equals(displayType)) {
			ret = getComboControl(shell, parent, dateFormats);
		} else if ("ENUM".equals(displayType)) {
			// ENUM gets a read-only dropdown with no items, so nothing is selected.
			ret = getDropdownControl(shell, parent, new String[]{});
		} else if ("TIMESTAMP".equals(displayType)) {
			ret = getComboControl(shell, parent, dateTimeFormats);
		}
		else { assert false; }
		return ret;
	}

	/**
	 * Put string into single quotes.
	 */
	private static String singleQuote(final String s) {
		if (s == null) {
			return null;
		} else {
			String ret = "'" + s + "'";
			return ret;
		}
	}

	/**
	 * Get trimmed string value of current parameter.
	 * 
	 * @return trimmed string value of current parameter
	 */
	public String getParameterValue() {
		String rawTextValue = "";
		// ButtonText is tested before Text and Combo, so it wins if a control matches more than
		// one.
		if ((Object) control instanceof ButtonText) {
			rawTextValue = ((ButtonText) (Object) control).getText();
		} 
		else if (control instanceof Text) {
			rawTextValue = ((Text)control).getText();
		}
		else if (control instanceof Combo) {
			rawTextValue = ((Combo) control).getText();
		}
		else { assert false; }
		// The value is trimmed, then quoted only when it is not already single-quoted. For
		// example, " abc " becomes "'abc'", while "'abc'" is kept as is.
		String ret = rawTextValue.trim();
		if (isQuoteReturnedNames() && !ExpressionParserUtil.isSingleQuoted(ret)) {
			ret = singleQuote(ret);
		}
		return ret;
	}

	/**
	 * True - returned names are wrapped in single quotes
	 * before inserting them in the editor.
	 * 
	 * @return true if quoting is to be done
	 */
	public boolean isQuoteReturnedNames() {
		return quoteReturnedNames;
	}

	/**
	 * setting quote returned names.
	 * 
	 * @param quoteReturnedNames - if quotes to be included
	 */
	public void setQuoteReturnedNames(boolean quoteReturnedNames) {
		this.quoteReturnedNames = quoteReturnedNames;
	}
	
	private static Control getDatatypeControl(final Shell shell, Composite parent) {
		// Read-only, so only listed types can be picked. The varcstr and decimal entries carry
		// placeholders that are filled in through an input dialog.
		final Combo combo = new Combo(parent, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);
		String[] datatypes = new String[] { "varcstr(<length>)", "decimal(<precision>,<scale>)", "int", "real",
											"double", "timestamp", "datetime", "date", "time", "interval" }; 
		combo.setItems(datatypes);
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int selectionIndex = combo.getSelectionIndex();
				if (selectionIndex == 0) {
					String selectionText = combo.getText();
					// This takes the text between the parentheses: "varcstr(20)" gives "20". The
					// placeholder "<length>" is not a number, so the dialog opens empty.
					int beginIndex = selectionText.indexOf("(");
					int endIndex = selectionText.indexOf(")");
					String length = selectionText.substring(beginIndex + 1, endIndex);
					try {
						Integer.valueOf(length);
					} catch (NumberFormatException nfe) {
						length = "";
					}
					ExpressionFunctionKeyValueInputDialog dialog = null;
					if (!length.isEmpty()) {
						dialog = new ExpressionFunctionKeyValueInputDialog(shell, new String[] {"Length"}, new String[] {length});
					} else {
						dialog = new ExpressionFunctionKeyValueInputDialog(shell, new String[] {"Length"});
					}
					if (dialog.open() == IDialogConstants.OK_ID) {
						// The item list is rebuilt with the entered length in entry 0 and the
						// decimal placeholder restored. Entry 0 is then reselected; select() does
						// not fire a selection event, so the listener does not run again.
						String[] types = new String[] { "varcstr(" + dialog.getValue() + ")", "decimal(<precision>,<scale>)", "int", "real",
								"double", "timestamp", "datetime", "date", "time", "interval" }; 
						combo.setItems(types);
						combo.select(0);
					}
				} else if (selectionIndex == 1) {
					String selectionText = combo.getText();
					int beginIndex = selectionText.indexOf("(");
					int endIndex = selectionText.indexOf(")");
					String arguments = selectionText.substring(beginIndex + 1, endIndex);
					// "decimal(10,2)" gives ["10", "2"] to prefill Precision and Scale.
					// "decimal(10, 2)" fails because " 2" is not parsed, so the dialog opens
					// empty.
					String[] tokens = arguments.split(",");
					boolean isPopulated = true;
					
					if (tokens.length == 2) {
						try {
							Integer.valueOf(tokens[0]);
							Integer.valueOf(tokens[1]);
						} catch (NumberFormatException nfe) {
							isPopulated = false;
						}
					} else {
						isPopulated = false;
					}
					ExpressionFunctionKeyValueInputDialog dialog = null;
					if (isPopulated) {
						dialog = new ExpressionFunctionKeyValueInputDialog(shell, new String[] {"Precision", "Scale"}, tokens);
					} else {
						dialog = new ExpressionFunctionKeyValueInputDialog(shell, new String[] {"Precision", "Scale"});
					}
					if (dialog.open() == IDialogConstants.OK_ID) {
						
						// This rebuilds the list with the entered precision and scale in entry 1
						// and the varcstr placeholder restored.
						String[] types = new String[] { "varcstr(<length>)", "decimal(" + dialog.getValue() + ")", "integer", "real",
								"double", "timestamp", "datetime", "date", "time", "interval" }; 
						combo.setItems(types);
						combo.select(1);
					}
				}
			}
		});
		
		return combo;
	}
	
	private static Control getComboControl(final Shell shell, Composite parent, String[] values) {
		// Editable, unlike the datatype combo, so the listed values are only suggestions.
		final Combo combo = new Combo(parent, SWT.FLAT | SWT.BORDER);
		for (String value: values) {
			combo.add(value);
		}
		return combo;
	}
	
	private static Control getDropdownControl(final Shell shell, Composite parent, String[] values) {
		final Combo combo = new Combo(parent, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);
		for (String value: values) {
			combo.add(value);
		}
		// The first value is selected only when there is one; an empty list leaves no selection.
		if (combo.getItemCount() > 0) {
			combo.select(0);
		}
		return combo;
	}
}
