package com.sap.ndb.studio.dwb.core.destination;

import com.sap.ndb.studio.dwb.core.internal.i18n.Messages;

import java.text.MessageFormat;

/**
 * Indicates that a destination doesn't exist any longer.
 */
@Deprecated
public class DestinationNotFoundException extends RuntimeException {
 
    private static final long serialVersionUID = -870851940763869800L;
    
    private final String destinationId;
    private final String destinationLabel;
    
    /**
     * Create {@code DestinationNotFoundException}.
     * 
     * @param destinationId The id of the destination.
     * @param destinationLabel The label of the destination.
     */
    public DestinationNotFoundException(final String destinationId, final String destinationLabel) {
        // MessageFormat turns doubled quotes into one, so label "db1" gives: Destination 'db1' not
        // found. Both messages use the label, never the id.
        super(MessageFormat.format("Destination ''{0}'' not found", destinationLabel));
        this.destinationId = destinationId;
        this.destinationLabel = destinationLabel;
    }
    
    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }
    
    @Override
    public String getLocalizedMessage() {
        // The translated text is used here; getMessage keeps the fixed English text.
        return MessageFormat.format(Messages.DestinationNotFoundException_Message_xmsg, destinationLabel);
    }

}
