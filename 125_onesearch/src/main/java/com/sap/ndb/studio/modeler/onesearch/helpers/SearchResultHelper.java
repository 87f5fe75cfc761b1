package com.sap.ndb.studio.modeler.onesearch.helpers;

import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.modeler.onesearch.impl.ColumnViewResultsImpl;
import com.sap.ndb.studio.modeler.onesearch.impl.ModelResultsImpl;
import com.sap.ndb.studio.modeler.onesearch.impl.TableFunctionResultsImpl;
import com.sap.ndb.studio.modeler.onesearch.impl.TableResultsImpl;
import com.sap.ndb.studio.modeler.onesearch.util.SearchResultsInputEnum;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

/**
 * Maps a result type to its search implementation and normalises the failures it raises.
 */
public class SearchResultHelper {

  /**
   * Message texts are read once, when this class is initialised.
   */
  private static final String WHILE_POPULATING_SEARCH_RESULTS = Messages.WHILE_POPULATING_SEARCH_RESULTS_XMSG;
  private static final String CONNECTION_IS_NULL = Messages.CONNECTION_IS_NULL_XMSG;
  private static final String URI_IS_NULL = Messages.URI_IS_NULL_XMSG;

  /**
   * Populates a list of Search Results based on the input Search Text.
   *
   * @param input         the Search Text
   * @param newConnection the Connection needed to Search for Results
   * @param newDBURI      the Database URI
   * @param resultType    Result Type for which the Search Results are obtained
   * @param locale        the Locale
   * @return  a list of Search Results based on the input Search Text
   * @throws OneSearchException   the Exception thrown during Search
   */
  public static SearchResultElement populateSearchResults(final String input,
                                                          final Connection newConnection,
                                                          final URI newDBURI,
                                                          final SearchResultsInputEnum resultType,
                                                          final Locale locale) throws OneSearchException {
    // The connection is checked before the URI, so a call with both missing reports only the
    // connection. Each failure is logged before it is thrown.
    if (newConnection == null) {
      OneSearchActivator.getLogger().log(CONNECTION_IS_NULL);
      throw new OneSearchException(CONNECTION_IS_NULL);
    }//end of if

    if (newDBURI == null) {
      OneSearchActivator.getLogger().log(URI_IS_NULL);
      throw new OneSearchException(URI_IS_NULL);
    }//end of if

    SearchResultElement searchResultElement = null;

    // Any exception from an implementation, including a OneSearchException, is wrapped again. For
    // example, its message becomes " <populating text> <cause message>", with a leading space.
    try {
      // A null resultType throws a NullPointerException here, which the catch below turns into a
      // OneSearchException.
      switch (resultType) {

        case COLUMN_VIEW_RESULTS:
          searchResultElement = new ColumnViewResultsImpl(input, newConnection, newDBURI, locale).getResults();
          break;

        case MODEL_RESULTS:
          searchResultElement = new ModelResultsImpl(input, newConnection, newDBURI, locale).getResults();
          break;

        case TABLE_RESULTS:
          searchResultElement = new TableResultsImpl(input, newConnection, newDBURI, locale).getResults();
          break;

        case TABLE_FUNCTION_RESULTS:
          searchResultElement = new TableFunctionResultsImpl(input, newConnection, newDBURI, locale).getResults();
          break;
      }//end of switch
    }
    catch (Exception e) {
      throw new OneSearchException(" " + WHILE_POPULATING_SEARCH_RESULTS + " " + e.getMessage(), e);
    }

    // Null if no case matched the result type or the implementation returned null.
    return searchResultElement;
  }//end of method populateSearchResults

}//end of class SearchResultHelper
