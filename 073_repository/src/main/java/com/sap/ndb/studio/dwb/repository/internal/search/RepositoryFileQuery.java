package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class implements the query which is used to search
 * for files in the repository
 */
public final class RepositoryFileQuery extends RepositoryQuery implements
		IRepositoryFileQuery {

	private final Set<String> suffixes;
	private int lowerBound;
	private int upperBound;
	private String fullTextSearchString;
	
	/**
	 * Leaves the search string null, both bounds at 0 and the suffix set empty.
	 */
	public RepositoryFileQuery() {
		this.suffixes = Collections.emptySet();
	}

	/**
	 * Constructor
	 * 
	 * @param searchString
	 *            The search string to be used for search of files in any
	 *            package <code>':'</code>. <code>'?'</code> can represent any
	 *            character. <code>'*'</code> can represent any string.
	 * @param suffixes
	 *            The suffix of the desired file type(s). May be
	 *            <code>null</code>, meaning that the file type does not matter.
	 */
	public RepositoryFileQuery(String searchString, String... suffixes) {
		// Bounds 0 and -1 select the whole result list.
		this(searchString, 0, -1, suffixes);
	}

	/**
	 * Constructor
	 * 
	 * @param searchString
	 *            The search string to be used for search of files in any
	 *            package <code>':'</code>. <code>'?'</code> can represent any
	 *            character. <code>'*'</code> can represent any string.
	 * @param lowerBound
	 *            The lower bound of files included in the result
	 *            (set to <code>0</code> for start of list).
	 * @param upperBound
	 *            The upper bound of files included in the result
	 *            (set to <code>-1</code> for end of list).
	 * @param suffixes
	 *            The suffix of the desired file type(s). May be
	 *            <code>null</code>, meaning that the file type does not matter.
	 */
	public RepositoryFileQuery(String searchString, int lowerBound, int upperBound,
									   String... suffixes) {
		super(searchString);
		// The setters clamp first, so a lower bound of -3 becomes 0 and an upper bound of -5
		// becomes -1. After that, validation can only fail when the upper bound is below the lower
		// bound, e.g. (5, 2).
		setLowerBound(lowerBound);
		setUpperBound(upperBound);
		validateBoundaries(lowerBound, upperBound);
		if (suffixes == null) {
			this.suffixes = Collections.emptySet();
		} else {
			// Keeps the callers' order and drops duplicate suffixes. A null array gives an empty
			// set, which means any file type.
			this.suffixes = new LinkedHashSet<String>(Arrays.asList(suffixes));
		}
	}


	@Override
	public Set<String> getSuffixes() {
		return suffixes;
	}

	@Override
	public String getFullTextSearchString() {
		return fullTextSearchString;
	}

	@Override
	public IRepositoryFileQuery setSearchString(String searchString) {
		// The cast holds because the base setter returns this.
		return (IRepositoryFileQuery) super.setSearchString(searchString);
	}
	
	@Override
	public void setFullTextSearchString(String fullTextSearchString) {
		this.fullTextSearchString = fullTextSearchString;
	}

	@Override
	public int getLowerBound() {
		return lowerBound;
	}

	@Override
	public int getUpperBound() {
		return upperBound;
	}

	@Override
	public IRepositoryFileQuery setLowerBound(int value) {
		lowerBound = (value < 0) ? 0 : value;
		return this;
	}

	@Override
	public IRepositoryFileQuery setUpperBound(int value) {
		// Any negative value becomes -1, which means up to the end of the list.
		upperBound = (value < 0) ? -1 : value;
		return this;
	}

	@Override
	public IRepositoryFileQuery setCaseSensitive(boolean value) {
		return (IRepositoryFileQuery) super.setCaseSensitive(value);
	}

	@Override
	public IRepositoryFileQuery setReadMetadata(boolean value) {
		return (IRepositoryFileQuery) super.setReadMetadata(value);
	}

	/**
	 * Package-private so the search service can recheck bounds from any IRepositoryFileQuery.
	 * Rules: the lower bound must be at least 0, and the upper bound must be negative or at least
	 * the lower bound. Equal bounds pass.
	 */
	static void validateBoundaries(int lowerBound, int upperBound) {
		if (lowerBound < 0) {
			throw new IndexOutOfBoundsException("Lower bound has to be >= 0");
		}
		if (upperBound >= 0 && upperBound < lowerBound) {
			throw new IndexOutOfBoundsException(
					"Upper bound has to be >= lower bound");
		}
	}
	
}
