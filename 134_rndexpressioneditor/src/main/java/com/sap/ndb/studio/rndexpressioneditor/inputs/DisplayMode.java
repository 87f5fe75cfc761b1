package com.sap.ndb.studio.rndexpressioneditor.inputs;

/**
 * This enum holds the different kind of display mode of identifiers items, do note
 * that the chosen mode affects the formatting in the code editor and the display name in the list of
 * identifiers.
 */
public enum DisplayMode {
    
    /**
     * Captions, e.g. "First Name"
     */
    CAPTION,
    
    /**
     * Unique names, e.g. ""\\myPackage\\First_Name"
     */
    UNIQUE_NAME,
    
    /**
     * Both captions and unique names, e.g. ""\\myPackage\\First_Name" "First Name"
     */
    BOTH,

    /**
     * Technical key and caption, e.g. "First_Name"("First Name")
     */
    KEY_CAPTION

}
