/*
 * Modal dialog that creates a new statement in a folder or edits an existing one, chosen by the
 * parameter string "ADD". createDialogArea builds the name, description and SQL fields and, when
 * editing, fills them from the statement and locks the name. createContents then wires modify
 * listeners to validateInput, which enables OK only for a non-empty, unused name and SQL starting
 * with SELECT or WITH. okPressed adds the statement to the folder or writes the changes into it,
 * after which getStatement returns the result.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SystemTablesStatementDialog extends TitleAreaDialog {

	private String parameter; // "ADD" creates a new statement, anything else edits the given one
	private SystemTablesFolder folder;
	/**
	 * The statement being edited. In ADD mode okPressed replaces it with the newly added one, so
	 * callers read the result through getStatement after OK.
	 */
	private SystemTablesStatement statement;

	private Text textDescription;
	private Text textName;
	private Text textSQL; // the SQL statement
	private Label customLabel;

	public SystemTablesStatementDialog(String parameter, Shell shell, SystemTablesFolder folder, SystemTablesStatement statement) {
		super(shell);
		this.parameter = parameter;
		this.folder = folder;
		this.statement = statement;
		setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE);
	}

	public SystemTablesStatement getStatement() {
		return statement;
	}

	@Override
	protected Point getInitialSize() {
		// The size is given in dialog units, so it scales with the dialog font.
		return new Point(convertHorizontalDLUsToPixels(350), convertVerticalDLUsToPixels(300));
	}

	@Override
	protected Control createContents(Composite parent) {

		// super.createContents builds the dialog area and button bar first, so the text fields and
		// the OK button that validateInput needs exist before the listeners and the first
		// validation.
		Control contents = super.createContents(parent);

		textName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInput();
			}
		});

		textSQL.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInput();
			}
		});

		if (parameter.equals("ADD")) { //$NON-NLS-1$
			textName.setFocus();
		} else {
			textSQL.setFocus();
		}

		// Validating once up front puts OK in the right state. In ADD mode the empty name leaves
		// OK disabled, and the error message is cleared so a new dialog opens without one. When
		// editing, stored SQL that fails the check shows its error at once.
		validateInput();
		if (parameter.equals("ADD")) //$NON-NLS-1$
			setErrorMessage(null);

		return contents;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		CharsToPixels ctp = new CharsToPixels(parent);

		Composite composite = (Composite) super.createDialogArea(parent);

		Composite main = new Composite(composite, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(12, 12).applyTo(main);
		main.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridDataFactory.fillDefaults().grab(true, true).hint(ctp.convertWidth(30), -1).applyTo(main);

		// Define properties
		{
			Composite xmlComposite = new Composite(main, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(xmlComposite);
			GridDataFactory.swtDefaults().grab(true, false).applyTo(xmlComposite);

			// Name
			customLabel = new Label(xmlComposite, SWT.NONE);
			customLabel.setText(Messages.XmlDialog_Name_XFLD);
			textName = new Text(xmlComposite, SWT.BORDER);
			textName.setTextLimit(256);
			textName.setText("");
			GridDataFactory.swtDefaults().grab(true, false).hint(ctp.convertWidth(32), -1).applyTo(textName);

			// Description
			new Label(xmlComposite, SWT.NONE).setText(Messages.XmlDialog_Description_XFLD);
			textDescription = new Text(xmlComposite, SWT.BORDER);
			textDescription.setTextLimit(1024);
			textDescription.setText("");
			GridDataFactory.swtDefaults().grab(true, false).hint(ctp.convertWidth(64), -1).applyTo(textDescription);

			// SQL statement
			Label statementLabel = new Label(xmlComposite, SWT.NONE);
			GridDataFactory.swtDefaults().grab(true, false).indent(SWT.DEFAULT, 8).span(2, 1).applyTo(statementLabel);
			statementLabel.setText(Messages.XmlDialog_SQL_XFLD);
			textSQL = new Text(main, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			textSQL.setTextLimit(4194304);
			// Starts with SELECT so a new statement's SQL passes the prefix check once a name is
			// typed; edit mode overwrites it below.
			textSQL.setText("SELECT"); //$NON-NLS-1$
			textSQL.setBackground(composite.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
			textSQL.setEditable(true);
			GridDataFactory.fillDefaults().grab(true, true).hint(-1, 200).applyTo(textSQL);
			WidgetUtil.setName(textSQL, "textSQL"); //$NON-NLS-1$

			if (parameter.equals("ADD")) { //$NON-NLS-1$
				getShell().setText(Messages.SYS_INFO_NEW_SQL_STMT_xtit);
				setTitle(Messages.SYS_INFO_NEW_SQL_STMT_xtit);
				setMessage(Messages.XmlDialog_Create_new_XTXT);
			} else {
				getShell().setText(Messages.SYS_INFO_EDIT_SQL_STMT_xtit);
				textName.setText(statement.getName());
				// The name is shown but locked while editing, since okPressed writes back only
				// description and SQL.
				textName.setEnabled(false);
				// A null description or SQL is shown as an empty field.
				textDescription.setText((statement.getDescription() == null) ? "" : statement.getDescription()); //$NON-NLS-1$
				textSQL.setText((statement.getSQL() == null) ? "" : statement.getSQL()); //$NON-NLS-1$
				setTitle(Messages.SYS_INFO_EDIT_SQL_STMT_xtit);
				setMessage(Messages.XmlDialog_Edit_existing_XTXT);
			}
		}

		return composite;
	}

	@Override
	protected void okPressed() {

		// Check values
		String name = textName.getText().trim();
		String description = textDescription.getText().trim();
		String sql = textSQL.getText().trim();

		if (parameter.equals("ADD")) { //$NON-NLS-1$

			// The duplicate-name check is repeated here; returning without super.okPressed keeps
			// the dialog open so another name can be chosen.
			if (folder.existsSystemTableStatement(name)) {
				MessageDialog.openWarning(getShell(), Messages.XmlDialog_Change_XTIT, Messages.SYS_INFO_STMT_EXISTS_ytxt);
				return;
			}

			// Add new statement
			statement = folder.addSystemTableStatement(name, description, sql);
		} else {
			// Set changed values
			statement.set(description, sql);
		}

		super.okPressed();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so Enter submits the dialog once validateInput has enabled it.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	/*
	 * Private.
	 */

	private boolean validateInput() {

		// Each check runs only if the earlier ones passed: empty name (no message, OK just
		// disabled), then in ADD mode a name already in the folder, then the SQL. Example: "  with
		// t as (...) select * from t" trims to text whose first four characters equal WITH
		// ignoring case, so it passes.
		boolean complete = true;

		String name = textName.getText().trim();
		if (name.length() == 0) {
			complete = false;
		}

		if (complete) {
			if (parameter.equals("ADD")) { //$NON-NLS-1$
				if (folder.existsSystemTableStatement(name)) {
					setErrorMessage(Messages.XmlDialog_name_already_exists_XMSG);
					complete = false;
				}
			}
		}

		if (complete) {
			String sql = textSQL.getText().trim();
			// Only the prefix is checked, case-insensitively; text shorter than four characters
			// fails both tests.
			if (!((sql.length() >= 6 && sql.substring(0, 6).equalsIgnoreCase("SELECT")) || (sql.length() >= 4 && sql.substring(0, 4).equalsIgnoreCase("WITH")))) { //$NON-NLS-1$ //$NON-NLS-2$
				setErrorMessage(Messages.SYS_INF_INV_SQL_notr);
				complete = false;
			}
		}

		if (complete) {
			setErrorMessage(null);
		}

		// getButton finds the OK button because createContents runs the first validation only
		// after the button bar exists.
		Button okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(complete);

		return complete;
	}
}
