package com.sap.ndb.studio.modeler.base.messages;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * The default implementation of the <b>MessageHandler</b> interface.
 *  
 */
public class DefaultMessageHandler implements MessageHandler {

    private static final long serialVersionUID = 1L;

    private static final char BEGIN_KEY = '[';

    private static final char END_KEY = ']';

    private static final char SEPARATOR = ' ';

    private static final char DELIMITER = ',';

    private static final char BEGIN_VALUE = '<';

    private static final char END_VALUE = '>';

    // the associated localizer
    private transient Localizer localizer;

    // the message key
    private MessageKey messageKey;

    // the message parameters
    private Serializable[] messageParameters;


    // a null array of message parameters
    private static final Serializable[] NULL_PARAMETERS = null;

    /**
     * Creates a new <code>DefaultMessageHandler</code> instance with the given
     * parameters.
     * @param localizer
     *            the associated localizer
     * @param messageKey
     *            the message key
     */
    public DefaultMessageHandler(final Localizer localizer, final MessageKey messageKey) {

        // The cast makes the array overload explicit. A null array means the handler has no
        // parameters.
        this(localizer, messageKey, (Serializable[]) null);
    }

    /**
     * Creates a new <code>DefaultMessageHandler</code> instance with the given
     * parameters.
     * @param localizer
     *            the associated localizer
     * @param messageKey
     *            the message key
     * @param messageParameter
     *            the message parameter
     */
    public DefaultMessageHandler(final Localizer localizer, final MessageKey messageKey,
            final Serializable messageParameter) {

        // A single null parameter becomes no parameters rather than a one-element array holding
        // null. The default message is then "[key]" and not "[key] " with a trailing space.
        this(localizer, messageKey, messageParameter == null ? null
                : new Serializable[] { messageParameter });
    }

    /**
     * Creates a new <code>DefaultMessageHandler</code> instance with the given
     * parameters.
     * @param localizer
     *            the associated localizer
     * @param messageKey
     *            the message key
     * @param messageParameters
     *            the message parameters
     */
    public DefaultMessageHandler(final Localizer localizer, final MessageKey messageKey,
            final Serializable[] messageParameters) {

        this.localizer = localizer;
        this.messageKey = messageKey;
        // The array is cloned so later changes to the caller's array do not reach this handler.
        // The clone is shallow, so the elements themselves are shared.
        this.messageParameters = messageParameters == null ? NULL_PARAMETERS
                : (Serializable[]) messageParameters.clone();
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageHandler#getLocalizer()
     */
    public Localizer getLocalizer() {

        return this.localizer;
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageHandler#getMessageKey()
     */
    public MessageKey getMessageKey() {

        return this.messageKey;
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageHandler#getMessageParameters()
     */
    public Serializable[] getMessageParameters() {

        // Returns a copy, so changing the result never alters the stored parameters.
        return this.messageParameters == null ? NULL_PARAMETERS
                : (Serializable[]) this.messageParameters.clone();
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageHandler#getLocalizedMessage()
     */
    public String getLocalizedMessage() {

        // Passes a null locale; how a null locale is handled is left to the Localizer.
        return getLocalizedMessage(null);
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageHandler#getLocalizedMessage(java.util.Locale)
     */
    public String getLocalizedMessage(final Locale locale) {

        // Parameters are formatted as stored; see buildMessage for the fallback when no pattern is
        // found.
        return buildMessage(this.messageKey, this.messageParameters, this.localizer, locale);
    }

    /**
     * Sets the associated localizer.
     * @param localizer
     *            the new value to set
     */
    public void setLocalizer(final Localizer localizer) {

        this.localizer = localizer;
    }

    /**
     * Sets the message key.
     * @param messageKey
     *            the new value to set
     */
    public void setMessageKey(final MessageKey messageKey) {

        this.messageKey = messageKey;
    }

    /**
     * Sets the message parameters.
     * @param messageParameters
     *            the new message parameters
     */
    public void setMessageParameters(final Serializable[] messageParameters) {

        this.messageParameters = messageParameters == null ? NULL_PARAMETERS
                : (Serializable[]) messageParameters.clone();
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Ignores the localizer and always yields the unlocalized default form.
        return buildDefaultMessage(this.messageKey, this.messageParameters);
    }

    /**
     * Builds a message for a certain message key, message parameters, Localizer and Locale.
     * @param messageKey
     *            the message key
     * @param parameters
     *            the parameter array
     * @param localizer
     *            the Localizer
     * @param locale
     *            the Locale
     * @return the built message
     */
    public static String buildMessage(final MessageKey messageKey, final Serializable[] parameters,
            final Localizer localizer, final Locale locale) {

        // With no localizer, or a null pattern for the key, the default bracketed form is used
        // instead. A malformed pattern makes the MessageFormat constructor throw
        // IllegalArgumentException.
        MessageFormat formatter = null;
        if (localizer != null) {
            final String messagePattern = localizer.getMessage(messageKey, locale);
            if (messagePattern != null) {
                formatter = new MessageFormat(messagePattern);
            }
        }
        // If the pattern references an index the parameters do not have, or the parameters are
        // null, MessageFormat leaves that element as "{n}" in the output.
        final String message = formatter == null ? buildDefaultMessage(messageKey, parameters)
                : formatter.format(parameters);

        return message;
    }

    /**
     * Builds a default message for a message key and its parameters.
     * <p>
     * The message is composed as spaces separated list: the message key string enclosed in brackets
     * '[' and ']' followed by a list of parameters enclosed in brackets '<' and '>' separated by
     * comma (',')
     * </p>
     * @param messageKey
     *            the message key
     * @param messageParameters
     *            the message parameters
     * @return the default message
     */
    public static String buildDefaultMessage(final MessageKey messageKey,
            final Serializable[] messageParameters) {

        // Example: key "K" with parameters {"a", null, "b"} gives "[K] <a>,,<b>". A null key gives
        // "[]", and no parameters gives just the bracketed key.
        final StringBuffer message = new StringBuffer();
        message.append(DefaultMessageHandler.BEGIN_KEY);
        if (messageKey != null) {
            message.append(messageKey.toString());
        }
        message.append(DefaultMessageHandler.END_KEY);
        final int count = messageParameters == null ? 0 : messageParameters.length;
        for (int index = 0; index < count; index++) {
            final Serializable parameter = messageParameters[index];
            // A space comes before the first parameter and a comma before each later one. A null
            // parameter still keeps its delimiter, so the positions stay countable.
            message.append(index == 0 ? DefaultMessageHandler.SEPARATOR
                    : DefaultMessageHandler.DELIMITER);
            if (parameter != null) {
                message.append(DefaultMessageHandler.BEGIN_VALUE).append(parameter.toString())
                        .append(DefaultMessageHandler.END_VALUE);
            }
        }

        return message.toString();
    }

    /**
     * Builds a message for a certain cause, message key, message parameters, Localizer and Locale.
     * <p>
     * If <code>cause</code> is not <code>null</code>, it will be its last parameter.
     * </p>
     * @param messageKey
     *            the message key
     * @param parameters
     *            the parameter array
     * @param cause
     *            the cause
     * @param localizer
     *            the Localizer
     * @param locale
     *            the Locale
     * @return the build message
     */
    public static String buildMessage(final MessageKey messageKey, final Serializable[] parameters,
            final Throwable cause, final Localizer localizer, final Locale locale) {

        // The cause is appended as the last parameter, so a pattern refers to it by the parameter
        // count. With two parameters, the cause is {2}. The caller's array is copied, never
        // modified.
        final Serializable[] finalParameters;
        if (cause == null) {
            finalParameters = parameters;
        }
        else {
            final int length = parameters == null ? 0 : parameters.length;
            finalParameters = new Serializable[length + 1];
            // The order of these two writes does not matter: the copy fills only indexes 0 to
            // length-1.
            finalParameters[length] = cause;
            if (length > 0) {
                System.arraycopy(parameters, 0, finalParameters, 0, length);
            }
        }

        return buildMessage(messageKey, finalParameters, localizer, locale);
    }
}
