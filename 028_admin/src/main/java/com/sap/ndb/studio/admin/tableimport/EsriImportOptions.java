/*
 * Immutable settings for an ESRI import: target schema, whether the files come from the client,
 * thread count, SRID and replace mode. The short constructor fills in the defaults, and
 * optionsPresent tells whether any setting differs from them.
 */
package com.sap.ndb.studio.admin.tableimport;

public class EsriImportOptions {

    /** Default number of threads; means the number of threads is not customized. */
    public final static int NUMBER_OF_THREADS_DEFAULTS = -1;
    /** Default SRID value; means the SRID is not customized. */
    public final static int NUMBER_OF_SRID_DEFAULTS = 0;
    protected final String schemaName;
    protected final int numberOfThreads;
    protected final int numberOfSRID;
    protected final boolean fromClient;
    protected final boolean withReplace;

    public EsriImportOptions(String schemaName, boolean fromClient) {
        this(schemaName, fromClient, NUMBER_OF_THREADS_DEFAULTS, NUMBER_OF_SRID_DEFAULTS, false);
    }

    public EsriImportOptions(String schemaName, boolean fromClient, int numberOfThreads, int numberOfSRID,
            boolean withReplace) {
        this.schemaName = schemaName;
        this.numberOfThreads = numberOfThreads;
        this.numberOfSRID = numberOfSRID;
        this.fromClient = fromClient;
        this.withReplace = withReplace;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public int getNumberOfThreads() {
        return numberOfThreads;
    }

    public int getNumberOfSRID() {
        return numberOfSRID;
    }

    public boolean isNumberOfThreadsCustomized() {
        // A thread count counts as customized only when it is above 1, so -1, 0 and 1 all give
        // false and 4 gives true.
        if (this.numberOfThreads == NUMBER_OF_THREADS_DEFAULTS || this.numberOfThreads <= 1) return false;
        return true;
    }

    public boolean isNumberOfSRIDCustomized() {
        // Only a positive SRID counts as customized; 0 and negative values are treated as the
        // default.
        if (this.numberOfSRID == NUMBER_OF_SRID_DEFAULTS || this.numberOfSRID <= 0) return false;
        return true;
    }

    public boolean optionsPresent() {
        // True as soon as any one of the three settings deviates; for example, default threads,
        // SRID 0 and replace true still give true.
        if (!isNumberOfThreadsCustomized() && !isNumberOfSRIDCustomized() && !isWithReplace()) return false;

        return true;
    }

    public boolean isFromClient() {
        return fromClient;
    }

    public boolean isWithReplace() {
        return withReplace;
    }
}
