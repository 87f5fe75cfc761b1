/*
 * Adds to IRetrievable a check of whether the object is already populated.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

public interface IRetrievableWithCheck extends IRetrievable
{
    public boolean isPopulated();
}
