/*
 * Static helpers that print severity-tagged messages to an Eclipse console. Each of info, error
 * and warn hands its label to write, which looks up the console by name through the console
 * manager, creating and registering it on first use, and then prints the label in brackets
 * followed by the text.
 */
package com.sap.ndb.planviz.common.message;

import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class ConsoleWriter {

	private static final String info = "INFO";
	private static final String error = "ERROR";
	private static final String warn = "WARNING";

	private ConsoleWriter() {

	}

	public static void info(final String contents) {
		write(info, contents);
	}

	public static void error(final String contents) {
		write(error, contents);
	}

	public static void warn(final String contents) {
		write(warn, contents);
	}

	private static void write(final String type, final String contents) {
		MessageConsole myConsole = findConsole("org.eclipse.ui.console.ConsoleView");
		MessageConsoleStream out = myConsole.newMessageStream();
		// Output reads like "[WARNING]disk low", with no space between the bracketed label and the
		// text.
		out.println("[" + type + "]" + contents);
	}

	private static MessageConsole findConsole(String name) {
		ConsolePlugin plugin = ConsolePlugin.getDefault();
		IConsoleManager conMan = plugin.getConsoleManager();
		IConsole[] existing = conMan.getConsoles();
		for (IConsole element : existing)
			if (name.equals(element.getName()))
				return (MessageConsole) element;
		// no console found, so create a new one

		MessageConsole myConsole = new MessageConsole(name, null);
		// Registering the new console lets the next lookup find it by name, so later writes reuse
		// this console instead of creating another.
		conMan.addConsoles(new IConsole[] { myConsole });
		return myConsole;
	}
}
