/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.sap.ndb.studio.authorization;

public interface ISecurityCockpit
{
}
