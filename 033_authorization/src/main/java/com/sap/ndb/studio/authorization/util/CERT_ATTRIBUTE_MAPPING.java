/*
 * Translates between attribute OIDs and short attribute names in distinguished names, with one
 * table per provider style, and checks DN strings. Each constant splits a flat OID/name array into
 * a print map and an upper-cased parse map. The opposite-mapping getters let a caller parse in one
 * style and print in the other.
 */
package com.sap.ndb.studio.authorization.util;

import com.sap.ndb.studio.authorization.i18n.Resources;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.security.auth.x500.X500Principal;

/**
 * Both mappings to be able to parse and print strings according to the
 * different SAP Crypto and OpenSSL standards.
 */

public enum CERT_ATTRIBUTE_MAPPING {

  /**
   * Pairs are an OID followed by its name. This table spells several names in full, such as
   * SERIALNUMBER and TITLE, where the SAP table uses SN and T.
   */
  OpenSSLMapping(Resources.OPEN_SSL_CRYPTO_PROVIDE_xlst, new String[] {
      // pairs of OID and abbreviated attribute name
      "1.2.840.113549.1.9.1", "EMAIL", // PKCS#9 emailAddress
      "2.5.4.5", "SERIALNUMBER", "2.5.4.17", "postalCode", "2.5.4.15",
      "BUSINESSCATEGORY", "2.5.4.12", "TITLE", "2.5.4.13", "DESCRIPTION",
      "0.2.262.1.10.7.17", "GIVENNAME",
      "0.2.262.1.10.7.20", "ND",
      "0.2.262.1.10.7.19", "PC",
      "1.3.6.1.4.1.1201.1.1.2.2.75", "GID", // SAP Global-Id
      "0.9.2342.19200300.100.1.25", "DC", "2.5.4.42", "G", // X.520 Given Name
      "2.5.4.41", "name",
      "1.3.6.1.4.1.1201.1.1.2.2.76", "GID2", // SAP Global-Id 2
      "2.5.4.65", "P" // Pseudonym
      }),

  SAPCertMapping(Resources.SAP_CRYPTO_PROVIDER_xlst, new String[] {
      // pairs of OID and abbreviated attribute name
      "2.5.4.8", "SP",
      "1.2.840.113549.1.9.1", "EMAIL", // PKCS#9 emailAddress
      "2.5.4.5", "SN", "2.5.4.17", "postalCode", "2.5.4.15", "BC",
      "2.5.4.9", "ST", "2.5.4.12", "T", "2.5.4.13", "D", // X.520 description
      "0.2.262.1.10.7.17", "GN",
      "0.2.262.1.10.7.20", "ND",
      "0.2.262.1.10.7.19", "PC",
      "1.3.6.1.4.1.1201.1.1.2.2.75", "GID", // SAP Global-Id
      "0.9.2342.19200300.100.1.25", "DC", "2.5.4.42", "G", // X.520 Given Name
      "2.5.4.41", "name",
      "1.3.6.1.4.1.1201.1.1.2.2.76", "GID2", // SAP Global-Id 2
      "2.5.4.65", "P" // Pseudonym
      });

  /**
   * Flags a comma followed directly by a name or a dotted OID and then '=', such as ",O=" in
   * "CN=a,O=b", meaning the separator lacks a space.
   */
  static final Pattern DN_SPACE_PATTERN = Pattern.compile(",(\\w+|[\\d\\.]+)=");
  /**
   * The four alternatives catch an upper-case name with whitespace before '=' or after it, either
   * at the start of the string or after a comma. For example, "CN = a" matches the third
   * alternative.
   */
  static final Pattern DN_EQUALS_NO_SPACE = Pattern
      .compile("(,\\s*[A-Z]+\\s+=)|(,\\s[A-Z]+\\s*=\\s+\\S)|(^\\s*[A-Z]+\\s+=)|(^\\s*[A-Z]+\\s*=\\s+\\S)");

  /**
   * Matches the name SP at the very start or after a comma and one space.
   */
  public static final Pattern SAP_CRYPTO_STATE_PATTERN = Pattern.compile("^SP=|, SP=");

  private String displayName;
  private Map<String, String> printMapping;
  private Map<String, String> parseMapping;

  /**
   * The array must have an even length, or reading mapping[x + 1] throws during enum
   * initialization. If an OID or a name repeats, the later pair overwrites the earlier one.
   */
  CERT_ATTRIBUTE_MAPPING(String displayName, String[] mapping) {
    this.displayName = displayName;
    printMapping = new HashMap<String, String>();
    parseMapping = new HashMap<String, String>();
    for (int x = 0; x < mapping.length; x = x + 2) {
      printMapping.put(mapping[x], mapping[x + 1]);
      // Upper-casing means "postalCode" parses under the key "POSTALCODE", while printing keeps
      // the original spelling.
      parseMapping.put(mapping[x + 1].toUpperCase(), mapping[x]);
    }
  }

  public final Map<String, String> getPrintMapping() {
    return printMapping;
  }

  public final Map<String, String> getParseMapping() {
    return parseMapping;
  }

  /**
   * Hands back the other constant's parse map, so a name from one style can be resolved with the
   * other style's keywords.
   */
  public Map<String, String> getOppositeParseMapping() {
    if (this == SAPCertMapping) {
      return CERT_ATTRIBUTE_MAPPING.OpenSSLMapping.getParseMapping();
    } else if (this == OpenSSLMapping) {
      return CERT_ATTRIBUTE_MAPPING.SAPCertMapping.getParseMapping();
    } else {
      throw new IllegalArgumentException("Wrong RFC 1779 Mapping");
    }
  }

  public Map<String, String> getOppositePrintMapping() {
    if (this == SAPCertMapping) {
      return CERT_ATTRIBUTE_MAPPING.OpenSSLMapping.getPrintMapping();
    } else if (this == OpenSSLMapping) {
      return CERT_ATTRIBUTE_MAPPING.SAPCertMapping.getPrintMapping();
    } else {
      throw new IllegalArgumentException("Wrong RFC 1779 Mapping");
    }
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * Returns null for null, blank or acceptable input, and otherwise returns one warning text.
   * Syntax is checked first, then missing spaces, then spacing around '=', and only the first
   * problem found is reported.
   */
  public static String checkValidity(String distinguishedName, CERT_ATTRIBUTE_MAPPING map) {
    if (distinguishedName != null && !distinguishedName.trim().isEmpty()) {
      try {
        // The parse map lets X500Principal accept this style's names as keywords. The principal
        // object is built only to trigger its parse errors.
        new X500Principal(distinguishedName.trim(), map.getParseMapping());
      } catch (IllegalArgumentException ex) {
        return Resources.WARNING_INCORRECT_DN_SYNTAX_ymsg + "\n" + ex.getLocalizedMessage();
      }
      // The pattern checks run on the untrimmed string, while parsing used the trimmed one.
      if (DN_SPACE_PATTERN.matcher(distinguishedName).find()) {
        return Resources.WARNING_MISSING_SPACE_DN_ymsg;
      } else if (DN_EQUALS_NO_SPACE.matcher(distinguishedName).find()) {
        return Resources.WARNING_SPACE_AROUND_EQUAL_DN_ymsg;
      }
    }
    return null;
  }
}
