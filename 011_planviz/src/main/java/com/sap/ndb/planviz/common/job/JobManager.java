/*
 * Keeps one JobExecutor per key and refuses to start a job group whose executor is still running.
 * The single instance is reached through the Singleton enum. run looks up or creates the executor
 * for the group's key, reports a busy state according to the key's type, then wires the executor
 * into the group and starts it.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.IConnectionInfo;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * (Singleton) JobManager
 * - Runs given JobExecutor
 */
public class JobManager {
	
	private static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();
    /**
     * The anonymous subclass's enclosing class is JobManager itself, which becomes the logger
     * category.
     */
    private static Class thisClass = new Object() {
    }.getClass().getEnclosingClass();
    private static final Logger logger = LoggerFactory.getLogger(thisClass);
    
    /**
     * Only read when an executor is created, so changing it later does not affect existing
     * executors.
     */
    private boolean isSyncExec = false;
    
    private final Map<Object, JobExecutor> jobExecutorMap;

    private JobManager() {
        jobExecutorMap = new HashMap<Object, JobExecutor>();
    }
    
    public static enum Singleton {
        INSTANCE;

        private static final JobManager singleton;

        static {
            singleton = new JobManager();
        }

        public JobManager getSingleton() {
            return singleton;
        }
    }

    /**
     * Whether caller thread can run job with same key now
     * @param key
     * @return
     */
    public boolean isRunnable(Object key) {
        JobExecutor executor = jobExecutorMap.get(key);
        if (executor != null && executor.isRunning()) {
            return false;
        }
        return true;
    }

    public void run(String title, IMetaJobUnit metaJobUnit) {
        Object key = metaJobUnit.getKey();
        
        if (!jobExecutorMap.containsKey(key)) {
            jobExecutorMap.put(key, new JobExecutor(isSyncExec));
        }
        
        JobExecutor executor = jobExecutorMap.get(key);
        
        // A busy executor yields ALREADY_RUNNING for a Connection key, WAITING_SAME_CONNECTION for
        // an IConnectionInfo key and FAILED_RUNNIG_JOB otherwise; the new group is not started.
        if (executor.isRunning()) {
            if (key instanceof Connection) {
            	exceptionManager.handleException(
                        new PlanVizException(PlanVizErrorCode.ALREADY_RUNNING), logger);
            }
            else if (key instanceof IConnectionInfo) {
            	exceptionManager.handleException(
                        new PlanVizException(PlanVizErrorCode.WAITING_SAME_CONNECTION), logger);
            }
            else {
            	exceptionManager.handleException(
                        new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB), logger);
            }
            return;
        }
        
        metaJobUnit.setExecutor(executor);
        
        // The cast requires the group to also be a JobUnit, since JobExecutor.run takes that type.
        executor.run(title, (JobUnit)metaJobUnit);
    }

    /**
     * JobExecutor.reset calls this at the start of every executor run, which removes the entries
     * for all keys.
     */
    public void clearJobExecutorMap() {
        jobExecutorMap.clear();
    }

	public void setSyncExec(boolean isSyncExec) {
		this.isSyncExec = isSyncExec;
	}

	public boolean isSyncExec() {
		return isSyncExec;
	}
}
