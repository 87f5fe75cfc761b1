/*
 * Marks a physical folder as classifiable, without adding members.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.capability.IClasifyable;

public interface INewDBPhysicalFolder extends IClasifyable
{
}
