/*
 * A checked exception whose text is not fixed when it is created:
 * DefaultMessageHandler.buildMessage builds it from a message key, a parameter array, the cause
 * and a locale each time getMessage or getLocalizedMessage runs. Every constructor ends in the
 * three-argument one at 444, so key, parameters and cause are set in one place.
 */
package com.sap.ndb.studio.modeler.base.exception;

import com.sap.ndb.studio.modeler.base.messages.DefaultMessageHandler;
import com.sap.ndb.studio.modeler.base.messages.Localizer;
import com.sap.ndb.studio.modeler.base.messages.MessageHandler;
import com.sap.ndb.studio.modeler.base.messages.MessageKey;

import java.io.Serializable;
import java.util.Locale;

public class BaseException extends Exception implements MessageHandler {

	private static final long serialVersionUID = 1L;

	private MessageKey messageKey;
	private Serializable[] messageParameters;

	protected BaseException() {
		this(null, null, null);
	}

	protected BaseException(MessageHandler messageHandler) {
		this(messageHandler, null);
	}

	/**
	 * A null handler gives a null key and null parameters; otherwise both are copied from the
	 * handler.
	 */
	protected BaseException(MessageHandler messageHandler, Throwable cause) {
		this(
				(messageHandler == null) ? null : messageHandler.getMessageKey(),
				(messageHandler == null) ? null : messageHandler.getMessageParameters(),
				cause);
	}

	protected BaseException(MessageKey messageKey) {
		// The cast picks the array overload, because a bare null would match both the
		// Serializable[] and Throwable constructors and not compile.
		this(messageKey, (Serializable[])null);
	}

	protected BaseException(MessageKey messageKey, Serializable messageParameter) {
		// A single parameter is wrapped, so key K with "x" stores the array ["x"].
		this(messageKey, new Serializable[] { messageParameter }, null);
	}

	protected BaseException(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
		this(messageKey, new Serializable[] { messageParameter }, cause);
	}

	protected BaseException(MessageKey messageKey, Throwable cause) {
		this(messageKey, (Serializable[])null, cause);
	}

	protected BaseException(MessageKey messageKey, Serializable[] messageParameters) {
		this(messageKey, messageParameters, null);
	}

	protected BaseException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
		super(cause);
		this.messageKey = messageKey;
		// The array is cloned here and in the getter, so later changes to the caller's array do
		// not alter the message; null stays null.
		this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS
				: messageParameters.clone();
	}

	private static final Serializable[] NULL_PARAMETERS = null;

	@SuppressWarnings("cast")
	@Override
	public Localizer getLocalizer() {
		// buildMessage gets this value on every message build, so a subclass can override it to
		// supply a localizer.
		return (Localizer) null;
	}

	@Override
	public MessageKey getMessageKey() {
		return this.messageKey;
	}

	/**
	 * The message is rebuilt from the current fields, so changing the key after construction
	 * changes what getMessage returns.
	 */
	public void setMessageKey(MessageKey messageKey) {
		this.messageKey = messageKey;
	}

	@Override
	public Serializable[] getMessageParameters() {
		return (this.messageParameters == null) ? NULL_PARAMETERS
				: this.messageParameters.clone();
	}

	public void setMessageParameters(Serializable[] messageParameters) {
		this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS
				: messageParameters.clone();
	}

	@Override
	public String getMessage() {
		return getLocalizedMessage(null);
	}

	@Override
	public String getLocalizedMessage(Locale locale) {
		return DefaultMessageHandler.buildMessage(
				this.messageKey,
				this.messageParameters,
				getCause(),
				getLocalizer(),
				locale);
	}

}
