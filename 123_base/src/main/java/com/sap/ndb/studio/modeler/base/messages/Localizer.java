package com.sap.ndb.studio.modeler.base.messages;

import java.util.Locale;

/**
 * This interface provides a common way to access localized bundles' resources such as texts, images
 * and other.
 *  
 */
public interface Localizer {

    /**
     * Returns the bundle qualified name.
     * @return the name
     */
    String getBundleQualifiedName();

    /**
     * Returns the requested object from the current locale bundle.
     * <p>
     * If no bundle for current locale is available, an <code>MissingResourceException</code>
     * exception is thrown.
     * </p>
     * @param key
     *            the object's key
     * @return the requested object.
     */
    Object getResource(String key);

    /**
     * Returns the requested resource corresponding to the given key and locale.
     * @param key
     *            the resource key
     * @param locale
     *            the locale
     * @return the requested resource
     */
    Object getResource(String key, Locale locale);

    /**
     * Returns the requested object from the current locale bundle.
     * <p>
     * If no bundle for current locale is available, the next parent locale is searched for. If
     * there is no correspondent key in neither current neither parent locale, <code>null</code>
     * is returned.
     * </p>
     * @param key
     *            the object's key
     * @return the requested object.
     */
    Object getAvailableResource(String key);

    /**
     * Returns the requested resource corresponding to the given key and locale. If the resource
     * corresponding to the given locale is not available, <code>null</code> is returned
     * @param key
     *            the resource key
     * @param locale
     *            the locale
     * @return the requested resource
     */
    Object getAvailableResource(String key, Locale locale);

    /**
     * Returns the message corresponding the given key. The message is localized using current
     * values (no locale parameter) of the manager in order to provide a locale change support.
     * @param messageKey
     *            the message key
     * @return the localized message
     */
    String getMessage(MessageKey messageKey);

    /**
     * Returns the message corresponding the given key and locale.
     * @param messageKey
     *            the message key
     * @param locale
     *            the locale
     * @return the calculated message
     */
    String getMessage(MessageKey messageKey, Locale locale);
}
