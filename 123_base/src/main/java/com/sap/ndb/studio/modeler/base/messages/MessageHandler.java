package com.sap.ndb.studio.modeler.base.messages;

import java.io.Serializable;
import java.util.Locale;

/**
 * This interface represents an object able to handle messages, hiding the details of
 * internationalization, parameterization, and other details.
 */
public interface MessageHandler extends Serializable, Cloneable {

    /**
     * Returns the associated localizer (if any).
     * @return the associated localizer
     */
    Localizer getLocalizer();

    /**
     * Returns the message key.
     * @return the message key
     */
    MessageKey getMessageKey();

    /**
     * Returns a copy of the message parameters (if any).
     * @return a copy of the message parameters
     */
    Serializable[] getMessageParameters();

    /**
     * Returns the current localized message obtained through the given localizer (if any) and the
     * current locale.
     * @return the current localized message
     */
    String getLocalizedMessage();

    /**
     * Returns the localized message obtained through the given localizer (if any) and the given
     * locale.
     * @param locale
     *            the locale to use to retrieve the localized message
     * @return the localized message
     */
    String getLocalizedMessage(Locale locale);
}
