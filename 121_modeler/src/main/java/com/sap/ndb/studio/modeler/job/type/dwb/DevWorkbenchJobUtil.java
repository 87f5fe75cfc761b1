package com.sap.ndb.studio.modeler.job.type.dwb;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Class for generating URI's
 */
public class DevWorkbenchJobUtil {

	public static final String SPACE = " "; //$NON-NLS-1$
	public static final String DOT = "."; //$NON-NLS-1$
	public static final String COLON = ":"; //$NON-NLS-1$
	public static final String FORWARD_SLASH = "/"; //$NON-NLS-1$
	public static final String OPEN_PARENTHESES = "("; //$NON-NLS-1$
	public static final String CLOSE_PARENTHESES = ")"; //$NON-NLS-1$

	private static final String POUND = "#"; //$NON-NLS-1$

	/**
	 * Checks whether the provided URI is valid or not. <b>Valid URI:</b> <li>System Name <li>Package Name <li>Type <li>Military Name
	 * 
	 * @param uri pattern to be validated
	 * @return true if a valid URI false otherwise
	 */
	public static boolean isValid(final URI uri) {
		// Accepted shapes: no scheme, or exactly the NEWDB scheme with an authority. The path must
		// have 1 or 3 segments, and when it has three, the last must contain a dot.
		boolean schemePart = false;
		boolean isSuffixBased = false;
		/* Checks for null */
		if (uri == null) {
			return false;
		}

		/* Checks for scheme part */
		if (uri.getScheme() != null) {
			if (uri.getScheme().equals(URIToolKit.NEWDB_SCHEME_FRAGMENT)) {
				schemePart = true;
			} else {
				return false;
			}
		}

		URI encodedURI = null;
		// A '#' in the string means the URI parsed part of it as a fragment. Re-creating the URI
		// with '%23' puts that text back into the raw path.
		if (uri.toString().contains(POUND)) {
			encodedURI = getEncodedURI(uri);
		} else {
			encodedURI = uri;
		}
		// URIs without a scheme skip this check and may be plain relative paths.
		if (schemePart && encodedURI.getAuthority() == null) {
			return false;
		}

		String pathWithSlashprefix = encodedURI.getRawPath();
		/* If URI contains system name and no path[only scheme and authority] */
		if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0) {
			// Scheme plus authority with no path, such as a bare system name, counts as valid.
			return true;
		}
		/* Removing '/' from begining */
		String path = pathWithSlashprefix.substring(1);

		/* Splitting based on '/' */
		String[] segments = null;
		// The split happens only when a slash appears after position 0. String.split drops
		// trailing empty strings, so "a/b/" gives two segments.
		if (path.indexOf(FORWARD_SLASH) > 0) {
			segments = path.split(FORWARD_SLASH);
		} else {
			segments = new String[] { path };
		}
		if (segments.length < 1 || segments.length > 3) {
			return false;
		} else if (segments.length != 1) {
			/* checking for dot before extension [suffix]. */
			if (segments[2].contains(DOT)) {
				isSuffixBased = true;
			}
			if (!isSuffixBased) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Encode path segment
	 * 
	 * @param segment Path segment to be encoded
	 * @return encoded path segment
	 */
	private static String encodePathSegment(String segment) {
		// Only encode when the segment contains a special character
		if (Pattern.matches("^.*[<>:/\\?#\\[\\]@!\\$&'\\(\\)\\*\\+,\";=% ].*$", segment)) {
			// '%' must be replaced first so that already encoded
			// characters are not encoded again
			segment = segment.replaceAll("%", "%25"); //$NON-NLS-1$ //$NON-NLS-2$
			// Worked example: "a b:c%" becomes "a b:c%25", then "a%20b%3Ac%25".
			segment = segment.replaceAll(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll(":", "%3A"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("/", "%2F"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\?", "%3F"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("#", "%23"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\[", "%5B"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\]", "%5D"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("@", "%40"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("!", "%21"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\"", "%22"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\$", "%24"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("&", "%26"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("'", "%27"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\*", "%2A"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("\\+", "%2B"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll(",", "%2C"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll(";", "%3B"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("=", "%3D"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll("<", "%3C"); //$NON-NLS-1$ //$NON-NLS-2$
			segment = segment.replaceAll(">", "%3E"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return segment;
	}

	/**
	 * Get Encoded URI for Object of type URI
	 * 
	 * @param uri URI to get encoded form
	 * @return encoded form of URI
	 */
	public static URI getEncodedURI(URI uri) {
		// A null input gives a null result instead of an exception.
		if (uri == null) {
			return null;
		}

		return getEncodedURI(uri.toString());
	}

	/**
	 * Get Encoded URI for Object in string format
	 * 
	 * @param uri URI to get encoded form
	 * @return encoded form of URI
	 */
	public static URI getEncodedURI(String uri) {
		if (uri == null) {
			return null;
		}

		URI encodedURI = null;
		String encodedURIStr = null;
		// Only '#' and ' ' are escaped here. Any other character not allowed in a URI makes
		// URI.create throw IllegalArgumentException.
		if (!uri.contains(POUND) && !uri.contains(SPACE)) {
			encodedURI = URI.create(uri);
		} else {
			encodedURIStr = uri.toString().replaceAll(POUND, "%23"); //$NON-NLS-1$
			encodedURIStr = encodedURIStr.replaceAll(SPACE, "%20"); //$NON-NLS-1$
			encodedURI = URI.create(encodedURIStr);
		}

		return encodedURI;
	}

	/**
	 * Construct URI
	 * 
	 * @param systemname System name
	 * @param packageName Package name
	 * @param uniqueName uniqueName
	 * @param suffix fileExtension
	 * @return constructed URI
	 * @throws InvalidInputException
	 */
	public static URI constructURI(String systemname, String packageName, String uniqueName, String suffix) throws InvalidInputException {
		// Segment order is package, suffix, name, which is the order the getters read back.
		// Example: system SYS, package pkg, name view, suffix calc gives NEWDB_SCHEME +
		// "SYS/pkg/calc/view.calc". With a null system name the result is a relative "/pkg..."
		// URI.
		String newURIString = "";

		if (systemname == null && packageName == null) {
			throw new InvalidInputException();
		} else if (systemname != null) {
			newURIString = URIToolKit.NEWDB_SCHEME + systemname;
		}
		if (packageName != null) {
			// Special Characters should be encoded
			newURIString = newURIString + "/" + encodePathSegment(packageName); //$NON-NLS-1$
			// If suffix or uniqueName is null, the URI ends after the package segment.
			if ((suffix != null & uniqueName != null)) {
				// Special Characters should be encoded
				if (uniqueName.contains(".")) { //$NON-NLS-1$
					newURIString = newURIString + "/" + encodePathSegment(suffix) + "/" + encodePathSegment(uniqueName); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					newURIString = newURIString + "/" + encodePathSegment(suffix) + "/" + encodePathSegment(uniqueName) + //$NON-NLS-1$ //$NON-NLS-2$
							(suffix != null ? "." + suffix : "");
				}
			}
		}
		// The system name is not passed through encodePathSegment, so any '#' or space left in it
		// is escaped here.
		return getEncodedURI(newURIString);
	}

	/**
	 * Get Type from URI
	 * 
	 * @param uri URI
	 * @return Type
	 * @throws InvalidURIException
	 */
	public static String getTypeFromDevWorkbenchJobURI(URI uri) throws InvalidURIException {
		if (uri == null) {
			return null;
		}
		if (isValid(uri)) {
			URI encodedURI = null;
			// This uses the same '#' handling as isValid, so the split sees the segments that were
			// validated.
			if (uri.toString().contains(POUND)) {
				encodedURI = getEncodedURI(uri);
			} else {
				encodedURI = uri;
			}

			String pathWithSlashprefix = encodedURI.getRawPath();
			/* If URI contains system name and no path[only scheme and authority] */
			if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0) {
				return null;
			}
			/* Removing '/' from begining */
			String path = pathWithSlashprefix.substring(1);

			/* Splitting based on '/' */
			String[] segments = null;
			if (path.indexOf(FORWARD_SLASH) > 0) {
				segments = path.split(FORWARD_SLASH);
			} else {
				segments = new String[] { path };
			}
			// Segment 1 holds the suffix (type), written there by constructURI.
			return decode(segments[1]);
		}
		throw new InvalidURIException();
	}

	/**
	 * Get Package Name from URI
	 * 
	 * @param uri URI
	 * @return Package Name
	 * @throws InvalidURIException
	 */
	public static String getPackageNameFromDevWorkbenchJobURI(URI uri) throws InvalidURIException {
		if (uri == null) {
			return null;
		}
		if (isValid(uri)) {
			URI encodedURI = null;
			if (uri.toString().contains(POUND)) {
				encodedURI = getEncodedURI(uri);
			} else {
				encodedURI = uri;
			}

			String pathWithSlashprefix = encodedURI.getRawPath();
			/* If URI contains system name and no path[only scheme and authority] */
			if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0) {
				return null;
			}
			/* Removing '/' from begining */
			String path = pathWithSlashprefix.substring(1);

			/* Splitting based on '/' */
			String[] segments = null;
			if (path.indexOf(FORWARD_SLASH) > 0) {
				segments = path.split(FORWARD_SLASH);
			} else {
				segments = new String[] { path };
			}
			// Segment 0 is the package, which is present for both one-segment and three-segment
			// paths.
			return decode(segments[0]);
		}
		throw new InvalidURIException();
	}

	/**
	 * Get Name from URI
	 * 
	 * @param uri URI
	 * @return Name
	 * @throws InvalidURIException
	 */
	public static String getObjectNameFromDevWorkbenchJobURI(URI uri) throws InvalidURIException {
		if (uri == null) {
			return null;
		}
		if (isValid(uri)) {
			URI encodedURI = null;
			if (uri.toString().contains(POUND)) {
				encodedURI = getEncodedURI(uri);
			} else {
				encodedURI = uri;
			}

			String pathWithSlashprefix = encodedURI.getRawPath();
			/* If URI contains system name and no path[only scheme and authority] */
			if (pathWithSlashprefix == null || pathWithSlashprefix.length() == 0) {
				return null;
			}
			/* Removing '/' from begining */
			String path = pathWithSlashprefix.substring(1);

			/* Splitting based on '/' */
			String[] segments = null;
			if (path.indexOf(FORWARD_SLASH) > 0) {
				segments = path.split(FORWARD_SLASH);
			} else {
				segments = new String[] { path };
			}

			String objectName = segments[2];

			if (objectName.contains(".")) { //$NON-NLS-1$
				// Only the last extension is removed: "a.b.calc" gives "a.b".
				int perdiodLastIndex = objectName.lastIndexOf('.');
				return decode(objectName.substring(0, perdiodLastIndex));
			} else {
				return decode(objectName);
			}
		}
		throw new InvalidURIException();
	}

    /**
     * Simple internal decoding method. Decodes some common characters
     * 
     * @param any
     * @return A String which is a decoded version of the consumed String
     */
    private static String decode(String any) {
        // Strings without '%' are returned as-is, skipping all replacements.
        if (!any.contains("%")) {
            return any;
        }
        any = any.replaceAll("%20", " ");
        any = any.replaceAll("%25", "%");
        any = any.replaceAll("%3A", ":");
        any = any.replaceAll("%2F", "/");
        any = any.replaceAll("%23", "#");
        any = any.replaceAll("%5B", "[");
        any = any.replaceAll("%5D", "]");
        any = any.replaceAll("%40", "@");
        any = any.replaceAll("%21", "!");
        any = any.replaceAll("%22", "\"");
        // The replacement is "\\$" because a bare '$' in replaceAll's replacement string is read
        // as a group reference.
        any = any.replaceAll("%24", "\\$");
        any = any.replaceAll("%26", "&");
        any = any.replaceAll("%27", "'");
        any = any.replaceAll("%2A", "*");
        any = any.replaceAll("%2B", "+");
        any = any.replaceAll("%2C", ",");
        any = any.replaceAll("%3B", ";");
        any = any.replaceAll("%3D", "=");
        any = any.replaceAll("%3C", "<");
        any = any.replaceAll("%3E", ">");
        return any;
    }

    /**
     * Returns an empty iterable if the given one is null
     * 
     * @param iterable
     * @return the given iterable, or an empty one if it is null
     */
	public static <T> Iterable<T> emptyIfNull(Iterable<T> iterable) {
		// This lets callers use a for-each loop without a separate null check.
		return iterable == null ? Collections.<T> emptyList() : iterable;
	}
}
