/*
 * Standalone entry point: doSetup builds the injector and registers the language with EMF.
 */
package com.sap.ndb.studio.dwb.dt.roles;

public class RoleModelStandaloneSetup extends RoleModelStandaloneSetupGenerated{

	public static void doSetup() {
		new RoleModelStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
