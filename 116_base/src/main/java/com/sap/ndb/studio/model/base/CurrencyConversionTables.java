/*
 * Currency conversion settings given as five string table references: rates, configuration,
 * prefactors, notations and precisions.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface CurrencyConversionTables extends EObject {

	String getRates();

	void setRates(String value);

	String getConfiguration();

	void setConfiguration(String value);

	String getPrefactors();

	void setPrefactors(String value);

	String getNotations();

	void setNotations(String value);

	String getPrecisions();

	void setPrecisions(String value);

}
