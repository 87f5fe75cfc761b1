/*
 * Holds the data of one query plan operator, built either by a streaming parse of one operator XML
 * element or by merging a group of relation nodes into one collapsed node. The streaming
 * constructor reads the start tag's attributes first, then walks the child elements through a
 * nested StaxParser until the element's closing tag. Timeline data arrives either as nested
 * TIMESTAMP tags or as a JSON string, which parseTimestampAsJson and the two parseTimestamp
 * overloads read. Statistics are read by the recursive parseStatistics, which can also fill the
 * start and end execution times. Getters infer the engine type from the name prefix, parse and
 * cache the details JSON, and aggregate child cardinalities and payloads through getChildSources.
 */
package com.sap.ndb.planviz.model.source;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.model.parser.merger.MergableGroup;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.model.xmlobject.ColumnObj;
import com.sap.ndb.planviz.model.xmlobject.DataSourceObj;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.IXmlObject;
import com.sap.ndb.planviz.model.xmlobject.InfoColumnObj;
import com.sap.ndb.planviz.model.xmlobject.InfoRowObj;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;
import com.sap.ndb.planviz.model.xmlobject.LocationObj;
import com.sap.ndb.planviz.model.xmlobject.MeasureObj;
import com.sap.ndb.planviz.model.xmlobject.MemoryUsageObj;
import com.sap.ndb.planviz.model.xmlobject.PayloadObj;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;
import com.sap.ndb.planviz.model.xmlobject.StaxParser;
import com.sap.ndb.planviz.model.xmlobject.XmlStartTag;
import com.sap.ndb.planviz.model.xmlobject.XmlTagType;
import com.sap.ndb.planviz.model.xmlobject.XmlTagTypeV2;
import com.sap.ndb.planviz.util.ParserUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ordered by id, with a null id sorting after any non-null id; clone copies every field shallowly
 * except the execution timestamp array, whose elements are cloned one by one.
 */
public class OperatorSource implements ISource, Comparable<OperatorSource>, Cloneable {

  private static final Logger logger = LoggerFactory.getLogger(OperatorSource.class.getName());
  String id;
  String name;
  OperatorType type;
  String schemaName;
  String executionType;
  /**
   * These four flags come from start tag attributes through Boolean.valueOf, so they are false
   * unless the attribute reads "true" in any case.
   */
  boolean optimal;
  boolean pruned;
  boolean discarded;
  boolean hasIntermediateResult;
  boolean highlighted;
  String intermediateTableName;
  String info;
  String objectName;
  String tableType;
  String locations;
  ENGINE_TYPE engineType;
  boolean innerPlan;
  /**
   * The self and inclusive costs become positive infinity for pruned operators and 0.0 for values
   * above 1.0E305.
   */
  double selfEstimatedCost;
  double inclusiveEstimatedCost;
  /**
   * Starts equal to inclusiveEstimatedCost when the cost is parsed; callers may change it with the
   * setter and restore it with resetCurrentInclusiveOperator.
   */
  double currentInclusiveEstimatedCost;
  /**
   * Set to -1 by the merging constructor to mark that a collapsed node has no measured times of
   * its own.
   */
  double selfExecutionTime;
  double inclusiveExecutionTime;
  /**
   * Stays at -1 unless a COMMUNICATION_TIME element is read.
   */
  double communicationTime = -1;
  MemoryUsageObj memoryUsageObj;
  /**
   * Kept as FINISHED when the start tag has no status attribute or the status string is not
   * recognised.
   */
  private STATUS status = STATUS.FINISHED;
  Timestamp startExecutionTime = null;
  Timestamp endExecutionTime = null;
  /**
   * Running earliest start and latest end over the JSON timestamps; parseTimestampAsJson resets
   * both to null before each run.
   */
  Timestamp begin = null;
  Timestamp last = null;
  /**
   * Sorted after parsing; while it is still null, "time" measures in execution statistics may set
   * the start and end execution times.
   */
  ExecutionTimestamp[] executionTimestampArray;
  Timestamp networkStartTime = null;
  Timestamp networkEndTime = null;
  /**
   * Stays -1 when no estimated output cardinality was read.
   */
  long estimatedOutputCardinality = -1;
  String alternativeId;
  private double kernelCPUTime;
  double userCPUTime;
  String internalBufferId;
  String tablesInvolved;
  String details;
  /**
   * Cache filled by the first getDetails call that finds a JSON object; later calls return this
   * set as it is.
   */
  private Set<Map.Entry<String, String>> parsedDetails;
  private String hierarchyStr;
  boolean isInclusiveTimeRecalculated;
  boolean isExclusiveTimeRecalculated;
  /**
   * Replaced by a freshly built array on every add or remove, never modified in place.
   */
  ChildObj[] childArray;
  /**
   * The raw XML of the operator element as gathered by the inner parser, taken at the end of the
   * streaming constructor.
   */
  String xml;
  StatisticsObj[] statistics;
  /**
   * Set to the first top-level statistics entry after parsing; callers can switch it with
   * setCurrentStatistics.
   */
  StatisticsObj currentStatistics;
  TableInformationObj tableInformation;
  DataSourceObj[] dataSources;
  LocationObj[] locationArray;
  InformationObj[] costInformationArr;
  InformationObj[] threadInformationArr;
  InformationObj[] histogramInformationArr;

  private Object adaptable;

  /**
   * These three flags are read from the text of their own child elements, not from attributes.
   */
  private boolean hasReqAttr = false;
  private boolean isMaterialized = false;
  private boolean isFirstTrueTable = false;
  /**
   * The streaming constructor starts this as true; a "Result" name or details containing a "nodes"
   * key set it to false, and the physical attribute can override it.
   */
  boolean isPhysical;


  String engineMode;

  /**
   * Stays null when the element lists no materialize columns.
   */
  ColumnObj[] meterializeCols;
  ColumnObj[] relatedCols;
  String[] relIds;

  /**
   * Static counter shared by all instances; each addPostfixToId call appends its current value and
   * then increments it.
   */
  private static int unique_id_postfix = 0;

  /**
   * The labels are display text; setEngineType(String) matches the enum constant names, not these
   * labels.
   */
  public static enum ENGINE_TYPE {
    JOIN("Join"),
    OLAP("OLAP"),
    ROW("Row"),
    CALC("Calculation");

    private String label;

    private ENGINE_TYPE(String label) {
      this.label = label;
    }

    public String label() {
      return this.label;
    }
  }

  /**
   * The streaming constructor accepts OLAP, ROW and COLUMN either by label or by constant name,
   * but CALC only by its label.
   */
  public static enum EXEC_TYPE {
    COLUMN("Column Search"),
    OLAP("Analytical Search"),
    ROW("Row Search"),
    CALC("Calculation Search");

    private String label;

    private EXEC_TYPE(String label) {
      this.label = label;
    }

    public String label() {
      return this.label;
    }
  }
  
  /**
   * These strings are compared without regard to case against the status attribute; NOT_STARTED
   * shows "Not Started" while the attribute is matched against "NotStarted".
   */
  private static final String STATUS_STRING_FINISHED = "Finished";
  private static final String STATUS_STRING_FAILED = "Failed";
  private static final String STATUS_STRING_ABORTED = "Aborted";
  private static final String STATUS_STRING_INCOMPLETE = "Incomplete";
  private static final String STATUS_STRING_NOTSTARTED = "NotStarted";
  private static final String STATUS_STRING_CANCELLED = "Cancelled";
  public static enum STATUS {
    FINISHED(STATUS_STRING_FINISHED),
    FAILED(STATUS_STRING_FAILED),
    ABORTED(STATUS_STRING_ABORTED),
    INCOMPLETE(STATUS_STRING_INCOMPLETE),
    NOT_STARTED( "Not Started" ),
    CANCELLED(STATUS_STRING_CANCELLED);

    private String label;

    private STATUS(String label) {
      this.label = label;
    }

    public String label() {
      return this.label;
    }
  }

  public static final String LOCATION_DELIMITER = " -> ";

  /**
   * Leaves every field at its declared default, including a null id and type.
   */
  public OperatorSource() {

  }

  public OperatorSource(String id, String name) {
    this.id = id;
    this.name = name;
    this.type = OperatorType.UNKNOWN;
  }

  public OperatorSource(String id, String name, OperatorType type) {
    this.id = id;
    this.name = name;
    this.type = type;
  }

  /**
   * Builds a collapsed node from a mergable group. An empty group returns at once, leaving id,
   * name and type null. Location sets are unioned, the time span widened to cover all members, and
   * type and object name derived from whether all members agree. Execution times are set to -1 and
   * innerPlan to true.
   */
  OperatorSource(String id, String name, OperatorType type, MergableGroup<RelationNode> mergableGroup) {
    if (mergableGroup.isEmpty())
      return;
    this.id = id;
    this.name = name;
    this.type = type;
    Set<String> fromList = Sets.newHashSet();
    Set<String> toList = Sets.newHashSet();
    // The first member's type and object name are the reference values that every other member is
    // checked against.
    OperatorType firstType = mergableGroup.get(0).getSource().getType();
    String firstDataSource = mergableGroup.get(0).getSource().getObjectName();
    boolean allTheSameType = true;
    boolean allFromTheSameDataSource = true;
    for (int i = 0; i < mergableGroup.size(); i++) {
      // A member whose location does not parse is skipped for the location union and also for the
      // type and data-source checks.
      Dual<Set<String>> loc = ParserUtil.parseLocation(mergableGroup.get(i).getSource().getLocations());
      if (loc != null) {
        fromList.addAll(loc.getFirst());
        toList.addAll(loc.getSecond());

        if (mergableGroup.get(i).getSource().getType() != firstType)
          allTheSameType = false;

        String dataSource = mergableGroup.get(i).getSource().getObjectName();
        // A null object name counts as a mismatch, so a group whose first member has a null object
        // name never passes this check.
        if (dataSource==null || !dataSource.equals(firstDataSource))
          allFromTheSameDataSource=false;
          
      }
    }

    // Both sets must be non-empty. Example: members with A->B and A->C give "A->B,C", where the
    // order within each side follows HashSet iteration and is not fixed.
    if (fromList.size() > 0 && toList.size() > 0) {
      Joiner commaJoiner = Joiner.on(',');
      this.locations = new StringBuilder().append(commaJoiner.join(fromList)).append("->")
          .append(commaJoiner.join(toList)).toString();
    }

    // The first member's times seed the span; the loop then keeps the earliest start and latest
    // end found through TimeUtil.
    this.startExecutionTime = mergableGroup.get(0).getSource().getStartExecutionTime();
    this.endExecutionTime = mergableGroup.get(0).getSource().getEndExecutionTime();
    for (int i = 0; i < mergableGroup.size(); i++) {
      RelationNode node = mergableGroup.get(i);
      this.startExecutionTime = TimeUtil.earlierTimestamp(this.startExecutionTime, node.getSource()
          .getStartExecutionTime());
      this.endExecutionTime = TimeUtil.laterTimestamp(this.endExecutionTime, node.getSource()
          .getEndExecutionTime());
    }

    // Only a null type is derived. A group in which all members are network data transfers keeps
    // that type; any other group becomes COLLAPSED.
    if (type == null) {
		if (allTheSameType && mergableGroup.get(0).getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
			this.type = mergableGroup.get(0).getSource().getType();
		} else {
			this.type = OperatorType.COLLAPSED;
		}
    }

    // The object name is copied only when every checked member named the same data source.
    if( allFromTheSameDataSource) {
    	objectName = firstDataSource;
    }

    this.selfExecutionTime = -1;
    this.inclusiveExecutionTime = -1;

    this.innerPlan = true;

  }

	/**
	 * Parses one operator element. The outer parser must currently point at the operator's start
	 * tag. If the inner parser cannot be created, the error is logged and the object is left with
	 * default fields. skipTimeline skips execution start, end and timestamp data, and skipDetails
	 * skips statistics and details.
	 */
	OperatorSource(StaxParser parser, boolean skipTimeline, boolean skipDetails) throws XMLStreamException {
		StaxParser innerParser = null;
		XmlStartTag startTag = (XmlStartTag) parser.getCurrentXmlObj();
		try {
			innerParser = new StaxParser(parser);
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
		} catch (XMLStreamException e) {
			logger.error(e.getMessage());
		}

		if (innerParser == null) {
			return;
		}

		innerPlan = false;
		isPhysical = true;
		// 1-based counter for CHILD elements, carried across all CHILD runs within this operator.
		int order = 0;
		this.id = startTag.getValue(XmlTagType.ATTR_ID);
		// The type name attribute takes precedence over the numeric type id; a non-numeric id
		// throws NumberFormatException from parseInt.
		if (startTag.hasValue(XmlTagType.ATTR_TYPE_NAME)) {
			this.type = OperatorType.get(startTag.getValue(XmlTagType.ATTR_TYPE_NAME));
		} else if (startTag.hasValue(XmlTagType.ATTR_TYPE_ID)) {
			this.type = OperatorType.get(Integer.parseInt(startTag.getValue(XmlTagType.ATTR_TYPE_ID)));
		} else {
			this.type = OperatorType.UNKNOWN;
		}
		internalBufferId = startTag.getValue(XmlTagType.ATTR_INTERNAL_BUFFER_ID);

		pruned = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_PRUNED));
		optimal = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_OPTIMAL));
		discarded = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_DISCARDED));
		hasIntermediateResult = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_INTERMEDIATE_RESULT));
		
		// Example: "failed" or "FAILED" both map to FAILED, while "Running" falls back to
		// FINISHED.
		if(startTag.hasValue(XmlTagType.ATTR_STATUS)) {
			String statusString = startTag.getValue(XmlTagType.ATTR_STATUS);
			if( statusString.equalsIgnoreCase(STATUS_STRING_FINISHED)) {
				status = STATUS.FINISHED;
			} else if(  statusString.equalsIgnoreCase(STATUS_STRING_FAILED)) {
				status = STATUS.FAILED;
			} else if(  statusString.equalsIgnoreCase(STATUS_STRING_ABORTED)) {
				status = STATUS.ABORTED;
			} else if(  statusString.equalsIgnoreCase(STATUS_STRING_INCOMPLETE)) {
				status = STATUS.INCOMPLETE;
			} else if(  statusString.equalsIgnoreCase(STATUS_STRING_NOTSTARTED)) {
				status = STATUS.NOT_STARTED;
			} else if(  statusString.equalsIgnoreCase(STATUS_STRING_CANCELLED)) {
				status = STATUS.CANCELLED;
			} else {
				status = STATUS.FINISHED;
			}
		}
		if(startTag.hasValue(XmlTagType.ATTR_HIGHLIGHTED)) {
			highlighted = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_HIGHLIGHTED));
		}
		if(startTag.hasValue(XmlTagType.ATTR_PHYSICAL)) {
			isPhysical = Boolean.valueOf(startTag.getValue(XmlTagType.ATTR_PHYSICAL));
		}
		if(startTag.hasValue(XmlTagType.ATTR_ENGINE_MODE)) {
			engineMode = startTag.getValue(XmlTagType.ATTR_ENGINE_MODE);
		}
		ArrayList<ChildObj> childArrayList = new ArrayList<ChildObj>();
		ArrayList<StatisticsObj> statisticsList = new ArrayList<StatisticsObj>();

		// Each branch consumes its whole child element, so the first END_TAG seen here is the
		// operator's own closing tag and ends the loop.
		while (innerParser.hasNext()) {
			IXmlObject xmlObj = innerParser.next();

			if (xmlObj.getType() == IXmlObject.Type.END_TAG) {
				break;
			}

			if (XmlTagType.NAME.equals(xmlObj)) {
				// Attributes were read before this loop, so type is already known when the name is
				// normalised; the Result check runs after the TCP/IP rename.
				name = StringUtils.capitalizeWords(innerParser.readContents());
				/**
				 * NAME may be written as TREX_SEARCH or Trex Search
				 */
				if(("TREX_SEARCH".equalsIgnoreCase(name))  || ("Trex Search".equalsIgnoreCase(name))) {
					name = OperatorType.TREX_SEARCH.toString();
				}

				/**
				 * tcp/ip should be pointed as Network Data Transfer
				 */
				if (("TCP/IP".equalsIgnoreCase(name)) &&  (type.equals(OperatorType.UNKNOWN) || type.equals(OperatorType.NETWORK))) {
					type = OperatorType.NETWORK_DATA_TRANSFER;
					name = OperatorType.NETWORK_DATA_TRANSFER.toString();
				}
				// Any id containing "result" forces the name "Result" unless the operator is a
				// PROJECT.
				if (type != OperatorType.PROJECT && id.contains("result")) {
					name = "Result";
				}
				if ("Result".equalsIgnoreCase(name)) {
					isPhysical = false;
				}

			} else if (XmlTagType.EXECUTION_TYPE.equals(xmlObj)) {
				// The OLAP branch compares this.name, so a NAME element has to appear before
				// EXECUTION_TYPE in the operator element.
				executionType = innerParser.readContents();
				// Example: "OLAP" and "Analytical Search" are both stored as "Analytical Search",
				// set the engine to OLAP, force the type to TREX_OLAP and rename a TREX_SEARCH
				// operator.
				if (EXEC_TYPE.OLAP.label().equals(executionType) || EXEC_TYPE.OLAP.toString().equals(executionType)) {
					/**
					 * special handling for TREX_OLAP (OperatorType.TREX_OLAP).
					 */
					executionType = EXEC_TYPE.OLAP.label();
					engineType = ENGINE_TYPE.OLAP;
					type = OperatorType.TREX_OLAP;
					if(this.name.equals(OperatorType.TREX_SEARCH.toString())) {
						this.name = OperatorType.TREX_OLAP.toString();
					}

				} else if (EXEC_TYPE.CALC.label().equals(executionType)) {
					engineType = ENGINE_TYPE.CALC;
				} else if (EXEC_TYPE.ROW.label().equals(executionType) || EXEC_TYPE.ROW.toString().equals(executionType)) {
					executionType = EXEC_TYPE.ROW.label();
					engineType = ENGINE_TYPE.ROW;
				} else if (EXEC_TYPE.COLUMN.label().equals(executionType) || EXEC_TYPE.COLUMN.toString().equals(executionType)) {
					executionType = EXEC_TYPE.COLUMN.label();
					engineType = ENGINE_TYPE.JOIN;
				} else {
					// Unrecognised execution types clear the engine type so that getEngineType
					// falls back to the name prefix.
					engineType = null;
				}
			} else if (XmlTagType.ENGINE_TYPE.equals(xmlObj)) {
				// Only the exact strings "JOIN" and "OLAP" take effect, and both rename the
				// operator through setEngineType.
				setEngineType(innerParser.readContents());

			} else if (XmlTagType.SUMMARY.equals(xmlObj)) {
				// XML escape characters are removed before capitalizing.
				info = innerParser.readContents();
				info = StringUtils.removeXmlEscapeCharacters(info);
				info = StringUtils.capitalizeString(info);

			} else if (XmlTagType.SCHEMA.equals(xmlObj)) {
				schemaName = innerParser.readContents();
			} else if (XmlTagType.OBJECT_NAME.equals(xmlObj)) {
				objectName = innerParser.readContents();
			} else if (XmlTagType.TABLE_TYPE.equals(xmlObj)) {
				tableType = innerParser.readContents();

			} else if (XmlTagTypeV2.DATA_SOURCES.equals(xmlObj)) {
				// Each DATA_SOURCE holds a table element and an optional column element. Each
				// next() moves one tag, and the final next() in the loop lands on the following
				// DATA_SOURCE or the closing list tag, which ends the loop.
				xmlObj = innerParser.next();
				List<DataSourceObj> dataSourceList = Lists.newArrayList();

				while (XmlTagTypeV2.DATA_SOURCE.equals(xmlObj)) {
					// data source table
					xmlObj = innerParser.next();
					String table = innerParser.readContents();
					// data source column
					xmlObj = innerParser.next();
					String column = null;
					if (XmlTagTypeV2.DATA_SOURCE_COLUMN.equals(xmlObj)) {
						column = innerParser.readContents();
						xmlObj = innerParser.next();
					}
					xmlObj = innerParser.next();
					dataSourceList.add(new DataSourceObj(table, column));
				}
				// Replaces any OBJECT_NAME read earlier with the comma-joined string forms of the
				// data sources.
				objectName = Joiner.on(',').join(dataSourceList);
				dataSources = dataSourceList.toArray(new DataSourceObj[0]);

			} else if (XmlTagType.LOCATION.equals(xmlObj)) {
				locations = innerParser.readContents();

			} else if (XmlTagTypeV2.LOCATIONS.equals(xmlObj)) {
				// Each LOCATION holds a host and then a port; a non-numeric port throws
				// NumberFormatException.
				xmlObj = innerParser.next();
				List<LocationObj> locationList = Lists.newArrayList();
				while (XmlTagTypeV2.LOCATION.equals(xmlObj)) {
					// host and port
					xmlObj = innerParser.next();
					String host = innerParser.readContents();
					xmlObj = innerParser.next();
					int port = Integer.parseInt(innerParser.readContents());
					xmlObj = innerParser.next();
					xmlObj = innerParser.next();
					locationList.add(new LocationObj(host, port));
				}
				// The plain locations string becomes the comma-joined string forms of the
				// LocationObj entries.
				locations = Joiner.on(',').join(locationList);
				locationArray = locationList.toArray(new LocationObj[0]);

			} else if (XmlTagType.REL_ID.equals(xmlObj)) {
				String relIdString = innerParser.readContents();
				if (!StringUtils.isNullOrEmptyAfterTrim(relIdString)) {
					// Example: "3;7" gives ["3", "7"]; a blank string leaves relIds null.
					relIds = relIdString.split(";");
				}
			} else if (XmlTagType.MATERIALIZE_COLUMNS.equals(xmlObj)) {
				// Start tags in the run create a ColumnObj from their attributes and end tags are
				// stepped over. The loop stops at the first object that is not a
				// MATERIALIZE_COLUMN tag, or when the input ends.
				xmlObj = innerParser.next();
				ColumnObj obj = null;
				List<ColumnObj> colList = new ArrayList<ColumnObj>();
				String name = null;
				while (XmlTagType.MATERIALIZE_COLUMN.equals(xmlObj)) {
					if (xmlObj.getType() != IXmlObject.Type.END_TAG) {
						XmlStartTag col = (XmlStartTag) xmlObj;
						String offset = col.getValue(XmlTagType.ATTR_OFFSET);
						// column name
						name = col.getValue(XmlTagType.ATTR_M_NAME);

						String relId = col.getValue(XmlTagType.ATTR_M_REL_ID);
						String colId = col.getValue(XmlTagType.ATTR_M_COL_ID);
						obj = new ColumnObj();
						obj.setOffset(offset);
						obj.setName(name);
						obj.setRelId(relId);
						obj.setColId(colId);
						colList.add(obj);

						xmlObj = innerParser.next();
					} else {
						if (innerParser.hasNext()) {
							xmlObj = innerParser.next();
						} else {
							// input ended inside the column list
							break;
						}
					}
				}
				// The field stays null when no column was read.
				if (colList.size() > 0) {
					meterializeCols = colList.toArray(new ColumnObj[colList.size()]);
				}
			} else if (XmlTagType.RELATED_COLUMNS.equals(xmlObj)) {
				// Same stepping scheme as the materialize columns, but the attributes also carry a
				// column type.
				xmlObj = innerParser.next();
				ColumnObj obj = null;
				List<ColumnObj> colList = new ArrayList<ColumnObj>();
				while (XmlTagType.RELATED_COLUMN.equals(xmlObj)) {
					if (xmlObj.getType() != IXmlObject.Type.END_TAG) {
						XmlStartTag col = (XmlStartTag) xmlObj;
						String name = col.getValue(XmlTagType.ATTR_R_NAME);
						String relId = col.getValue(XmlTagType.ATTR_R_REL_ID);
						String colId = col.getValue(XmlTagType.ATTR_R_COL_ID);
						String type = col.getValue(XmlTagType.ATTR_R_TYPE);

						obj = new ColumnObj();
						obj.setName(name);
						obj.setRelId(relId);
						obj.setColId(colId);
						obj.setType(type);
						colList.add(obj);
						xmlObj = innerParser.next();
					} else {
						if (innerParser.hasNext()) {
							xmlObj = innerParser.next();
						} else {
							// input ended inside the column list
							break;
						}
					}
				}
				if (colList.size() > 0) {
					relatedCols = colList.toArray(new ColumnObj[colList.size()]);
				}
			} else if (XmlTagType.ESTIMATED_COST.equals(xmlObj)) {
				// EXCLUSIVE and INCLUSIVE are both optional but must come in that order, since
				// each check only looks at the current tag.
				xmlObj = innerParser.next();
				if (XmlTagType.EXCLUSIVE.equals(xmlObj)) {
					selfEstimatedCost = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
					// Pruned operators always get infinite cost. Example: an unpruned value of
					// 2.0E306 is stored as 0.0.
					if (pruned) {
						selfEstimatedCost = Double.POSITIVE_INFINITY;
					} else if (selfEstimatedCost > 1.0E305) {
						// costs close to Double.MAX_VALUE are treated as zero
						selfEstimatedCost = 0.0;
					}
					xmlObj = innerParser.next();
				}
				if (XmlTagType.INCLUSIVE.equals(xmlObj)) {
					inclusiveEstimatedCost = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(),
							innerParser);
					if (pruned) {
						inclusiveEstimatedCost = Double.POSITIVE_INFINITY;
					} else if (inclusiveEstimatedCost > 1.0E305) {
						// costs close to Double.MAX_VALUE are treated as zero
						inclusiveEstimatedCost = 0.0;
					}
					currentInclusiveEstimatedCost = inclusiveEstimatedCost;
					xmlObj = innerParser.next();
				}

			} else if (XmlTagType.ESTIMATED_OUTPUT_CARDINALITY.equals(xmlObj)) {
				// Read as a long when possible, otherwise as a double truncated toward zero.
				// Example: "12.7" gives 12 and "1e3" gives 1000; non-numeric text throws
				// NumberFormatException.
				String data = innerParser.readContents();
				try {
					estimatedOutputCardinality = Long.parseLong(data);
				} catch (NumberFormatException e) {
					estimatedOutputCardinality = (long) Double.parseDouble(data);
				}

			} else if (XmlTagType.EXECUTION_TIME.equals(xmlObj)) {
				// Expected order is START, END, TIMESTAMP elements, EXCLUSIVE, INCLUSIVE and
				// TIMESTAMPS. Each is optional, but an element out of this order is not read here.
				xmlObj = innerParser.next();
				if (XmlTagType.START.equals(xmlObj)) {
					if (skipTimeline) {
						innerParser.skip();
					} else {
						startExecutionTime = ParserUtil.parseTimestamp(innerParser);
					}
					xmlObj = innerParser.next();
				}
				if (XmlTagType.END.equals(xmlObj)) {
					if (skipTimeline) {
						innerParser.skip();
					} else {
						endExecutionTime = ParserUtil.parseTimestamp(innerParser);
					}
					xmlObj = innerParser.next();
				}
				if (XmlTagType.TIMESTAMP.equals(xmlObj)) {
					// When the timeline is skipped, every consecutive TIMESTAMP element is skipped
					// whole.
					if (skipTimeline) {
						innerParser.skip();
						xmlObj = innerParser.next();
						while (XmlTagType.TIMESTAMP.equals(xmlObj)) {
							innerParser.skip();
							xmlObj = innerParser.next();
						}
					} else {

						ArrayList<ExecutionTimestamp> executionTimestampArrayList = Lists.newArrayList();
						// These locals shadow the begin and last fields; the fields are only used
						// by the JSON timestamp path.
						Timestamp begin = null;
						Timestamp last = null;

						// Each TIMESTAMP must contain START followed by END, otherwise an
						// XMLStreamException aborts the parse.
						while (XmlTagType.TIMESTAMP.equals(xmlObj)) {
							// Aborts the whole parse when the inner parser reports low memory.
							if (innerParser.isLowMemory()) {
								throw new OutOfMemoryError();
							}
							XmlStartTag timestampTag = (XmlStartTag) xmlObj;
							String type = timestampTag.getValue(XmlTagType.ATTR_TYPE);
							String threadId = timestampTag.getValue(XmlTagType.ATTR_THREAD_ID);
							xmlObj = innerParser.next();
							if (!XmlTagType.START.equals(xmlObj)) {
								throw new XMLStreamException(String.format(
										"The timestamp tag contains an invalid tag (%s).", xmlObj.getTagName()));
							}
							Timestamp start = ParserUtil.parseTimestamp(innerParser);
							if (begin == null || start.before(begin)) {
								begin = start;
							}
							xmlObj = innerParser.next();
							if (!XmlTagType.END.equals(xmlObj)) {
								throw new XMLStreamException(String.format(
										"The timestamp tag contains an invalid tag (%s).", xmlObj.getTagName()));
							}
							Timestamp end = ParserUtil.parseTimestamp(innerParser);
							if (last == null || end.after(last)) {
								last = end;
							}
							xmlObj = innerParser.next();
							executionTimestampArrayList.add(new ExecutionTimestamp(start, end, type, threadId));
							// Checked only when assertions are enabled; the next() after it moves
							// past the closing TIMESTAMP tag.
							assert XmlTagType.TIMESTAMP.equals(xmlObj) && xmlObj.getType() == IXmlObject.Type.END_TAG;
							xmlObj = innerParser.next();
						}
						// Sorted by the natural order of ExecutionTimestamp.
						Collections.sort(executionTimestampArrayList);
						executionTimestampArray = executionTimestampArrayList.toArray(new ExecutionTimestamp[0]);
						// Explicit START and END values take precedence over the earliest and
						// latest timestamps derived here.
						if (startExecutionTime == null) {
							startExecutionTime = begin;
						}
						if (endExecutionTime == null) {
							endExecutionTime = last;
						}
					}
				}
				if (XmlTagType.EXCLUSIVE.equals(xmlObj)) {
					selfExecutionTime = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
					xmlObj = innerParser.next();
				}
				if (XmlTagType.INCLUSIVE.equals(xmlObj)) {
					inclusiveExecutionTime = ParserUtil
							.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
					xmlObj = innerParser.next();

				}
				/*
				 * timestamps written as JSON
				 */
				if (XmlTagType.TIMESTAMPS.equals(xmlObj)) {

					if (skipTimeline) {
						innerParser.skip();
					} else {
						parseTimestampAsJson(innerParser.readContents());
					}
					xmlObj = innerParser.next();

				}

			} else if (XmlTagType.MEMORY_USAGE.equals(xmlObj)) {
				xmlObj = innerParser.next();
				if (XmlTagType.MAX.equals(xmlObj)) {
					// the maximum memory usage is not read
					xmlObj = innerParser.next();
				}
				while (xmlObj.getType() != IXmlObject.Type.END_TAG) {
					innerParser.skip();
					xmlObj = innerParser.next();
				}

			} else if (XmlTagType.KERNEL_CPU_TIME.equals(xmlObj)) {
				// The kernel and user CPU times are added together in getCPUTime.
				kernelCPUTime = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
			} else if (XmlTagType.USER_CPU_TIME.equals(xmlObj)) {
				userCPUTime = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
			} else if (XmlTagType.COMMUNICATION_TIME.equals(xmlObj)) {
				communicationTime = ParserUtil.parseUnitType((XmlStartTag) parser.getCurrentXmlObj(), innerParser);
			} else if (XmlTagType.STATISTICS.equals(xmlObj)) {
				if (skipDetails) {
					innerParser.skip();
				} else {
					// Each top-level statistics element is appended in document order, and the
					// first one becomes currentStatistics.
					statisticsList.add(parseStatistics(innerParser, (XmlStartTag) xmlObj));
				}

			} else if (XmlTagType.TABLES_INVOLVED.equals(xmlObj)) {
				tablesInvolved = innerParser.readContents();

			} else if (XmlTagType.DETAILS.equals(xmlObj)) {
				if (skipDetails) {
					innerParser.skip();
				} else {
					details = innerParser.readContents();
					details = StringUtils.removeXmlEscapeCharacters(details);
					if (details != null) {
						// A details JSON containing a "nodes" key marks the operator as not
						// physical.
						if (details.contains("\"nodes\"")) {
							isPhysical = false;
						}
					}
				}
				
			} else if (XmlTagType.INTERMEDIATE_RESULT_TABLE.equals(xmlObj)) {
				intermediateTableName = innerParser.readContents();

			} else if (XmlTagType.TABLE_INFORMATION.equals(xmlObj)) {
				xmlObj = innerParser.next();
				// The table information object is created even when no DETAILS element follows.
				tableInformation = new TableInformationObj();
				if (XmlTagType.DETAILS.equals(xmlObj)) {
					tableInformation.setTableInformation(innerParser.readContents());
					xmlObj = innerParser.next();
				}
				while (xmlObj.getType() != IXmlObject.Type.END_TAG) {
					innerParser.skip();
					xmlObj = innerParser.next();
				}

			} else if(XmlTagType.INFOS.equals(xmlObj)) {
				// Cost infos are read first, then thread infos, then histogram infos. toArray
				// copies the list, so clearing it between runs leaves earlier arrays intact; an
				// entry is null when its JSON could not be parsed.
				xmlObj = innerParser.next();
				List<InformationObj> informationList = Lists.newArrayList();

				while (XmlTagType.COST_INFO.equals(xmlObj)) {

					informationList.add(parseInformationObj(innerParser.readContents()));
					xmlObj = innerParser.next();
				}
				costInformationArr = informationList.toArray(new InformationObj[0]);

				informationList.clear();

				while (XmlTagType.THREAD_INFO.equals(xmlObj)) {

					informationList.add(parseInformationObj(innerParser.readContents()));
					xmlObj = innerParser.next();

				}
				threadInformationArr = informationList.toArray(new InformationObj[0]);

				informationList.clear();

				while (XmlTagType.HISTOGRAM_INFO.equals(xmlObj)) {

					informationList.add(parseInformationObj(innerParser.readContents()));
					xmlObj = innerParser.next();

				}

				histogramInformationArr = informationList.toArray(new InformationObj[0]);

				// Any remaining children of INFOS are skipped up to its closing tag.
				while (xmlObj.getType() != IXmlObject.Type.END_TAG) {
					innerParser.skip();
					xmlObj = innerParser.next();
				}

			} else if (XmlTagType.HAS_REQ_ATTR.equals(xmlObj)) {
				this.hasReqAttr = Boolean.valueOf(innerParser.readContents());

			} else if (XmlTagType.IS_MATERIALIZED.equals(xmlObj)) {
				this.isMaterialized = Boolean.valueOf(innerParser.readContents());

			} else if (XmlTagType.IS_FIRST_TRUE_TABLE.equals(xmlObj)) {
				this.isFirstTrueTable = Boolean.valueOf(innerParser.readContents());

			} else if (XmlTagType.CHILD.equals(xmlObj)) {
				// Each optional element of a child is read in a fixed order. The loop ends on the
				// child's closing tag, and the outer loop then returns here for the next CHILD
				// with order still counting up.
				while (XmlTagType.CHILD.equals(xmlObj) && xmlObj.getType() == IXmlObject.Type.START_TAG) {
					ChildObj childObj = new ChildObj(((XmlStartTag) xmlObj).getValue(XmlTagType.ATTR_ID), this.name);
					childObj.setOrder(++order);

					xmlObj = innerParser.next();
					// connector id
					if (XmlTagType.CONNECTOR_ID.equals(xmlObj)) {
						childObj.setConnectorId(innerParser.readContents());
						xmlObj = innerParser.next();
					}
					// connector name
					if (XmlTagType.CONNECTOR_NAME.equals(xmlObj)) {
						childObj.setConnectorName(innerParser.readContents());
						xmlObj = innerParser.next();
					}

					// executed output cardinality, written as a long or a double
					if (XmlTagType.EXECUTED_OUTPUT_CARDINALITY.equals(xmlObj)) {
						String data = innerParser.readContents();
						try {
							// Example: "12.9" is stored as 12, since BigDecimal.longValue drops
							// the fraction, and a warning is logged.
							childObj.setExecutedOutputCardinality(Long.parseLong(data));
						} catch (NumberFormatException e) {
							BigDecimal bigDecimalValue = new BigDecimal(data);
							childObj.setExecutedOutputCardinality(bigDecimalValue.longValue());
							logger.warn(String.format("At ID(%s) Precision Error. ExecutedOutputCardinality is written in double type. %s is converted as %d", this.id, data, bigDecimalValue.longValue()));
						}
						xmlObj = innerParser.next();
					}
					// payload
					if (XmlTagType.PAYLOAD.equals(xmlObj)) {
						// The payload unit is taken from the outer parser's current tag, not from
						// the payload tag read by the inner parser.
						XmlStartTag payloadTag = (XmlStartTag) parser.getCurrentXmlObj();
						childObj.setPayload(new PayloadObj(innerParser.readContents(), payloadTag
								.getValue(XmlTagType.ATTR_UNIT)));
						xmlObj = innerParser.next();
					}
					// fetch call count
					if (XmlTagType.FETCH_CALL_COUNT.equals(xmlObj)) {
						childObj.setFetchCallCount(Integer.parseInt(innerParser.readContents()));
						xmlObj = innerParser.next();
					}

					if (XmlTagType.NETWORK_TRANSFER_DATA.equals(xmlObj)) {
						childObj.setNetworkDataTransfer(true);
						xmlObj = innerParser.next();
						if (XmlTagType.START.equals(xmlObj)) {
							// An unparseable network start or end time is stored as null instead
							// of aborting the parse.
							try {
								childObj.setNetworkStartTime(ParserUtil.parseTimestamp(innerParser));
							} catch (NumberFormatException e) {
								childObj.setNetworkStartTime(null);
							}
							xmlObj = innerParser.next();
						}
						if (XmlTagType.END.equals(xmlObj)) {
							try {
								childObj.setNetworkEndTime(ParserUtil.parseTimestamp(innerParser));
							} catch (NumberFormatException e) {
								childObj.setNetworkEndTime(null);
							}
							xmlObj = innerParser.next();
						}
						// Consumes the closing NETWORK_TRANSFER_DATA tag when it is present.
						if (XmlTagType.NETWORK_TRANSFER_DATA.equals(xmlObj)
								&& xmlObj.getType() == IXmlObject.Type.END_TAG) {
							xmlObj = innerParser.next();
						}
					}
					if (XmlTagType.STATISTICS.equals(xmlObj)) {
						StatisticsObj statisticsObj = parseStatistics(innerParser, (XmlStartTag) xmlObj);
						childObj.setStatisticsObj(statisticsObj);
						xmlObj = innerParser.next();
					}
					if (XmlTagType.DETAILS.equals(xmlObj)) {
						String detailsJSONString = innerParser.readContents();
						childObj.setDetailJsonString(detailsJSONString);
						xmlObj = innerParser.next();
					}

					if (XmlTagType.WAIT_FOR.equals(xmlObj)) {
						String waitFor = innerParser.readContents();
						// Example: "{3, 5}" loses its braces and splits on a comma plus any spaces
						// into "3" and "5".
						if (!StringUtils.isNullOrEmptyAfterTrim(waitFor)) {
							waitFor = waitFor.replaceAll("\\{", "");
							waitFor = waitFor.replaceAll("\\}", "");
							String[] frags = waitFor.split(", *");
							for (String f : frags) {
								childObj.addWaitFor(f);
							}
						}
						xmlObj = innerParser.next();
					}
					if (XmlTagType.JOIN_SPEC_ID.equals(xmlObj)) {
						childObj.setJoinSpecId(innerParser.readContents());
						xmlObj = innerParser.next();
					}

					childArrayList.add(childObj);
				}
			} else if (XmlTagTypeV2.CHILDREN.equals(xmlObj)) {
				// Children in this form get no order number, and their network times are parsed
				// without the NumberFormatException guard. The final next() in each pass steps
				// past the closing child tag.
				xmlObj = innerParser.next();

				while (XmlTagTypeV2.CHILD.equals(xmlObj)) {
					ChildObj childObj = new ChildObj(((XmlStartTag) xmlObj).getValue(XmlTagType.ATTR_ID), this.name);
					xmlObj = innerParser.next();

					// connector name
					if (XmlTagTypeV2.CONNECTOR_NAME.equals(xmlObj)) {
						childObj.setConnectorName(innerParser.readContents());
						xmlObj = innerParser.next();
					}

					// executed output cardinality, written as a long or a double
					if (XmlTagTypeV2.EXECUTED_OUTPUT_CARDINALITY.equals(xmlObj)) {
						String data = innerParser.readContents();
						try {
							childObj.setExecutedOutputCardinality(Long.parseLong(data));
						} catch (NumberFormatException e) {
							BigDecimal bigDecimalValue = new BigDecimal(data);
							childObj.setExecutedOutputCardinality(bigDecimalValue.longValue());
							logger.warn(String.format("At ID(%s) Precision Error. ExecutedOutputCardinality is written in double type. %s is converted as %d", this.id, data, bigDecimalValue.longValue()));
						}
						xmlObj = innerParser.next();
					}
					// payload
					if (XmlTagTypeV2.PAYLOAD.equals(xmlObj)) {
						XmlStartTag payloadTag = (XmlStartTag) parser.getCurrentXmlObj();
						childObj.setPayload(new PayloadObj(innerParser.readContents(), payloadTag
								.getValue(XmlTagType.ATTR_UNIT)));
						xmlObj = innerParser.next();
					}
					// fetch call count
					if (XmlTagTypeV2.FETCH_CALL_COUNT.equals(xmlObj)) {
						childObj.setFetchCallCount(Integer.parseInt(innerParser.readContents()));
						xmlObj = innerParser.next();
					}

					if (XmlTagType.NETWORK_TRANSFER_DATA.equals(xmlObj)) {
						childObj.setNetworkDataTransfer(true);
						xmlObj = innerParser.next();
						if (XmlTagType.START.equals(xmlObj)) {
							childObj.setNetworkStartTime(ParserUtil.parseTimestamp(innerParser));
							xmlObj = innerParser.next();
						}
						if (XmlTagType.END.equals(xmlObj)) {
							childObj.setNetworkEndTime(ParserUtil.parseTimestamp(innerParser));
							xmlObj = innerParser.next();
						}
						if (XmlTagType.NETWORK_TRANSFER_DATA.equals(xmlObj)
								&& xmlObj.getType() == IXmlObject.Type.END_TAG) {
							xmlObj = innerParser.next();
						}
					}
					if (XmlTagType.STATISTICS.equals(xmlObj)) {
						StatisticsObj statisticsObj = parseStatistics(innerParser, (XmlStartTag) xmlObj);
						childObj.setStatisticsObj(statisticsObj);
						xmlObj = innerParser.next();
					}
					if (XmlTagType.DETAILS.equals(xmlObj)) {
						String detailsJSONString = innerParser.readContents();
						childObj.setDetailJsonString(detailsJSONString);
						xmlObj = innerParser.next();
					}
					childArrayList.add(childObj);

					xmlObj = innerParser.next();
				}
			}
			else if (XmlTagType.ALTERNATIVE.equals(xmlObj)) {
				// Only the alternative's id attribute is kept; one more tag is then consumed.
				XmlStartTag alternativeTag = (XmlStartTag) xmlObj;
				this.alternativeId = alternativeTag.getValue(XmlTagType.ATTR_ID);

				xmlObj = innerParser.next();
			} else if (XmlTagType.LOGICAL_PLAN.equals(xmlObj) || XmlTagType.COLUMN_PLAN.equals(xmlObj)
					|| XmlTagType.ROW_PLAN.equals(xmlObj) || XmlTagTypeV2.INNER_PLANS.equals(xmlObj)) {
				// Marks that an inner plan exists and suspends the inner parser at this element
				// instead of reading it.
				innerPlan = true;
				innerParser.suspend();
			} else {
				// Any element not handled above is skipped whole.
				innerParser.skip();
			}
		}

		// After a completed parse these arrays are empty rather than null when nothing was found.
		this.childArray = childArrayList.toArray(new ChildObj[0]);
		this.statistics = statisticsList.toArray(new StatisticsObj[0]);
		if (this.statistics.length > 0) {
			currentStatistics = this.statistics[0];
		}
		this.xml = innerParser.getXmlString();
	}

	/**
	 * Accepts either a JSON array of objects or a single object; malformed JSON throws from the
	 * parser and escapes the constructor. The start and end execution times are filled only when
	 * still null, using clones of begin and last so that no Timestamp is shared with the list
	 * entries. Example: [{"search":[{"start":100,"end":250,"thread":"7"}]}] yields one entry of
	 * type "search".
	 */
	private void parseTimestampAsJson(String contents) {
		begin = null;
		last = null;
		ArrayList<ExecutionTimestamp> executionTimestampArrayList = Lists.newArrayList();
		JsonElement jse = new JsonParser().parse(contents);
		if (jse.isJsonArray()) {
			JsonArray jsonArray = jse.getAsJsonArray();
			Iterator<JsonElement> elemIterator = jsonArray.iterator();

			while (elemIterator.hasNext()) {
				JsonElement elem = elemIterator.next();
				if (elem.isJsonObject()) {
					parseTimestamp(elem.getAsJsonObject(), executionTimestampArrayList);
				}
			}
		} else if (jse.isJsonObject()) {
			parseTimestamp(jse.getAsJsonObject(), executionTimestampArrayList);
		}
		Collections.sort(executionTimestampArrayList);
		executionTimestampArray = executionTimestampArrayList.toArray(new ExecutionTimestamp[0]);
		if (startExecutionTime == null && begin != null) {
			startExecutionTime = (Timestamp) begin.clone();
		}
		if (endExecutionTime == null && last != null) {
			endExecutionTime = (Timestamp) last.clone();
		}
	}

	/**
	 * Only the object's first entry is used. Its key becomes the timeline type, and its value is
	 * either an array of span objects or a single span object.
	 */
	private void parseTimestamp(JsonObject jsonObject, ArrayList<ExecutionTimestamp> timeList) {
		Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();

		Iterator<Map.Entry<String, JsonElement>> setIterator = entrySet.iterator();
		if (setIterator.hasNext()) {
			Map.Entry<String, JsonElement> entry = setIterator.next();
			String type = entry.getKey();
			JsonElement valueElem = entry.getValue();

			if (valueElem.isJsonArray()) {
				JsonArray jsonArray = valueElem.getAsJsonArray();
				Iterator<JsonElement> elemIterator = jsonArray.iterator();

				while (elemIterator.hasNext()) {
					JsonElement elem = elemIterator.next();
					if (elem.isJsonObject()) {
						parseTimestamp(elem.getAsJsonObject(), type, timeList);
					}
				}

			} else if (valueElem.isJsonObject()) {

				parseTimestamp(valueElem.getAsJsonObject(), type, timeList);
			}
		}
	}

	/**
	 * Keys name, start and end match without regard to case, but thread must match exactly.
	 * Negative microsecond values are ignored. A span is added only with both start and end and a
	 * non-empty type, although begin and last are updated even when the span is dropped.
	 */
	private void parseTimestamp(JsonObject object, String type, ArrayList<ExecutionTimestamp> timeList) {
		Set<Map.Entry<String, JsonElement>> set = object.entrySet();
		Iterator<Map.Entry<String, JsonElement>> iter = set.iterator();
		Timestamp start = null;
		Timestamp end = null;
		String threadId = null;
		String name = null;
		while (iter.hasNext()) {
			Map.Entry<String, JsonElement> dataEntry = iter.next();
			String key = dataEntry.getKey();
			if (XmlTagType.NAME.getXmlTypeString().equalsIgnoreCase(key)) {
				JsonElement value = dataEntry.getValue();
				if (value != null) {
					name = value.getAsString();
				}
			} else if (XmlTagType.START.getXmlTypeString().equalsIgnoreCase(key)) {
				JsonElement value = dataEntry.getValue();
				if (value != null) {
					long microTime = value.getAsLong();
					if (microTime >= 0) {
						start = TimeUtil.createFromMicro(microTime);
						if (begin == null || start.before(begin)) {
							begin = start;
						}
					}
				}
			} else if (XmlTagType.END.getXmlTypeString().equalsIgnoreCase(key)) {
				JsonElement value = dataEntry.getValue();
				if (value != null) {
					long microTime = value.getAsLong();
					if (microTime >= 0) {
						end = TimeUtil.createFromMicro(microTime);
						if (last == null || end.after(last)) {
							last = end;
						}
					}
				}

			} else if (XmlTagType.THREAD.getXmlTypeString().equals(key)) {
				JsonElement value = dataEntry.getValue();
				if (value != null) {
					threadId = value.getAsString();
				}
			}

		}
		if (start != null && end != null && !Strings.isNullOrEmpty(type)) {

			timeList
					.add(new com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp(name, start, end, type, threadId));
		}

	}

  
  /**
   * Starts a statistics parse with no execution, start or end flags inherited from an enclosing
   * statistics element.
   */
  private StatisticsObj parseStatistics(StaxParser parser, XmlStartTag startTag) throws XMLStreamException {
    return parseStatistics(parser, startTag, false, false, false);
  }

  /**
   * Reads one statistics element recursively. The labels "execution", "start" and "end" set flags
   * that nested statistics inherit, and nested entries whose label contains "memory" or "Memory"
   * are read but dropped. The loop stops at the first object that is not a statistics, measure or
   * details start tag, which is normally the closing tag.
   */
  private StatisticsObj parseStatistics(StaxParser parser, XmlStartTag startTag, boolean isExecution, boolean isStart,
      boolean isEnd) throws XMLStreamException {

    String label = startTag.getValue(XmlTagType.ATTR_LABEL);
    isExecution = isExecution ? true : "execution".equals(label);
    isStart = isStart ? true : "start".equals(label);
    isEnd = isEnd ? true : "end".equals(label);

    StatisticsObj statistics = new StatisticsObj(label);

    while (parser.hasNext()) {

      IXmlObject xmlObj = parser.next();

      if (XmlTagType.STATISTICS.equals(xmlObj) && xmlObj.getType() == IXmlObject.Type.START_TAG) {
        // inner statistics
        StatisticsObj statisticsObj = parseStatistics(parser, (XmlStartTag) xmlObj, isExecution, isStart, isEnd);

        if (!(statisticsObj.getLabel().contains("memory") || statisticsObj.getLabel().contains("Memory"))) {
          statistics.addStatistics(statisticsObj);
        }

      } else if (XmlTagType.MEASURE.equals(xmlObj) && xmlObj.getType() == IXmlObject.Type.START_TAG) {

        XmlStartTag measureTag = (XmlStartTag) xmlObj;
        String measureLabel = measureTag.getValue(XmlTagType.ATTR_LABEL);
        String measureUnit = measureTag.getValue(XmlTagType.ATTR_UNIT);
        String measureValue = parser.readContents();

        // Inside an execution start or end statistic, the first measure is examined and the flags
        // are then cleared, so only that one "time" measure can be turned into a timestamp.
        if (isExecution && (isStart || isEnd)) {
          // ended execution->start / end
          if ("time".equals(measureLabel)) {
            // Only digits and dots pass, so negative or exponent values keep their original label,
            // unit and value.
            if (measureUnit != null && measureValue != null && measureValue.matches("[0-9.]+")) {
              Timestamp timestamp = null;
              if (measureValue.contains(".")) {
                // Example: "12.5" in ms becomes 12500 in us with the label "timestamp"; a decimal
                // value in any other unit yields no timestamp and is kept as it is.
                if ("ms".equals(measureUnit)) {
                  double doubleVal = Double.valueOf(measureValue);
                  long longVal = (long) (doubleVal * 1000.0);
                  
                  measureLabel = "timestamp";
                  measureUnit = "us";
                  measureValue = String.valueOf(longVal);
                  timestamp = ParserUtil.parseTimestamp(longVal, measureUnit);
                }

              } else {
                long longVal = Long.valueOf(measureValue);
                timestamp = ParserUtil.parseTimestamp(longVal, measureUnit);
                measureLabel = "timestamp";
              }

              // These times are set only while no execution timestamp array exists, and for both
              // start and end the later of the stored and new values is kept.
              if (timestamp != null && executionTimestampArray == null) {
                if (isStart) {
                  // start execution time can be overwritten by multiple start with execution tag
                  if (startExecutionTime == null || timestamp.after(startExecutionTime)) {
                    startExecutionTime = timestamp;
                  }
                }
                if (isEnd) {
                  // end execution time can be overwritten by multiple end with execution tag
                  if (endExecutionTime == null || timestamp.after(endExecutionTime)) {
                    endExecutionTime = timestamp;
                  }
                }
              }
            }
          }
          isExecution = isStart = isEnd = false;
        }

        statistics.addMeasure(new MeasureObj(measureLabel, measureUnit, measureValue));

      } else if (XmlTagType.DETAILS.equals(xmlObj) && xmlObj.getType() == IXmlObject.Type.START_TAG) {

        Set<Map.Entry<String, JsonElement>> details = parseStatisticsDetails(parser.readContents());
        statistics.setDetails(details);

      } else {
        break;
      }
    }

    return statistics;
  }

  /**
   * Expects an object with "name", "columns" as name and type pairs, and "table" as an array of
   * row arrays. Rows are cut or padded with nulls to the column count; example: with two columns,
   * [1,2,3] becomes [1,2] and [1] becomes [1,null]. Any exception is logged at info level and null
   * is returned.
   */
  private InformationObj parseInformationObj(String jsonString) {
    try {
      JsonElement jse = new JsonParser().parse(jsonString);
      JsonObject jso = jse.getAsJsonObject();
      String name = jso.get("name").getAsString();
      JsonArray columnsArr = jso.get("columns").getAsJsonArray();
      InfoColumnObj[] columns = new InfoColumnObj[columnsArr.size()];
      for (int i = 0; i < columnsArr.size(); i++) {
        JsonObject columnJson = columnsArr.get(i).getAsJsonObject();
        String colName = columnJson.get("name").getAsString();
        String colType = columnJson.get("type").getAsString();
        columns[i] = new InfoColumnObj(colName, colType, i);
      }

      JsonArray tableArr = jso.get("table").getAsJsonArray();
      int rowCount = tableArr.size();
      int colCount = columnsArr.size();

      InfoRowObj[] table = new InfoRowObj[rowCount];

      for (int i = 0; i < tableArr.size(); i++) {
        JsonArray rowArr = tableArr.get(i).getAsJsonArray();
        JsonElement[] row = new JsonElement[colCount];
        for (int j = 0; j < rowArr.size() && j != colCount; j++) {
          JsonElement elem = rowArr.get(j);
          row[j] = elem;
        }

        table[i] = new InfoRowObj(row);
      }

      return new InformationObj(name, columns, table);

    } catch (Exception e) {
      logger.info("Error while parsing information object", e);
      return null;
    }
  }

  @Override
  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
  
  public String getPureName() {
    return name;
  }

  public OperatorType getType() {
    return type;
  }

  public String getSchemaName() {
    return schemaName;
  }

  public boolean isOptimal() {
    return optimal;
  }

  public boolean isPruned() {
    return pruned;
  }
  
  public void setStatus( STATUS status ) {
	  this.status = status;
  }

  public STATUS getStatus() {
    return status;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo( String info ) {
	  this.info = info;
  }
  
  /**
   * Both newline helpers pass the summary text to StringUtils, which does the line splitting.
   */
  public String getInfoWithNewline() {
    return StringUtils.newLine(getInfo());
  }
  
  public List<String> getInfoWithNewlineList() {
    return StringUtils.newLineList(getInfo());
  }

  public String getObjectName() {
    return objectName;
  }

  public String getTableType() {
    return tableType;
  }

  public String getLocations() {
    return locations;
  }
  
  /**
   * Goes through getEngineType, so an engine inferred from the name prefix also counts.
   */
  public boolean isOLAP() {
    if(this.getEngineType() == ENGINE_TYPE.OLAP) {
      return true;
    }
    return false;
  }
  
  public String getExecutionType() {
    return executionType;
  }

  /**
   * When no engine was set, it is inferred from the name prefix and cached; example: a name
   * starting with "Ce" gives CALC. A name matching no prefix returns null without caching, so the
   * check runs again on the next call.
   */
  public ENGINE_TYPE getEngineType() {
    if (engineType == null) {
      if (name.startsWith("Ce")) {
        engineType = ENGINE_TYPE.CALC;
      } else if (name.startsWith("JE")) {
        engineType = ENGINE_TYPE.JOIN;
      } else if (name.startsWith("Bw")) {
        engineType = ENGINE_TYPE.OLAP;
      } else {
        return null;
      }
    }
    return  engineType;
  }
  
  /**
   * JOIN and OLAP also rename the operator to TREX_SEARCH and TREX_OLAP respectively, while CALC
   * and ROW keep the name.
   */
  public void setEngineType(OperatorSource.ENGINE_TYPE engineType) {
	  
	  switch(engineType) {
	  case CALC:
		  break;
	  case JOIN:
		  /**
		   * if enginetype is JOIN, set name to TREX_SEARCH.
		   */
		  this.name = OperatorType.TREX_SEARCH.toString();
		  break;
	  case OLAP:
		  /**
		   * if enginetype is OLAP, set name to TREX_OLAP.
		   */
		  this.name = OperatorType.TREX_OLAP.toString();
		  break;
	  case ROW:
		  break;
	  }
	  
	  this.engineType = engineType;
  }
  
  
  
  /**
   * Matches the constant names exactly and with case, so "ROW", "CALC" or "join" leave the engine
   * type unchanged.
   */
  private void setEngineType(String engineTypeStr) {
    if (engineTypeStr.equals(ENGINE_TYPE.JOIN.name())) {
      setEngineType(ENGINE_TYPE.JOIN);
    } else if (engineTypeStr.equals(ENGINE_TYPE.OLAP.name())) {
      setEngineType(ENGINE_TYPE.OLAP);
    } 
  }

  public boolean hasInnerPlan() {
    return innerPlan;
  }

  public double getSelfEstimatedCost() {
    return selfEstimatedCost;
  }

  public double getInclusiveEstimatedCost() {
    return inclusiveEstimatedCost;
  }

  public double getSelfExecutionTime() {
    return selfExecutionTime;
  }

  public void setSelfExecutionTime(double selfExecutionTime) {
    this.selfExecutionTime = selfExecutionTime;
  }

  public double getInclusiveExecutionTime() {
    return inclusiveExecutionTime;
  }

  public void setInclusiveExecutionTime(double inclusiveExecutionTime) {
    this.inclusiveExecutionTime = inclusiveExecutionTime;
  }

  public long getEstimatedOutputCardinality() {
    return estimatedOutputCardinality;
  }

  /**
   * Parses the details on every call without caching. Non-object JSON gives an empty set, and
   * syntax errors are rethrown as the checked MalformedJsonException.
   */
  public Set<Map.Entry<String, JsonElement>> getDetailsInJsonElement() throws MalformedJsonException {
    if (details != null) {
      try {
        JsonElement jse = new JsonParser().parse(details);
        if (jse != null) {
          if (jse.isJsonObject()) {
            return jse.getAsJsonObject().entrySet();
          }
        }
      } catch (JsonSyntaxException e) {
        throw new MalformedJsonException(e.getMessage(), e);
      }
    }
    return Collections.emptySet();
  }
  
  public String getDetailedJSONString(){
    return details;
  }
  
  
  public void setDetailedJSONString(String details){
     this.details = details;
  }
  

  /**
   * Flattens the top-level entries to strings, skipping array values, and caches the result in
   * parsedDetails.
   */
  public Set<Map.Entry<String, String>> getDetails() throws MalformedJsonException {
    if (details != null) {
      if (parsedDetails != null) {
        return parsedDetails;
      }
      try {
        JsonElement jse = new JsonParser().parse(details);
        if (jse != null) {
          if (jse.isJsonObject()) {
            Set<Map.Entry<String, String>> ret = Sets.newHashSet();
            Iterator<Map.Entry<String, JsonElement>> iter = jse.getAsJsonObject().entrySet().iterator();
            while (iter.hasNext()) {
              Map.Entry<String, JsonElement> e = iter.next();
              if (e.getValue().isJsonArray()) {
                continue;
              }
              ret.add(new AbstractMap.SimpleEntry<String, String>(e.getKey(), e.getValue().getAsString()));
            }
            parsedDetails = ret;
            return ret;
          }
        }
      } catch (JsonSyntaxException e) {
        throw new MalformedJsonException(e.getMessage(), e);
      }
    }
    return Collections.emptySet();
  }

  public String getPythonTrace() {
    return getDetailStringByName("pythonTrace");
  }

  /**
   * Looks up a key without regard to case and returns null when the key is absent or the details
   * are malformed.
   */
  public String getDetailStringByName(final String name) {
    try {
      for (Map.Entry<String, String> entry : getDetails()) {
        if (entry.getKey().equalsIgnoreCase(name)){
          return entry.getValue();
        }
      }
    } catch (MalformedJsonException e) {
      logger.info(e.getMessage(), e);
    }
    return null;
  }

  /**
   * Like getDetailStringByName, but returns the raw JsonElement, so array values are also found.
   */
  public JsonElement getDetailByName(final String name) {
    try {
      for (Map.Entry<String, JsonElement> entry : getDetailsInJsonElement()) {
        if (entry.getKey().equalsIgnoreCase(name)) {
          return entry.getValue();
        }
      }
    } catch (MalformedJsonException e) {
      logger.info(e.getMessage(), e);
    }
    return null;
  }

  public TableInformationObj getTableInformation() {
    return tableInformation;
  }

  public String getInternalBufferId() {
    return internalBufferId;
  }

  /**
   * Builds a new list through SourceFactory on each call, so the aggregation methods below rebuild
   * it every time they call it.
   */
  public List<ChildSource> getChildSources() {
    List<ChildSource> childSources = Lists.newLinkedList();
    if (this.childArray != null) {
      for (ChildObj element : this.childArray) {
        childSources.add(SourceFactory.createChild(element));
      }
      return childSources;
    } else
      return childSources;
  }

  public ChildObj[] getChildArray() {
    return this.childArray;
  }

  /**
   * The new child carries only the relation node's id and this operator's name as parent.
   */
  public void addChildRelationNode( RelationNode relationNode ) {
    List<ChildObj> list;
    if( childArray == null ) {
      list = Lists.newArrayList();
    }
    else {
      list = Lists.newArrayList(childArray);
    }
    
    ChildObj childObj = new ChildObj(relationNode.getSource().getId(), this.name);
    list.add(childObj);
    childArray = list.<ChildObj>toArray(new ChildObj[0]);
  }

  public void addChild(ChildObj childObj) {
    List<ChildObj> list;
    if( childArray == null ) {
      list = Lists.newArrayList();
    }
    else {
      list = Lists.newArrayList(childArray);
    }
    list.add(childObj);
    childArray = list.<ChildObj>toArray(new ChildObj[0]);
  }

  public void addChildArray(List<ChildObj> additional) {
    List<ChildObj> list;
    if( childArray == null ) {
      list = Lists.newArrayList();
    }
    else {
      list = Lists.newArrayList(childArray);
    }
    list.addAll(additional);
    childArray = list.<ChildObj>toArray(new ChildObj[0]);
  }

  /**
   * Removes only the first child whose id matches. childArray has to be non-null, since the Guava
   * copy rejects a null array.
   */
  public void removeChild(String id) {
    List<ChildObj> list = Lists.newArrayList(this.childArray);
    for (ChildObj childObj : this.childArray) {
      if (childObj.getId().equals(id)) {
        list.remove(childObj);
        break;
      }
    }
    this.childArray = list.<ChildObj> toArray(new ChildObj[0]);
  }

  public String getAlternativeId() {
    return this.alternativeId;
  }

  public double getCurrentInclusiveEstimatedCost() {
    return this.currentInclusiveEstimatedCost;
  }

  public void setCurrentInclusiveEstimatedCost(double currentInclusiveEstimatedCost) {
    this.currentInclusiveEstimatedCost = currentInclusiveEstimatedCost;
  }

  public void resetCurrentInclusiveOperator() {
    this.currentInclusiveEstimatedCost = this.inclusiveEstimatedCost;
  }

  public String getXML() {
    return this.xml;
  }

  public StatisticsObj[] getStatistics() {
    return this.statistics;
  }

  public void setStatistics(StatisticsObj[] statistics) {
    this.statistics = statistics;
  }

  /**
   * A null string or non-object JSON gives an empty set; malformed JSON throws the parser's
   * unchecked exception.
   */
  private static Set<Map.Entry<String, JsonElement>> parseStatisticsDetails(String statisticsDetails) {
    if (statisticsDetails != null) {
      JsonElement jse = new JsonParser().parse(statisticsDetails);
      if (jse != null) {
        if (jse.isJsonObject()) {
          return jse.getAsJsonObject().entrySet();
        }
      }
    }
    return Collections.emptySet();
  }

  public StatisticsObj getCurrentStatistics() {
    return currentStatistics;
  }

  public void setCurrentStatistics(StatisticsObj currentStatistics) {
    this.currentStatistics = currentStatistics;
  }

  /**
   * Fields that were never read stay at 0.0, so the sum is 0.0 when neither CPU time was present.
   */
  public double getCPUTime() {
    return this.kernelCPUTime + this.userCPUTime;
  }

  public double getKernelCPUTime() {
    return kernelCPUTime;
  }

  public double getUserCPUTime() {
    return this.userCPUTime;
  }

  public double getCommunicationTime() {
    return this.communicationTime;
  }

  public Timestamp getStartExecutionTime() {
    return startExecutionTime;
  }

  public Timestamp getEndExecutionTime() {
    return endExecutionTime;
  }

  public void setStartExecutionTime(Timestamp timestamp) {
    this.startExecutionTime = timestamp;
  }

  public void setEndExecutionTime(Timestamp timestamp) {
    this.endExecutionTime = timestamp;
  }

  public void setNetworkStartTime(Timestamp value) {
    this.networkStartTime = value;
  }

  public void setNetworkEndTime(Timestamp value) {
    this.networkEndTime = value;
  }

  public Timestamp getNetworkStartTime() {
    return networkStartTime;
  }

  public Timestamp getNetworkEndTime() {
    return networkEndTime;
  }

  public ExecutionTimestamp[] getExecutionTimestampArray() {
    return this.executionTimestampArray;
  }

  /**
   * Returns a copy, so changes to the list do not reach the stored array.
   */
  public List<ExecutionTimestamp> getExecutionTimestampList() {
    if (executionTimestampArray == null) {
      return Collections.emptyList();
    } else {
      return Lists.newArrayList(executionTimestampArray);
    }
  }

  public void setExecutionTimestampList(List<ExecutionTimestamp> executionTimestampList) {
    executionTimestampArray = executionTimestampList.<ExecutionTimestamp> toArray(new ExecutionTimestamp[0]);
  }

  /**
   * Each start and end pair becomes one timestamp of the given type with no thread id; the result
   * is not sorted.
   */
  public void setExecutionTimestampList(List<Dual<Timestamp>> timestampDualList, final String timelineType) {
    executionTimestampArray = Collections2.transform(timestampDualList,
        new Function<Dual<Timestamp>, ExecutionTimestamp>() {
          @Override
          public ExecutionTimestamp apply(Dual<Timestamp> input) {
            return new ExecutionTimestamp(input.getFirst(), input.getSecond(), timelineType, null);
          }
        }).toArray(new ExecutionTimestamp[0]);
  }
  
  public boolean hasExecutionTimestampArray() {
    if (this.executionTimestampArray == null || executionTimestampArray.length <= 0) {
      return false;
    }
    return true;
  }

  public MemoryUsageObj getMemoryUsageObj() {
    return this.memoryUsageObj;
  }

  /**
   * Example: id "op1" with the counter at 3 becomes "op1_3", and the next call on any instance
   * uses 4.
   */
  public void addPostfixToId() {
    this.id += String.format("_%d", unique_id_postfix++);
  }

  @Override
  public String toString() {
    return new StringBuilder().append(id).append(" (").append(name).append(")").toString();
  }

  public boolean isDiscarded() {
    return discarded;
  }

  public void setLocations(String locations) {
    this.locations = locations;
  }

  /**
   * Matches the key "Memory Size (Peak)" exactly; a non-integer value throws
   * NumberFormatException, and a missing key gives 0.
   */
  public int getMaxMemoryFromDetails() {
    try {
      for (Map.Entry<String, String> entry : getDetails()) {
        if (entry.getKey().equals("Memory Size (Peak)")) {
          logger.info("Memory Size (Peak): " + Integer.parseInt(entry.getValue()));
          return Integer.parseInt(entry.getValue());
        }
      }
    } catch (MalformedJsonException e) {
      logger.info(e.getMessage(), e);
    }
    return 0;
  }

  /**
   * Prefers memoryUsageObj, then the peak from details, which is parsed twice here. A peak of 0
   * counts as missing, so the result falls through to -1.
   */
  public int getMaxMemory() {
    if (memoryUsageObj != null) {
      return memoryUsageObj.getMax();
    }
    if (getMaxMemoryFromDetails() != 0) {
      return getMaxMemoryFromDetails();
    }
    return -1;
  }

  /**
   * The six aggregates below return -1 when there are no children and ignore children with a
   * negative value. Example: cardinalities 10, -1 and 5 give count 2, total 15 and max 10; if all
   * are negative, count is 0 while total and max are -1.
   */
  public int getExecutedOutputCardinalityExistCount() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    int total = 0;

    for (ChildSource child : getChildSources()) {
      if (child.getExecutedOutputCardinality() < 0) {
        continue;
      }
      total++;
    }
    return total;
  }

  public long getTotalExecutedInputCardinality() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    long total = 0;
    boolean hasCardinality = false;
    for (ChildSource child : getChildSources()) {
      if (child.getExecutedOutputCardinality() < 0) {
        continue;
      }
      hasCardinality = true;
      total += child.getExecutedOutputCardinality();
    }

    if (!hasCardinality) {
      return -1;
    } else {
      return total;
    }
  }

  public long getMaxExecutedInputCardinality() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    long max = -1;
    for (ChildSource child : getChildSources()) {
      if (child.getExecutedOutputCardinality() < 0) {
        continue;
      }
      max = Math.max(max, child.getExecutedOutputCardinality());
    }
    return max;
  }

  /**
   * Payload counterparts of the cardinality aggregates, following the same -1 and negative-value
   * rules.
   */
  public int getPayloadExistCount() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    int total = 0;

    for (ChildSource child : getChildSources()) {
      if (child.getPayload() < 0) {
        continue;
      }
      total++;
    }
    return total;
  }

  public long getTotalInputPayload() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    long total = 0;
    boolean hasPayload = false;
    for (ChildSource child : getChildSources()) {
      if (child.getPayload() < 0) {
        continue;
      }
      hasPayload = true;
      total += child.getPayload();
    }

    if (!hasPayload) {
      return -1;
    } else {
      return total;
    }
  }

  public long getMaxInputPayload() {
    if (getChildSources().size() == 0) {
      return -1;
    }
    long max = -1;
    for (ChildSource child : getChildSources()) {
      if (child.getPayload() < 0) {
        continue;
      }
      max = Math.max(max, child.getPayload());
    }
    return max;
  }

  @Override
  public int compareTo(OperatorSource o) {
    if (this.id == null) {
      return 1;
    } else if (o.id == null) {
      return -1;
    } else {
      return this.id.compareTo(o.id);
    }
  }

  /**
   * Same values as getStartExecutionTime and getEndExecutionTime.
   */
  public Timestamp getStartTime() {
    return startExecutionTime;
  }

  public Timestamp getEndTime() {
    return endExecutionTime;
  }

  public boolean hasIntermediateResult() {
    return hasIntermediateResult;
  }

  public String getIntermediateTableName() {
    return intermediateTableName;
  }

  public InformationObj[] getCostInformationArr() {
    return costInformationArr;
  }

  public InformationObj[] getThreadInformationArr() {
    return threadInformationArr;
  }

  public InformationObj[] getHistogramInformationArr() {
    return histogramInformationArr;
  }

  public String getHierarchyStr() {
    return hierarchyStr;
  }

  public void setHierarchyStr(String hierarchyStr) {
    this.hierarchyStr = hierarchyStr;
  }

  public String getTablesInvolved() {
    return tablesInvolved;
  }

  public void setTablesInvolved(String tablesInvolved) {
    this.tablesInvolved = tablesInvolved;
  }

  public boolean isInclusiveTimeRecalculated() {
	return isInclusiveTimeRecalculated;
  }

  public void setInclusiveTimeRecalculated(boolean isInclusiveTimeRecalculated) {
	this.isInclusiveTimeRecalculated = isInclusiveTimeRecalculated;
  }

  public boolean isExclusiveTimeRecalculated() {
	return isExclusiveTimeRecalculated;
  }

  public void setExclusiveTimeRecalculated(boolean isExclusiveTimeRecalculated) {
	this.isExclusiveTimeRecalculated = isExclusiveTimeRecalculated;
  }

  public boolean isHasReqAttr() {
    return hasReqAttr;
  }

  public void setHasReqAttr(boolean hasReqAttr) {
    this.hasReqAttr = hasReqAttr;
  }

  public boolean isMaterialized() {
    return isMaterialized;
  }

  public void setMaterialized(boolean isMaterialized) {
    this.isMaterialized = isMaterialized;
  }

  public boolean isFirstTrueTable() {
    return isFirstTrueTable;
  }

  public void setFirstTrueTable(boolean isFirstTrueTable) {
    this.isFirstTrueTable = isFirstTrueTable;
  }

  public boolean isHighlighted() {
	return highlighted;
  }

  public void setHighlighted(boolean highlighted) {
	this.highlighted = highlighted;
  }

  public boolean isPhysical() {
	return isPhysical;
  }

  public void setPhysical(boolean isPhysical) {
	this.isPhysical = isPhysical;
  }

  public Object getAdaptable() {
	return adaptable;
  }

  public void setAdaptable(Object adaptable) {
	this.adaptable = adaptable;
  }

  public ColumnObj[] getMeterializeCols() {
	return meterializeCols;
  }

  public ColumnObj[] getRelatedCols() {
	return relatedCols;
  }

  public String[] getRelIds() {
	return relIds;
  }

  public String getEngineMode() {
	return engineMode;
  }


  /**
   * Arrays other than the execution timestamps, such as childArray and statistics, are shared
   * between the original and the clone.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
      
      OperatorSource clone = (OperatorSource) super.clone();
      
      if(this.executionTimestampArray != null){
          List<ExecutionTimestamp> timestamps = new ArrayList<>();
      
      for(ExecutionTimestamp timestamp : this.executionTimestampArray){
          timestamps.add((ExecutionTimestamp) timestamp.clone());
      }
          clone.executionTimestampArray = timestamps.toArray(new ExecutionTimestamp[0]);
      
      }
      return clone;
      
      
  }




}
