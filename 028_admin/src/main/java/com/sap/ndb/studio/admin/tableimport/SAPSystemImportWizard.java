/*
 * An Eclipse import wizard that also holds an ISAPSystem, set and read through a setter and getter
 * pair.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.ui.IImportWizard;

interface SAPSystemImportWizard extends IImportWizard {

   void setSAPSystem(ISAPSystem sapSystem);
   
   ISAPSystem getSAPSystem();
   
}
