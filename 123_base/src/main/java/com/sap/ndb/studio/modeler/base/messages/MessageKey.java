package com.sap.ndb.studio.modeler.base.messages;

import java.io.Serializable;

/**
 * This interface represents a message bundle key identifying a message flexible enough to be
 * extended by sub-interfaces in order to add more specific message features.
 */
public interface MessageKey extends Serializable, Comparable<MessageKey>, Cloneable {

    /**
     * Returns the message bundle key.
     * @return the message bundle key
     */
    String getMessageBundleKey();

    /**
     * Returns the message code (identifier).
     * @return this message code
     */
    int getMessageCode();
}
