package com.sap.ndb.studio.dwb.repository.core;

import com.sap.ndb.studio.dwb.repository.core.internal.i18n.Messages;

import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**

 * This is the identification of a repository package. It constitutes a path where each segment
 * is a package name on its own.
 * The name of a RepositoryPackageId is a case-sensitive string containing the full path to the package,
 * with "." serving as the separator between the package segments.
 * A package name must be unique only within its parent package.
 * Package names cannot contain dots, so if the package name contains a dot, then the name must 
 * be embedded in double quotes, for example "1.ABC".
 * An empty String as package name constitutes the root package. 
 */
public final class RepositoryPackageId extends RepositoryResourceId {
	/**
	 * The BW Repository separator between two successive packages = dot.
	 */
	public static final String SEPARATOR = ".";
	/**
	 * A package name component that contains a separator must be quoted using "" (double quotes).
	 */
	public static final String QUOTE = "\"";
	/**
	 * The maximum length of a package name.
	 */
	public static final int MAX_LENGTH = 255;

	private static final String NO = ""; //$NON-NLS-1$
	private static final String[] EMPTY_STRING_ARRAY = new String[0];
	private static final char SEPARATOR_CHAR = '.';
	private static final char QUOTE_CHAR = '"';
	private static final char HYPHEN_CHAR = '-';
	/**
	 * Matches every character except a double quote. Removing those leaves only the quotes, whose
	 * count must be even. Example: B."1.ABC".C leaves two quotes.
	 */
	private static final String COUNTING_PATTERN = "[^" + QUOTE + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	// Word characters, hyphen, dot and double quote
	private static final String VALID_CHARACTERS_PATTERN = "[\\w-.\"]*"; //$NON-NLS-1$
	/**
	 * Used only in error messages, so keep it in step with VALID_CHARACTERS_PATTERN. There \w
	 * matches a-z, A-Z, 0-9 and underscore.
	 */
	static final String VALID_CHARACTERS = "a-z, A-Z, 0-9, -._\"";

	/**
	 * Identifies the root package.
	 */
	public static final RepositoryPackageId ROOT = new RepositoryPackageId(NO);

	/**
	 * Read directly by RepositoryFileId, while getSegments hands out a copy.
	 */
	final String[] segments;

	/**
	 * Constructs a RepositoryPackageId.
	 * The given <code>packageName</code> must not be <code>null</code>.
	 * If the <code>packageName</code> is empty, the root package is constructed.
	 * Ensure that the passed <code>packageName</code> is valid (see {{@link #validate(String)}).
	 *  
	 * @param packageName the name of the package 
	 * @throws MalformedPackageNameException in case the <code>packageName</code> cannot be parsed, 
	 * because it does not meet the convention as described in the class documentation.
	 */
	public RepositoryPackageId(String packageName) throws MalformedPackageNameException {
		Assert.isLegal(packageName != null);
		// Only the syntax is checked here; length and allowed characters are checked by
		// validate(String). validateSyntax rejects the empty name, hence the guard for the root
		// package.
		if (packageName.length() != 0) {
			// Only non root package names require a validation.
			validateSyntax(packageName);
		}
		// The name is kept as given, quotes included, and the segments are parsed from it.
		this.segments = splitPackageNameToSegments(packageName);
		name = packageName;
	}

	/**
	 * Constructs a RepositoryPackageId.
	 * The given <code>packageSegments</code> must not be <code>null</code>.
	 * If the <code>packageSegments</code> are empty, the root package is constructed.
	 * Ensure that the passed <code>packageSegments</code> are valid (see {{@link #validate(String)}).
	 *  
	 * @param packageSegments the segments of the package, excluding the root package
	 * @throws MalformedPackageNameException in case the <code>packageSegments</code> cannot be parsed, 
	 * because it does not meet the convention as described in the class documentation.
	 */
	protected RepositoryPackageId(String... packageSegments) {
		Assert.isLegal(packageSegments != null);
		// The name is rebuilt from the segments, quoting any segment that contains a dot, so [B,
		// 1.ABC] becomes B."1.ABC" and passes the syntax check.
		String packageName = buildPackageNameFromSegments(packageSegments);
		if (packageName.length() != 0) {
			// Only non root package names require a validation.
			validateSyntax(packageName);
		}
		segments = packageSegments;
		name = packageName;
	}

	/**
	 * Creates a new RepositoryPackageId from segments.
	 * The given <code>packageSegments</code> must not be <code>null</code>.
	 * If the <code>packageSegments</code> is empty, the root package is constructed.
	 * @param packageSegments the segments of the package, excluding the root package
	 * @return A new RepositoryPackageId, for the identified package.
	 * @throws MalformedPackageNameException in case the <code>packageSegments</code> cannot be parsed, 
	 * because it does not meet the convention as described in the class documentation.
	 */
	public static RepositoryPackageId fromSegments(String... packageSegments) {
		Assert.isLegal(packageSegments != null);
		return new RepositoryPackageId(packageSegments);
	}

	/**
	 * Creates a new RepositoryPackageId from a path.
	 * The given <code>packagePath</code> must not be <code>null</code>.
	 * If the <code>packagePath</code> is empty, the root package is constructed.
	 * @param packagePath the path representing the package
	 * @return A new RepositoryPackageId, for the identified package.
	 * @throws MalformedPackageNameException in case the <code>packageSegments</code> cannot be parsed, 
	 * because it does not meet the convention as described in the class documentation.
	 */
	public static RepositoryPackageId fromPath(IPath packagePath) {
		Assert.isLegal(packagePath != null);
		return new RepositoryPackageId(packagePath.segments());
	}

	/**
	 * Returns the segments of this package identifier.
	 * @return the segments of this package identifier.
	 */
	@Override
	public String[] getSegments() {
		// Returns a copy, so callers cannot change this identifier's segments.
		return segments.clone();
	}

	/**
	 * Returns the number of segments of this package identifier.
	 * @return the number of segments of this package identifier.
	 */
	public int getSegmentCount() {
		return segments.length;
	}

	/**
	 * Returns the last segment of this path.
	 *
	 * @return the last segment of this path, or <code>null</code> if there
	 *     are no segments
	 */
	public String getLastSegment() {
		return (segments.length > 0) ? segments[segments.length - 1] : null;
	}

	@Override
	public IPath toPath() {
		return buildPathFromSegments(segments);
	}

	@Override
	public IPath toRelativePath(RepositoryPackageId packageId) {
		return buildPathFromSegments(toRelativeSegments(packageId));
	}

	/**
	 * Returns a new package identifier constructed by this package identifier.
	 * The number of segments specified by segmentNumberToRemove are removed from the end of this package identifier.
	 * If segmentNumberToRemove is zero, then this method is the identity.
	 * 
	 * @param segmentNumberToRemove the number of segments to remove from this package identifier.
	 * @return A new package identifier with a copy of the remaining segments.
	 */
	public RepositoryPackageId removeLastSegments(int segmentNumberToRemove) {
		// Zero returns this same instance, and removing every segment gives the root package.
		// Example: a.b.c with 2 gives a.
		if (segmentNumberToRemove == 0) {
			return this;
		}
		if (segmentNumberToRemove > segments.length) {
			throw new IllegalArgumentException(NLS
					.bind("The given number exceeds the number of segments of this identifier's package path ''{0}''", name));
		}
		return RepositoryPackageId.fromSegments(Arrays.copyOf(segments, segments.length - segmentNumberToRemove));
	}

	/**
	 * Returns a new package identifier constructed by appending the segments of a given package identifier to this package identifier.
	 *
	 * @param packageId the package identifier to be appended to this package identifier. Must not be <code>null</code>.
	 * @return A new package identifier resulting from this package identifier to the given package identifier.
	 */
	public RepositoryPackageId append(RepositoryPackageId packageId) {
		Assert.isLegal(packageId != null);
		// Concatenates both segment arrays; the segment constructor rebuilds and rechecks the new
		// name. Appending ROOT adds nothing.
		String[] newSegments = new String[segments.length + packageId.segments.length];
		System.arraycopy(segments, 0, newSegments, 0, segments.length);
		System.arraycopy(packageId.segments, 0, newSegments, segments.length, packageId.segments.length);
		return new RepositoryPackageId(newSegments);
	}

	/**
	 * Returns a new package identifier constructed by appending a package path to this package identifier. 
	 *
	 * @param packageName the package path to be appended to this package identifier. Must not be <code>null</code>.
	 * @return A new package identifier resulting from this package identifier to the given package identifier.
	 */
	public RepositoryPackageId append(String packageName) {
		return append(new RepositoryPackageId(packageName));
	}

	/**
	 * Determines whether the segments of this package identifier is a prefix
	 * of the segments of the given package identifier. Returns
	 * <code>true</code> if the number of segments of this package identifier is less
	 * than or equals the number of segments of the given package identifier, 
	 * and all the segments of this  package identifier are the same as the
	 * corresponding leading segments of the given package identifier.
	 * Returns <code>false</code> otherwise. Note that the empty path 
	 * is a prefix of all other repository package identifiers.
	 * <p>
	 * <code>true</code> is also returned when the given package identifier is 
	 * equal to this package identifier. The comparison is case sensitive.
	 *
	 * @param packageId the other package identifier. Must not be <code>null</code>.
	 * @return <code>true</code> if this package identifier is a prefix of
	 *     the given path, and <code>false</code> otherwise
	 */
	public boolean isPrefixOf(RepositoryPackageId packageId) {
		Assert.isLegal(packageId != null);
		if (segments.length == 0) {
			return true;
		}
		if (segments.length > packageId.getSegmentCount()) {
			return false;
		}
		// Compares whole segments rather than text, so a.b is a prefix of a.b.c but not of a.bc.
		for (int i = 0; i < segments.length; i++) {
			if (!segments[i].equals(packageId.segments[i])) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equality both use only the name, so they agree with each other.
		result = prime * result + name.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RepositoryPackageId other = (RepositoryPackageId) obj;

		if (!sematicalEqual(name, other.name)) {
			return false;
		}
		return true;
	}

	/**
	 * Splits the given package name to its segments.
	 * Dots which are part of escaped package names are not interpreted as separators.
	 * @param packageName The name of the package, case-sensitive
	 * @return the segments of the given package name. For an empty package name, this returns an empty array.
	 */
	public static String[] splitPackageNameToSegments(String packageName) {
		// If there is no name, there are no segments
		if (packageName.length() == 0) {
			return EMPTY_STRING_ARRAY;
		}

		// No escaped packages -> use split directly
		if (!packageName.contains(RepositoryPackageId.QUOTE)) {
			// Pattern.quote is needed because a bare "." matches any character in a regex. The
			// limit -1 keeps trailing empty strings, so "a." gives [a, ""] rather than [a].
			return packageName.split(Pattern.quote(RepositoryPackageId.SEPARATOR), -1);
		}

		/*
		 * The usual separator "." cannot be used for split 
		 * because it is also used in escaped package names.
		 * Example: B."1.ABC".C -> B,1.ABC,C
		 * use a temporary separator instead, then replace it in each segment.
		 * 
		 * It is assumed that quotes are always consistent, and never nested.
		 */
		String escapedDot = "&#46;";
		StringBuilder sb = new StringBuilder(packageName.length());
		boolean insideQuotes = false;
		CharacterIterator it = new StringCharacterIterator(packageName);

		// 0xFFFF is CharacterIterator.DONE, which is returned past the last character.
		for (char currentChar = it.first(); currentChar != 0xFFFF; currentChar = it.next()) {
			if (QUOTE_CHAR == currentChar) {
				// Each quote toggles the state. Quotes are kept here and removed after the split.
				insideQuotes = !insideQuotes;
			}
			// The placeholder contains no dot, so B."1.ABC".C becomes B."1&#46;ABC".C, whose only
			// dots are real separators.
			if (insideQuotes && SEPARATOR_CHAR == currentChar) {
				sb.append(escapedDot);
			} else {
				sb = sb.append(currentChar);
			}
		}

		// Restore the escaped dots and drop the quotes in each segment.
		String[] split = sb.toString().split(Pattern.quote(RepositoryPackageId.SEPARATOR), -1);
		for (int i = 0; i < split.length; i++) {
			// replaceAll takes a regex, and a double quote is literal in a regex, so every quote
			// is dropped.
			split[i] = split[i].replace(escapedDot, SEPARATOR).replaceAll(QUOTE, NO);
		}
		return split;
	}

	/**
	 * Builds a package name from the given segments.
	 * 
	 * @param segments the segments for this package name.
	 * @return The name of the package, case-sensitive. Can be the empty String.
	 */
	public static String buildPackageNameFromSegments(String[] segments) {
		// Inverse of splitPackageNameToSegments: [B, 1.ABC, C] gives B."1.ABC".C.
		return buildNameFromSegments(segments, SEPARATOR_CHAR, true);
	}

	/**
	 * Builds a path from the given segments.
	 * 
	 * @param segments the segments for this package path.
	 * @return The path constructed from the given segments. Can be the empty path.
	 */
	public static IPath buildPathFromSegments(String[] segments) {
		// Paths need no quoting: [B, 1.ABC, C] gives B/1.ABC/C.
		return Path.fromPortableString(buildNameFromSegments(segments, IPath.SEPARATOR, false));
	}

	/**
	 * Validates the syntax, content and length of this package identifier.
	 * 
	 * @return The <code>status</code> of this identifier, constituted by the warnings or errors occurring when validating the package identifier.
	 */
	public IStatus validate() {
		return validate(name);
	}

	/**
	 * Validates the syntax, content and length of the given package identifier. 
	 * 
	 * @param packageName the name of the package, case-sensitive.
	 * @return The <code>status</code> of the package identifier, constituted by the warnings or errors occurring when validating the package identifier.
	 */
	public static IStatus validate(String packageName) {
		Assert.isLegal(packageName != null);

		try {
			// Syntax runs first, so an empty name reports the syntax error. Each check throws on
			// failure and skips the rest. Only MalformedPackageNameException becomes an error
			// status; a null name still fails the assertion.
			validateSyntax(packageName);
			validateLength(packageName);
			validateCharacters(packageName);
		} catch (MalformedPackageNameException e) {
			return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.repository.core", e.getLocalizedMessage());
		}

		// All validations passed.
		return Status.OK_STATUS;
	}

	private static void validateLength(String packageName) {
		Assert.isLegal(packageName != null);

		if (packageName.length() == 0) {
			String msg = "The package name is empty";
			String localizedMsg = Messages.RepositoryPackageName_Empty_xmsg;
			throw new MalformedPackageNameException(msg, localizedMsg);
		}
		// The limit counts the whole name, dots and quotes included.
		if (packageName.length() > MAX_LENGTH) {
			String msg = MessageFormat.format("The ''{0}'' package name exceeds the maximum length of {1}", packageName, Integer.valueOf(MAX_LENGTH));
			String localizedMsg = NLS.bind(Messages.RepositoryPackageName_ExceedsMaxLength_xmsg, packageName,
					Integer.valueOf(MAX_LENGTH));
			throw new MalformedPackageNameException(msg, localizedMsg);
		}
	}

	private static void validateSyntax(String packageName) {
		Assert.isLegal(packageName != null);

		if (packageName.length() == 0) {
			String msg = "The package name is empty";
			String localizedMsg = Messages.RepositoryPackageName_Empty_xmsg;
			throw new MalformedPackageNameException(msg, localizedMsg);
		}

		// An exception is thrown if the name contains two consecutive dots.
		if (packageName.contains("..")) {
			String msg = MessageFormat.format("The ''{0}'' package name contains consecutive periods (.).", packageName);
			String localizedMsg = NLS.bind(Messages.RepositoryPackageName_TwoConsecutiveDots_xmsg, packageName);
			throw new MalformedPackageNameException(msg, localizedMsg);
		}

		// Both charAt calls are in range because the empty name was rejected above. A leading or
		// trailing dot would give an empty first or last segment.
		char startChar = packageName.charAt(0);
		char endChar = packageName.charAt(packageName.length() - 1);

		if (startChar == SEPARATOR_CHAR || endChar == SEPARATOR_CHAR || startChar == HYPHEN_CHAR
				|| endChar == HYPHEN_CHAR) {
			String msg = MessageFormat.format("The ''{0}'' package name starts or ends with a dot (.) or a hyphen (-)",
					packageName);
			String localizedMsg = NLS.bind(Messages.RepositoryPackageName_StartsOrEndsWithDot_xmsg, packageName);
			throw new MalformedPackageNameException(msg, localizedMsg);
		}

		// An exception is thrown if the name contains an odd number of double quotes.
		int length = packageName.replaceAll(COUNTING_PATTERN, NO).length();
		if (length % 2 != 0) {
			String msg = MessageFormat.format("The ''{0}'' package name must contain an even number of quotation marks.", packageName);
			String localizedMsg = NLS.bind(Messages.RepositoryPackageName_OddNumberOfQuotes_xmsg, packageName);
			throw new MalformedPackageNameException(msg, localizedMsg);
		}

	}
	
	private static void validateCharacters(String packageName) {
		Assert.isLegal(packageName != null);
		// matches() must cover the whole name, so any single other character fails it.
		if (!packageName.matches(VALID_CHARACTERS_PATTERN)) {
			String msg = MessageFormat.format(
					"''{0}'' contains invalid characters; valid characters are: [{1}]", packageName, VALID_CHARACTERS); //$NON-NLS-1$
			String localizedMsg = NLS.bind(Messages.RepositoryPackageName_InvalidCharacters_xmsg, packageName, VALID_CHARACTERS);
			throw new MalformedPackageNameException(msg, localizedMsg);
		}
	}

	private static String buildNameFromSegments(String[] segments, char separatorChar, boolean encode) {
		StringBuilder builder = new StringBuilder(128);

		for (int i = 0; i < segments.length; i++) {
			// The dot test also runs when building a path, but there encode is false, so nothing
			// is quoted.
			if (encode && (segments[i].indexOf(SEPARATOR_CHAR) != -1)) {
				builder.append(QUOTE_CHAR);
				builder.append(segments[i]);
				builder.append(QUOTE_CHAR);
			} else {
				builder.append(segments[i]);
			}
			// A separator goes only between segments, never after the last one.
			if (i < (segments.length - 1)) {
				builder.append(separatorChar);
			}
		}

		return builder.toString();
	}

	private String[] toRelativeSegments(RepositoryPackageId rootPackage) {
		// Example: a.b.c relative to a gives [b, c], and relative to a.b.c it gives an empty
		// array. Relative to b it throws.
		if (segments.length < rootPackage.segments.length) {
			throw new IllegalArgumentException(MessageFormat.format(
					"Given root package ''{0}'' is longer than this path ''{1}''", rootPackage, this));
		}

		for (int i = 0; i < rootPackage.segments.length; i++) {
			if (segments[i].equals(rootPackage.segments[i])) {
				// Root package so far
				continue;
			}
			throw new IllegalArgumentException(MessageFormat.format(
					"Given root package ''{0}'' is not root of this path ''{1}''", rootPackage, this));
		}

		// Create path for remainder
		String[] relativeSegments = new String[segments.length - rootPackage.segments.length];
		System.arraycopy(segments, rootPackage.segments.length, relativeSegments, 0, relativeSegments.length);
		return relativeSegments;
	}

	@Override
	public int compareTo(RepositoryResourceId other) {
		if (other instanceof RepositoryPackageId) {

			RepositoryPackageId otherPackage = (RepositoryPackageId) other;
			
			// Compares segment by segment, then by count, so a < a.b < b.
			return compareSegments(segments, segments.length, otherPackage.segments, otherPackage.segments.length);
		}
		else
		{
			// Negated because compareHybrid orders the file against this package, which is the
			// reverse of this call.
			return - compareHybrid((RepositoryFileId) other, this);
		}
	}

	static int compareHybrid(RepositoryFileId file1, RepositoryPackageId package2) {
		RepositoryPackageId packageId = file1.getPackageId();
		RepositoryPackageId otherPackageId = (RepositoryPackageId) package2;
		
		// The file's package is one level shorter than the other package, so the two may share a
		// parent. The file's package is compared with the other package minus its last segment.
		// Example: a file in a against package a.b compares a with a and returns 1, so a file
		// sorts after the subpackages of its own package.
		if (packageId.getSegmentCount() + 1 == otherPackageId.getSegmentCount() )
		{
			int parentComparison = compareSegments(packageId.segments, packageId.getSegmentCount(), otherPackageId.segments, otherPackageId.getSegmentCount()-1);
			if (parentComparison != 0)
			{
				// the segments are not identical -> we do not need any more 
				return parentComparison;
			}
			else
			{
				// file and package share the same parent: the file sorts after the package
				return 1;
			}
		}
		else
		{
			// compare the package of the file with the other package
			int packageComparison = packageId.compareTo(otherPackageId);
			// Example: a file in a.b sorts after package a because it has more segments, and after
			// package a.b because it lies inside it.
			if (packageComparison == 0)
			{
			// same package: the file sorts after the package
			return 1;
			}
			else
			{
				return packageComparison;
			}
		}
	}

	private static int compareSegments(String[] segments1, int length1, String[] segments2, int length2) {
		for (int i = 0; i < Math.min(length1, length2); i++) {
			int comparison = segments1[i].compareTo(segments2[i]);
			if (comparison != 0) {
				// the segments are not identical -> we do not need any more 
				return comparison;
			}
		}
		// the longer list is bigger
		return length1 - length2;
	}
	
	/**
	 * Thrown when a malformed package name has been provided to the {@link RepositoryPackageId} constructor
	 * or to the {@link RepositoryPackageId#validate(String)} method.
	 */
	public static class MalformedPackageNameException extends IllegalArgumentException {

		private static final long serialVersionUID = -5938908640641812412L;
		private final String localizedMsg;

		/**
		 * Construct an instance.
		 * 
		 * @param msg
		 *            the default string for the message (in English)
		 * @param localizedMsg
		 *            the message in the current human language
		 */
		public MalformedPackageNameException(String msg, String localizedMsg) {
			// getMessage keeps the English text, while getLocalizedMessage, which validate uses,
			// returns the translated one.
			super(msg);
			this.localizedMsg = localizedMsg;
		}

		@Override
		public String getLocalizedMessage() {
			return localizedMsg;
		}
	}
}
