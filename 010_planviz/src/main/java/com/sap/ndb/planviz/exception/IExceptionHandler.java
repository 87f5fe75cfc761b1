package com.sap.ndb.planviz.exception;

import org.slf4j.Logger;

/**
 * Interface of exception handler.
 */
public interface IExceptionHandler {

    /**
     * Handles the caught exception using the given logger.
     * 
     * @param catchedException Catched exception.
     * @param logger Logger used for logging.
     */
    public void handleException(Throwable catchedException, Logger logger);

    /**
     * Reports a message with FATAL severity.
     * 
     * @param errorMessage Error message.
     * @param errorParameters Parameters of the error.
     */
    public void fatal(String errorMessage, Object... errorParameters);

    /**
     * Reports a message with ERROR severity.
     * 
     * @param errorMessage Error message.
     * @param errorParameters Parameters of the error.
     */
    public void error(String errorMessage, Object... errorParameters);

    /**
     * Reports a message with WARN severity.
     * 
     * @param errorMessage Error message.
     * @param errorParameters Parameters of the error.
     */
    public void warn(String errorMessage, Object... errorParameters);

    /**
     * Reports a message with INFO severity.
     * 
     * @param errorMessage Error message.
     * @param errorParameters Parameters of the error.
     */
    public void info(String errorMessage, Object... errorParameters);


    /**
     * Handle the exception according to the given error level.
     * 
     * @param exception Exception to handle.
     * @param errorLevel Error level that determines how exception should be handled.
     */
    public void handle(Exception exception, PlanVizErrorLevel errorLevel); 
    
    /**
     * Class implementing no operation exception handler interface.
     */
    static class Stub implements IExceptionHandler {

        /**
         * {@inheritDoc}
         */
        public void handleException(Throwable catchedException, Logger logger) {
            // Nothing to do
        }

        /**
         * {@inheritDoc}
         */
        public void fatal(String errorMessage, Object... errorParameters) {
            // Nothing to do
        }

        /**
         * {@inheritDoc}
         */
        public void error(String errorMessage, Object... errorParameters) {
            // Nothing to do
        }

        /**
         * {@inheritDoc}
         */
        public void warn(String errorMessage, Object... errorParameters) {
            // Nothing to do
        }

        /**
         * {@inheritDoc}
         */
        public void info(String errorMessage, Object... errorParameters) {
            // Nothing to do
        }
        
        

        /**
         * {@inheritDoc} 
         */
        public void handle(Exception exception, PlanVizErrorLevel errorLevel) {
            // Nothing to do
        }
    }
}
