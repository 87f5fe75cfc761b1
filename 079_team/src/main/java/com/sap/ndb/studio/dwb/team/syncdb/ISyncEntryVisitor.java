package com.sap.ndb.studio.dwb.team.syncdb;

/**
 * A visitor being aware about the passed {@link ISyncEntry} and which may
 * change it's given result depending on the iteration. The
 * {@link ISyncEntryVisitor} may change at least one member to return a new
 * value via the {@link #result()} method. For example the visitor records if
 * the iteration at at least one entry given by a criteria.<br>
 * <br/>
 * As the method {@link #result()} is called after the
 * {@link ISyncDb#accept} method has finished, it is recommended to
 * also reset all result before the iteration.<br>
 * 
 */
public interface ISyncEntryVisitor<T> {

  /**
   * Visits the given {@link ISyncEntry}.
   * 
   * @param syncEntry
   * @return <code>true</code> to continue with the next entry if any (if any
   *         remaining), <code>false</code> if you want to break the iteration
   */
  public boolean visit(ISyncEntry syncEntry);

  /**
   * @return the result of the iteration. The {@link ISyncEntryVisitor} will
   *         define individually which properties return the actual result
   */
  public T result();
}
