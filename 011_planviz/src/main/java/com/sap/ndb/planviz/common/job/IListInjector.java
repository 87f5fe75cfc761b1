package com.sap.ndb.planviz.common.job;

import java.util.List;

/**
 * Inject a list object
 *
 */
public interface IListInjector extends IInjector {

    /**
     * The element type is open; callers must cast the items themselves.
     */
    List<?> getList();

}
