package com.sap.ndb.studio.dwb.team.syncdb;

/**
 * A convenience wrapper around a matching method and the visitor
 * contract.
 */
public abstract class AtLeastOne implements ISyncEntryVisitor<Boolean> {

  /**
   * Only visit sets this, and it is never reset, so a second accept on the same instance still
   * reports a match from an earlier iteration.
   */
  private boolean matched;

  public final boolean visit(ISyncEntry syncEntry) {
    // The first match stops the iteration, so matches is not called for any entry after it.
    if (matches(syncEntry)) {

      matched = true;

      // stop iteration
      return false;
    }

    // go on iterating
    return true;
  }

  /**
   * @return <code>true</code> if the visitor has found at least one
   *         {@link ISyncEntry} that {@link #matches(ISyncEntry)},
   *         <code>false</code> if no such entry was visted.
   */
  public boolean matched() {
    return matched;
  }

  public Boolean result() {
    return matched();
  }

  /**
   * Checks if the given {@link ISyncEntry} matches so that
   * {@link #matched()} shall return <code>true</code>
   */
  protected abstract boolean matches(ISyncEntry syncEntry);
}
