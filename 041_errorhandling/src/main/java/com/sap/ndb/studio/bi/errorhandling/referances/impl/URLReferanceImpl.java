package com.sap.ndb.studio.bi.errorhandling.referances.impl;

import com.sap.ndb.studio.bi.errorhandling.exception.InvalidURLException;
import com.sap.ndb.studio.bi.errorhandling.i18n.Messages;
import com.sap.ndb.studio.bi.errorhandling.referances.URLReferance;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * Web page reference. The URL starts as the default URL of the messages bundle and is replaced
 * only by a well-formed URL; two references with the same title and URL are equal.
 */
public class URLReferanceImpl implements URLReferance {

	private String title;

	private String url = Messages.DEFAULT_URL_FOR_URLREFERANCE_YDEF;

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getURL() {
		return url;
	}

	@Override
	public void setURL(String url) throws InvalidURLException {
		if (url == null) {
			throw new InvalidURLException();
		}
		try {
			new URL(url.trim());
		} catch (MalformedURLException e) {
			throw new InvalidURLException();
		}
		this.url = url.trim();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof URLReferance)) {
			return false;
		}
		URLReferance other = (URLReferance) obj;
		return Objects.equals(title, other.getTitle()) && Objects.equals(url, other.getURL());
	}

	@Override
	public int hashCode() {
		return Objects.hash(title, url);
	}

	@Override
	public String toString() {
		return title == null ? String.valueOf(url) : title + " (" + url + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
