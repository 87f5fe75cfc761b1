/*
 * Drives the start, stop or restart dialog for the first selected system and keeps the resulting
 * operation options for the caller. addPages marks the system as production when its usage type
 * matches PRODUCTION, then adds and initializes the options page. performFinish reads that page
 * into a ControlSAPSystemOperationOptions.
 */
package com.sap.ndb.studio.navigator.wizards.controlsapsystem;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.USAGE_TYPE;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

public class ControlSAPSystemWizard extends BaseWizard {
    private static final String PAGE_OPTIONS = "Options";
    private SAP_SYSTEM_OPERATION_TYPE operationType;
    private ControlSAPSystemOperationOptions options;
    private int timeOutValue;

    public ControlSAPSystemWizard(SAP_SYSTEM_OPERATION_TYPE operationType, int timeOutValue) {
        this.operationType = operationType;
        // Options stay null until performFinish runs, so getOptions returns null if the wizard was
        // cancelled.
        this.options = null;
        this.timeOutValue = timeOutValue;
        setWindowTitle(Messages.SAP_SYSTEM_xtit);
    }

    public ControlSAPSystemOperationOptions getOptions() {
        return options;
    }

    @Override
    public void addPages() {
        // No page is added when the first selected element is not an ISAPSystem.
        if (selection.getFirstElement() instanceof ISAPSystem) {
            ISAPSystem sapSystem = (ISAPSystem) selection.getFirstElement();
            SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
            // The production flag is set only when a usage type exists and is compared with the
            // enum constant's name as a string.
            if(sapSystemObject.getUsageType()!=null)
            setProductionSystem(sapSystemObject.getUsageType().equals(USAGE_TYPE.PRODUCTION.name()));
            ControlSAPSystemOptionsWizardPage page = new ControlSAPSystemOptionsWizardPage(PAGE_OPTIONS, operationType,
                    timeOutValue);
            addPage(page);
            // The page is initialized after it has been added, so it already belongs to this
            // wizard.
            page.init(sapSystem);
        }
    }

    public boolean performFinish() {
        ControlSAPSystemOptionsWizardPage page = (ControlSAPSystemOptionsWizardPage) getPage(PAGE_OPTIONS);
        // The operation always targets all instances; the soft timeout is read from the page's
        // widgets at finish time.
        this.options = new ControlSAPSystemOperationOptions(page.getOperationType(), START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, page.getSoftTimeout(), page.getWaitTimeout());
        return true;
    }
}
