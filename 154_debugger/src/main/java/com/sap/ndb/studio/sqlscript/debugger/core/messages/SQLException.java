/*
 * Holds the details of an SQL error reported by the debugger: a type string, one ExceptionValue
 * with code, message, thread and optional location, and a list of ExceptionCallStack entries. The
 * create methods fill in or replace these parts, and the getters join them into readable text.
 * getErrorDetailsNoCallStack formats the value, getCallStackValues builds cumulative stack
 * strings, and getErrorDetails appends the last of those strings.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SQLException
{

	private static final String	EXCEPTION	= "exception";
	private String				type;

	private ExceptionValue		value;	// Exception details
	private ArrayList<ExceptionCallStack>	callStack;	// Details about exception callstack


	public class ExceptionValue
	{
		public String	language	= "sql";
		public String	thread		= null;
		public int		code		= -1;
		public String	message		= null;
		public String	type		= null;
		public Location	location	= null;


		public ExceptionValue()
		{
		}


		public ExceptionValue(final String language, final String thread, final int code, final String message, final String type, final Location location)
		{
			this.language = language;
			this.thread = thread;
			this.code = code;
			this.message = message;
			this.type = type;
			this.location = location;
		}
	}

	public class ExceptionCallStack
	{
		public int	index		= -1;
		public String	language	= "sql";
		public String	type		= null;
		public Location	location	= null;


		public ExceptionCallStack()
		{
		}


		public ExceptionCallStack(final int index, final String language, final String type, final Location location)
		{
			this.index = index;
			this.language = language;
			this.type = type;
			this.location = location;
		}
	}


	/**
	 * Starts with type "exception", a value whose code is -1 and an empty call stack, so the
	 * getters work without null checks.
	 */
	public SQLException()
	{
		type = EXCEPTION;
		value = new ExceptionValue();
		callStack = new ArrayList<>();
	}


	/**
	 * The list is cast to ArrayList, so callers must pass an ArrayList or null. A null list makes
	 * createExceptionCallStack do nothing, and a null value makes the code, message and details
	 * getters fail.
	 */
	public SQLException(final String type, final ExceptionValue value, final List<ExceptionCallStack> callStack)
	{
		this.type = type;
		this.value = value;
		this.callStack = (ArrayList)callStack;
	}


	public String getType()
	{
		return type;
	}


	public void setType(final String type)
	{
		this.type = type;
	}


	public ExceptionValue getValue()
	{
		return value;
	}


	public List<ExceptionCallStack> getCallStack()
	{
		return callStack;
	}


	/**
	 * The new item is not added to the call stack; the caller must add it or use
	 * createExceptionCallStack instead.
	 */
	public ExceptionCallStack createCallStackItem()
	{
		ExceptionCallStack item = new ExceptionCallStack();
		
		return item;
	}


	public void createExceptionValueNoLocation(final String language, final String thread, final int code, final String message, final String type)
	{
		this.value = new ExceptionValue(language, thread, code, message, type, null);
	}


	public void createExceptionValue(final String language, final String thread, final int code, final String message, final String type, final Location location)

	{
		// Replaces the whole value object, so all earlier fields are dropped; the location is then
		// set on the new object.
		createExceptionValueNoLocation(language, thread, code, message, type);
		value.location = location;
	}
	
	public void createExceptionCallStack(final int index, final String language, final String type, final Location location)
	{
		ExceptionCallStack callStackItem = new ExceptionCallStack(index, language, type, location);

		if (callStack != null)
		{
			callStack.add(callStackItem);
		}
	}


	public int getErroCode()
	{
		return this.value.code;
	}


	public String getInternalErroMessage()
	{
		return this.value.message;
	}


	public String getErrorDetailsNoCallStack()
	{
		String out = "Error (code: ";

		out = out + this.value.code + ", type: " + this.type + "): ";
		out = out + "Message: " + this.value.message;

		if (this.value.location != null)
		{
			out = out + "(Location: " + this.value.location.resourceIdentifierNamespace + "." + this.value.location.resourceIdentifierName + ", line:" + this.value.location.line + ")";
		}
		if(this.value.thread != null)
			out += ", thread: "+this.value.thread;
		return out;
	}


	/**
	 * Every stack item must have a non-null location. With items A and B the result is [A, AB],
	 * each part ending in "\n\r". An empty stack gives one placeholder line instead.
	 */
	public List<String> getCallStackValues()
	{
		List<String> out = new ArrayList<>();

		if (!this.callStack.isEmpty())
		{
			Iterator<ExceptionCallStack> callStackItr = this.callStack.iterator();
			String callStackVal = new String();
			ExceptionCallStack exceptionCallStack = null;
			while (callStackItr.hasNext())
			{
				exceptionCallStack = callStackItr.next();

				// Each entry holds the accumulated callstack up to this item
				callStackVal += exceptionCallStack.location.resourceIdentifierNamespace + "." + exceptionCallStack.location.resourceIdentifierName + "line: " + exceptionCallStack.location.line +
						", type: " + exceptionCallStack.type + "\n\r";

				out.add(callStackVal);

			}

			return out;
		}

		out.add(" Callstack is empty for this error!");

		return out;
	}


	public String getErrorDetails()
	{
		String out = this.getErrorDetailsNoCallStack();
		List<String> callStackValue = this.getCallStackValues();
		Iterator<String> callStackItr = callStackValue.iterator();
		// Nothing separates the message from this label; with an empty stack the placeholder text
		// follows it.
		out += "Callstack: ";
		String callStackVal = new String();

		// Only the last entry is kept, it already contains the whole callstack
		while (callStackItr.hasNext())
		{
			callStackVal = callStackItr.next() + "\n\r";
		}
		out += callStackVal;

		return out;
	}
}
