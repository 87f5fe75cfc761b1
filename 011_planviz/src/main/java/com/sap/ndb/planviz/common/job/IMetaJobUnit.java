package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.action.ActionProgressListener;

import java.sql.Connection;

/**
 * MetaJob is a group of JobUnit for
 * - Same purpose, such as post process for plan
 * - Same object, such as DB
 */
public interface IMetaJobUnit extends IJobUnit{
    /**
     * JobManager keeps one executor per key and refuses a new run while that key is busy.
     */
    Connection getKey();
    ActionProgressListener getActionProgressListener();
    void clear();
}
