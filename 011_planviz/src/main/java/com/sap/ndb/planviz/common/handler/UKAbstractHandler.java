package com.sap.ndb.planviz.common.handler;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.job.IMetaJobUnit;
import com.sap.ndb.planviz.common.job.JobManager;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.IHandler;
import org.slf4j.Logger;

/**
 * Abstract handler class.
 */
@SuppressWarnings("nls")
public abstract class UKAbstractHandler extends AbstractHandler implements IHandler {
    /**
     * Both managers are fetched once per class and shared by every handler. The methods below only
     * delegate to them.
     */
    private static final JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
    private static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();

    /**
     * Handles the exception.
     * 
     * @param throwable {@link Throwable}
     * @param logger {@link Logger}
     */
    public void handleException(Throwable throwable, Logger logger) {
        exceptionManager.handleException(throwable, logger);
    }

    /**
     * Runs the job unit.
     * 
     * @param title job name(String)
     * @param metaJobUnit {@link IMetaJobUnit}
     */
    public void run(String title, IMetaJobUnit metaJobUnit) {
        jobManager.run(title, metaJobUnit);
    }
}
