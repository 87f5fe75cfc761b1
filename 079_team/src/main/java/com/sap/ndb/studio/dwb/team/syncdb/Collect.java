package com.sap.ndb.studio.dwb.team.syncdb;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * A convenience implementation of the {@link ISyncEntryVisitor} contract. Based
 * on a given set of accepted {@link SyncState}s, it collects all
 * {@link ISyncEntry}s which are in one of these states, throughout the
 * iteration.
 */
public class Collect implements ISyncEntryVisitor<Set<ISyncEntry>> {

  private final EnumSet<SyncState> states;

  /**
   * Subclasses and addAll can add entries that were never filtered by state.
   */
  protected final Set<ISyncEntry> entries = new HashSet<ISyncEntry>();

  /**
   * Creates a new Collector instance, accepting the given states
   * 
   * @param states
   *          the {@link SyncState}s, which will be collected by this. If the
   *          given states is <code>null</code> or empty, all states will be
   *          accepted
   */
  public Collect(SyncState...states) {

    // EnumSet.copyOf throws on an empty collection, so an empty argument must take this branch and
    // accept every state.
    if (states == null || states.length <= 0) {
      this.states = EnumSet.allOf(SyncState.class);
    }
    else {
      // Duplicate states passed in are dropped by the set.
      this.states = EnumSet.copyOf(Arrays.asList(states));
    }
  }

  /**
   * Collects the given {@link ISyncEntry} if it is in a matching state and
   * returns <code>true</code> to indicate to keep iterating.
   */
  public boolean visit(ISyncEntry syncEntry) {
    // Entries go into a HashSet, so an entry visited more than once is kept once.
    if (states.contains(syncEntry.getState())) {
      entries.add(syncEntry);
    }

    // don't stop iterating here, take as many as in sync
    return true;
  }

  /**
   * Adds the entries without checking their states.
   */
  public void addAll(Collection<ISyncEntry> entries) {
    this.entries.addAll(entries);
  }

  /**
   * Returns the live set, so later visits or addAll calls change what a caller already holds.
   */
  public Set<ISyncEntry> result() {
    return entries;
  }

  public Set<SyncState> getStates() {
    return Collections.unmodifiableSet(states);
  }
}
