/*
 * Declares string keys for node detail entries. They form an estimate group (id, info, cost, self
 * and inclusive cost) and an execution group (id, info, self and inclusive time, start and end
 * time, maximum memory, CPU time).
 */
package com.sap.ndb.planviz.model.delegate;

public interface IDelegate {

    /**
     * Each value is the constant's name in lowercase, so the keys are unique as long as the names
     * are.
     */
    public static final String NODE_DETAIL_EST_ID = "node_detail_est_id";
    public static final String NODE_DETAIL_EST_INFO = "node_detail_est_info";
    public static final String NODE_DETAIL_EST_COST = "node_detail_est_cost";
    public static final String NODE_DETAIL_EST_SELF_COST = "node_detail_est_self_cost";
    public static final String NODE_DETAIL_EST_INC_COST = "node_detail_est_inc_cost";
    public static final String NODE_DETAIL_EXEC_ID = "node_detail_exec_id";
    public static final String NODE_DETAIL_EXEC_INFO = "node_detail_exec_info";
    public static final String NODE_DETAIL_EXEC_SELF_TIME = "node_detail_exec_self_time";
    public static final String NODE_DETAIL_EXEC_INC_TIME = "node_detail_exec_inc_time";
    public static final String NODE_DETAIL_EXEC_START_TIME = "node_detail_exec_start_time";
    public static final String NODE_DETAIL_EXEC_END_TIME = "node_detail_exec_end_time";
    public static final String NODE_DETAIL_EXEC_MAX_MEM = "node_detail_exec_max_mem";
    public static final String NODE_DETAIL_EXEC_CPU_TIME = "node_detail_exec_cpu_time";

}
