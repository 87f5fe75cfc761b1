/*
 * Shows a two-column dialog that pairs each key label with a text field, optionally pre-filled. On
 * OK it joins the field texts into one comma-separated string, which getValue returns. The keys
 * must be supplied through one of the array constructors before the dialog opens, because
 * initializeControls iterates over them when the dialog area is created.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ExpressionFunctionKeyValueInputDialog extends Dialog {

	/**
	 * Stays empty until OK is pressed, so a cancelled dialog returns an empty string.
	 */
	private String value ="";
	
	private List<Text> listTextControls = new ArrayList<>();
	
	private String [] keys = null;
	private String [] initialValues = null;
	
	public ExpressionFunctionKeyValueInputDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public ExpressionFunctionKeyValueInputDialog(Shell parentShell, String [] keys) {
		this(parentShell);
		this.keys = keys;
	}
	
	public ExpressionFunctionKeyValueInputDialog(Shell parentShell, String [] keys, String [] initialValues) {
		this(parentShell, keys);
		this.initialValues = initialValues;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.DLG_FUNC_ARGU_TITLE_XTIT);
		parent = (Composite) super.createDialogArea(parent);
		Composite composite = new Composite(parent, SWT.FLAT);
		GridData data = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(data);
		initializeControls(composite);
		initializeLayout(composite);
		return composite;
	}

	/**
	 * Joins the fields in key order with bare commas, so keys {"a","b"} with texts 1 and 2 give
	 * "1,2".
	 */
	@Override
	protected void okPressed() {
		
		StringBuilder sb = new StringBuilder();
		int i=0;
		for (Text text : listTextControls) {
			if (i>0) {
				sb.append(",");
			}
			sb.append(text.getText());
			i++;
		}
		this.value = sb.toString();
		super.okPressed();
	}
	
	/**
	 * Each key adds a right-aligned label and then a text field with a 60-pixel width hint; the
	 * two-column grid lays these out as one row per key. initialValues are matched by index: extra
	 * values are ignored, and keys past its end get empty fields.
	 */
	private void initializeControls(Composite composite) {
		
		Label lblKey = null;
		Text txtValue = null;
		GridData data = null;
		
		
		int i=0;
		
		for (String key : this.keys) {
			
			lblKey = new Label(composite, SWT.FLAT | SWT.RIGHT);
			lblKey.setText(key);
			data = new GridData();
			data.horizontalAlignment = SWT.RIGHT;
			data.grabExcessHorizontalSpace = true;
			lblKey.setLayoutData(data);
			
			txtValue = new Text(composite, SWT.FLAT | SWT.BORDER);
			data = new GridData();
			data.horizontalAlignment = SWT.LEFT;
			data.grabExcessHorizontalSpace = true;
			data.widthHint = 60;
			txtValue.setLayoutData(data);
			
			listTextControls.add(txtValue);
			
			if (this.initialValues != null && i < this.initialValues.length) {
				txtValue.setText(this.initialValues[i]);
			}
			i++;
		}
	}
	
	/**
	 * Two equal columns, so labels and fields pair into rows in the order they were created.
	 */
	private void initializeLayout(Composite composite) {

		GridLayout layout = new GridLayout();
		layout.makeColumnsEqualWidth = true;
		layout.numColumns = 2;

		composite.setLayout(layout);
	}

	public String getValue() {
		return value;
	}
}
