/*
 * Immutable status value holding a public and an internal code and message plus a running flag,
 * set in the constructor and read through getters.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

public class Status {
	private int code;
	private int internalCode;
	private String message;
	private String internalMessage;
	private Boolean isRunning;

	public Status(int code, int internalCode, String message, String internalMessage,
					Boolean isRunning){
		this.code = code;
		this.internalCode = internalCode;
		this.message = message;
		this.internalMessage = internalMessage;
		this.isRunning = isRunning;
	}

	public int getCode(){
		return this.code;
	}

	public int getInternalCode() {
		return this.internalCode;
	}

	public String getMessage() {
		return this.message;
	}

	public String getInternalMessage() {
		return this.internalMessage;
	}

	/**
	 * Returns the boxed Boolean exactly as passed to the constructor, so it is null if null was
	 * given.
	 */
	public Boolean isRunning() {
		return this.isRunning;
	}

}
