/*
 * Runs one measure parse as a Callable so it can be submitted to an executor. call() hands the
 * stream, measure, header flag, table prefix, shared counter, file count, connection and monitor
 * to ParserUtil.parse with a fixed true flag. It returns null when parsing finishes, and any
 * failure leaves the method as a thrown exception rather than as a returned SQLException.
 */
package com.sap.ndb.planviz.performance.job;

import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.performance.util.ParserUtil;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.IProgressMonitor;

public class MeasureParserCallable implements Callable<SQLException> {

    private final InputStream inputStream;
    private final PerfAnalysisMeasure measure;
    private final boolean hasHeader;
    private final String tablePrefix;
    private final Connection connection;
    private final IProgressMonitor monitor;
    /**
     * Passed unchanged to ParserUtil.parse together with fileCount; an AtomicInteger can be
     * updated safely by tasks running on different threads.
     */
    private final AtomicInteger counter;
    private final int fileCount;

    public MeasureParserCallable(final InputStream inputStream,
            final PerfAnalysisMeasure measure,
            final boolean hasHeader,
            final String tablePrefix,
            final AtomicInteger counter,
            final int fileCount,
            final Connection connection,
            final IProgressMonitor monitor) {
        this.inputStream = inputStream;
        this.measure = measure;
        this.hasHeader = hasHeader;
        this.tablePrefix = tablePrefix;
        this.counter = counter;
        this.fileCount = fileCount;
        this.connection = connection;
        this.monitor = monitor;
    }

    @Override
    public SQLException call() throws Exception {
        try {
            ParserUtil.parse(inputStream, measure, true, hasHeader, tablePrefix, counter, fileCount, connection, monitor);
            return null;
        } catch (final Throwable e) {
            throw new Exception(e);
        }
    }
}
