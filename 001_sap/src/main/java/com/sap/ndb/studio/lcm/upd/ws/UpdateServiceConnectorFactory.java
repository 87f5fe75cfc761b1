/*
 * Builds update service connectors through one replaceable factory shared by the whole process.
 * getInstance creates UpdateServiceConnectorImplFactory lazily unless setInstance installed
 * another factory first. createUpdateServiceConnector asks the subclass's createWsClient for a
 * HanaUpdateWebService and then wraps that client in an UpdateServiceConnector.
 */
package com.sap.ndb.studio.lcm.upd.ws;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.impl.HanaUpdateWebService;
import com.sap.ndb.studio.lcm.upd.ws.internal.UpdateServiceConnector;
import com.sap.ndb.studio.lcm.upd.ws.internal.UpdateServiceConnectorImplFactory;

public abstract class UpdateServiceConnectorFactory {
  private static UpdateServiceConnectorFactory instance = null;

  protected UpdateServiceConnectorFactory() {}

  public static final synchronized UpdateServiceConnectorFactory getInstance() {
    if (UpdateServiceConnectorFactory.instance == null) {
		  UpdateServiceConnectorFactory.instance = new UpdateServiceConnectorImplFactory();
		}
		return UpdateServiceConnectorFactory.instance;
  }

  /**
   * Passing null restores the default, because getInstance builds a new
   * UpdateServiceConnectorImplFactory whenever the field is null.
   */
  public static synchronized void setInstance(UpdateServiceConnectorFactory pFactoryImpl) {
    UpdateServiceConnectorFactory.instance = pFactoryImpl;
  }
  
  /**
   * The method is final, so a subclass can change only how the client is created. The private
   * overload passes that client to Ensure.argumentNotNull before wrapping it.
   */
  public final IUpdateServiceConnector createUpdateServiceConnector(IUpdateServiceConfiguration pServiceConfiguration) {
    Ensure.argumentNotNull(pServiceConfiguration);
    final HanaUpdateWebService webServiceClient = createWsClient(pServiceConfiguration);
    final IUpdateServiceConnector connector = createUpdateServiceConnector(webServiceClient);
    return connector;
  }

  protected abstract HanaUpdateWebService createWsClient(IUpdateServiceConfiguration pServiceConfiguration);

  private UpdateServiceConnector createUpdateServiceConnector(HanaUpdateWebService webServiceClient) {
    Ensure.argumentNotNull(webServiceClient);
    return new UpdateServiceConnector(webServiceClient);
  }
}
