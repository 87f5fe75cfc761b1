/*
 * Read-only view of one mapped information object: its names, description, object type, and flags
 * for attribute, navigational attribute and sharing.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;

public interface IInfoObjectMapping {

    public String getName();

    public String getDisplayName();

    public IInfoObjectModel.InfoObjectType getInfoObjectType();

    public boolean isAttribute();

    public boolean isNavigationalAttribute();

    public String getDescription();

    public boolean isShared();

}
