package com.sap.ndb.studio.view.ui.debug;

import org.eclipse.ui.IEditorPart;

/**
 * This class acts as cache for Sql editor state storage. Currently it stores
 * 1) Sql text, added by user before debug start
 * 2) Debug editor part
 * 3) Caches sql query exexuted
 *
 */
public class SqlEditorState {

  private String sqlQuery;

  private IEditorPart debugEditorPart;

  private String executedSqlQuery;

  /**
   * Gets the user added sql query in the debug console
   *
   * @return <code>String</code> sql query.
   */
  public String getSqlQuery() {
    // A never-set or null query reads as an empty string, so callers need not check for null.
    if (this.sqlQuery == null) {
      return "";
    } else {
      return sqlQuery;
    }
  }

  /**
   * Sets the user added sql query.
   *
   * @param sqlQuery
   *          <code>String</code> user added sql query.
   */
  public void setSqlQuery(String sqlQuery) {
    this.sqlQuery = sqlQuery;
  }

  /**
   * Gets the debug console editor part (in debug perspective)
   *
   * @return <code>IEditorPart</code> instance of the editor currently active in debug perspective.
   */
  public IEditorPart getDebugEditorPart() {
    return debugEditorPart;
  }

  /**
   * Sets the debug console editor part (in the debug perspective)
   *
   * @param debugEditorPart
   */
  public void setDebugEditorPart(IEditorPart debugEditorPart) {
    // Holds the reference only; nothing here closes or checks the part.
    this.debugEditorPart = debugEditorPart;
  }

  /**
   * Gets cached sql query executed in result table.
   *
   * @return <code>String</code> value of the executed sql query in the console editor.
   */
  public String getExecutedSqlQuery() {
    // Same rule as getSqlQuery: null is returned as an empty string.
    if (this.executedSqlQuery == null) {
      return "";
    } else {
      return executedSqlQuery;
    }
  }

  /**
   * Sets the cache executed sql query.
   *
   * @param executedSqlQuery
   */
  public void setExecutedSqlQuery(String executedSqlQuery) {
    this.executedSqlQuery = executedSqlQuery;
  }
}
