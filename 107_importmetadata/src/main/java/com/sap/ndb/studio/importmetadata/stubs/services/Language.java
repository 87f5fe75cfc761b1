/*
 * Defines a closed set of 50 language values as string-backed constants, each created once during
 * class initialization and registered in a static map keyed by its string. fromValue and
 * fromString turn a wire string back into the matching shared instance, so code compares instances
 * with == or equals, which here are the same test. readResolve keeps that identity across Java
 * serialization, and the Axis enum serializer and deserializer map the XML simple type Language to
 * and from these instances.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class Language implements java.io.Serializable {
    /**
     * The exact string this constant stands for; it is also the toString result, the hash source
     * and the lookup key.
     */
    private java.lang.String _value_;
    /**
     * Maps each value string to its single instance. It is declared before the constants so it
     * already exists when their initializers call the constructor; placed below them, it would
     * still be null at that point and class initialization would fail.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected Language(java.lang.String value) {
        // Every construction registers itself under its value; a second instance with an equal
        // string would replace the first in the map.
        _value_ = value;
        _table_.put(_value_,this);
    }

    /**
     * Lookup is an exact string match, so case, spaces and the bracketed text must match one of
     * these constants character for character.
     */
    public static final java.lang.String _value1 = "default";
    public static final java.lang.String _value2 = "aar(Afar)";
    public static final java.lang.String _value3 = "abk(Abkhazian)";
    public static final java.lang.String _value4 = "ace(Achinese)";
    public static final java.lang.String _value5 = "ach(Acoli)";
    public static final java.lang.String _value6 = "ada(Adangme)";
    public static final java.lang.String _value7 = "ady(Adyghe)";
    public static final java.lang.String _value8 = "afa(Afro-Asiatic)";
    public static final java.lang.String _value9 = "afh(Afrihili)";
    public static final java.lang.String _value10 = "afr(Afrikaan)";
    public static final java.lang.String _value11 = "aka(Akan)";
    public static final java.lang.String _value12 = "akk(Akkadian)";
    public static final java.lang.String _value13 = "ale(Aleut)";
    public static final java.lang.String _value14 = "alg (Algonquian Language)";
    public static final java.lang.String _value15 = "alt (Southern Altai)";
    public static final java.lang.String _value16 = "amh (Amharic)";
    public static final java.lang.String _value17 = "ang (Old English)";
    public static final java.lang.String _value18 = "anp (Angika)";
    public static final java.lang.String _value19 = "apa (Apache Language)";
    public static final java.lang.String _value20 = "ara (Arabic)";
    public static final java.lang.String _value21 = "arg (Aragonese)";
    public static final java.lang.String _value22 = "arn (Araucanian)";
    public static final java.lang.String _value23 = "arp (Arapaho)";
    public static final java.lang.String _value24 = "art (Artificial Language)";
    public static final java.lang.String _value25 = "arw (Arawak)";
    public static final java.lang.String _value26 = "asm (Assamese)";
    public static final java.lang.String _value27 = "ast (Asturian)";
    public static final java.lang.String _value28 = "ath (Athapascan Language)";
    public static final java.lang.String _value29 = "aus (Australian Language)";
    public static final java.lang.String _value30 = "ava (Avaric)";
    public static final java.lang.String _value31 = "ave (Avestan)";
    public static final java.lang.String _value32 = "awa (Awadhi)";
    public static final java.lang.String _value33 = "aym (Aymara)";
    public static final java.lang.String _value34 = "aze (Azerbaijani)";
    public static final java.lang.String _value35 = "ben (Bengali)";
    public static final java.lang.String _value36 = "bho (Bhojpuri)";
    public static final java.lang.String _value37 = "bos (Bosnian)";
    public static final java.lang.String _value38 = "bul (Bulgarian)";
    public static final java.lang.String _value39 = "ces (Czech)";
    public static final java.lang.String _value40 = "dan (Danish)";
    public static final java.lang.String _value41 = "deu (German)";
    public static final java.lang.String _value42 = "ell (Greek)";
    public static final java.lang.String _value43 = "eng (English)";
    public static final java.lang.String _value44 = "fra (French)";
    public static final java.lang.String _value45 = "hin (Hindi)";
    public static final java.lang.String _value46 = "jpn (Japanese)";
    public static final java.lang.String _value47 = "kor (Korean)";
    public static final java.lang.String _value48 = "lat (Latin)";
    public static final java.lang.String _value49 = "nld (Dutch)";
    public static final java.lang.String _value50 = "rus (Russian)";
    /**
     * Creating these in order during class initialization is what fills _table_; after it, the map
     * holds all 50 instances.
     */
    public static final Language value1 = new Language(_value1);
    public static final Language value2 = new Language(_value2);
    public static final Language value3 = new Language(_value3);
    public static final Language value4 = new Language(_value4);
    public static final Language value5 = new Language(_value5);
    public static final Language value6 = new Language(_value6);
    public static final Language value7 = new Language(_value7);
    public static final Language value8 = new Language(_value8);
    public static final Language value9 = new Language(_value9);
    public static final Language value10 = new Language(_value10);
    public static final Language value11 = new Language(_value11);
    public static final Language value12 = new Language(_value12);
    public static final Language value13 = new Language(_value13);
    public static final Language value14 = new Language(_value14);
    public static final Language value15 = new Language(_value15);
    public static final Language value16 = new Language(_value16);
    public static final Language value17 = new Language(_value17);
    public static final Language value18 = new Language(_value18);
    public static final Language value19 = new Language(_value19);
    public static final Language value20 = new Language(_value20);
    public static final Language value21 = new Language(_value21);
    public static final Language value22 = new Language(_value22);
    public static final Language value23 = new Language(_value23);
    public static final Language value24 = new Language(_value24);
    public static final Language value25 = new Language(_value25);
    public static final Language value26 = new Language(_value26);
    public static final Language value27 = new Language(_value27);
    public static final Language value28 = new Language(_value28);
    public static final Language value29 = new Language(_value29);
    public static final Language value30 = new Language(_value30);
    public static final Language value31 = new Language(_value31);
    public static final Language value32 = new Language(_value32);
    public static final Language value33 = new Language(_value33);
    public static final Language value34 = new Language(_value34);
    public static final Language value35 = new Language(_value35);
    public static final Language value36 = new Language(_value36);
    public static final Language value37 = new Language(_value37);
    public static final Language value38 = new Language(_value38);
    public static final Language value39 = new Language(_value39);
    public static final Language value40 = new Language(_value40);
    public static final Language value41 = new Language(_value41);
    public static final Language value42 = new Language(_value42);
    public static final Language value43 = new Language(_value43);
    public static final Language value44 = new Language(_value44);
    public static final Language value45 = new Language(_value45);
    public static final Language value46 = new Language(_value46);
    public static final Language value47 = new Language(_value47);
    public static final Language value48 = new Language(_value48);
    public static final Language value49 = new Language(_value49);
    public static final Language value50 = new Language(_value50);
    public java.lang.String getValue() { return _value_;}
    /**
     * Returns the registered instance for the string; an unknown string, a string differing only
     * in spacing or case, or null (no null key is ever stored) raises IllegalArgumentException
     * with no message.
     */
    public static Language fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        Language enumeration = (Language)
            _table_.get(value);
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    /**
     * Same lookup under the name fromString.
     */
    public static Language fromString(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity is enough because each string has exactly one registered instance and readResolve
     * swaps deserialized copies for it.
     */
    public boolean equals(java.lang.Object obj) {return (obj == this);}
    /**
     * Hashes the value string, which stays consistent with identity equality since each string
     * maps to one instance.
     */
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    /**
     * After Java deserialization, replaces the new copy with the registered instance so identity
     * equality keeps working; a value missing from the table makes this throw
     * IllegalArgumentException.
     */
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Axis's enum serializer writes the constant as its value string.
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Axis's enum deserializer reads the element text and resolves it back to the registered
        // instance, so unknown text fails just as fromValue does.
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Language.class);

    static {
        // Only the XML type name is described; an enumeration has no field descriptions.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Language"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

}
