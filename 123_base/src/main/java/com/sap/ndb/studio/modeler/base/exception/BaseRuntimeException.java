/*
 * The unchecked twin of BaseException: it holds a message key and a parameter array, and its
 * message is built on each call by DefaultMessageHandler.buildMessage from key, parameters, cause,
 * localizer and locale rather than stored. All constructors are public here and end in the
 * three-argument one at 552.
 */
package com.sap.ndb.studio.modeler.base.exception;

import com.sap.ndb.studio.modeler.base.messages.DefaultMessageHandler;
import com.sap.ndb.studio.modeler.base.messages.Localizer;
import com.sap.ndb.studio.modeler.base.messages.MessageHandler;
import com.sap.ndb.studio.modeler.base.messages.MessageKey;

import java.io.Serializable;
import java.util.Locale;

public class BaseRuntimeException extends RuntimeException implements MessageHandler {

	private static final long serialVersionUID = 1L;

	private MessageKey messageKey;
	private Serializable[] messageParameters;

	public BaseRuntimeException() {
		this(null, null, null);
	}

	public BaseRuntimeException(Throwable cause) {
		// Key and parameters stay null; only the cause is kept.
		this(null, null, cause);
	}

	public BaseRuntimeException(MessageHandler messageHandler) {
		this(messageHandler, null);
	}

	public BaseRuntimeException(MessageHandler messageHandler, Throwable cause) {
		// With a null handler, key and parameters are null; otherwise they are taken from the
		// handler and cloned again at 555.
		this(
				(messageHandler == null) ? null : messageHandler.getMessageKey(),
				(messageHandler == null) ? null : messageHandler.getMessageParameters(),
				cause);
	}

	public BaseRuntimeException(MessageKey messageKey) {
		// Without the cast a bare null would match both the Serializable[] and Throwable
		// constructors and not compile.
		this(messageKey, (Serializable[])null);
	}

	public BaseRuntimeException(MessageKey messageKey, Serializable messageParameter) {
		this(messageKey, new Serializable[] { messageParameter }, null);
	}

	public BaseRuntimeException(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
		// The parameter becomes a one-element array, even when it is null.
		this(messageKey, new Serializable[] { messageParameter }, cause);
	}

	public BaseRuntimeException(MessageKey messageKey, Throwable cause) {
		this(messageKey, (Serializable[])null, cause);
	}

	public BaseRuntimeException(MessageKey messageKey, Serializable[] messageParameters) {
		this(messageKey, messageParameters, null);
	}

	public BaseRuntimeException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
		super(cause);
		this.messageKey = messageKey;
		this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS
				: messageParameters.clone();
	}

	private static final Serializable[] NULL_PARAMETERS = null;

	@SuppressWarnings("cast")
	@Override
	public Localizer getLocalizer() {
		return (Localizer) null;
	}

	@Override
	public MessageKey getMessageKey() {
		return this.messageKey;
	}

	public void setMessageKey(MessageKey messageKey) {
		this.messageKey = messageKey;
	}

	@Override
	public Serializable[] getMessageParameters() {
		// A clone is returned so callers cannot change the stored parameters; null is returned as
		// null.
		return (this.messageParameters == null) ? NULL_PARAMETERS
				: this.messageParameters.clone();
	}

	public void setMessageParameters(Serializable[] messageParameters) {
		this.messageParameters = (messageParameters == null) ? NULL_PARAMETERS
				: messageParameters.clone();
	}

	@Override
	public String getMessage() {
		// Delegates with a null locale, so the text comes from buildMessage and not from the
		// detail message that super(cause) set.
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
