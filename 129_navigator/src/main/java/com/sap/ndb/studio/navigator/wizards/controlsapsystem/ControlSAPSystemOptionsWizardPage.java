/*
 * Builds the single wizard page for starting, stopping or restarting a system and turns the user's
 * choices into values the wizard reads when it finishes. The owning wizard constructs the page,
 * adds it and then calls init, which stores the system and sets the title and description for the
 * operation type. When the controls are built, STOP and RESTART get a soft/hard shutdown choice
 * with a date and time deadline, while START gets only an information label. The wizard later
 * reads getSoftTimeout and getWaitTimeout, and the soft timeout is computed from the deadline
 * widgets at that moment, not when the user edits them.
 */
package com.sap.ndb.studio.navigator.wizards.controlsapsystem;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

public class ControlSAPSystemOptionsWizardPage extends BaseWizardPage implements Listener {
    private SAP_SYSTEM_OPERATION_TYPE operationType;
    private ISAPSystem sapSystem;

    /**
     * Created only for STOP and RESTART, so they stay null on a START page; getSoftTimeout checks
     * buttonSoft for that reason.
     */
    private Button buttonHard, buttonSoft;
    private DateTime dateSoftTimeout, timeSoftTimeout;

    public ControlSAPSystemOptionsWizardPage(String name, SAP_SYSTEM_OPERATION_TYPE operationType, int timeOutValue) {
        super(name);
        this.operationType = operationType;
    }

    public ISAPSystem getSAPSystem() {
        return this.sapSystem;
    }

    public SAP_SYSTEM_OPERATION_TYPE getOperationType() {
        return this.operationType;
    }

    public boolean isHardShutdown() {
        return this.buttonHard.getSelection();
    }

    public boolean isSoftShutdown() {
        return this.buttonSoft.getSelection();
    }

    // Seconds until the chosen soft shutdown deadline, or -1 if none applies
    public int getSoftTimeout() {
        int softTimeout = -1;
        if (this.buttonSoft != null && this.buttonSoft.getSelection()) {
            Calendar now = new GregorianCalendar();
            Calendar date = toCalendar(this.dateSoftTimeout, this.timeSoftTimeout);
            if (date.after(now)) {
                // The millisecond difference is divided by 1000 and truncated to whole seconds
                // before the int cast.
                softTimeout = (int) ((date.getTimeInMillis() - now.getTimeInMillis()) / 1000);
            } else if (date.equals(now)) {
                softTimeout = 0;
            }
        }
        return softTimeout;
    }

    public int getWaitTimeout() {
        return 400;
    }

    /**
     * Must run after the page is constructed, because the title and description depend on
     * operationType. If the system's data is not a SAPSystemObject, only an empty description is
     * set and the title is left as is.
     */
    public void init(ISAPSystem sapSystem) {
        this.sapSystem = sapSystem;
        Object data = sapSystem.getData();
        if (data instanceof SAPSystemObject) {
            SAPSystemObject sapSystemObject = (SAPSystemObject) data;
            switch (operationType) {
            case START:
                setTitle(NLS.bind(Messages.START_SYSTEM_xtit, sapSystemObject.getSystemName()));
                // For START, a description is set only when the database type is SYSTEM_DB; other
                // START cases keep whatever description the page already had.
                if (sapSystem.getDatabaseType() == DATABASE_TYPE.SYSTEM_DB) {
                    setDescription(NLS.bind(Messages.START_SYSTEM_DESCRIPTION_MDC_YDES, sapSystemObject.getSystemName()));
                }
                break;
            case STOP:
                setTitle(NLS.bind(Messages.STOP_SYSTEM_xtit, sapSystemObject.getSystemName()));
                if (sapSystem.getDatabaseType() == DATABASE_TYPE.SYSTEM_DB) {
                    setDescription(NLS.bind(Messages.STOP_SYSTEM_DESCRIPTION_MDC_YDES, sapSystemObject.getSystemName()));
                } else {
                    setDescription(NLS.bind(Messages.STOP_SYSTEM_DESCRIPTION_YDES, sapSystemObject.getSystemName()));
                }
                break;
            case RESTART:
                setTitle(NLS.bind(Messages.RESTART_SYSTEM_xtit, sapSystemObject.getSystemName()));
                if (sapSystem.getDatabaseType() == DATABASE_TYPE.SYSTEM_DB) {
                    setDescription(NLS.bind(Messages.RESTART_SYSTEM_DESCRIPTION_MDC_YDES, sapSystemObject.getSystemName()));
                } else {
                    setDescription(NLS.bind(Messages.RESTART_SYSTEM_DESCRIPTION_YDES, sapSystemObject.getSystemName()));
                }
                break;
            }
        } else {
            setDescription("");
        }
    }
    
    @Override
    protected void createPageContent(Composite parent) {
        // The help context attached to the shell depends on the operation type, and each of the
        // three cases sets a different id.
        GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);
        Label labelInfo;
        switch(this.operationType) {
            case START:
            	PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.navigator.c1bd05dbbb571014a7338cdc1c02ed63");
                break;
            case STOP:
            	PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.navigator.c1c7bbd3bb571014a375c8cfdf105b04");
                break;
            case RESTART:
            	PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.navigator.c197deb3bb571014816580e3eaf86938");
                break;
        }

        if (this.operationType == SAP_SYSTEM_OPERATION_TYPE.STOP || this.operationType == SAP_SYSTEM_OPERATION_TYPE.RESTART) {
            // The cast assumes the page is hosted by ControlSAPSystemWizard, which holds the
            // production flag set while adding pages.
            ControlSAPSystemWizard wizard = (ControlSAPSystemWizard) getWizard();
            if (wizard.isProductionSystem()) {
                new WarningProductionSystemComposite(parent);
            }

            Composite shutdownGroup = createShutdownType(parent);
            // The width hint of 250 keeps the wrapping labels inside the group from widening the
            // page to their full text length.
            GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).indent(0, 6).hint(250, SWT.DEFAULT)
                    .applyTo(shutdownGroup);
        } else {
            labelInfo = new Label(parent, SWT.WRAP);
            labelInfo.setText(Messages.LABEL_START_XMSG);
            GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).indent(0, 6).applyTo(labelInfo);
        }
    }
    
    @Override
    public void setVisible(boolean visible) {
        // Initialization is deferred until the page is first shown, and isInitialized prevents it
        // from running again on later visits.
        if (visible) {
            if (!isInitialized()) {
                initializePage();
            }

            validatePage();
        }

        super.setVisible(visible);
    }

    @Override
    public void handleEvent(Event event) {
        // Recomputes page completion from validatePage. As written, that method returns the OK
        // status, so the page is reported as complete.
        setPageComplete(validatePage());
    }

    @Override
    protected void initializePage() {
        setDefaultButtonLabels(IDialogConstants.OK_LABEL);

        super.initializePage();
    }

    private boolean validatePage() {
        IStatus status = Status.OK_STATUS;

        return status.isOK();
    }

    /**
     * Both radio buttons share this Group, so SWT keeps them mutually exclusive. Soft is selected
     * at the start, and each explanatory label is indented 16 pixels under its button.
     */
    private Composite createShutdownType(Composite parent) {
        Group container = new Group(parent, SWT.NONE);
        container.setText(Messages.CONTAINER_XGRP);
        final int indent = 16;
        GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(container);
        buttonSoft = new Button(container, SWT.RADIO);
        buttonSoft.setText(Messages.SOFT_XFLD);
        buttonSoft.setSelection(true);
        GridDataFactory.fillDefaults().grab(false, false).indent(0, 6).applyTo(buttonSoft);

        Label labelSoft = new Label(container, SWT.WRAP);
        labelSoft.setText(Messages.SOFT_XMSG);
        GridDataFactory.fillDefaults().grab(true, false).indent(indent, 0).applyTo(labelSoft);

        // The deadline widgets sit between the soft button and the hard button, so they appear as
        // part of the soft option.
        Composite timeoutGroup = createSoftTimeoutGroup(container);
        GridDataFactory.fillDefaults().grab(true, false).indent(indent, 0).applyTo(timeoutGroup);

        buttonHard = new Button(container, SWT.RADIO);
        buttonHard.setText(Messages.HARD_XBUT);
        GridDataFactory.fillDefaults().grab(false, false).indent(0, 10).applyTo(buttonHard);

        Label labelHard = new Label(container, SWT.WRAP);
        labelHard.setText(Messages.HARD_XFLD);
        GridDataFactory.fillDefaults().grab(true, false).indent(indent, 0).applyTo(labelHard);

        return container;
    }

    private Composite createSoftTimeoutGroup(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(2).applyTo(container);

        Label dateLabel = new Label(container, SWT.NONE);
        dateLabel.setText(Messages.Date_XFLD);

        dateSoftTimeout = new DateTime(container, SWT.DATE);

        Label timeLabel = new Label(container, SWT.NONE);
        timeLabel.setText(Messages.Time_XFLD);

        timeSoftTimeout = new DateTime(container, SWT.TIME);

        // The default deadline is ten minutes after the controls are created, so getSoftTimeout
        // gives a positive value if the user changes nothing.
        Calendar tenMinutesLater = new GregorianCalendar();
        tenMinutesLater.add(Calendar.MINUTE, 10);
        setDate(tenMinutesLater, dateSoftTimeout, timeSoftTimeout);
        return container;
    }

    private void setDate(Calendar calendar, DateTime date, DateTime time) {
        // Calendar.MONTH is zero-based, like SWT DateTime months, so the value is passed through
        // without adjustment.
        date.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        time.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    private Calendar toCalendar(DateTime date, DateTime time) {
        // The constructor leaves milliseconds at zero, so the deadline is exact to the second, and
        // the same zero-based month convention makes this the inverse of setDate.
        return new GregorianCalendar(date.getYear(), date.getMonth(), date.getDay(), time.getHours(), time.getMinutes(), time.getSeconds());
    }
}
