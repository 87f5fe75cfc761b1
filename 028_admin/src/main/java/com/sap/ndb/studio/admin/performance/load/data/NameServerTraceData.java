/*
 * Parses a semicolon-separated, delta-encoded load trace into per-host, per-column vectors of
 * longs, then answers max, latest, average, sum and has-data queries over an optional time window.
 * The trace is an optional '#' first line, a header naming the columns, then data lines grouped
 * into per-host sections split by empty lines. analyzeData drives the parsing: getNumbers decodes
 * each line against the previous one, and numbersToCols files each finished section into m_data.
 * For columns where getColWithSum is true, numbersToCols stores per-second rates and keeps the raw
 * per-sample deltas in m_dataForSum. setServerLocalDiffSeconds and setFeatureVersion only take
 * effect if called before analyzeData, while setBeginDate and setEndDate narrow every later query.
 */
package com.sap.ndb.studio.admin.performance.load.data;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.load.control.YScale;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class NameServerTraceData {
	/**
	 * Separates every field of a trace line, not only host and tenant; both split and indexOf
	 * below use it.
	 */
	private static final String HOST_TENANT_SEPARATOR = ";";
	
	/**
	 * Multiplier passed as the YScale factor of the memory, disk, network and swap columns, and
	 * squared (1024 * 1024 = 1048576) for the read/write size columns.
	 */
	public static final int UNIT_FACTOR = 1024;
	
	/**
	 * Groups columns that may share one Y axis; each column names exactly one group through
	 * getGroupScaleID, with Scale_Group_Unknown for host, tenant, time and the plain count
	 * columns.
	 */
	public enum KPI_COLUMN_SCALE_GROUP {
		Scale_Group_CPU,
		Scale_Group_Memory,
		Scale_Group_Disk,
		Scale_Group_Network,
		Scale_Group_Swap,
		Scale_Group_Time,
		Scale_Group_Req,
		Scale_Group_Stmt,
		Scale_Group_WR_Time,
		Scale_Group_WR_Size,
		Scale_Group_Unknown
	}
	
	/**
	 * Known trace columns, matched to header fields by exact, case-sensitive constant name through
	 * valueOf. Each constant carries a label, a scale group, a YScale (null for host, tenant and
	 * time), a color, a style number and a description. Enum initialization calls
	 * Display.getCurrent(), which returns null off the SWT UI thread, so the first use of this
	 * enum has to happen on the UI thread.
	 */
	public enum NAME_SERVER_TRACE_COLUMN {
		host(Messages.KPI_Ctrl_Host_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, null, Display.getCurrent().getSystemColor(SWT.COLOR_BLACK), -1, Messages.KPI_Ctrl_Host_Desc_xlst),
		tenant(Messages.KPI_Ctrl_Tenant_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, null, Display.getCurrent().getSystemColor(SWT.COLOR_BLACK), -1, Messages.KPI_Ctrl_Tenant_Desc_xlst),
		time(Messages.KPI_Ctrl_Time_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, null, Display.getCurrent().getSystemColor(SWT.COLOR_BLACK), -1, Messages.KPI_Ctrl_Time_Desc_xlst),
		
		cpuUsed(Messages.KPI_Ctrl_CPUHost_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_CPU, new YScale(100, "%", 1), Display.getCurrent().getSystemColor(SWT.COLOR_RED), 2, Messages.KPI_Ctrl_CPUHost_Desc_xlst),
		memoryResident(Messages.KPI_Ctrl_MemoryResident_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 2, Messages.KPI_Ctrl_MemoryResident_Desc_xlst),
		memoryTotalResident(Messages.KPI_Ctrl_MemoryTotalResident_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 2, Messages.KPI_Ctrl_MemoryTotalResident_Desc_xlst),
		memorySize(Messages.KPI_Ctrl_MemorySize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 3, Messages.KPI_Ctrl_MemorySize_Desc_xlst),
		memoryUsed(Messages.KPI_Ctrl_MemoryUsed_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 3, Messages.KPI_Ctrl_MemoryUsed_Desc_xlst),
		/**
		 * new Color allocates a color on the current display, unlike getSystemColor, which hands
		 * out the display's shared system colors.
		 */
		memoryLimit(Messages.KPI_Ctrl_MemoryLimit_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), new Color(Display.getCurrent(), 173, 255, 47), 3, Messages.KPI_Ctrl_MemoryLimit_Desc_xlst),
		diskSize(Messages.KPI_Ctrl_DiskSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Disk, new YScale(0, Messages.Load_View_GB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_BLUE), 2, Messages.KPI_Ctrl_DiskSize_Desc_xlst),
		diskUsed(Messages.KPI_Ctrl_DiskUsed_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Disk, new YScale(0, Messages.Load_View_GB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE), 2, Messages.KPI_Ctrl_DiskUsed_Desc_xlst),
		networkIn(Messages.KPI_Ctrl_NetworkIn_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Network, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_CYAN), 2, Messages.KPI_Ctrl_NetworkIn_Desc_xlst),
		networkOut(Messages.KPI_Ctrl_NetworkOut_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Network, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_MAGENTA), 2, Messages.KPI_Ctrl_NetworkOut_Desc_xlst),
		swapIn(Messages.KPI_Ctrl_SwapIn_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Swap, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_CYAN), 2, Messages.KPI_Ctrl_SwapIn_Desc_xlst),
		swapOut(Messages.KPI_Ctrl_SwapOut_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Swap, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_MAGENTA), 2, Messages.KPI_Ctrl_SwapOut_Desc_xlst),
		searchCount(Messages.KPI_Ctrl_SearchCount_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Req, new YScale(0, Messages.Load_View_Req_Scale_XTXT, 1), new Color(Display.getCurrent(), 255, 140, 0), 1, Messages.KPI_Ctrl_SearchCount_Desc_xlst),
		indexingCount(Messages.KPI_Ctrl_IndexingCount_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Req, new YScale(0, Messages.Load_View_Req_Scale_XTXT, 1), new Color(Display.getCurrent(), 139, 69, 19), 1, Messages.KPI_Ctrl_IndexingCount_Desc_xlst),
		mergeCount(Messages.KPI_Ctrl_MergeCount_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Req, new YScale(0, Messages.Load_View_Req_Scale_XTXT, 1), new Color(Display.getCurrent(), 160, 32, 240), 1, Messages.KPI_Ctrl_MergeCount_Desc_xlst),
		unloadCount(Messages.KPI_Ctrl_UnloadCount_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Req, new YScale(0, Messages.Load_View_Req_Scale_XTXT, 1), Display.getCurrent().getSystemColor(SWT.COLOR_BLACK), 1, Messages.KPI_Ctrl_UnloadCount_Desc_xlst),
		indexserverHandles(Messages.KPI_Ctrl_IndexSrvHandles_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 160, 32, 240), 1, Messages.KPI_Ctrl_IndexSrvHandles_Desc_xlst),
		indexserverCpu(Messages.KPI_Ctrl_CPUService_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_CPU, new YScale(100, "%", 1), Display.getCurrent().getSystemColor(SWT.COLOR_RED), 1, Messages.KPI_Ctrl_CPUService_Desc_xlst),
		indexserverCpuSys(Messages.KPI_Ctrl_CPUSys_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_CPU, new YScale(100, "%", 1), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_RED), 1, Messages.KPI_Ctrl_CPUSys_Desc_xlst),
		indexserverMemUsed(Messages.KPI_Ctrl_MemUsed_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 1, Messages.KPI_Ctrl_MemUsed_Desc_xlst),
		indexserverMemLimit(Messages.KPI_Ctrl_MemLimit_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 1, Messages.KPI_Ctrl_MemLimit_Desc_xlst),
		indexserverHeapUsed(Messages.KPI_Ctrl_HeapUsed_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 1, Messages.KPI_Ctrl_HeapUsed_Desc_xlst),
		indexserverHeapSize(Messages.KPI_Ctrl_HeapSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_MAGENTA), 1, Messages.KPI_Ctrl_HeapSize_Desc_xlst),
		indexserverHeapLimit(Messages.KPI_Ctrl_HeapLimit_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Memory, new YScale(0, Messages.Load_View_MB_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 1, Messages.KPI_Ctrl_HeapLimit_Desc_xlst),
		indexserverPingtime(Messages.KPI_Ctrl_IndexSrvPingtime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "ms", 1), new Color(Display.getCurrent(), 139, 69, 19), 1, Messages.KPI_Ctrl_IndexSrvPingtime_Desc_xlst),
		indexserverSwapIn(Messages.KPI_Ctrl_IndexSrvSwapIn_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Swap, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_CYAN), 1, Messages.KPI_Ctrl_IndexSrvSwapIn_Desc_xlst),
		indexserverThreads(Messages.KPI_Ctrl_IndexSrvThreads_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE), 1, Messages.KPI_Ctrl_IndexSrvThreads_Desc_xlst),
		waitingThreads(Messages.KPI_Ctrl_WaitingThreads_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 1, Messages.KPI_Ctrl_WaitingThreads_Desc_xlst),
		totalThreads(Messages.KPI_Ctrl_TotalThreads_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 160, 32, 240), 1, Messages.KPI_Ctrl_TotalThreads_Desc_xlst),
		activeSqlExecutors(Messages.KPI_Ctrl_ActiveSqlExecutors_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_RED), 1, Messages.KPI_Ctrl_ActiveSqlExecutors_Desc_xlst),
		totalSqlExecutors(Messages.KPI_Ctrl_TotalSqlExecutors_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 255, 140, 0), 1, Messages.KPI_Ctrl_TotalSqlExecutors_Desc_xlst),
		waitingSqlExecutors(Messages.KPI_Ctrl_WaitingSqlExecutors_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_MAGENTA), 1, Messages.KPI_Ctrl_WaitingSqlExecutors_Desc_xlst),
		sqlConnections(Messages.KPI_Ctrl_SQLConnections_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 72, 209, 204), 1, Messages.KPI_Ctrl_SQLConnections_Desc_xlst),
		sqlTransactions(Messages.KPI_Ctrl_SQLTransactions_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 60, 60, 60), 1, Messages.KPI_Ctrl_SQLTransactions_Desc_xlst),
		sqlBlockedTrans(Messages.KPI_Ctrl_SQLBlockedTrans_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 148, 0, 211), 1, Messages.KPI_Ctrl_SQLBlockedTrans_Desc_xlst),
		sqlStatements(Messages.KPI_Ctrl_SQLStatements_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Stmt, new YScale(0, Messages.Load_View_Statment_Scale_XTXT, 1), new Color(Display.getCurrent(), 255, 165, 0), 1, Messages.KPI_Ctrl_SQLStatements_Desc_xlst),
		cidRange(Messages.KPI_Ctrl_CIDRange_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 173, 216, 230), 1, Messages.KPI_Ctrl_CIDRange_Desc_xlst),
		tidRange(Messages.KPI_Ctrl_TIDRange_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_MAGENTA), 1, Messages.KPI_Ctrl_TIDRange_Desc_xlst),
		pendingRequestCount(Messages.KPI_Ctrl_PendingRequestCount_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_CYAN), 1, Messages.KPI_Ctrl_PendingRequestCount_Desc_xlst),
		mvccNum(Messages.KPI_Ctrl_MVCCNum_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), new Color(Display.getCurrent(), 173, 216, 230), 1, Messages.KPI_Ctrl_MVCCNum_Desc_xlst),
		acquiredRecordLocks(Messages.KPI_Ctrl_AcquiredRecordLocks_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown, new YScale(0, "", 1), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 1, Messages.KPI_Ctrl_AcquiredRecordLocks_Desc_xlst),
		/**
		 * The size columns pass UNIT_FACTOR * UNIT_FACTOR as their factor, an int product of
		 * 1048576.
		 */
		dataWriteSize(Messages.KPI_Ctrl_DataWriteSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_RED), 3, Messages.KPI_Ctrl_DataWriteSize_Desc_xlst),
		logWriteSize(Messages.KPI_Ctrl_LogWriteSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), new Color(Display.getCurrent(), 255, 165, 0), 3, Messages.KPI_Ctrl_LogWriteSize_Desc_xlst),
		dataReadSize(Messages.KPI_Ctrl_DataReadSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 3, Messages.KPI_Ctrl_DataReadSize_Desc_xlst),
		logReadSize(Messages.KPI_Ctrl_LogReadSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 3, Messages.KPI_Ctrl_LogReadSize_Desc_xlst),

		/**
		 * The time columns pass a factor of 1000000 and sit in Scale_Group_WR_Time, apart from the
		 * Scale_Group_WR_Size columns above.
		 */
		dataWriteTime(Messages.KPI_Ctrl_DataWriteTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), Display.getCurrent().getSystemColor(SWT.COLOR_RED), 2, Messages.KPI_Ctrl_DataWriteTime_Desc_xlst),
		logWriteTime(Messages.KPI_Ctrl_LogWriteTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), new Color(Display.getCurrent(), 255, 165, 0), 2, Messages.KPI_Ctrl_LogWriteTime_Desc_xlst),
		dataReadTime(Messages.KPI_Ctrl_DataReadTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), Display.getCurrent().getSystemColor(SWT.COLOR_GREEN), 2, Messages.KPI_Ctrl_DataReadTime_Desc_xlst),
		logReadTime(Messages.KPI_Ctrl_LogReadTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN), 2, Messages.KPI_Ctrl_LogReadTime_Desc_xlst),

		dataBackupWriteSize(Messages.KPI_Ctrl_DataBackupWriteSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), Display.getCurrent().getSystemColor(SWT.COLOR_BLUE), 3, Messages.KPI_Ctrl_DataBackupWriteSize_Desc_xlst),
		logBackupWriteSize(Messages.KPI_Ctrl_LogBackupWriteSize_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Size, new YScale(0, Messages.Load_View_MB_Sec_Scale_XTXT, NameServerTraceData.UNIT_FACTOR * NameServerTraceData.UNIT_FACTOR), new Color(Display.getCurrent(), 173, 216, 230), 3, Messages.KPI_Ctrl_LogBackupWriteSize_Desc_xlst),

		dataBackupWriteTime(Messages.KPI_Ctrl_DataBackupWriteTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), Display.getCurrent().getSystemColor(SWT.COLOR_BLUE), 2, Messages.KPI_Ctrl_DataBackupWriteTime_Desc_xlst),
		logBackupWriteTime(Messages.KPI_Ctrl_LogBackupWriteTime_xlst, KPI_COLUMN_SCALE_GROUP.Scale_Group_WR_Time, new YScale(0, Messages.Load_View_Sec_Sec_Scale_XTXT, 1000000), new Color(Display.getCurrent(), 173, 216, 230), 2, Messages.KPI_Ctrl_LogBackupWriteTime_Desc_xlst);

		/**
		 * These fields live on the enum constants, so they are shared by every NameServerTraceData
		 * instance in the JVM.
		 */
		private String m_description;
		private String m_label;
		private YScale m_y_scale;
		private Color m_color;
		private int m_style;
		private KPI_COLUMN_SCALE_GROUP m_groupScaleID;
		
		/**
		 * Stores the metadata unchanged and validates nothing, so the null YScale of host, tenant
		 * and time reaches getYScale as is.
		 */
		private NAME_SERVER_TRACE_COLUMN(String label, KPI_COLUMN_SCALE_GROUP groupScaleID, YScale y_scale, Color color, int style, String description) {
			m_label = label;
			m_description = description;
			m_y_scale = y_scale;					
			m_color = color;
			m_style = style;
			m_groupScaleID = groupScaleID;
		}
		
		public String getDescription() {
			return m_description;
		}
		
		public String getLabel() {
			return m_label;
		}
		
		/**
		 * Null for host, tenant and time, so callers must check it first, as analyzeData does.
		 */
		public YScale getYScale() {
			return m_y_scale;
		}
		
		public Color getColor() {
			return m_color;
		}
		
		public int getStyle() {
			return m_style;
		}
		
		public KPI_COLUMN_SCALE_GROUP getGroupScaleID() {
			return m_groupScaleID;
		}
	};
	
	SimpleDateFormat m_timeFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Hosts in the order numbersToCols filed their sections; a host with several sections appears
	 * once per section.
	 */
	private Vector<String> m_hosts = new Vector<String>();
	private HashMap<String, Vector<String>> m_hostTenants = new HashMap<String, Vector<String>>();
	/**
	 * Per host and column, the values shown to the user: raw values for the time column and the
	 * columns excluded by getColWithSum, per-second rates for the others.
	 */
	private HashMap<String, HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>> m_data = new HashMap<String, HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>>();
	/**
	 * Per host and column, the raw per-sample deltas of columns where getColWithSum is true, so
	 * getSum and getAverage can total them instead of the rates.
	 */
	private HashMap<String, HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>> m_dataForSum = new HashMap<String, HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>>();
	/**
	 * Recognized header columns keyed by constant name; getColumns returns its values.
	 */
	private HashMap<String, NAME_SERVER_TRACE_COLUMN> m_cols = new HashMap<String, NAME_SERVER_TRACE_COLUMN>();
	/**
	 * Optional window bounds in the milliseconds of the time column, where null means unbounded.
	 * getBeginDate and getEndDate fill them lazily from the data, which switches the window filter
	 * on for later queries.
	 */
	private Long m_endTime;
	private Long m_beginTime;
	/**
	 * Multiplied by 1000 and added to the first time value of each host section in
	 * calculateTimeValue.
	 */
	private int  m_serverLocalDiffSecond = 0;
	/**
	 * When above zero, analyzeData resets the YScale factor of each recognized column before
	 * parsing.
	 */
	private int m_featureVersion = 0;


	public NameServerTraceData() {
		m_endTime = null;
		m_beginTime = null;
	}

	/**
	 * values() forces the enum to initialize and create its colors through Display.getCurrent();
	 * calling this on the UI thread makes that happen there, rather than on whichever thread first
	 * touches a column.
	 */
	public void init() {
		NAME_SERVER_TRACE_COLUMN.values();
	}

	/**
	 * Replaces all parsed maps with the content of rawData, one trace line per element. The first
	 * data line gives the first host. An empty line ends a section, and the line after it, plus
	 * one more skipped line when a '#' line was present, starts the next host. The header is read
	 * only once, so every section must use the same column layout.
	 */
	public void analyzeData(String rawData[]) {
		HashMap<Integer, String> unkownCols = new HashMap<Integer, String>();
		m_hosts.clear();
		m_hostTenants.clear();
		m_data.clear();
		m_dataForSum.clear();
		m_cols.clear();
		Vector<NAME_SERVER_TRACE_COLUMN> colsPerHeaderSection = new Vector<NAME_SERVER_TRACE_COLUMN>(30);
		colsPerHeaderSection.clear();

		int i;
		int comment=0;

		// An empty array leaves everything cleared; a header with no data line after it makes the
		// read of rawData[1+comment] throw.
		if (rawData.length < 1) {
			return;
		}

		// Only the very first element is checked for a comment, and comment then shifts the header
		// index, the row indexes and the loop bound.
		if (rawData[0].startsWith("#")) { // skip comment
			comment=1;
		}

		// The -1 limit keeps trailing empty fields, so colCount also counts empty last columns of
		// the header.
		final String columnLine[] = rawData[comment].split(HOST_TENANT_SEPARATOR, -1);
		int colCount = columnLine.length;
		// Rows drop host and tenant: column j of data holds header field j+2, and column 0 is the
		// time in milliseconds. Example: header host;tenant;time;cpuUsed gives colCount 4 and rows
		// of 2 longs.
		long data[][] = new long[rawData.length-comment][colCount-2];
		// All zeros make the first line of a section decode as absolute values, and
		// calculateTimeValue sees lastValue 0 and adds the server/local offset.
		long lastNumbers[] = new long[colCount-2];
		long numbers[];
		int hostDataCount=0;
		int fromDataCount=0;

		NAME_SERVER_TRACE_COLUMN col = null;
		
		colsPerHeaderSection.clear();
		// Unknown header names are remembered by index so numbersToCols skips their data columns;
		// recognized names go to m_cols.
		for (i=0;i<colCount;i++) {
			try {
				col = NAME_SERVER_TRACE_COLUMN.valueOf(columnLine[i]);
				// The reset acts on the shared enum constant's YScale, so it affects every
				// instance that shows this column.
				if ( m_featureVersion > 0)
				{
					// reset the scale factors
					if ( col.getYScale() != null )
					{
						col.getYScale().resetFactorFromRawDataToDisplayData();
					}
				}
				
				m_cols.put(col.name(), col);
				colsPerHeaderSection.add(col);
			}
			catch (IllegalArgumentException e) {
				unkownCols.put(i, columnLine[i]);
			}
		}

		// The host of the first section comes from the first data line, and the loop below then
		// parses that same line.
		String host = rawData[1+comment].split(HOST_TENANT_SEPARATOR, -1)[0];
		int rawDataCount=0;

		// hostDataCount counts the lines of the current section, and fromDataCount is where its
		// rows start in data.
		for (rawDataCount=1+comment;rawDataCount<rawData.length-comment;rawDataCount++) {
			// An empty line closes the current section, except when it is the first data line,
			// where nothing has been collected yet.
			if (rawData[rawDataCount].length() < 1) {
				if (rawDataCount>1+comment)
				{
					// Flushes the finished section before the counters reset; with hostDataCount-1
					// passed, numbersToCols files hostDataCount-2 rows starting at fromDataCount.
					numbersToCols(
							hostDataCount-1,
							fromDataCount, columnLine, unkownCols, colCount, data, col, host);
				}
				// Steps past the empty line, and past one more line when the trace began with a
				// '#' line, to reach the first data line of the next section.
				rawDataCount+=comment+1;

				hostDataCount=0;
				fromDataCount=rawDataCount;
				host = rawData[rawDataCount].split(HOST_TENANT_SEPARATOR, -1)[0];
				// A fresh zero array makes the new section's first line absolute and reapplies the
				// server/local offset to its time.
				lastNumbers = new long[colCount-2];
			}
			// Each line is decoded relative to the previous one of the same section: empty fields
			// repeat, '>n' adds and '<n' subtracts.
			numbers = getNumbers(rawData[rawDataCount], colCount, lastNumbers);
			// The row index is rawDataCount-1, so without a '#' line the first data line (element
			// 1) lands in data[0].
			data[rawDataCount-1] = numbers;
			lastNumbers = numbers;
			hostDataCount++;
		}
		// Files the last section; hostDataCount is passed unreduced here, so numbersToCols files
		// hostDataCount-1 rows.
		numbersToCols(
				hostDataCount,
				fromDataCount, columnLine, unkownCols, colCount, data, col, host);

		// enable garbage collection
		data = null;
		System.gc();
	}

	/**
	 * Appends rows data[fromDataCount] through data[fromDataCount+hostDataCount-2] to the per-host
	 * vectors, skipping header indexes 0 and 1 and every unknown column. Existing vectors are
	 * reused, so a host that occurs in several sections collects all of them in one vector per
	 * column. The col parameter is only scratch space and is overwritten for each column.
	 */
	private void numbersToCols(
			final int hostDataCount,
			final int fromDataCount, final String columnLine[], final HashMap<Integer, String> unkownCols, final int colCount, final long data[][],
			NAME_SERVER_TRACE_COLUMN col, final String host
			) {
		int xx;
		int i;
		Vector<Long> colData = null;
		Vector<Long> colDataForSum = null;

		// Added on every call, so a repeated host is listed again by getHosts.
		m_hosts.add(host);
		for (i=2;i<colCount;i++) {
			if (unkownCols.get(i) == null) {
				col = NAME_SERVER_TRACE_COLUMN.valueOf(columnLine[i]);
				HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>> colDataMap = m_data.get(host);
				if (colDataMap == null) {
					colDataMap = new HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>();
					m_data.put(host, colDataMap);
				}

				colData = colDataMap.get(col);
				if (colData==null) {
					// The extra 100 is only a capacity hint; the vector grows as needed.
					colData = new Vector<Long>(hostDataCount+100);
					colDataMap.put(col, colData);
				}

				if (getColWithSum(col)) {
					HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>> colDataMapForSum = m_dataForSum.get(host);
					if (colDataMapForSum == null) {
						colDataMapForSum = new HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>>();
						m_dataForSum.put(host, colDataMapForSum);
					}

					colDataForSum = colDataMapForSum.get(col);
					if (colDataForSum == null) {
						colDataForSum = new Vector<Long>(hostDataCount+100);
						colDataMapForSum.put(col, colDataForSum);
					}
				}

				// Header index 2 is taken as the time column and copied unchanged; the rate code
				// below divides by differences of data column 0.
				if (i==2) {
					for (xx=0;xx<hostDataCount-1;xx++) {
						colData.add(data[xx+fromDataCount][i-2]);
					}
				} else {
					for (xx=0;xx<hostDataCount-1;xx++) {
						if (getColWithSum(col)) {
							// A rate needs a previous sample, so the first row of a section gets
							// 0.
							if (xx==0) {
								colData.add((long)0);
							} else {
								// Times are milliseconds, so value*1000/timeDiff is a per-second
								// rate. Example: a delta of 2048 between times 10000 and 12000
								// gives 2048*1000/2000 = 1024, and equal times give 0 instead of a
								// division by zero.
								long timeDiff = (data[xx+fromDataCount][0]-data[xx-1+fromDataCount][0]); 
								if (timeDiff != 0) {
									colData.add((data[xx+fromDataCount][i-2]*1000)/timeDiff);
								} else {
									colData.add((long)0);
								}
							}
							// The raw delta, not the rate, is kept for getSum and getAverage.
							colDataForSum.add(data[xx+fromDataCount][i-2]);
						} else {
							colData.add(data[xx+fromDataCount][i-2]);
						}
					}
				}
			}
		}
	}

	/**
	 * Decodes one data line into colCount-2 longs. Fields 0 and 1 are skipped by locating the
	 * first two separators, field 2 goes through calculateTimeValue into ret[0], and each later
	 * field goes through calculateValue into ret[1], ret[2] and so on, against the same index of
	 * lastValues. Example: 'h;t;100;5;>2' with colCount 5 gives ret[0] = 100000 (plus the offset
	 * if lastValues[0] is 0), ret[1] = 5 and ret[2] = lastValues[2]+2.
	 */
	private long[] getNumbers(final String oneLine, final int colCount, long lastValues[]) {
		int nextSep;
		int prevSep;
		int i;
		String oneData = null;

		long ret[] = new long[colCount-2];
		ret[colCount-3] = -1; // last value stays -1 if the line does not provide it

		prevSep=0;
		nextSep = oneLine.indexOf(HOST_TENANT_SEPARATOR);
		// With fewer than two separators no field is read, and ret keeps its zeros with -1 at the
		// end.
		if (nextSep > -1) {
			nextSep=oneLine.indexOf(HOST_TENANT_SEPARATOR, nextSep+1);
			if (nextSep > -1) {
				prevSep=nextSep;
				nextSep = oneLine.indexOf(HOST_TENANT_SEPARATOR, nextSep+1);
				if (nextSep > -1) {
					oneData = oneLine.substring(prevSep+1, nextSep);
					ret[0] = calculateTimeValue(lastValues[0], oneData);
					prevSep = nextSep;
					nextSep = oneLine.indexOf(HOST_TENANT_SEPARATOR, nextSep+1);
				}
				i=0;
				while (nextSep > -1) {
					oneData = oneLine.substring(prevSep+1, nextSep);
					ret[i+1] = calculateValue(lastValues[i+1], oneData);
					prevSep = nextSep;
					nextSep = oneLine.indexOf(HOST_TENANT_SEPARATOR, nextSep+1);
					i++;
				}
				// The text after the last separator is decoded too; a line with fewer fields than
				// the header leaves ret[colCount-3] at -1.
				oneData = oneLine.substring(prevSep+1);
				ret[i+1] = calculateValue(lastValues[i+1], oneData);
				return ret;
			}
		}
		return  ret;
	}

	/**
	 * Returns the stored vector itself, unfiltered by the time window, or null when the host or
	 * column is unknown.
	 */
	public Vector<Long> getData(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>> colDataMap = m_data.get(host);
		if (colDataMap == null) {
			return null;
		}
		return colDataMap.get(col);
	}

	/**
	 * The same lookup over the raw deltas; it gives null for columns where getColWithSum is false.
	 */
	private Vector<Long> getDataForSum(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>> colDataMap = m_dataForSum.get(host);
		if (colDataMap == null) {
			return null;
		}
		return colDataMap.get(col);
	}

	/**
	 * Replaces a column's vector only for a host that already has parsed data; calls for other
	 * hosts are ignored.
	 */
	public void setData(final String host, final NAME_SERVER_TRACE_COLUMN col, final Vector<Long> data) {
		final HashMap<NAME_SERVER_TRACE_COLUMN, Vector<Long>> colDataMap = m_data.get(host);
		if (colDataMap != null) {
			colDataMap.put(col, data);
		}
	}

	/**
	 * The maximum starts from 0, so a column holding only -1 or other negative values reports 0,
	 * and a missing host or column also gives 0.
	 */
	public long getMax(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final Vector<Long> colData = getTimeIntervalData(host, getData(host, col));

		if (colData == null) {
			return 0;
		}

		long max = 0;
		for (int i=0;i<colData.size();i++) {
			if ( max < colData.get(i) ) {
				max = colData.get(i);
			}
		}

		return max;
	}

	// return the second to last value of the interval
	public long getLatest(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final Vector<Long> colData = getTimeIntervalData(host, getData(host, col));

		if (colData == null) {
			return 0;
		}

		// Needs at least two values in the window; with one or none, Vector.get throws
		// ArrayIndexOutOfBoundsException.
		long latest = colData.get(colData.size()-2);

		return latest;
	}

	// select a specific interval of given colData
	public Vector<Long> getTimeIntervalData(final String host, final Vector<Long> colData) {

		// Filtering pairs colData[i] with the host's time vector at i, so colData must be aligned
		// with it, as the m_data and m_dataForSum vectors filed for one host are.
		if (colData == null) {
			return null;
		} else if ( (m_beginTime == null) && (m_endTime == null) ) {
			return colData;
		}

		final Vector<Long> dataTime = getData(host, NAME_SERVER_TRACE_COLUMN.time);
		final Vector<Long> newData = new Vector<Long>();

		for (int i=0;i<colData.size();i++) {
			if ( (m_beginTime != null) && (m_endTime != null) ) {
				// Both bounds are exclusive. Example: times 1000, 2000 and 3000 with begin 1000
				// and end 3000 keep only the 2000 sample.
				if (dataTime.get(i) > m_beginTime && dataTime.get(i) < m_endTime) {
					newData.add(colData.get(i));
				}
			} else if ( (m_beginTime != null) && (m_endTime == null) ) {
				if (dataTime.get(i) > m_beginTime) {
					newData.add(colData.get(i));
				}
			} else if ( (m_beginTime == null) && (m_endTime != null) ) {
				if (dataTime.get(i) < m_endTime) {
					newData.add(colData.get(i));
				}
			}
		}

		return newData;
	}

	/**
	 * For columns where getColWithSum is true, sums the raw deltas in the window and divides by
	 * the window length in seconds; otherwise averages the non-negative values. Example: deltas
	 * 100, 200 and 300 with begin 0 and end 10000 ms give 600/10 = 60.0, and values 10, -1 and 30
	 * give 40/2 = 20.0.
	 */
	public double getAverage(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		if ( getColWithSum(col) ) {
			final long tmp[] = getInternalSum(host, col, true);
			// These calls fill m_beginTime and m_endTime when they are null, so later queries
			// filter by that range with exclusive bounds. The division truncates: 1999 ms counts
			// as 1 second, and anything under 1000 ms returns 0.
			long time = (getEndDate()-getBeginDate())/1000;
			if (time == 0) {
				return 0;
			}

			return ((double)tmp[1]/time);
		} else {
			final long tmp[] = getInternalSum(host, col, false);
			// A window without a non-negative sample gives 0 instead of a division by zero.
			if (tmp[0]==0) {
				return 0;
			}
			return ((double)tmp[1]/(double)tmp[0]);
		}
	}

	/**
	 * True as soon as one windowed value is not -1; a missing column, an empty column or one
	 * holding only -1 gives false.
	 */
	public boolean getHasData(final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final Vector<Long> colData = getTimeIntervalData(host, getData(host, col));
		if (colData == null) {
			return false;
		}

		if (colData.size()<1) {
			return false;
		}
		for (int i=0;i<colData.size();i++) {
			if (colData.get(i).intValue() != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns {count, sum} over values greater than -1, which leaves out the -1 markers of short
	 * lines; sumData selects the raw-delta vectors instead of the displayed ones, and a missing
	 * vector gives {0, 0}.
	 */
	private long[] getInternalSum(final String host, final NAME_SERVER_TRACE_COLUMN col, boolean sumData) {
		Vector<Long> colData = null;

		if (sumData) {
			colData = getTimeIntervalData(host, getDataForSum(host, col));
		} else {
			colData = getTimeIntervalData(host, getData(host, col));
		}
		if (colData == null) {
			return new long[2];
		}

		long tmp = 0;
		long count = 0;
		long sum = 0;
		for (int i=0;i<colData.size();i++) {
			tmp = colData.get(i);
			if (tmp>-1) {
				sum += colData.get(i);
				count++;
			}
		}
		return new long[] { count, sum };
	}

	/**
	 * Totals the raw deltas in the window; columns where getColWithSum is false have no delta
	 * vectors and give 0.
	 */
	public long getSum( final String host, final NAME_SERVER_TRACE_COLUMN col) {
		final long tmp[] = getInternalSum(host, col , true);
		if (tmp[0]==0) {
			return 0;
		}
		return tmp[1];
	}

	/**
	 * Decodes a time field given in seconds, possibly fractional, into milliseconds. Example:
	 * '>1.5' after 100000 gives 101500, and '12.25' gives 12250. Unparsable text throws
	 * NumberFormatException, which analyzeData does not catch.
	 */
	private long calculateTimeValue(long lastValue, final String text) {
		long value = 0;

		if (text.length() == 0) { // empty: repeat last value
			value = lastValue;
		} else if (text.startsWith(">")) {
			value = lastValue+(long)(Double.valueOf(text.substring(1))*1000);
		} else if (text.startsWith("<")) {
			value = lastValue-(long)(Double.valueOf(text.substring(1))*1000);
		} else {
			// conversion seconds to millisec
			value = (long)( Double.parseDouble(text)*1000);
		}

		// first value of a host: add the server/local time difference
		if (lastValue == 0) {
			// Example: an offset of 3600 with text '100' gives 100000 + 3600000 = 3700000.
			value += (long)( m_serverLocalDiffSecond*1000 );
		}
		return value;
	}

	/**
	 * Uses the same delta encoding as calculateTimeValue, but for whole numbers and without unit
	 * conversion. Example: after 10, '>7' gives 17 and '<3' gives 7, while non-numeric text throws
	 * NumberFormatException.
	 */
	private long calculateValue(long lastValue, final String text) {
		if (text.length() == 0) { // empty: repeat last value
			return lastValue;
		} else if (text.startsWith(">")) {
			return lastValue+Long.valueOf(text.substring(1));
		} else if (text.startsWith("<")) {
			return lastValue-Long.valueOf(text.substring(1));
		} else {
			return Long.valueOf(text);
		}
	}

	public String[] getHosts() {
		return m_hosts.toArray(new String[0]);
	}
	
	public String[] getHostTenants(final String host) {
		final Vector<String> tmp = m_hostTenants.get(host);
		if (tmp != null) {
			return tmp.toArray(new String[0]);
		}
		return new String[0];
	}

	public String getTitle(final NAME_SERVER_TRACE_COLUMN col) {
		return col.getLabel();
	}

	/**
	 * The order comes from a HashMap and does not follow the header.
	 */
	public NAME_SERVER_TRACE_COLUMN[] getColumns() {
		return m_cols.values().toArray(new NAME_SERVER_TRACE_COLUMN[0]);
	}

	/**
	 * Expected in the milliseconds of the time column, offset included; null removes this bound.
	 */
	public void setBeginDate(Long beginDate) {
		m_beginTime=beginDate;
	}

	public void setEndDate(Long endDate) {
		m_endTime=endDate;
	}

	/**
	 * With no end set, scans each host's time vector for the largest last timestamp and stores it
	 * in m_endTime. The value stays cached, even across analyzeData, until setEndDate(null). Every
	 * host needs a non-empty time column here.
	 */
	public Long getEndDate() {
		if (m_endTime == null) {
			for	(int i = 0; i < m_hosts.size(); i++) {
				final Vector<Long> dataTime = getData(m_hosts.get(i), NAME_SERVER_TRACE_COLUMN.time);
				if (m_endTime == null) {
					m_endTime = dataTime.get(dataTime.size()-1);
				} else if ( m_endTime < dataTime.get(dataTime.size()-1) ) {
					m_endTime = dataTime.get(dataTime.size()-1);
				}
			}
		}
		return m_endTime;
	}

	/**
	 * With no begin set, takes the smallest first timestamp over all hosts and caches it in
	 * m_beginTime, in the same way as getEndDate.
	 */
	public Long getBeginDate() {
		if (m_beginTime == null) {
			for	(int i = 0; i < m_hosts.size(); i++) {
				final Vector<Long> dataTime = getData(m_hosts.get(i), NAME_SERVER_TRACE_COLUMN.time);
				if (m_beginTime == null) {
					m_beginTime = dataTime.get(0);
				} else if ( m_beginTime > dataTime.get(0) ) {
					m_beginTime = dataTime.get(0);
				}
			}
		}
		return m_beginTime;
	}

	/**
	 * True for every column not in the list below. Listed columns are stored exactly as sampled;
	 * all others, including searchCount, the network, swap and read/write columns, and also host,
	 * tenant and time, are treated as per-sample deltas and converted to rates.
	 */
	public static boolean getColWithSum(final NAME_SERVER_TRACE_COLUMN col) {
		if (    (col != NAME_SERVER_TRACE_COLUMN.cpuUsed) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverHandles) &&
				(col != NAME_SERVER_TRACE_COLUMN.diskSize) &&
				(col != NAME_SERVER_TRACE_COLUMN.diskUsed) &&
				(col != NAME_SERVER_TRACE_COLUMN.memorySize) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverCpu) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverCpuSys) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverPingtime) &&
				(col != NAME_SERVER_TRACE_COLUMN.memoryUsed) &&
				(col != NAME_SERVER_TRACE_COLUMN.memoryLimit) &&
				(col != NAME_SERVER_TRACE_COLUMN.memoryResident) &&
				(col != NAME_SERVER_TRACE_COLUMN.memoryTotalResident) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverHeapUsed) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverHeapSize) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverMemUsed) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverMemLimit) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverHeapLimit) &&
				(col != NAME_SERVER_TRACE_COLUMN.indexserverThreads) &&
				(col != NAME_SERVER_TRACE_COLUMN.waitingThreads) &&
				(col != NAME_SERVER_TRACE_COLUMN.totalThreads) &&
				(col != NAME_SERVER_TRACE_COLUMN.activeSqlExecutors) &&
				(col != NAME_SERVER_TRACE_COLUMN.waitingSqlExecutors) &&
				(col != NAME_SERVER_TRACE_COLUMN.totalSqlExecutors) &&
				(col != NAME_SERVER_TRACE_COLUMN.sqlBlockedTrans) &&
				(col != NAME_SERVER_TRACE_COLUMN.sqlConnections) &&
				(col != NAME_SERVER_TRACE_COLUMN.sqlTransactions) &&
				(col != NAME_SERVER_TRACE_COLUMN.mvccNum) &&
				(col != NAME_SERVER_TRACE_COLUMN.acquiredRecordLocks) &&
				(col != NAME_SERVER_TRACE_COLUMN.cidRange) &&
				(col != NAME_SERVER_TRACE_COLUMN.tidRange) &&
				(col != NAME_SERVER_TRACE_COLUMN.pendingRequestCount)
			)
		{
			return true;
		}
		return false;

	}

	
	/**
	 * Only lines parsed afterwards pick up the new offset, through calculateTimeValue.
	 */
	public void setServerLocalDiffSeconds(int serverLocalDiffSeconds) {
		m_serverLocalDiffSecond = serverLocalDiffSeconds;
	}
	
	/**
	 * Only analyzeData reads this, so it must be set before parsing for the scale factors to be
	 * reset.
	 */
	public void setFeatureVersion( int featureVersion)
	{
		this.m_featureVersion = featureVersion;
	}
}
