/*
 * EMF element for one file's statistics, holding its name, its path and an attribute map from
 * string keys to values of any type.
 */
package com.sap.ndb.studio.admin.model.storage;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public interface VolumeStatistics extends EObject {
    String getFileName();
    void setFileName(String value);
    String getPath();
    void setPath(String value);
    Map<String, Object> getAttributes();
    void setAttributes(Map<String, Object> value);
}
