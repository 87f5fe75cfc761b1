package com.sap.ndb.studio.modeler.base.messages;

/**
 * The default implementation of the <code>MessageKey</code> interface.
 */
public class DefaultMessageKey implements MessageKey {

    /**
     * This constant reflects that no message code is available.
     */
    public static final int NO_MESSAGE_CODE = 0;

    private static final long serialVersionUID = 1L;

    private static final char BEGIN_BUNDLE_KEY = '[';

    private static final char END_BUNDLE_KEY = ']';

    private static final char SEPARATOR = ' ';

    /**
     * The message bundle key.
     */
    private String messageBundleKey;

    /**
     * The message code.
     */
    private int messageCode;

    /**
     * Creates a new <code>DefaultMessageKey</code> instance with the default values.
     */
    public DefaultMessageKey() {

        // The default key has no bundle key and NO_MESSAGE_CODE, so its toString is "0".
        this(null, NO_MESSAGE_CODE);
    }

    /**
     * Creates a new <code>DefaultMessageKey</code> instance with the given message bundle key and
     * message code.
     * @param messageBundleKey
     *            the message bundle key
     * @param messageCode
     *            the message code
     */
    public DefaultMessageKey(final String messageBundleKey, final int messageCode) {

        this.messageBundleKey = messageBundleKey;
        this.messageCode = messageCode;
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageKey#getMessageBundleKey()
     */
    public String getMessageBundleKey() {

        return messageBundleKey;
    }

    /**
     * @see com.sap.ndb.studio.modeler.base.messages.MessageKey#getMessageCode()
     */
    public int getMessageCode() {

        return messageCode;
    }

    /**
     * Sets the message bundle key.
     * @param messageBundleKey
     *            the new message bundle key
     */
    public void setMessageBundleKey(final String messageBundleKey) {

        this.messageBundleKey = messageBundleKey;
    }

    /**
     * Sets the message code.
     * @param messageCode
     *            the new message code
     */
    public void setMessageCode(final int messageCode) {

        this.messageCode = messageCode;
    }

    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(final MessageKey messageKey) {

        // A null argument throws NullPointerException, because compareNotNull calls getClass on
        // it.
        return compareNotNull(messageKey, this);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object that) {

        // Null or non-MessageKey objects are never equal. Keys of different classes are never
        // equal either, because compareNotNull gives -1 for them.
        return that instanceof MessageKey ? compareTo((MessageKey) that) == 0 : false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {

        // Equal keys share both code and bundle key, so they also share this hash. Example: code 0
        // with key "X" hashes to "X".hashCode(); code 5 hashes to 5 whatever the key.
        return messageCode == NO_MESSAGE_CODE && messageBundleKey != null ? messageBundleKey.hashCode()
                : messageCode;
    }

    /**
     * Returns a string representation of this message key composed as the message bundle key
     * enclosed in brackets '[' and ']' followed by a space (' ') and the message code.
     * <p>
     * The parts not available will be omitted.
     * </p>
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Example: key "msg" with code 12 gives "[msg] 12". A null key with code 0 gives "0".
        final StringBuffer buffer = new StringBuffer();
        if (messageBundleKey != null) {
            buffer.append(DefaultMessageKey.BEGIN_BUNDLE_KEY).append(messageBundleKey).append(
                    DefaultMessageKey.END_BUNDLE_KEY).append(DefaultMessageKey.SEPARATOR);
        }
        buffer.append(Integer.toString(messageCode));

        return buffer.toString();
    }

    /**
     * Compares two instances of <code>MessageKey</code> (even the same one) returning a value less
     * than zero, zero or greater than zero in case the first object is less, equal or greater than
     * the second object. The method assumes <code>messageKeyOne</code> and
     * <code>messageKeyTwo</code> are not <code>null</code>.
     * <p>
     * Two message keys are considered equal if the classes, the bundle keys and the message code
     * are equal.
     * </p>
     * @param messageKeyOne
     *            the first message key
     * @param messageKeyTwo
     *            the second message key
     * @return the calculated distance value
     */
    private static int compareNotNull(final MessageKey messageKeyOne, final MessageKey messageKeyTwo) {

        final int distance;

        // Keys of different classes always yield -1 and never 0.
        if (messageKeyOne.getClass().equals(messageKeyTwo.getClass())) {
            final String messageBundleKeyOne = messageKeyOne.getMessageBundleKey();
            final int messageCodeOne = messageKeyOne.getMessageCode();
            final String messageBundleKeyTwo = messageKeyTwo.getMessageBundleKey();
            final int messageCodeTwo = messageKeyTwo.getMessageCode();
            // The message code decides first, and the lower code is smaller. On equal codes, a
            // null bundle key sorts before a non-null one, and two keys are otherwise compared as
            // strings. Example: (null, 3) versus ("a", 3) gives -1.
            distance = messageCodeOne == messageCodeTwo ? messageBundleKeyOne == null ? messageBundleKeyTwo == null ? 0
                    : -1
                    : messageBundleKeyTwo == null ? 1 : messageBundleKeyOne
                            .compareTo(messageBundleKeyTwo)
                    : messageCodeOne < messageCodeTwo ? -1 : 1;
        }
        else {
            distance = -1;
        }

        return distance;
    }

    /**
     * Compares two instances of <code>MessageKey</code> (even the same one) returning a value less
     * than zero, zero or greater than zero in case the first object is less, equal or greater than
     * the second object. The method assumes <code>messageKeyOne</code> and
     * <code>messageKeyTwo</code> can be <code>null</code>.
     * <p>
     * Two message keys are considered equal if the classes, the bundle keys and the message code
     * are equal.
     * </p>
     * @param messageKeyOne
     *            the first message key
     * @param messageKeyTwo
     *            the second message key
     * @return the calculated distance value
     */
    public static int compare(final MessageKey messageKeyOne, final MessageKey messageKeyTwo) {

        // Null sorts before any key, and two nulls compare as equal.
        return messageKeyOne == null ? messageKeyTwo == null ? 0 : -1 : messageKeyTwo == null ? 1
                : compareNotNull(messageKeyOne, messageKeyTwo);
    }
}
