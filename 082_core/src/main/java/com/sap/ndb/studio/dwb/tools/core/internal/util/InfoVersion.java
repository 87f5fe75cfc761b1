/*
 * Parses OSGi version strings that may carry a trailing free-text message, keeping that message
 * next to the numeric segments. The message takes part in toString, hashCode and equals. A string
 * whose leading token is not a valid version still yields an object: the empty version carrying
 * the whole input as its message.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.util;

import org.osgi.framework.Version;

/**
 * Support for parsing {@link Version} with additional text. 
 */
public final class InfoVersion extends Version {

    /**
     * Text after the first space, trimmed; null when the input had no space.
     */
    final String infoMsg;
    
    private InfoVersion() {
        super(null);
        infoMsg = null;
    }
    
    /**
     * Copies major, minor, micro and qualifier from the parsed version, so only the message is
     * added.
     */
    private InfoVersion(Version seed, String infoMsg) {
        super(seed.getMajor(), seed.getMinor(), seed.getMicro(), seed.getQualifier());
        this.infoMsg = infoMsg;
    }
    
    /**
     * Builds a plain Version from the four segments, dropping any message.
     */
    public static Version getPlainVersion(Version version) {
        return new Version(version.getMajor(), version.getMinor(), version.getMicro(), version.getQualifier());
    }

    /**
     * Parse version string for two segment format, e.g. "1.2 xyz"
     * @param msg Version string
     * @return Parsed InfoVersion
     */
    public static InfoVersion parseVersion_2(String msg) {
        // Splits at the first space only. "1.2   xyz" gives "1.2" and "  xyz", which becomes
        // version 1.2.0 with message "xyz" once trimmed.
        final String[] split = msg.split(" ", 2);
        if (split.length <= 2) {
            try {
                final Version version = Version.parseVersion(split[0]);
                if (split.length == 1) {
                    return new InfoVersion(version, null);
                }
                else {
                    return new InfoVersion(version, split[1].trim());
                }
            }
            catch(IllegalArgumentException e) {
                // An unparsable leading token such as "abc def" keeps the full original string as
                // the message.
                return new InfoVersion(emptyVersion, msg);                  
            }
        }
        return new InfoVersion(emptyVersion, msg);
    }

    /**
     * Hides the static Version.parseVersion, so calls made through this class get the
     * message-aware parse.
     */
    public static Version parseVersion(String s) {
        return parseVersion_2(s);
    }
    
    /**
     * For example, version 1.2.0 with message "xyz" gives "1.2.0 xyz".
     */
    public String toString() {
        String result = super.toString();
        if (infoMsg != null) {
            result += " " + infoMsg;
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((infoMsg == null) ? 0 : infoMsg.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Requires the exact same class, so from this side an InfoVersion is never equal to a
        // plain Version with the same segments.
        if (getClass() != obj.getClass())
            return false;
        InfoVersion other = (InfoVersion) obj;
        if (infoMsg == null) {
            if (other.infoMsg != null)
                return false;
        } else if (!infoMsg.equals(other.infoMsg))
            return false;
        return true;
    }
}
