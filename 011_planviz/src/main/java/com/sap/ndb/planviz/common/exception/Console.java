/*
 * Static entry point that forwards fatal, error, warning and info messages, with their format
 * arguments, to the shared ExceptionManager instance, which drops them until a handler is set.
 */
package com.sap.ndb.planviz.common.exception;

public class Console {

    /**
     * Looked up once at class load, so every call goes through the same manager.
     */
    private static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();

    private Console() {
    }

    public static void fatal(String format, Object... arguments) {
        exceptionManager.fatal(format, arguments);
    }

    public static void error(String format, Object... arguments) {
        exceptionManager.error(format, arguments);
    }

    public static void warn(String format, Object... arguments) {
        exceptionManager.warn(format, arguments);
    }

    public static void info(String format, Object... arguments) {
        exceptionManager.info(format, arguments);
    }
}
