package com.sap.ndb.studio.modeler.onesearch.helpers;

import java.util.Locale;

/**
 * Common contract for each kind of search; the locale travels with the results.
 */
public interface IOneSearchResults {

  /**
   * Returns search results
   *
   * @return search results
   * @throws OneSearchException Exception thrown if there is any occurs during search
   */
  public SearchResultElement getResults() throws OneSearchException;

  /**
   * @return the locale
   */
  public Locale getLocale();

}//end of interface IOneSearchResults
