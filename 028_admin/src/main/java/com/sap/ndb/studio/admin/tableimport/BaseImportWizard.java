/*
 * Base for import wizards. It stores the chosen system and derives the production flag from it,
 * and each subclass supplies the ImportTableManager that the path scanners call.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

/**
 * Abstract class of the import wizards
 * 
 */
abstract class BaseImportWizard extends BaseWizard implements SAPSystemImportWizard {

    protected ISAPSystem sapSystem;

    @Override
    public void setSAPSystem(ISAPSystem sapSystem) {
        this.sapSystem = sapSystem;
        SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
        // The production flag changes only when the system data and its usage type are both
        // present; otherwise the earlier setting stays.
        if (sapSystemObject != null && sapSystemObject.getUsageType() != null) {
            setProductionSystem(sapSystemObject.getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name()));
        }
    }

    @Override
    public ISAPSystem getSAPSystem() {
        return sapSystem;
    }

    abstract ImportTableManager getManager();
}
