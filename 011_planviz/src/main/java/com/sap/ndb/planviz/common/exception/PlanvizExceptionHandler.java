/*
 * Shows errors and messages in two Eclipse consoles: one named "Console" with a stream per
 * severity plus a timestamp stream, and one named "Stack trace". ExceptionManager forwards calls
 * to it once it is set as the handler. handleException picks a readable message from PlanViz,
 * parser and SQL exceptions and logs the throwable. The message methods format their text with
 * String.format. Each output is preceded by a timestamp written on the same console.
 */
package com.sap.ndb.planviz.common.exception;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.model.parser.ParserException;
import com.sap.ndb.planviz.exception.IExceptionHandler;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizErrorLevel;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;
import org.slf4j.Logger;

public class PlanvizExceptionHandler implements IExceptionHandler {

    /**
     * Filled for FATAL, ERROR, WARN and INFO in the constructor, so lookups for these levels never
     * return null.
     */
    final Map<PlanVizErrorLevel, MessageConsoleStream> consoleMap = Maps.newHashMap();
    /**
     * Shares the "Console" with the severity streams, so a timestamp and the message after it
     * appear on one line.
     */
    final MessageConsoleStream timestampConsoleStream;
    final MessageConsoleStream stackTraceConsoleStream;

    public PlanvizExceptionHandler() {
        // create console
        MessageConsole messageConsole = new MessageConsole("Console", null);
        consoleMap.put(PlanVizErrorLevel.FATAL, createConsole(messageConsole, PlanVizErrorLevel.FATAL));
        consoleMap.put(PlanVizErrorLevel.ERROR, createConsole(messageConsole, PlanVizErrorLevel.ERROR));
        consoleMap.put(PlanVizErrorLevel.WARN, createConsole(messageConsole, PlanVizErrorLevel.WARN));
        consoleMap.put(PlanVizErrorLevel.INFO, createConsole(messageConsole, PlanVizErrorLevel.INFO));

        // create timestamp console stream
        timestampConsoleStream = messageConsole.newMessageStream();
        timestampConsoleStream.setColor(new Color(null, 0, 75, 0));
        timestampConsoleStream.setActivateOnWrite(false);

        MessageConsole stackTraceConsole = new MessageConsole("Stack trace", null);
        stackTraceConsoleStream = stackTraceConsole.newMessageStream();
        stackTraceConsoleStream.setActivateOnWrite(false);

        // register console
        ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { stackTraceConsole, messageConsole });
    }

    /**
     * Creates one stream of the shared console and styles it by severity. FATAL, ERROR and WARN
     * bring the console to the front when they are written to; INFO does not.
     */
    private MessageConsoleStream createConsole(MessageConsole messageConsole, PlanVizErrorLevel severity) {
        MessageConsoleStream consoleStream = messageConsole.newMessageStream();

        switch (severity) {
        case FATAL:
            consoleStream.setFontStyle(SWT.BOLD);
            // fatal is shown like error, but bold
        case ERROR:
            consoleStream.setColor(new Color(null, 255, 0, 0));
            consoleStream.setActivateOnWrite(true);
            break;
        case WARN:
            consoleStream.setColor(new Color(null, 244, 171, 12));
            consoleStream.setActivateOnWrite(true);
            consoleStream.setFontStyle(SWT.ITALIC);
            break;
        case INFO:
            consoleStream.setColor(new Color(null, 40, 40, 40));
            consoleStream.setActivateOnWrite(false);
            break;
        default:
            break;
        }

        return consoleStream;
    }

    public void handle(Exception e, PlanVizErrorLevel severity) {

    }

    @Override
    public void handleException(Throwable t, Logger logger) {
        String message = null;

        if (t instanceof PlanVizException && PlanVizErrorCode.CANCELED_OPERATION == ((PlanVizException) t).getErrorCode())
            return;

        // unwrap the SQLException

        if (t.getCause() instanceof SQLException) {
            // A wrapper whose direct cause is an SQLException is replaced by that cause, so the
            // driver's message is shown and logged.
            t = t.getCause();
        }

        if (t instanceof PlanVizException) {
            message = ((PlanVizException) t).getFormattedMessage();

            // For parser failures the message depends on the nested cause. A corrupt XML stream
            // gets a fixed text. A nested PlanVizException supplies its own formatted message.
            if (t.getCause() instanceof ParserException) {

                Throwable cause = t.getCause().getCause();

                if (cause instanceof XMLStreamException) {
                    String msg = cause.getMessage();

                    if (msg != null && msg.contains("corrupt")) {
                        message = "The XML data from server is corrupted.";
                    }
                }
                if (cause instanceof PlanVizException) {
                    message = ((PlanVizException) cause).getFormattedMessage();
                }
            }
        } else if (t instanceof SQLException) {
            message = ((SQLException) t).getMessage();
        } else {
            message = null;
        }

        // only error will be printed out
        if (message != null) {
            // add timestamp
            printTimestamp();

            // The message goes to both consoles, while only the "Console" gets the timestamp.
            stackTraceConsoleStream.println(message);
            consoleMap.get(PlanVizErrorLevel.ERROR).println(message);
        }

        if (logger != null)
            logger.error("PlanViz Error", t);
    }

    private void printTimestamp() {
        // Uses a 12-hour clock with an English AM/PM marker. Example: 2:05:09 in the afternoon
        // prints "[02:05:09 PM] ".
        String timestamp = new SimpleDateFormat("[hh:mm:ss aaa] ", Locale.ENGLISH).format(new Date());
        // Uses print, not println, so the message written next continues the same line.
        timestampConsoleStream.print(timestamp);
    }

    @Override
    public void fatal(String format, Object... arguments) {
        printTimestamp();
        // A format string that does not match its arguments throws from String.format, after the
        // timestamp has already been written.
        consoleMap.get(PlanVizErrorLevel.FATAL).println(String.format(format, arguments));
    }

    @Override
    public void error(String format, Object... arguments) {
        printTimestamp();
        consoleMap.get(PlanVizErrorLevel.ERROR).println(String.format(format, arguments));
    }

    @Override
    public void warn(String format, Object... arguments) {
        printTimestamp();
        consoleMap.get(PlanVizErrorLevel.WARN).println(String.format(format, arguments));
    }

    @Override
    public void info(String format, Object... arguments) {
        printTimestamp();
        // Unlike the other levels, INFO writes without bringing the console to the front.
        consoleMap.get(PlanVizErrorLevel.INFO).println(String.format(format, arguments));
    }
}
