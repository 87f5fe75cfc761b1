/*
 * Concrete role model validator; it adds nothing, so only inherited checks run.
 */
package com.sap.ndb.studio.dwb.dt.roles.validation;

public class RoleModelJavaValidator extends AbstractRoleModelJavaValidator {
}
