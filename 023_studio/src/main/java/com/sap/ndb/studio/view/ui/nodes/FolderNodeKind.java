package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.view.ui.i18n.Messages;

/**
 * Enum to represent the folder node kind - all the available folders for viewing
 */
public enum FolderNodeKind {
    //Keeps kind of different folders in the editor
    COLUMNS(0, Messages.COLUMNS_XMSG, Messages.COLUMNS_XMSG), CALCULATED_COLUMNS(1, Messages.CALCULATED_COLUMNS_XMSG, Messages.CALCULATED_COLUMNS_XMSG), INPUT_PARAMETERS(2,
            Messages.INPUT_PARAMETERS_XMSG, Messages.INPUT_PARAMETERS_XMSG), FILTERS(3, Messages.FILTERS_XMSG, Messages.FILTERS_XMSG), ATTRIBUTE_VIEWS(4, Messages.ATRB_VIEWS_XMSG,
            Messages.ATRB_VIEWS_XMSG), RESTRICTED_MEASURES(5, Messages.RESTRICTED_MEASURES_XMSG, Messages.RESTRICTED_MEASURES_XMSG), HIERARCHIES(6,
            Messages.HIERARCHIES_XMSG, Messages.HIERARCHIES_XMSG), ENTITY_COLUMNS(7, Messages.COLUMNS_XMSG, Messages.COLUMNS_XMSG), CALCULATION_VIEWS(8, Messages.CALC_VIEWS_XMSG,
            Messages.CALC_VIEWS_XMSG), GENERATED_COLUMNS(9, Messages.GENERATED_COLUMNS_XTXT, Messages.GENERATED_COLUMNS_XTXT);
    /**
     * Folder kind value
     */
    private final int value;
    /**
     * Folder kind name
     */
    private final String name;
    /**
     * Folder kind literal
     */
    private final String literal;

    /**
     * Constructor for initializing the Enum related properties
     * 
     * @param value value for initializing the folder kind
     * @param name name for initializing the folder kind
     * @param literal literal for initializing the folder kind
     */
    FolderNodeKind(int value, String name, String literal) {
        // Values run 0 to 9 in declaration order, matching the ordinals. Every constant passes the
        // same message as name and literal, so getName and getLiteral return the same text.
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Provides the int representation of the FolderNodeKind
     * 
     * @return the int representation of the FolderNodeKind
     */
    public int getValue() {
        return value;
    }

    /**
     * Provides the string representation of the FolderNodeKind
     * 
     * @return the string representation of the FolderNodeKind
     */
    public String getName() {
        return name;
    }

    /**
     * Provides the literal representation of the FolderNodeKind
     * 
     * @return the literal representation of the FolderNodeKind
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Provides the string representation of the enum
     * 
     * @return the string representation of the enum
     */
    public String toString() {
        // Returns the localized label rather than the constant identifier. Use name() when the
        // identifier is needed.
        return literal;
    }
}
