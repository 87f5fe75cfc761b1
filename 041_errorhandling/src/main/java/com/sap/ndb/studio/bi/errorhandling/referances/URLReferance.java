package com.sap.ndb.studio.bi.errorhandling.referances;

import com.sap.ndb.studio.bi.errorhandling.exception.InvalidURLException;

/**
 * A reference to a web page: a title and its URL.
 */
public interface URLReferance extends Referance {

	public String getTitle();

	public void setTitle(String title);

	public String getURL();

	/**
	 * @throws InvalidURLException
	 *             when the text is not a well-formed URL; the reference keeps its previous URL
	 */
	public void setURL(String url) throws InvalidURLException;
}
