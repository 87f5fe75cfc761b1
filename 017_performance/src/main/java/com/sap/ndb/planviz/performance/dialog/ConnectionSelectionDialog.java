/*
 * Collects a schema, a view name and exactly one server connection. The two text fields are
 * pre-filled from the plugin preference store, and their values are written back only when OK
 * passes validation. createDialogArea builds the fields above the inherited connection list.
 * okPressed checks all three inputs and sets schema, viewName and the inherited connProps. The
 * getters expose the first two once the dialog has closed with OK.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.sap.ndb.planviz.common.platform.dialog.BaseConnectionDialog;
import com.sap.ndb.planviz.performance.Activator;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The dialog to gather user selected database connection, view name in which
 * the analysis data is stored and the schema the view belongs to.
 * 
 */
public class ConnectionSelectionDialog extends BaseConnectionDialog {

	private String schema;
	private String viewName;
	private Text schemaText;
	private Text viewText;

	public ConnectionSelectionDialog(final Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(final Composite parent) {

		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();

		Composite composite = (Composite) super.createDialogArea(parent);

		Composite mainComposite = new Composite(composite, SWT.NONE);
		mainComposite.setLayout(new GridLayout(2, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label = new Label(mainComposite, SWT.NONE);
		label.setText("Schema: ");

		schemaText = new Text(mainComposite, SWT.BORDER);
		schemaText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// okPressed writes the same key, so the field shows the value from the last confirmed run;
		// a blank saved value leaves the field empty.
		String savedSchema = preferenceStore.getString("perf.analysis.pref.key.schema.name");
		if (!StringUtils.isNullOrEmptyAfterTrim(savedSchema)) schemaText.setText(savedSchema);

		label = new Label(mainComposite, SWT.NONE);
		label.setText("View Name: ");

		viewText = new Text(mainComposite, SWT.BORDER);
		viewText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		String savedView = preferenceStore.getString("perf.analysis.pref.key.view.name");
		if (!StringUtils.isNullOrEmptyAfterTrim(savedView)) viewText.setText(savedView);

		label = new Label(mainComposite, SWT.NONE);
		label.setText("Choose the server in which the view is located");
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		// The inherited connection composite is added after the text fields, so the server list
		// appears below the explanatory label.
		createConnectionComposite(composite);

		return composite;
	}

	@Override
	protected void okPressed() {
		Shell shell = Display.getDefault().getActiveShell();

		// Checks run in this order and each failure shows an error and returns before
		// super.okPressed, so the dialog stays open and no preference is saved.
		if (StringUtils.isNullOrEmptyAfterTrim(schemaText.getText())) {
			MessageDialog.openError(shell, Messages.ERROR_XTIT, "Enter a schema to proceed");
			return;
		}

		if (StringUtils.isNullOrEmptyAfterTrim(viewText.getText())) {
			MessageDialog.openError(shell, Messages.ERROR_XTIT, "Enter a view name to proceed");
			return;
		}

		// Exactly one server row must be selected; both zero rows and several rows are rejected.
		if (tableViewer.getTable().getSelectionCount() != 1) {
			MessageDialog.openError(shell, Messages.ERROR_XTIT, "Select a server to proceed");
			return;
		}

		// The schema is trimmed, while the view name is stored and saved exactly as typed,
		// including any surrounding spaces.
		schema = schemaText.getText().trim();
		viewName = viewText.getText();
		// The selected row's data is expected to be the connection properties object and is stored
		// in the inherited field.
		connProps = (JDBCConnectionProps) tableViewer.getTable().getSelection()[0].getData();

		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		preferenceStore.setValue("perf.analysis.pref.key.schema.name", schema);
		preferenceStore.setValue("perf.analysis.pref.key.view.name", viewName);

		super.okPressed();
	}

	@Override
	protected Point getInitialSize() {
		return new Point(400, 450);
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Connection Selection");
	}

	/**
	 * Returns null until okPressed has passed all checks.
	 */
	public String getSchema() {
		return schema;
	}

	public String getViewName() {
		return viewName;
	}

}
