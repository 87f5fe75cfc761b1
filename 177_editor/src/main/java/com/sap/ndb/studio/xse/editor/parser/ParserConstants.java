package com.sap.ndb.studio.xse.editor.parser;

/**
 * Class holding constants which are referenced and used at multiple locations
 * 
 */
public class ParserConstants {

    /**
     * User message displayed for quoted id.
     */
    public static final String MESSAGE_FOR_QUOTED_ID_XMSG = "\"<String _Identifier>\"";

    /**
     * User message displayed for catalog object.
     */
    public static final String MESSAGE_FOR_CATOBJECT_XMSG =
            "\"<DB_Schema>\".\"<Catalog_Object>\"";

    /**
     * User message displayed for Repository object.
     */
    public static final String MESSAGE_FOR_REPOBJECT_XMSG =
            "\"<Repository_Package::Repository_Object>\"";

    /**
     * User message displayed for multiplicity of one.
     */
    public static final String MESSAGE_FOR_MULTIPLICITY_ONE_XMSG = "\"1\"";

    /**
     * User message displayed for multiplicity of many.
     */
    public static final String MESSAGE_FOR_MULTIPLICITY_MANY_XMSG = "\"*\"";

    /**
     * User message displayed for multiplicity of zero or one.
     */
    public static final String MESSAGE_FOR_MULTIPLICITY_ZERO_OR_ONE_XMSG = "\"0..1\"";

    /**
     * User message displayed for multiplicity of one or more (many).
     */
    public static final String MESSAGE_FOR_MULTIPLICITY_ONE_OR_MORE_XMSG = "\"0..*\"";

    /**
     * User message displayed for an unquoted id.
     */
    public static final String MESSAGE_FOR_ID_XMSG = "<String _Identifier>";
}
