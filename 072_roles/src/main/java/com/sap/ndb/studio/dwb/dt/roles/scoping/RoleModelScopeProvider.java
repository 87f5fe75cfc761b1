/*
 * Empty scope provider; every scoping behavior comes from AbstractDeclarativeScopeProvider.
 */
package com.sap.ndb.studio.dwb.dt.roles.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class RoleModelScopeProvider extends AbstractDeclarativeScopeProvider {

}
