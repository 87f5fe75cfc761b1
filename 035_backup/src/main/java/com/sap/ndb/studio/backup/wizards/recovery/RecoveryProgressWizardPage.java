/*
 * Wizard page that shows the recovery progress and lets the user cancel it. createPageContent
 * builds the progress widget, a disabled cancel button and the presenter that drives the widget;
 * it must run before setRunningRecovery, which passes the recovery to that presenter.
 * setRunningRecovery also adds an EMF adapter that updates the cancel button when the task state
 * is set. refresh queues a presenter update on the display, reset hides all items, and the page
 * never reports itself complete.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.backup.BaseProgressWizardPage;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page for tracking the recovery progress per host.
 * 
 * This class forms a 'Passive View' style UI. Much of the UI logic is implemented in the
 * presenter (RecoveryProgressPresenter), which changes the UI through the view's
 * UI-updating interface.
 */
public class RecoveryProgressWizardPage extends BaseProgressWizardPage {

	private RecoveryProgressWidgetImpl mRecoveryProgressComp;

	private RunningRecovery mRunningRecovery;

	private Button mCancelButton;
	/**
	 * Cleared by each setRunningRecovery; once set, updateCancelButton keeps the button disabled.
	 */
	protected boolean isCancelPressed = false;
	
	private RecoveryProgressPresenter masterPresenter;
		
	public RecoveryProgressWizardPage(int style) {
		super(
				"RecoveryProgressWizardPage", style); //$NON-NLS-1$
		this.setDescription(Messages.RECOVERY_WIZARD_PROGRESS_PAGE_yins);
		this.setMessage(Messages.RECOVERY_WIZARD_PROGRESS_PAGE_yins, IMessageProvider.INFORMATION);	
	}

	public void createPageContent(Composite parent) {		
		final GridLayout gl_parent = new GridLayout(1, false);
		parent.setLayout(gl_parent);
		parent.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));		
		mRecoveryProgressComp = RecoveryProgressWidgetImpl.create(getDialog(), parent, SWT.NONE);		
		mRecoveryProgressComp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));	 
		
		final GridLayout gl_backupProgressComp = new GridLayout(1, false);
		gl_backupProgressComp.marginHeight = 0;
		gl_backupProgressComp.marginWidth = 0;
		mRecoveryProgressComp.setLayout(gl_backupProgressComp);
	
		// The presenter receives the widget here and changes the UI only through it.
		masterPresenter = new RecoveryProgressPresenter(mRecoveryProgressComp);
		
		// -- cancel button
		final Button cancelButton = mCancelButton = new Button(parent, SWT.PUSH);
		cancelButton.setText("Cancel Recovery");
		// Stays disabled until the running recovery reports RUNNING.
		cancelButton.setEnabled(false);
		WidgetUtil.setName(cancelButton, "cancel_recovery");

		cancelButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				handleCancelPressed();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		parent.layout(true);
	}
	
    /**
     * The flag is set before updateCancelButton runs, so the button is disabled before the cancel
     * listeners are told.
     */
    private void handleCancelPressed() {
        isCancelPressed = true;
        updateCancelButton();
        notifyCancelListeners();
    }
	
	void setSystemObject(SAPSystemObject systemObject) {
	}

	public void init(RecoveryDefinition recoveryDefinition) {
		setTitle(Messages.RECOVERY_WIZARD_PROGRESS_PAGE_xtit);
	}
	
	/**
	 * Each call adds one more adapter to the given recovery. EContentAdapter's notifyChanged also
	 * attaches the adapter to contained objects, which is why the super call comes first.
	 */
	public void setRunningRecovery(RunningRecovery runningRecovery) {
		isCancelPressed = false;
		mRunningRecovery = runningRecovery;
		RunningRecoveryFacadeImpl runningRecoveryFacade = new RunningRecoveryFacadeImpl(mRunningRecovery);
		masterPresenter.setRunningRecoveryAndCreateControls(runningRecoveryFacade);

		EContentAdapter runningRecoveryListener = new EContentAdapter() {

			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if(hasTaskStateChanged(notification)) {
					updateCancelButton();
				}
			}
			
			// feature id 5 of the backup package is the running task state
			private boolean hasTaskStateChanged(Notification notification) {
				if(notification.getEventType()==Notification.SET && notification.getFeatureID(BackupPackage.class)==5) {
					return true;
				} else {
					return false;
				}
			}			
		};
		runningRecovery.eAdapters().add(runningRecoveryListener);
	}
	
	/**
	 * Cancel pressed always disables the button; otherwise RUNNING enables it, FAILED disables it,
	 * and any other state leaves it unchanged. For example, a recovery that goes from RUNNING to a
	 * state other than FAILED keeps the button enabled.
	 */
	private void updateCancelButton() {
		DisplayShellHelper.syncExec(new Runnable() {
			@Override
			public void run() {
				RunningTaskState state = mRunningRecovery.getState();
				if (isCancelPressed) {
					mCancelButton.setEnabled(false);
					return;
				}
				if (state==RunningTaskState.RUNNING) {
					mCancelButton.setEnabled(true);
				} else if(state==RunningTaskState.FAILED) {
					mCancelButton.setEnabled(false);
				}
			}
		});
	}
	

	/**
	 * Always false, so this page never lets the wizard finish.
	 */
	public boolean canFinish() {
		return false;
	}
	
	public boolean isPageComplete() {
		return false;
	}

	public void refresh() {
		// The presenter update is queued through asyncExec, so refresh returns without waiting for
		// it.
		DisplayShellHelper.asyncExec(new Runnable() {

			public void run() {
				masterPresenter.update();
			}
		});
	}

	public void reset() {
		masterPresenter.hideAllItems();
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Reflows the page each time it becomes visible.
		if (visible) {
			reflow();
		}
	}

}
