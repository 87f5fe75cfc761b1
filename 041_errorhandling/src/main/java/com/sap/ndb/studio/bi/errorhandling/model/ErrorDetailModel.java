/*
 * Pairs one error detail provider with the set of error codes it claims, and tells whether a given
 * code or list of codes falls under that set.
 */
package com.sap.ndb.studio.bi.errorhandling.model;

import com.sap.ndb.studio.bi.errorhandling.base.AbstractXMessageProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ErrorDetailModel {

	Set<String> errorCodes = new HashSet<String>();

	/**
	 * Stays null until setProvider is called.
	 */
	AbstractXMessageProvider provider;

	public boolean isApplicable(final String errorCode) {
		if (errorCodes.contains(errorCode)) {
			return true;
		}
		return false;
	}

	/**
	 * True as soon as any listed code is claimed; a null or empty list gives false.
	 */
	public boolean isApplicable(List<String> errorCodes) {
		if (errorCodes != null) {
			for (String errorCode : errorCodes) {
				if (this.errorCodes.contains(errorCode)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return the provider
	 */
	public AbstractXMessageProvider getProvider() {
		return provider;
	}

	/**
	 * @param provider
	 *            the provider to set
	 */
	public void setProvider(AbstractXMessageProvider provider) {
		this.provider = provider;
	}

	/**
	 * @return the errorCodes
	 */
	public Set<String> getErrorCodes() {
		return errorCodes;
	}
}
