/*
 * Builds a SAPControl for one Engine from the engine's master name server host names, instance
 * number, secure flag and SAPControl user and password, and passes them to the SAPControlManager
 * singleton. The engine is fixed and checked for null at construction. Each createSAPControl call
 * reads the engine's current values again.
 */
package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import org.eclipse.emf.common.util.EList;

public class EngineSAPControlFactory implements ISAPControlFactory {

  private Engine engine;

  public EngineSAPControlFactory(Engine engine) {
    if (engine == null) {
      throw new NullPointerException("engine is null");
    }

    this.engine = engine;
  }

  public SAPControl createSAPControl() throws SAPControlException {
    SAPControlManager manager = SAPControlManager.getInstance();

    String[] hostNamesArray = getHostNames(this.engine);
    int instanceNumber = this.engine.getInstanceNumber();
    boolean secure = this.engine.isSecure();
    SAPControlCredentials credentials = getSAPControlCredentials(this.engine);

    return manager.getSAPControl(hostNamesArray, instanceNumber, secure, credentials);
  }

  private String[] getHostNames(Engine engine) {
    // Every link in this chain must be set; a missing service, master name server or host throws
    // NullPointerException.
    EList<String> hostNames = engine.getServices().getMasterNameServer().getHost().getHostNames();
    // TODO: remove list to array conversion
    return hostNames.toArray(new String[hostNames.size()]);
  }

  private SAPControlCredentials getSAPControlCredentials(Engine engine) {
    // Fully qualified because the model's credentials type shares its simple name with the
    // imported sapcontrol type.
    com.sap.ndb.studio.admin.model.system.SAPControlCredentials scc = engine.getCredentials().getSapControlCredentials();
    return new SAPControlCredentials(scc.getUserName(), scc.getPassword());
  }

}
