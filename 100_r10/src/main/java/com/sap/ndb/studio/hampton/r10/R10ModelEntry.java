package com.sap.ndb.studio.hampton.r10;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Filterable;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Order;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * This R10Model class represents the data format for the RichDatatable.
 * Annotations on the getters are used by the RichDataTable implementation to create the table structure.
 * */
public class R10ModelEntry implements Comparable<R10ModelEntry> {

	/**
	 * This is a 1-based row number. R10Helper passes 0 and sets the real value only after sorting.
	 * getLine carries no column annotations.
	 */
	private int line;
	private boolean isPhysical;
	/**
	 * Start time in milliseconds, and the only value compareTo looks at.
	 */
	private long offset;
	private String nodeId;
	private String nodeName;
	/**
	 * Shown under OI_RATIO_ROWS with one fraction digit in its number format.
	 */
	private double outputInputRatio;
	private long inputBytes;
	private long inputRows;

	private long outputBytes;
	private long outputRows;

	/**
	 * Accessed table names joined with ", ", and empty when the operator accesses no table.
	 */
	private String tabProcessed;
	private double actParFactor;
	private boolean onCriticalPath;
	/**
	 * Both durations are shown in milliseconds, and their columns do not allow negative values.
	 */
	private Duration execTime;
	private Duration cpuTime;
	private String location;

	// Node details to show the user more information about a node on demand
	private String details;

	// Support object that informs registered listeners about property changes of this element
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Instantiates a new r10 model entry.
	 * 
	 * @param line
	 *            the line
	 * @param isPhysical
	 *            the is physical
	 * @param offset
	 *            the offset
	 * @param nodeId
	 *            the node id
	 * @param nodeName
	 *            the node name
	 * @param outputInputRatio
	 *            the output input ratio
	 * @param inputBytes
	 *            the input bytes
	 * @param inputRows
	 *            the input rows
	 * @param outputBytes
	 *            the output bytes
	 * @param outputRows
	 *            the output rows
	 * @param tabProcessed
	 *            the tab processed
	 * @param actParFactor
	 *            the act par factor
	 * @param onCriticalPath
	 *            the on critical path
	 * @param execTime
	 *            the exec time
	 * @param cpuTime
	 *            the cpu time
	 * @param location
	 *            the location
	 * @param details
	 *            the details
	 */
	public R10ModelEntry(int line, boolean isPhysical, long offset, String nodeId, String nodeName,
			double outputInputRatio, long inputBytes, long inputRows, long outputBytes, long outputRows,
			String tabProcessed, double actParFactor, boolean onCriticalPath, Duration execTime, Duration cpuTime,
			String location, String details) {
		super();
		this.line = line;
		this.isPhysical = isPhysical;
		this.offset = offset;
		this.nodeId = nodeId;
		this.nodeName = nodeName;
		this.outputInputRatio = outputInputRatio;
		this.inputBytes = inputBytes;
		this.inputRows = inputRows;
		this.outputBytes = outputBytes;
		this.outputRows = outputRows;
		this.tabProcessed = tabProcessed;
		this.actParFactor = actParFactor;
		this.onCriticalPath = onCriticalPath;
		this.execTime = execTime;
		this.cpuTime = cpuTime;
		this.location = location;
		this.details = details;
	}

	@Override
	public int compareTo(R10ModelEntry o) {
		// Only offset is compared, so entries with equal offsets compare as equal. They keep their
		// input order, since Collections.sort is stable.
		return (int) (this.offset - o.offset);
	}

	/**
	 * Add a property change listener to the R10Model Element. The calling component can then respond to changes to the
	 * element.
	 *
	 * @param propertyName
	 *            the name of the property to which the listener should listen.
	 * @param listener
	 *            the listener that will be informed of the changes.
	 */
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		// The listener is registered for the given property name only.
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	/**
	 * Remove a property change listener from the R10 Model Element.
	 *
	 * @param listener
	 *            the listener to be removed.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * @return the line
	 */
	public int getLine() {
		return line;
	}

	/**
	 * @param line
	 *            the line to set
	 */
	public void setLine(int line) {
		this.line = line;
	}

	/**
	 * @return the isPhysical
	 */
	@Order(order = 50)
	@RichColumn(label = "IS_PHYSICAL", width = 60, type = RichDataTableColumn.ColumnType.BOOLEAN, aggregationType = RichDataTableColumn.AggregationType.none)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.SEARCH)
	public boolean isPhysical() {
		// The IS_PHYSICAL column turns aggregation off and uses a search filter by default.
		return isPhysical;
	}

	/**
	 * @param isPhysical
	 *            the isPhysical to set
	 */
	public void setPhysical(boolean isPhysical) {
		this.isPhysical = isPhysical;
	}

	/**
	 * @return the offset
	 */
	@Order(order = 100)
	@RichColumn(label = "OFFSET_MS", width = 75, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###")
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.BETWEEN)
	public long getOffset() {
		// Offsets default to a BETWEEN filter, while the numeric columns below default to GREATER.
		return offset;
	}

	/**
	 * @param offset
	 *            the offset to set
	 */
	public void setOffset(long offset) {
		this.offset = offset;
	}

	/**
	 * @return the execTime
	 */
	@Order(order = 200)
	@RichColumn(label = "EXEC_TIME", width = 70, type = RichDataTableColumn.ColumnType.DURATION, numberFormat = "#,###", allowNegativeValues = false, timeUnit = TUNIT.msecs, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public Duration getExecTime() {
		// Exec time aggregates by max, unlike CPU time, which aggregates by sum.
		return execTime;
	}

	/**
	 * @param execTime
	 *            the execTime to set
	 */
	public void setExecTime(Duration execTime) {
		this.execTime = execTime;
	}

	/**
	 * @return the cpuTime
	 */
	@Order(order = 300)
	@RichColumn(label = "CPU_TIME", width = 70, type = RichDataTableColumn.ColumnType.DURATION, numberFormat = "#,###", allowNegativeValues = false, timeUnit = TUNIT.msecs, aggregationType = RichDataTableColumn.AggregationType.sum)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public Duration getCpuTime() {
		// CPU time is summed when the column aggregates, so the total adds up over all rows.
		return cpuTime;
	}

	/**
	 * @param cpuTime
	 *            the cpuTime to set
	 */
	public void setCpuTime(Duration cpuTime) {
		this.cpuTime = cpuTime;
	}

	/**
	 * @return the nodeName
	 */
	@Order(order = 400)
	@RichColumn(label = "OPERATOR_NAME", width = 130, type = RichDataTableColumn.ColumnType.TEXT)
	@Filterable
	public String getNodeName() {
		// The text columns use @Filterable without a default filter type.
		return nodeName;
	}

	/**
	 * @param nodeName
	 *            the nodeName to set
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * @return the tabProcessed
	 */
	@Order(order = 600)
	@RichColumn(label = "TABLE_NAME", width = 110, type = RichDataTableColumn.ColumnType.TEXT)
	@Filterable
	public String getTabProcessed() {
		return tabProcessed;
	}

	/**
	 * @param tabProcessed
	 *            the tabProcessed to set
	 */
	public void setTabProcessed(String tabProcessed) {
		this.tabProcessed = tabProcessed;
	}

	/**
	 * @return the inputRows
	 */
	@Order(order = 700)
	@RichColumn(label = "INPUT_ROWS", width = 85, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public long getInputRows() {
		// Row and byte counts do not allow negative values and aggregate by max.
		return inputRows;
	}

	/**
	 * @param inputRows
	 *            the inputRows to set
	 */
	public void setInputRows(long inputRows) {
		this.inputRows = inputRows;
	}

	/**
	 * @return the outputRows
	 */
	@Order(order = 800)
	@RichColumn(label = "OUTPUT_ROWS", width = 85, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public long getOutputRows() {
		return outputRows;
	}

	/**
	 * @param outputRows
	 *            the outputRows to set
	 */
	public void setOutputRows(long outputRows) {
		this.outputRows = outputRows;
	}

	/**
	 * @return the outputInputRatio
	 */
	@Order(order = 900)
	@RichColumn(label = "OI_RATIO_ROWS", width = 70, type = RichDataTableColumn.ColumnType.DOUBLE, numberFormat = "#,###.#", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public double getOutputInputRatio() {
		return outputInputRatio;
	}

	/**
	 * @param outputInputRatio
	 *            the outputInputRatio to set
	 */
	public void setOutputInputRatio(double outputInputRatio) {
		this.outputInputRatio = outputInputRatio;
	}

	/**
	 * @return the inputBytes
	 */
	@Order(order = 1000)
	@RichColumn(label = "INPUT_BYTES", width = 90, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public long getInputBytes() {
		return inputBytes;
	}

	/**
	 * @param inputBytes
	 *            the inputBytes to set
	 */
	public void setInputBytes(long inputBytes) {
		this.inputBytes = inputBytes;
	}

	/**
	 * @return the outputBytes
	 */
	@Order(order = 1100)
	@RichColumn(label = "OUTPUT_BYTES", width = 90, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public long getOutputBytes() {
		return outputBytes;
	}

	/**
	 * @param outputBytes
	 *            the outputBytes to set
	 */
	public void setOutputBytes(long outputBytes) {
		this.outputBytes = outputBytes;
	}

	/**
	 * @return the actParFactor
	 */
	@Order(order = 1200)
	@RichColumn(label = "APF", width = 50, type = RichDataTableColumn.ColumnType.DOUBLE, numberFormat = "#,###", allowNegativeValues = false, aggregationType = RichDataTableColumn.AggregationType.max)
	@Filterable(defaultFilter = RichDataTableFilter.FilterType.GREATER)
	public double getActParFactor() {
		// Unlike OI_RATIO_ROWS, the APF format "#,###" has no fraction digits, although the value
		// is a double.
		return actParFactor;
	}

	/**
	 * @param actParFactor
	 *            the actParFactor to set
	 */
	public void setActParFactor(double actParFactor) {
		this.actParFactor = actParFactor;
	}

	/**
	 * @return the onCriticalPath
	 */
	@Order(order = 1300)
	@RichColumn(label = "CP", width = 30, type = RichDataTableColumn.ColumnType.BOOLEAN)
	@Filterable
	public boolean isOnCriticalPath() {
		// CP sets neither an aggregation type nor a default filter type.
		return onCriticalPath;
	}

	/**
	 * @param onCriticalPath
	 *            the onCriticalPath to set
	 */
	public void setOnCriticalPath(boolean onCriticalPath) {
		this.onCriticalPath = onCriticalPath;
	}

	/**
	 * @return the nodeId
	 */
	@Order(order = 1400)
	@RichColumn(label = "NODE_ID", width = 150, type = RichDataTableColumn.ColumnType.TEXT)
	@Filterable
	public String getNodeId() {
		// For entries built by R10Helper, an UNDEFINED operator id arrives here as the translated
		// not-available text.
		return nodeId;
	}

	/**
	 * @param nodeId
	 *            the nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * @return the location
	 */
	@Order(order = 1500)
	@RichColumn(label = "LOCATION", width = 80, type = RichDataTableColumn.ColumnType.TEXT)
	@Filterable
	public String getLocation() {
		// As with the node id, an UNDEFINED location arrives here as the translated not-available
		// text.
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the details
	 */
	@Order(order = 1600)
	@RichColumn(label = "DETAILS", width = 110, type = RichDataTableColumn.ColumnType.TEXT)
	@Filterable
	public String getDetails() {
		// Holds the details set as text, or the translated not-available text when the set was
		// empty.
		return details;
	}

	/**
	 * @param details
	 *            the details to set
	 */
	public void setDetails(String details) {
		this.details = details;
	}

	/**
	 * @return the propertyChangeSupport
	 */
	public PropertyChangeSupport getPropertyChangeSupport() {
		// Returns the live support object that holds this entry's listeners.
		return propertyChangeSupport;
	}

	/**
	 * @param propertyChangeSupport
	 *            the propertyChangeSupport to set
	 */
	public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
		// Listeners registered on the replaced support object are not carried over to the new one.
		this.propertyChangeSupport = propertyChangeSupport;
	}

}
