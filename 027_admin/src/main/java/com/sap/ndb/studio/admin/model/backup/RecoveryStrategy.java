/*
 * Empty EMF type with no members beyond those of EObject.
 */
package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.ecore.EObject;

public interface RecoveryStrategy extends EObject
{

}
