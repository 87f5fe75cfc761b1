/*
 * Concrete runtime module; it inherits every binding unchanged, and single bind methods are
 * overridden here.
 */
package com.sap.ndb.studio.dwb.dt.roles;

public class RoleModelRuntimeModule extends com.sap.ndb.studio.dwb.dt.roles.AbstractRoleModelRuntimeModule {

}
