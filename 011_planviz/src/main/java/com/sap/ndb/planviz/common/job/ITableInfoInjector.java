package com.sap.ndb.planviz.common.job;

import java.util.List;

/**
 * Inject a table info list
 *
 */
public interface ITableInfoInjector extends IInjector {

    /**
     * The element type is open; callers must cast the entries themselves.
     */
    List<?> getTableInfoList();

}
