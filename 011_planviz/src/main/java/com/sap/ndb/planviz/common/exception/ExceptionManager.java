/*
 * Process-wide hub between the plain logging calls used across the code and an IExceptionHandler
 * that is plugged in later through setExceptionHandler. One instance exists, held in an enum so
 * that it is created lazily and exactly once; getInstance and Singleton.INSTANCE.getSingleton
 * return the same object. Until a handler is set, the message methods and handleException return
 * without doing anything, so any messages raised before that point are lost.
 * handleExceptionSilently is the only path that does not need a handler: it writes straight to the
 * given logger.
 */
package com.sap.ndb.planviz.common.exception;

import com.sap.ndb.planviz.exception.IExceptionHandler;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;

public class ExceptionManager {
    
    /**
     * The enum constant's static field is initialised on first access, and the JVM guarantees that
     * happens once.
     */
    public static enum Singleton {
            INSTANCE;

            private static final ExceptionManager singleton = new ExceptionManager();

            public ExceptionManager getSingleton() {
                return singleton;
            }
        }

    public static ExceptionManager getInstance(){
        return Singleton.INSTANCE.getSingleton();
    }
    
    /**
     * Null until setExceptionHandler is called; each method below checks it before delegating.
     */
    private IExceptionHandler exceptionHandler;

    private ExceptionManager() {
    }

    /**
     * @return the exceptionHandler
     */
    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    /**
     * @param exceptionHandler the exceptionHandler to set
     */
    public void setExceptionHandler(IExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public void handleException(PlanVizErrorCode errorCode, Logger logger) {
        // Wraps a bare error code in a PlanVizException so that it follows the same path as a
        // thrown exception.
        this.handleException(new PlanVizException(errorCode), logger);
    }

    public void fatal(String format, Object... arguments) {
        if (exceptionHandler == null) {
            // ignore
            return;
        }

        exceptionHandler.fatal(format, arguments);
    }

    public void error(String format, Object... arguments) {
        if (exceptionHandler == null) {
            // ignore
            return;
        }

        exceptionHandler.error(format, arguments);
    }

    public void warn(String format, Object... arguments) {
        if (exceptionHandler == null) {
            // ignore
            return;
        }

        exceptionHandler.warn(format, arguments);
    }

    public void info(String format, Object... arguments) {
        if (exceptionHandler == null) {
            // ignore
            return;
        }

        exceptionHandler.info(format, arguments);
    }

    public void handleException(Throwable t, Logger logger) {
        if (exceptionHandler == null) {
            // ignore
            return;
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        // The handler receives the original throwable and logger; the handler decides what reaches
        // the console.
        exceptionHandler.handleException(t, logger);
    }

    public void handleExceptionSilently(Throwable t, Logger logger) {
        // Writes the throwable with an empty message and does not check the logger, so it must not
        // be null.
        logger.error("", t);
    }
}
