/*
 * Lets callers obtain a SAPControl without knowing how its connection parameters are gathered.
 */
package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

interface ISAPControlFactory
{
    SAPControl createSAPControl() throws SAPControlException;
}
