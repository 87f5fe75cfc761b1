/*
 * Pages through the rows of a TempTableQuery in windows of rowLimit rows, moving forward or
 * backward from a remembered start index. Each navigation call first asks the query for its total
 * row count. It then decides from that count, rowLimit and lastIndex whether another window exists
 * and where it starts, and fetches that window with query.getRows into a fresh result set before
 * copying it into the caller's set. lastIndex is the only cursor state; -1 means no window has
 * been fetched yet, and checkQuery resets it to -1 whenever the query reports itself initial.
 * Answers and indexes come back through one-element arrays, while the navigation methods return an
 * IStatus.
 */
package com.sap.ndb.studio.admin.model.temptableapi;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Implements an iterator over a temporary table.<br>
 * Uses an input tempTableQuery and also a rowLimit which defines the 
 * maximum number of rows fetched at once.<br>
 * The main part is the nextIndex method which computes the next index
 * if the iterator has a next value, else it sets the index to -1.
 */
public class TempTableQueryResultIterator implements ITempTableQueryResultIterator {

    /**
     * The query that supplies both the total row count and the row windows; it is assigned only in
     * the constructor.
     */
    private TempTableQuery query;
    /**
     * Start index of the window last fetched or set; -1 means no position yet, in which case next
     * starts at row 0 and previous starts at the last window.
     */
    private long lastIndex = -1;
    /**
     * Window size: both the number of rows requested per getRows call and the step between
     * consecutive window starts.
     */
    private long rowLimit;

    /**
     * Rejects a null query and a row limit of zero or less; with a limit of 0 the next start would
     * equal lastIndex and the cursor would never advance.
     */
    public TempTableQueryResultIterator(final TempTableQuery  query, final long rowLimit) {
        Assert.isNotNull(query);
        Assert.isTrue(rowLimit > 0, Messages.TEMPTAB_ERR_ROW_LIMIT_LESS_THAN_ZERO_xmsg);
        this.query = query;
        this.rowLimit = rowLimit;
    }

    /**
     * Factory for the temporary result set that each fetch fills before copying into the caller's
     * set; being protected, a subclass can supply its own TempTableQueryResultSet.
     */
    protected TempTableQueryResultSet getNewTableQueryResultSet() {
        return new TempTableQueryResultSet();
    }

    /**
     * Changes the window size for later calls only; lastIndex stays where it is, so the next
     * forward step is lastIndex plus the new limit.
     */
    public void setRowLimit(long rowLimit) {
        this.rowLimit = rowLimit;
    }

    /**
     * Moves the cursor to the given start index, but only if the row count was obtained and index
     * lies between -1 and total minus one. With 250 rows, 249 is taken while 250 leaves lastIndex
     * unchanged. The count status is returned either way, so a passing status does not by itself
     * mean the index was accepted.
     */
    @Override
    public IStatus setIndex(final Connection connection, final IProgressMonitor monitor, final long index) {
        checkQuery();

        // One-element output array, preset to -1 so that a count never filled in fails the
        // totalRows[0] > -1 test.
        Long[] totalRows = new Long[]{-1L};
        IStatus status = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && (totalRows[0] > -1) &&
            ((index >= -1) && index < totalRows[0])) {
            lastIndex = index;
        }
        // When the count call yields null, an error status is built instead, so the caller does
        // not receive null.
        if (status != null) {
            return status;
        } else {
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                                               Messages.TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg);
        }
    }

    /**
     * Called at the start of each navigation method, so a query that has become initial again also
     * restarts the cursor before any index arithmetic is done.
     */
    private void checkQuery() {
        if (query.isInitial()) {
            initialize();
        }
    }

    private void initialize() {
        lastIndex = -1L;
    }

    /**
     * Answers whether a window before the current one exists. With rows present, the answer is yes
     * when nothing was fetched yet, because previous then jumps to the last window, or when
     * lastIndex is above 0. The first window, at lastIndex 0, has nothing before it.
     */
    @Override
    public IStatus hasPrevious(final Boolean[] answer, final Connection connection,
                               final IProgressMonitor monitor) {
        Assert.isNotNull(answer);
        // The answer slot must already hold a non-null Boolean, which is why the callers in this
        // class create it through createBooleanArray.
        Assert.isNotNull(answer[0]);
        checkQuery();

        Long[] totalRows = new Long[]{-1L};
        IStatus status = query.getTotalRowCount(totalRows, connection, monitor);
        // An empty table (count 0) and a failed count both answer false, but only the failure
        // returns a non-OK status.
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && (totalRows[0] > -1)) {
            if (totalRows[0] > 0) {
                if (lastIndex == -1) {
                    answer[0] = true;
                    return Status.OK_STATUS;
                } else {
                    if (lastIndex > 0) {
                        answer[0] = true;
                        return Status.OK_STATUS;
                    } else {
                        answer[0] = false;
                        return Status.OK_STATUS;
                    }
                }
            } else {
                answer[0] = false;
                return Status.OK_STATUS;
            }
        } else {
            // answer is set to false before the failure status is returned, so a caller reading it
            // without checking the status still sees no previous window.
            answer[0] = false;
            if (status != null) {
                return status;
            } else {
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                                                   Messages.TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg);
            }
        }
    }

    /**
     * Replaces the contents of queryResultSet with the previous window. When no previous window
     * exists, the set is emptied and OK is returned. When the check itself fails, the set is left
     * untouched and the check's status is returned.
     */
    @Override
    public IStatus previous(final TempTableQueryResultSet queryResultSet, final Connection connection,
                            final IProgressMonitor monitor) {
        Assert.isNotNull(queryResultSet);
        checkQuery();

        Boolean[] hasPrevious = createBooleanArray();
        IStatus status = hasPrevious(hasPrevious, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
            // Emptying first makes the rows copied by fetchPreviousRows the only rows in the set,
            // since that copy merges with putAll rather than replacing the map.
            if (hasPrevious[0]) {
                //empty the result set
                initializeResultSet(queryResultSet);

                return fetchPreviousRows(queryResultSet, connection, monitor);
            } else {
                //empty the result set
                initializeResultSet(queryResultSet);
                return Status.OK_STATUS;
            }
        } else {
            return status;
        }
    }

    /**
     * Reports the start index previous would fetch from, without moving the cursor; -1 means there
     * is no previous window.
     */
    @Override
    public IStatus previousIndex(final Long[] index, final Connection connection,
                                 final IProgressMonitor monitor) {
        Assert.isNotNull(index);
        Assert.isNotNull(index[0]);
        checkQuery();

        Boolean[] hasPrevious = createBooleanArray();
        IStatus status = hasPrevious(hasPrevious, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
            if (hasPrevious[0]) {
                // hasPrevious has already confirmed that a window exists, yet computePreviousIndex
                // reads the row count again and makes the decision itself.
                return computePreviousIndex(index, connection, monitor);
            } else {
                index[0] = -1L;
                return Status.OK_STATUS;
            }
        } else {
            return status;
        }
    }


    /**
     * Mirrors hasPrevious for the forward direction. With rows present, the answer is yes when
     * nothing was fetched yet or when the following start, lastIndex + rowLimit, is still below
     * the total.
     */
    @Override
    public IStatus hasNext(final Boolean[] answer, final Connection connection, final IProgressMonitor monitor) {
        Assert.isNotNull(answer);
        Assert.isNotNull(answer[0]);
        checkQuery();

        Long[] totalRows = new Long[]{-1L};
        IStatus status = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && (totalRows[0] > -1)) {
            if (totalRows[0] > 0) {
                if (lastIndex == -1) {
                    answer[0] = true;
                    return Status.OK_STATUS;
                } else {
                    // Example with rowLimit 100 and 250 rows: from lastIndex 100 the next start
                    // 200 is below 250, so true; from lastIndex 200 the start 300 is not, so
                    // false.
                    if ((lastIndex + rowLimit) < totalRows[0]) {
                        answer[0] = true;
                        return Status.OK_STATUS;
                    } else {
                        answer[0] = false;
                        return Status.OK_STATUS;
                    }
                }
            } else {
                answer[0] = false;
                return Status.OK_STATUS;
            }
        } else {
            answer[0] = false;
            if (status != null) {
                return status;
            } else {
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                                                   Messages.TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg);
            }
        }
    }

    /**
     * Forward counterpart of previous: empties queryResultSet and fills it with the next window,
     * or leaves it empty with OK when there is none.
     */
    @Override
    public IStatus next(final TempTableQueryResultSet queryResultSet, final Connection connection,
                        final IProgressMonitor monitor) {
        Assert.isNotNull(queryResultSet);
        checkQuery();

        Boolean[] hasNext = createBooleanArray();
        IStatus status = hasNext(hasNext, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
            if (hasNext[0]) {
                //empty the result set
                initializeResultSet(queryResultSet);

                return fetchNextRows(queryResultSet, connection, monitor);
            } else {
                //empty the result set
                initializeResultSet(queryResultSet);
                return Status.OK_STATUS;
            }
        } else {
            return status;
        }
    }

    /**
     * Reports the start index next would fetch from, without moving the cursor; -1 when no next
     * window exists.
     */
    @Override
    public IStatus nextIndex(final Long[] index, final Connection connection, final IProgressMonitor monitor) {
        Assert.isNotNull(index);
        Assert.isNotNull(index[0]);
        checkQuery();

        Boolean[] hasNext = createBooleanArray();
        IStatus status = hasNext(hasNext, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
            if (hasNext[0]) {
                return computeNextIndex(index, connection, monitor);
            } else {
                index[0] = -1L;
                return Status.OK_STATUS;
            }
        } else {
            return status;
        }

    }

    /**
     * Returns the window starting at the current lastIndex again without moving the cursor.
     */
    @Override
    public IStatus get(final TempTableQueryResultSet queryResultSet, final Connection connection, final IProgressMonitor monitor) {
        Assert.isNotNull(queryResultSet);
        checkQuery();
        return fetchRowsStartingFromLastIndex(queryResultSet, connection, monitor);
    }

    public TempTableQuery getQuery() {
        return query;
    }

    /**
     * Computes the forward start index: 0 when no window has been fetched, else lastIndex +
     * rowLimit while that is below the total, else -1. With 250 rows and rowLimit 100 the starts
     * run 0, 100, 200, then -1.
     */
    private IStatus computeNextIndex(final Long[] index, final Connection connection,
                                     final IProgressMonitor monitor) {
        Assert.isNotNull(index);
        Assert.isNotNull(index[0]);
        checkQuery();

        Long[] totalRows = new Long[]{-1L};
        IStatus status = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && (totalRows[0] > -1)) {
            if (totalRows[0] > 0) {
                if (lastIndex == -1) {
                    index[0] = 0L;
                    return Status.OK_STATUS;
                } else {
                    if ((lastIndex + rowLimit) < totalRows[0]) {
                        index[0] = lastIndex + rowLimit;
                        return Status.OK_STATUS;
                    } else {
                        index[0] = -1L;
                        return Status.OK_STATUS;
                    }
                }
            } else {
                index[0] = -1L;
                return Status.OK_STATUS;
            }
        } else {
            index[0] = -1L;
            if (status != null) {
                return status;
            } else {
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                                                   Messages.TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg);
            }
        }
    }

    /**
     * Computes the backward start index, clamped at 0. From no position it returns the start of
     * the last window, total minus rowLimit. From a lastIndex above 0 it steps back by rowLimit,
     * and from lastIndex 0 it returns -1.
     */
    private IStatus computePreviousIndex(final Long[] index, final Connection connection,
                                         final IProgressMonitor monitor) {
        Assert.isNotNull(index);
        Assert.isNotNull(index[0]);
        checkQuery();

        Long[] totalRows = new Long[]{-1L};
        IStatus status = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && (totalRows[0] > -1)) {
            if (totalRows[0] > 0) {
                if (lastIndex == -1) {
                    // With 250 rows and rowLimit 100 this gives 150, so the last window is rows
                    // 150 to 249; with 80 rows the difference is negative and the start is clamped
                    // to 0.
                    index[0] =
                            (((totalRows[0]) - rowLimit) > 0) ? ((totalRows[0]) - rowLimit) : 0L;
                    return Status.OK_STATUS;
                } else {
                    if (lastIndex > 0) {
                        // Continuing the example, backward steps from 150 go to 50 and then to 0,
                        // so these starts need not line up with the forward starts 0, 100, 200.
                        index[0] =
                                (((lastIndex) - rowLimit) > 0) ? ((lastIndex) - rowLimit) : 0L;
                        return Status.OK_STATUS;
                    } else {
                        index[0] = -1L;
                        return Status.OK_STATUS;
                    }
                }
            } else {
                index[0] = -1L;
                return Status.OK_STATUS;
            }
        } else {
            index[0] = -1L;
            if (status != null) {
                return status;
            } else {
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                                                   Messages.TEMPTAB_ERR_RETRIEVING_NUMBER_OF_ROWS_xmsg);
            }
        }
    }

    /**
     * Loads the window before the current one. It re-reads the row count, asks previousIndex for
     * the start, fetches up to rowLimit rows from there into a fresh set, and only then moves
     * lastIndex and copies the rows into the caller's set. Each call reaches getTotalRowCount
     * several times: once here and again inside previousIndex, hasPrevious and
     * computePreviousIndex.
     */
    private IStatus fetchPreviousRows(final TempTableQueryResultSet queryResultSet,
                                      final Connection connection, final IProgressMonitor monitor) {
        checkQuery();
        Long[] totalRows = new Long[]{-1L};
        IStatus fetchRowCountStatus = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(fetchRowCountStatus) &&
            (totalRows[0] > -1)) {
            if (totalRows[0] <= 0) {
                initializeResultSet(queryResultSet);
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                                   Messages.TEMPTAB_ERR_NO_ROWS_SELECTED_xmsg);
            } else {
                Long[] previousIndex = new Long[]{-1L};
                IStatus previousIndexStatus = previousIndex(previousIndex, connection, monitor);
                if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(previousIndexStatus)) {
                    // -1 here means no previous window, so the set is emptied and a warning, not
                    // an error, reports that there are no previous rows.
                    if (previousIndex[0] == -1) {
                        initializeResultSet(queryResultSet);
                        return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                                           Messages.TEMPTAB_ERR_NO_PREVIOUS_ROWS_xmsg);
                    } else {
                        TempTableQueryResultSet newTraceResultSet = getNewTableQueryResultSet();
                        Assert.isNotNull(newTraceResultSet);

                        // Rows go into a separate result set, so the caller's set is written only
                        // after getRows passes the status check.
                        IStatus getRowStatus =
                            query.getRows(newTraceResultSet, rowLimit, previousIndex[0], connection,
                                          monitor);

                        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(getRowStatus)) {
                            Assert.isNotNull(newTraceResultSet);
                            // The cursor moves once getRows passes its check, even when the window
                            // comes back empty, so a later get or next works from this start.
                            lastIndex = previousIndex[0];
                            if (newTraceResultSet.rows.size() == 0) {
                                //no rows returned for the query
                                initializeResultSet(queryResultSet);
                                return Status.OK_STATUS;
                            } else {
                                // The first and last indexes are taken from the fetched set as
                                // given, and the rows are merged with putAll into the caller's
                                // map, which previous has already cleared.
                                queryResultSet.firstRowIndex = newTraceResultSet.firstRowIndex;
                                queryResultSet.lastRowIndex = newTraceResultSet.lastRowIndex;
                                queryResultSet.rows.putAll(newTraceResultSet.rows);

                                return Status.OK_STATUS;
                            }
                        } else {
                            // On a failed fetch the caller's set is not emptied here, and
                            // lastIndex keeps its old value.
                            return getRowStatus;
                        }
                    }
                } else {
                    initializeResultSet(queryResultSet);
                    return previousIndexStatus;
                }
            }
        } else {
            initializeResultSet(queryResultSet);
            return fetchRowCountStatus;
        }
    }

    /**
     * Forward counterpart of fetchPreviousRows: it takes its start from nextIndex and reports a
     * no-next-rows warning when that returns -1.
     */
    private IStatus fetchNextRows(final TempTableQueryResultSet queryResultSet,
                                  final Connection connection, final IProgressMonitor monitor) {
        checkQuery();
        Long[] totalRows = new Long[]{-1L};
        IStatus fetchRowCountStatus = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(fetchRowCountStatus) &&
            (totalRows[0] > -1)) {
            if (totalRows[0] <= 0) {
                initializeResultSet(queryResultSet);
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                                   Messages.TEMPTAB_ERR_NO_ROWS_SELECTED_xmsg);
            } else {
                Long[] nextIndex = new Long[]{-1L};
                IStatus nextIndexStatus = nextIndex(nextIndex, connection, monitor);
                if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(nextIndexStatus)) {
                    if (nextIndex[0] == -1) {
                        initializeResultSet(queryResultSet);
                        return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                                           Messages.TEMPTAB_ERR_NO_NEXT_ROWS_xmsg);
                    } else {
                        TempTableQueryResultSet newTraceResultSet = getNewTableQueryResultSet();
                        Assert.isNotNull(newTraceResultSet);

                        IStatus getRowStatus =
                            query.getRows(newTraceResultSet, rowLimit, nextIndex[0], connection,
                                          monitor);
                        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(getRowStatus)) {
                            Assert.isNotNull(newTraceResultSet);
                            // As in the backward case, lastIndex becomes the new start only after
                            // getRows passes its check, including when no rows came back.
                            lastIndex = nextIndex[0];
                            if (newTraceResultSet.rows.size() == 0) {
                                //no rows returned for the query
                                initializeResultSet(queryResultSet);
                                return Status.OK_STATUS;
                            } else {
                                queryResultSet.firstRowIndex = newTraceResultSet.firstRowIndex;
                                queryResultSet.lastRowIndex = newTraceResultSet.lastRowIndex;
                                queryResultSet.rows.putAll(newTraceResultSet.rows);

                                return Status.OK_STATUS;
                            }
                        } else {
                            return getRowStatus;
                        }
                    }
                } else {
                    initializeResultSet(queryResultSet);
                    return nextIndexStatus;
                }
            }
        } else {
            initializeResultSet(queryResultSet);
            return fetchRowCountStatus;
        }
    }

    /**
     * Re-fetches the window starting at lastIndex. With no position yet there is nothing to
     * re-read, so the set is emptied and a warning is returned instead of querying rows.
     */
    private IStatus fetchRowsStartingFromLastIndex(TempTableQueryResultSet queryResultSet,
                                                   Connection connection,
                                                   IProgressMonitor monitor) {
        checkQuery();
        if (lastIndex == -1) {
            initializeResultSet(queryResultSet);
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                               Messages.TEMPTAB_ERR_LAST_INDEX_INITIAL_xmsg);
        }

        Long[] totalRows = new Long[]{-1L};
        IStatus fetchRowCountStatus = query.getTotalRowCount(totalRows, connection, monitor);
        if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(fetchRowCountStatus) &&
            (totalRows[0] > -1)) {
            if (totalRows[0] <= 0) {
                initializeResultSet(queryResultSet);
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                                                                   Messages.TEMPTAB_ERR_NO_ROWS_SELECTED_xmsg);
            } else {
                TempTableQueryResultSet newTraceResultSet = getNewTableQueryResultSet();
                Assert.isNotNull(newTraceResultSet);

                // Unlike next and previous, no index is computed and lastIndex is left as it is;
                // the window size is the current rowLimit, which may differ from the one in use
                // when lastIndex was set.
                IStatus getRowStatus = query.getRows(newTraceResultSet, rowLimit, lastIndex, connection, monitor);
                if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(getRowStatus)) {
                    Assert.isNotNull(newTraceResultSet);
                    if (newTraceResultSet.rows.size() == 0) {
                        initializeResultSet(queryResultSet);
                        return Status.OK_STATUS;
                    } else {
                        queryResultSet.firstRowIndex = newTraceResultSet.firstRowIndex;
                        queryResultSet.lastRowIndex = newTraceResultSet.lastRowIndex;
                        queryResultSet.rows.putAll(newTraceResultSet.rows);

                        return Status.OK_STATUS;
                    }
                } else {
                    return getRowStatus;
                }
            }
        } else {
            initializeResultSet(queryResultSet);
            return fetchRowCountStatus;
        }
    }

    /**
     * The element starts as FALSE rather than null because hasNext and hasPrevious assert that
     * answer[0] is non-null.
     */
    private static Boolean[] createBooleanArray() {
        return new Boolean[]{Boolean.FALSE};
    }

    /**
     * Resets the caller's set to an empty window: both indexes become 0 and the row map is cleared
     * in place, so the caller keeps the same map object.
     */
    private void initializeResultSet(final TempTableQueryResultSet queryResultSet) {
        queryResultSet.firstRowIndex = 0;
        queryResultSet.lastRowIndex = 0;
        queryResultSet.rows.clear();
    }

}
