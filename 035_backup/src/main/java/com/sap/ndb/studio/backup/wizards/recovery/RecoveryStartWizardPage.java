/*
 * Shows the last wizard page before a recovery runs. The page holds a RecoveryStartComposite in a
 * single column and, below it, a button that opens a modal dialog with the SQL statement the
 * recovery definition will execute. The definition reaches the page through init before the
 * content is built, or through setRecoveryDefinition afterwards, which also hands it to the
 * composite. Each time the page becomes visible, the composite refills its data, and then its
 * scrolled container and the page are reflowed. The nested dialog shows the statement read-only
 * and can copy it to the system clipboard.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class RecoveryStartWizardPage extends BaseWizardPage {

	private RecoveryStartComposite mRecoveryStartComp = null;

	private RecoveryDefinition mRecoveryDefinition = null;

	private BackupDatabaseEntity recoveryEntity;

	private BnREnvironment bnrEnvironment;

	public RecoveryStartWizardPage(BackupDatabaseEntity recoveryEntity, BnREnvironment bnrEnvironment, int style) {
		// The style argument is not passed on, so the page is always built with SWT.NONE. A null
		// entity or environment fails at once with IllegalArgumentException.
		super("RecoveryStartWizardPage", SWT.NONE);
		if (bnrEnvironment == null || recoveryEntity == null) {
			throw new IllegalArgumentException();
		}
		this.recoveryEntity = recoveryEntity;
		this.bnrEnvironment = bnrEnvironment;
		setDescription(Messages.RECOVERY_WIZARD_START_PAGE_yins);
	}

	@Override
	public void createPageContent(Composite parent) {
		GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// The owning wizard must be a RecoveryWizard, or this cast throws ClassCastException.
		mRecoveryStartComp = new RecoveryStartComposite(recoveryEntity, bnrEnvironment, getDialog(), parent, SWT.NONE,(RecoveryWizard) getWizard());
		mRecoveryStartComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout gl_backupStartComp = new GridLayout(1, false);
		gl_backupStartComp.verticalSpacing = 20;
		gl_backupStartComp.marginHeight = 0;
		gl_backupStartComp.marginWidth = 0;
		mRecoveryStartComp.setLayout(gl_backupStartComp);
		parent.layout(true);

		// Hands over whatever init stored; if init has not run yet, the composite gets null until
		// setRecoveryDefinition is called.
		mRecoveryStartComp.setRecoveryDefinition(mRecoveryDefinition);
		
		Button showButton = new Button(parent,SWT.PUSH);
		showButton.setText(Messages.RecoveryStartWizardPage_SHOW_STATEMENT_XBUT);
		showButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				OS os = mRecoveryDefinition.getBackupRecoveryHandler().getEngine().getEnv().getOs();
				String executeSql = mRecoveryDefinition.getExecuteSql();
				// On Windows the statement is shown unchanged. On other systems every single
				// backslash is stripped, so a\b is shown as ab.
				String message = os.equals(OS.WINDOWS) ? executeSql : executeSql.replaceAll("\\\\", "");
				DisplaySQLDialog sqlDialog = new DisplaySQLDialog(e.widget.getDisplay().getActiveShell(), message);
				sqlDialog.open();
			}
		});
	}

	public void init(RecoveryDefinition backupDefinition) {
		mRecoveryDefinition = backupDefinition;

		setTitle(Messages.RECOVERY_WIZARD_START_PAGE_xtit);

	}

	public void setRecoveryDefinition(RecoveryDefinition backupDefinition) {
		// Must run after createPageContent, because it forwards to the composite that method
		// creates.
		mRecoveryDefinition = backupDefinition;
		mRecoveryStartComp.setRecoveryDefinition(mRecoveryDefinition);
	}

	public boolean canFinish() {
		// Disables the dialog's Next button as a side effect and always reports that finishing is
		// allowed.
		getDialog().getButtonNext().setEnabled(false);
		return true;
	}

	@Override
	public boolean isPageComplete() {
		// Always false, so the wizard never treats this page as complete for its own navigation.
		return false;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// The composite is refilled before reflowing, so the scrolled area and the page are
			// sized for the new content.
			mRecoveryStartComp.fillData();
			mRecoveryStartComp.getContainer().reflow(true);
			reflow();
		}
	}
	
	private class DisplaySQLDialog extends Dialog{

		private String message;

		public DisplaySQLDialog(Shell parentShell, String message) {
			super(parentShell);
			this.message = message;
		}
	
		@Override
		protected Control createDialogArea(Composite parent) {
			Composite container = (Composite) super.createDialogArea(parent);

			Text text = new Text(container,SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(text);
			text.setText(message);
			// Focusing the text and selecting all of it lets the user copy the statement straight
			// away with the keyboard.
			text.forceFocus();
			text.selectAll();
			text.forceFocus();

			return container;
		}
		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			// The window cannot be shrunk below 450 by 150 pixels; it opens at 500 by 200 through
			// getInitialSize.
			newShell.setMinimumSize(450, 150);
			newShell.setText(Messages.RecoveryStartWizardPage_SHOW_STATEMENT_XTIT);
		}

		@Override
		protected void okPressed() {

			// The Copy button reaches this method because it uses the OK id. The statement goes on
			// the clipboard as plain text without closing the dialog, and the Clipboard's native
			// resources are released right after.
			Clipboard clipboard = new Clipboard(DisplayShellHelper.getDisplay());
			String textData = message;
			TextTransfer textTransfer = TextTransfer.getInstance();
			Transfer[] transfers = new Transfer[] { textTransfer };
			Object[] data = new Object[] { textData };
			clipboard.setContents(data, transfers, DND.CLIPBOARD);
			clipboard.dispose();

		}

		protected void closePressed() {
			// Calls Dialog's own okPressed rather than the copying override, so the dialog closes
			// with the OK return code.
			super.okPressed();
		}

		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			createButton(parent, OK, Messages.RecoveryStartWizardPage_COPY_STATEMENT_XBUT, true);

			// The Close button also uses the OK id; the extra listener below routes it to
			// closePressed, which closes the dialog.
			Button closeButton = createButton(parent, OK, IDialogConstants.CLOSE_LABEL, true);

			closeButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event e) {
					closePressed();
				}
			});
		}

		@Override
		protected Point getInitialSize() {
			return new Point(500, 200);
		}

		@Override
		protected boolean isResizable() {
			return true;
		}
	}
}
