/*
 * A column mapping that takes entries by integer key, exposes the whole map, and reports whether
 * the mapping is complete.
 */
package com.sap.ndb.studio.bi.filedataupload.model.mapping;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;

import java.util.Map;

public interface IFileMapping {
    public Map<Integer,ITargetColumnInformation> get();
    public void add(int targetColumn,ITargetColumnInformation targetColumnInformation);
    public boolean isValid();
}
