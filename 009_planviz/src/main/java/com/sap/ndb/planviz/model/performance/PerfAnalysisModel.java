package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Pair;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the contexts, measures, view attributes, manifest sections and SQL-type names of one
 * trace. SQL texts are kept in the associated TraceActivePlan.
 */
public class PerfAnalysisModel {
    /**
     * The {@link TraceActivePlan} {@link PerfAnalysisModel} is associated with
     */
    private final TraceActivePlan activePlan;
    /**
     * Flag indicating whether this {@code PerfAnalysisModel} has already
     * been initialized
     */
    private boolean isInitialized = false;
    /**
     * Map of {@link PerfAnalysisContext} objects contained in this {@code PerfAnalysisModel}.
     * The {@link PerfAnalysisContext} objects are identified by their name.
     */
    private final Map<String, PerfAnalysisContext> contextMap = Maps.newHashMap();
    /**
     * Map of {@link PerfAnalysisMeasure} objects contained in this {@code PerfAnalysisModel}.
     * The {@link PerfAnalysisMeasure} objects are identified by their name.
     */
    private final Map<String, PerfAnalysisMeasure> measureMap = Maps.newHashMap();
    /**
     * {@link Set} of view attributes contained in this {@code PerfAnalysisModel}
     */
    private final Set<String> viewAttributes = Sets.newLinkedHashSet();
    /**
     * {@link Set} of measurement columns contained in this {@code PerfAnalysisModel}
     */
    private final Set<String> measurementColumns = Sets.newLinkedHashSet();
    /**
     * {@link Set} of query-ids contained in this {@code PerfAnalysisModel}
     */
    private final Set<String> queryIdSet = Sets.newLinkedHashSet();
    /**
     * {@link List} of the data-types of the view attributes contained in this {@code PerfAnalysisModel}
     */
    private final List<String> dataTypes = Lists.newArrayList();
    /**
     * Map containing the properties parsed from the manifest file
     * as Key-Value pairs.
     * The key identifies the different
     * sections of the Manifest file and the value is the
     * Key-Value pairs of the specified section.
     */
    private final Map<String, Map<String, String>> manifestMap = Maps.newHashMap();
    /**
     * Internal SQL-Type map, keyed by the SQL-Type id.
     * The map value is a {@link Pair} of the type-name and the inner
     * map of sub-types. The inner map key is the unique subtype-id where its
     * value is the corresponding sub-type string.
     */
    private final Map<Integer, Pair<String, Map<Integer, String>>> sqlTypeMap = Maps.newHashMap();
    /**
     * Flag indicating whether the trace has been parsed on the server or locally.
     */
    private boolean parsedFromServer = false;

    public PerfAnalysisModel(TraceActivePlan activePlan) {
        // activePlan is required for addSql, getSql and getSqlHashSet, which call it directly.
        this.activePlan = activePlan;
    }

    /**
     * Adds the specified view-attribute to this {@code PerfAnalysisModel}
     *
     * @param viewAttribute - view-attribute to add
     * @param dataType      - data-type of the view-attribute
     */
    public void addViewAttribute(String viewAttribute, String dataType) {
        // dataTypes is matched to viewAttributes by insertion position. Each attribute should
        // therefore be added only once, because a repeated name is not added to the set but its
        // type is still appended.
        this.viewAttributes.add(viewAttribute);
        this.dataTypes.add(dataType);
    }

    /**
     * Adds the specified measurement column to this {@code PerfAnalysisModel}
     *
     * @param measurementColumn - measurement column to add
     */
    public void addMeasurementColumn(String measurementColumn) {
        this.measurementColumns.add(measurementColumn);
    }

    /**
     * Adds the specified query-id to this {@code PerfAnalysisModel}
     *
     * @param queryId - query-id to add
     */
    public void addQueryId(String queryId) {
        this.queryIdSet.add(queryId);
    }

    /**
     * Checks whether this {@code PerfAnalysisModel} contains a certain query-id
     *
     * @param queryId - query-id to check
     * @return {@code boolean} value indicating whether this {@code PerfAnalysisModel}
     * contains the specified query-id
     */
    public boolean hasPlanTrace(String queryId) {
        return this.queryIdSet.contains(queryId);
    }

    /**
     * Adds the specified measurement context to this {@code PerfAnalysisModel}
     *
     * @param contextName - name of the context to add
     * @param context     - measurement context to add
     */
    public void addContext(String contextName, PerfAnalysisContext context) {
        // Names are upper-cased, so lookups ignore case. A second context with the same name
        // replaces the first.
        this.contextMap.put(contextName.toUpperCase(), context);
    }

    /**
     * Retrieves the {@code PerfAnalysisContext} from this {@code PerfAnalysisModel}
     * matching the specified name
     *
     * @param contextName - name of the context to retrieve
     * @return the {@code PerfAnalysisContext} matching the specified name
     */
    public PerfAnalysisContext getContext(String contextName) {
        return this.contextMap.get(contextName.toUpperCase());
    }

    /**
     * Clear the contexts map
     */
    public void clearContexts() {
        this.contextMap.clear();
    }

    /**
     * Adds the specified measurement to this {@code PerfAnalysisModel}
     *
     * @param measureName - name of the measurement to add
     * @param measure     - measurement to add
     */
    public void addMeasure(String measureName, PerfAnalysisMeasure measure) {
        // Upper-cased like context names. A measure with an existing name replaces the earlier
        // one.
        this.measureMap.put(measureName.toUpperCase(), measure);
    }

    /**
     * Retrieves the {@code PerfAnalysisMeasure} from this {@code PerfAnalysisModel}
     * matching the specified name
     *
     * @param measureName - name of the measure to retrieve
     * @return the {@code PerfAnalysisMeasure} matching the specified name
     */
    public PerfAnalysisMeasure getMeasure(String measureName) {
        return this.measureMap.get(measureName.toUpperCase());
    }

    /**
     * Retrieves the default measurement from this {@code PerfAnalysisModel}
     *
     * @return the default {@code PerfAnalysisMeasure}
     */
    public PerfAnalysisMeasure getDefaultMeasure() {
        // Resolves to the measure stored as "SQL", since getMeasure upper-cases the name.
        return this.getMeasure("sql");
    }

    /**
     * @return all {@link PerfAnalysisContext} objects contained in this {@code PerfAnalysisModel}
     */
    public Collection<PerfAnalysisContext> getContexts() {
        // Returns the live map values, not a copy.
        return this.contextMap.values();
    }

    /**
     * @return all {@link PerfAnalysisMeasure} objects contained in this {@code PerfAnalysisModel}
     */
    public Collection<PerfAnalysisMeasure> getMeasures() {
        return this.measureMap.values();
    }

    public TraceActivePlan getActivePlan() {
        return this.activePlan;
    }

    /**
     * Adds a new SQL statement to this {@code PerfAnalysisModel}
     *
     * @param hash - the SQL hash of the SQL statement
     * @param sql  - the SQL statement to add
     */
    public void addSql(String hash, String sql) {
        this.activePlan.addSql(hash, sql);
    }

    /**
     * Retrieves the {@link String} of a cached SQL statement
     *
     * @param hash - the SQL hash of the SQL statement to retrieve
     * @return the {@link String} of a cached SQL statement
     */
    public String getSql(String hash) {
        return this.activePlan.getSql(hash);
    }

    /**
     * @return All SQL hashes from this {@code PerfAnalysisModel}
     */
    public Set<String> getSqlHashSet() {
        return this.activePlan.getSqlHashSet();
    }

    /**
     * @return All view attributes from this {@code PerfAnalysisModel}
     */
    public List<String> getViewAttributes() {
        return Lists.newArrayList(this.viewAttributes);
    }

    /**
     * @return All measurement columns from this {@code PerfAnalysisModel}
     */
    public List<String> getMeasurementColumns() {
        return Lists.newArrayList(this.measurementColumns);
    }

    /**
     * Returns the data type of the specified dimension attribute
     *
     * @param dimension - name of the dimension attribute
     * @return the data type of the specified dimension attribute
     */
    public String getDataType(String dimension) {
        // Looks the type up by the attribute's position. An unknown dimension gives index -1, and
        // get then throws IndexOutOfBoundsException.
        return this.dataTypes.get(this.getViewAttributes().indexOf(dimension));
    }

    public boolean isInitialized() {
        return this.isInitialized;
    }

    public void setInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public void addManifestInfo(String section, String key, String value) {
        // The section map is created on its first key. A repeated key in a section replaces the
        // earlier value.
        Map<String, String> keyValueMap = this.manifestMap.get(section);
        if (keyValueMap == null) {
            keyValueMap = Maps.newHashMap();
            this.manifestMap.put(section, keyValueMap);
        }
        keyValueMap.put(key, value);
    }

    public Map<String, String> getManifestInfo(String section) {
        // Returns null for a section that was never added.
        return this.manifestMap.get(section);
    }

    public boolean hasManifest() {
        if (this.manifestMap.size() > 0) {
            return true;
        }
        return false;
    }

    public void addSqlTypeInfo(int sqlTypeId, String sqlTypeName, int sqlSubTypeId, String sqlSubTypeName) {
        Pair<String, Map<Integer, String>> pair = this.sqlTypeMap.get(sqlTypeId);
        if (pair == null) {
            pair = new Pair<>(sqlTypeName, new HashMap<>());
            this.sqlTypeMap.put(sqlTypeId, pair);
        }
        Map<Integer, String> sqlSubTypeMap = pair.getSecond();
        sqlSubTypeMap.put(sqlSubTypeId, sqlSubTypeName);
    }

    public String getSqlType(int sqlTypeId) {
        // PerfAnalysisUtil is used only while no SQL type has been registered. Once any type is
        // registered, an unregistered id returns "<unknown>".
        if (this.sqlTypeMap.size() == 0) {
            return PerfAnalysisUtil.getSqlType(sqlTypeId);
        }
        Pair<String, Map<Integer, String>> pair = this.sqlTypeMap.get(sqlTypeId);
        return pair == null ? "<unknown>" : pair.getFirst();
    }

    public String getSqlSubType(int sqlTypeId, int sqlSubTypeId) {
        Pair<String, Map<Integer, String>> pair = this.sqlTypeMap.get(sqlTypeId);
        if (pair == null) {
            // An unregistered type gives its type name, a colon and the raw sub-type id, e.g.
            // sub-type 5 gives "<name>:5".
            return String.valueOf(getSqlType(sqlTypeId) + ":" + sqlSubTypeId);
        }
        // A registered type with an unregistered sub-type falls back to an empty string.
        return StringUtils.ifNullOrEmpty(pair.getSecond().get(sqlSubTypeId), "");
    }

    /**
     * Extract the schema-version from the trace-info section in the manifest map.
     *
     * @return the trace-schema version or 1 if no version-information are available
     */
    public int getVersion() {
        // Defaults to 1. It tries the key as capitalizeWords returns it, then its lower-case form.
        // A value that fails isDigit is ignored.
        int version = 1;
        Map<String, String> traceInfoMap = getManifestInfo("TRACE_INFO");
        if (traceInfoMap != null) {
            String key = StringUtils.capitalizeWords("VERSION");
            String tmp = traceInfoMap.get(key);
            if (StringUtils.isDigit(tmp))
                version = Integer.valueOf(tmp);
            else {
                tmp = traceInfoMap.get(key.toLowerCase());
                if (StringUtils.isDigit(tmp))
                    version = Integer.valueOf(tmp);
            }
        }
        return version;
    }

    public boolean isParsedFromServer() {
        return this.parsedFromServer;
    }

    public void setParsedFromServer(boolean parsed) {
        this.parsedFromServer = parsed;
    }

}
