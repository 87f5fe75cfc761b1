/*
 * Holds one column pairing of a foreign key, namely the referencing column, the referenced column
 * and a key position, and converts it to and from XML. toXMLString writes an empty element under
 * one of two tag names, and fromXML reads the three attributes back without checking the tag.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.w3c.dom.Element;

public class ForeignKeyColumn {

    private static final String EMPTY_STRING = "";
    private static final String  XML_SEP               = "\r\n";

    private String m_referencingColName;
    private String m_referenceColName;
    private int m_keyPos;

	public static final String XML_MAXDB_FOREIGNKEY_COLUMN_ELEMENT = "MaxDBForeignKeyColumn";
	public static final String XML_MAXDB_ALTER_FOREIGNKEY_COLUMN_ELEMENT = "MaxDBAlterForeignKeyColumn";
	private static final String XML_REFERENCING_COL_NAME = "referencing_col_name";
	private static final String XML_REFERENCE_COL_NAME = "reference_col_name";
	private static final String XML_KEY_POS = "key_pos";

    /**
     * Null names are written as empty attributes, and attributes are separated by CRLF. For
     * example, "A", null and 2 with alterElement false give <MaxDBForeignKeyColumn
     * \r\nreferencing_col_name="A"\r\nreference_col_name=""\r\nkey_pos="2"></MaxDBForeignKeyColumn>.
     */
    public String toXMLString(final boolean alterElement) {
		String tag = alterElement ? XML_MAXDB_ALTER_FOREIGNKEY_COLUMN_ELEMENT : XML_MAXDB_FOREIGNKEY_COLUMN_ELEMENT;
        String xml = "<" + tag + " ";
        xml += XML_SEP + XML_REFERENCING_COL_NAME + "=\"" + SQLStudioUIPlugin.escapeXMLAttribute( (m_referencingColName != null) ? m_referencingColName : EMPTY_STRING) + "\"";
        xml += XML_SEP + XML_REFERENCE_COL_NAME + "=\"" + SQLStudioUIPlugin.escapeXMLAttribute( (m_referenceColName != null) ? m_referenceColName : EMPTY_STRING) + "\"";
        xml += XML_SEP + XML_KEY_POS + "=\"" + String.valueOf(m_keyPos) + "\"";
        xml += ">";
        xml += "</" + tag + ">";
        return xml;
    }

    public static ForeignKeyColumn  fromXML(final Element elem) {

        // A DOM getAttribute call returns an empty string for a missing attribute. Names written
        // as null therefore come back as empty strings, and a missing key_pos makes parseInt throw
        // NumberFormatException.
        String referencingColName = elem.getAttribute(XML_REFERENCING_COL_NAME);
        String referenceColName = elem.getAttribute(XML_REFERENCE_COL_NAME);
        int keyPos = Integer.parseInt(elem.getAttribute(XML_KEY_POS));

        return new ForeignKeyColumn(referencingColName, referenceColName, keyPos);
    }

    public ForeignKeyColumn(final String referencingColName, final String referenceColName, final int keyPos) {
        m_referencingColName = referencingColName;
        m_referenceColName = referenceColName;
        m_keyPos = keyPos;
    }

    public String getReferencingColName() {
        return m_referencingColName;
    }

    public void setReferencingColName(final String referencingColName) {
        m_referencingColName = referencingColName;
    }

    public String getReferenceColName() {
        return m_referenceColName;
    }

    public void setReferenceColName(final String referenceColName) {
        m_referenceColName = referenceColName;
    }

    public int getKeyPos() {
        return m_keyPos;
    }

    public void setKeyPos(final int keyPos) {
        m_keyPos = keyPos;
    }

    @Override
	public String toString() {
        // A null name prints as "null".
        return m_referencingColName + "-" + m_referenceColName;
    }

    @Override
	public Object clone() {
        // Builds a new instance from the three values without calling Object.clone.
        return new ForeignKeyColumn(m_referencingColName, m_referenceColName, m_keyPos);
    }
}
