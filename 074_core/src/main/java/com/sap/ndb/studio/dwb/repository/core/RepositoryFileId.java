package com.sap.ndb.studio.dwb.repository.core;

import java.util.Arrays;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Identification of a repository file. Three parts are constituting a file identifier:
 * <ul>
 * 	<li>{@link RepositoryPackageId}: identifies the parent package of the file</li>
 * 	<li>Base name: a case-sensitive string, typically the file name without the file extension; optional if a suffix is given</li>
 * 	<li>Suffix: a case-sensitive string, typically the file extension; optional if a base name is given</li>
 * </ul>
 * 
 * The separator between package and file name is a colon <code>:</code>.
 */
@SuppressWarnings("restriction")
public final class RepositoryFileId extends RepositoryResourceId {

	/**
	 * The BW Repository separator between package and file name = colon.
	 */
	public static final String FILE_SEPARATOR = ":";

	private final RepositoryPackageId packageId;
	private final String baseName;
	private final String suffix;

	/**
	 * Constructs a RepositoryFileId.
	 * 
	 * The name is constructed by concatenating the <code>baseName</code> and 
	 * <code>suffix</code> using a dot. This name is not a complete name, as 
	 * the <code>packageId</code> is not considered.
	 * 
	 * @param packageId The package identifier of this file. Must not be <code>null</code>. 
	 * @param baseName The base name of this file. Must only be <code>null</code> or empty, if <code>suffix</code> is not empty. 
	 * @param suffix The suffix of this file. Must only be <code>null</code> or empty, if <code>baseName</code> is not empty. 
	 * @see #getName(String, String) 
	 */
	public RepositoryFileId(RepositoryPackageId packageId, String baseName, String suffix) {
		// The name is computed before the arguments are checked, because the superclass call must
		// come first. It is null only when base name and suffix are both empty, and the check
		// below then rejects the object. A null or empty base name with suffix "txt" gives ".txt".
		super(getName(baseName, suffix));
		Assert.isLegal(packageId != null);

		if (isNullOrEmpty(baseName) && isNullOrEmpty(suffix)) {
			throw new IllegalArgumentException("At least one of base name or suffix must be set.");
		}

		this.packageId = packageId;
		this.baseName = baseName;
		this.suffix = suffix;
	}

	/**
	 * Constructs a RepositoryFileId.
	 * 
	 * The <code>fileName</code> is split by the last dot (.). The first part 
	 * constitutes the base name, the second part the suffix. See {@link #RepositoryFileId(RepositoryPackageId, String, String)}.
	 * 
	 * @param packageId The package identifier of this file. Must not be <code>null</code>. 
	 * @param fileName The name of this file. Must not be <code>null</code> or empty. 
	 */
	public RepositoryFileId(RepositoryPackageId packageId, String fileName) {
		// Splits at the last dot: "a.b.txt" gives base name "a.b" and suffix "txt", and "README"
		// gives base name "README" with a null suffix.
		this(packageId, splitName(fileName)[0], splitName(fileName)[1]);
	}

	/**
	 * Constructs a RepositoryFileId.
	 * 
	 * See {@link #RepositoryFileId(RepositoryPackageId, String, String)}.
	 * 
	 * @param packageName The name of the package identifier of this file. Must not be <code>null</code>. 
	 * @param baseName The base name of this file. Must only be <code>null</code> or empty, if <code>suffix</code> is not empty. 
	 * @param suffix The suffix of this file. Must only be <code>null</code> or empty, if <code>baseName</code> is not empty. 
	 */
	public RepositoryFileId(String packageName, String baseName, String suffix) {
		this(new RepositoryPackageId(packageName), baseName, suffix);
	}

	/**
	 * Constructs a RepositoryFileId.
	 * 
	 * See {@link #RepositoryFileId(RepositoryPackageId, String)}.
	 * 
	 * @param packageName The name of the package identifier of this file. Must not be <code>null</code>. 
	 * @param fileName The name of this file. Must not be <code>null</code> or empty. 
	 */
	public RepositoryFileId(String packageName, String fileName) {
		this(new RepositoryPackageId(packageName), splitName(fileName)[0], splitName(fileName)[1]);
	}

	/**
	 * Constructs a RepositoryFileId.
	 * 
	 * The <code>fileSegments</code> constitute the package identifier (all segments except the last segment)
	 * and the name.
	 * See {@link #RepositoryFileId(RepositoryPackageId, String)}.
	 * 
	 * @param fileSegments One or more path segments: the package and the file name (if the package is the default package, this is a single path segment). Must not be empty.
	 */
	protected RepositoryFileId(String... fileSegments) {
		// All segments but the last form the package, so a single segment yields the root package.
		// Example: {"a", "b", "f.txt"} gives package a.b, base name "f" and suffix "txt". An empty
		// array fails in Arrays.copyOfRange because the end index is -1.
		this(RepositoryPackageId.fromSegments(Arrays.copyOfRange(fileSegments, 0, fileSegments.length - 1)), splitName(fileSegments[fileSegments.length - 1])[0], splitName(fileSegments[fileSegments.length - 1])[1]);
	}

	/**
	 * Creates a new RepositoryFileId from a path segments. 
	 * Thereby, the <code>fileSegments</code> constitute the package identifier (all segments except the last segment)
	 * and the file name.
	 * 
	 * @param fileSegments One or more path segments: the package and the file name (if the package is the default package, this is a single path segment). Must not be empty.
	 * @return a new RepositoryFileId identifier for the file from the path segments.
	 * @see RepositoryFileId
	 */
	public static RepositoryFileId fromSegments(String... fileSegments) {
		return new RepositoryFileId(fileSegments);
	}

	/**
	 * Creates a new RepositoryFileId from a path.
	 * The path must not be empty.
	 * Thereby, all but the last segment constitute the package identifier.
	 * 
	 * @param filePath the file path
	 * @return a new RepositoryFileId identifier for the file from the path.
	 * @see RepositoryPackageId
	 */
	public static RepositoryFileId fromPath(IPath filePath) {
		return new RepositoryFileId(filePath.segments());
	}

	/**
	 * Returns the package identifier of this file identifier.
	 * @return the package identifier of this file identifier.
	 */
	public RepositoryPackageId getPackageId() {
		return packageId;
	}

	/**
	 * Returns the base name of this file identifier.
	 * See {@link #RepositoryFileId(RepositoryPackageId, String, String)}.
	 * @return the base name of this file identifier.
	 */
	public String getBaseName() {
		return baseName;
	}

	/**
	 * Returns the suffix of this file identifier, if available.
	 * See {@link #RepositoryFileId(RepositoryPackageId, String, String)}.
	 * @return the suffix if available, <code>null</code> otherwise
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * Returns the file name of the file identifier.
	 * The file name constitutes the base name and the suffix, separated by a dot.
	 * The suffix is optional.
	 * The file name does not include the package identifier.
	 *  
	 * @param baseName the base name of the resource identifier.
	 * @param suffix the suffix of the resource identifier.
	 * @return The file name of this file identifier.
	 */
	public static String getName(String baseName, String suffix) {
		if (baseName != null) {
			if ((suffix != null) && (suffix.length() > 0)) {
				return baseName + "." + suffix;
			} else {
				return baseName;
			}
		} else {
			if ((suffix != null) && (suffix.length() > 0)) {
				return "." + suffix;
			} else {
				return null;
			}
		}
	}

	/**
	 * Eclipse Path does the split, so only the last dot of the last path segment counts.
	 */
	private static String[] splitName(String name) {
		IPath namePath = new Path(name);
		return new String[] {namePath.removeFileExtension().toString(), namePath.getFileExtension()};
	}

	/**
	 * Returns the fully qualified name of the file.
	 * The fully qualified name is constituted by the fully qualified name of the parent package, 
	 * the {@link #FILE_SEPARATOR}, and the file name.
	 * @return The fully qualified file name of this file identifier.
	 */
	public String getFullyQualifiedName() {
		StringBuilder builder = new StringBuilder();
		// The package name keeps its quoted form: package a."1.B" with file f.txt gives
		// a."1.B":f.txt. For the root package the result starts with the colon, as in ":f.txt".
		builder.append(packageId.name).append(FILE_SEPARATOR).append(getName(baseName, suffix));
		return builder.toString();
	}

	@Override
	public IPath toPath() {
		// Package segments are joined with "/" and left unquoted, then the file name follows:
		// package a."1.B" with f.txt gives a/1.B/f.txt.
		String[] segments = packageId.getSegments();
		StringBuilder builder = new StringBuilder();
		String pathSeparator = "/";
		for (String segment : segments) {
			builder.append(segment);
			builder.append(pathSeparator);
		}
		builder.append(getName());
		return Path.fromPortableString(builder.toString());
	}

	private static boolean isNullOrEmpty(String s) {
		return (s == null) || (s.length() == 0);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null base name or suffix hashes to 0, which is also the hash of "". This matches
		// equals, which treats null and "" as equal.
		result = prime * result + ((baseName == null) ? 0 : baseName.hashCode());
		result = prime * result + ((suffix == null) ? 0 : suffix.hashCode());
		result = prime * result + packageId.hashCode();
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
		RepositoryFileId other = (RepositoryFileId) obj;

		// null and "" compare equal here, so "README" split with a null suffix equals the same
		// file built with suffix "".
		if (!sematicalEqual(baseName, other.baseName)) {
			return false;
		}

		if (!sematicalEqual(suffix, other.suffix)) {
			return false;
		}

		if (!packageId.equals(other.packageId)) {
			return false;
		}

		return true;
	}
	
	@Override
	public IPath toRelativePath(RepositoryPackageId rootPackage) {
		return packageId.toRelativePath(rootPackage).append(getName());
	}
	
	@Override
	public String toString() {
		return getFullyQualifiedName();
	}

	@Override
	public String[] getSegments() {
		String[] packageSegments = packageId.segments;
		int packageLenth = packageSegments.length;
		
		String[] segments = new String[packageLenth + 1];
		System.arraycopy(packageSegments, 0, segments, 0, packageLenth);
		// The file name is the last segment and is never quoted, even if it contains dots.
		segments[packageLenth] = getName();
		
		return segments;
	}

	@Override
	public int compareTo(RepositoryResourceId other) {
		if (other instanceof RepositoryFileId) {
			//Resource are both files, so we compare by package, and name (without path symbol)
			int parentComparison = getPackageId().compareTo(((RepositoryFileId) other).getPackageId());
			if (parentComparison != 0) {
				return parentComparison;
			}
			// Within the same package, files are ordered by the file name text, dot and suffix
			// included.
			return name.compareTo(other.name);
		}
		else
		{
			// Any other resource is handled as a package. The mixed file and package ordering
			// lives in RepositoryPackageId.compareHybrid.
			RepositoryPackageId package2 = (RepositoryPackageId) other;
			return RepositoryPackageId.compareHybrid(this, (RepositoryPackageId) package2);
		}
	}
}
