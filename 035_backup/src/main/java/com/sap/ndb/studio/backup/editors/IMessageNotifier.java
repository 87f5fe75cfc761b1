package com.sap.ndb.studio.backup.editors;

/*
 * IMessageNotifier is a simple callback interface notify the client
 * that a message requires an update of the visual representation.
 */
public interface IMessageNotifier {

	/**
	 * Clears every message currently shown in the form header.
	 */
	public void removeAllMessages();

	public void addMessage(String msg, int statusCode);

	public void addMessage(FormHeaderMessage msg);

	public void addMessage(Object key, String message, int severity);
}
