/*
 * Displays load trace lines for hosts and their tenants as a time graph above two checkable trees,
 * one of hosts and tenants and one of KPI columns. Raw lines arrive through setInput or a file and
 * are parsed by NameServerTraceData. They are then turned, in order, into host and tenant entries,
 * per-series graph data, per-column summary rows and shared Y scales. The three vectors
 * m_hostTenantVector, m_kpiGraphVector and m_kpiControlVector are the shared state. A series is
 * made visible only when both its host or tenant and its KPI column are visible, and a check
 * change in either tree re-derives scales and rows through calculateKPIData. Check states are kept
 * in the plugin preference store under keys that include the system's host and instance number, so
 * they persist beyond the view.
 */
package com.sap.ndb.studio.admin.performance.load;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.admin.performance.load.control.GraphControl;
import com.sap.ndb.studio.admin.performance.load.control.HostsControl;
import com.sap.ndb.studio.admin.performance.load.control.KPIControl;
import com.sap.ndb.studio.admin.performance.load.control.KPIControlSection;
import com.sap.ndb.studio.admin.performance.load.control.YScale;
import com.sap.ndb.studio.admin.performance.load.data.HostTenantData;
import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;
import com.sap.ndb.studio.admin.performance.load.data.KPIGraphData;
import com.sap.ndb.studio.admin.performance.load.data.NameServerTraceData;
import com.sap.ndb.studio.admin.performance.load.data.NameServerTraceData.KPI_COLUMN_SCALE_GROUP;
import com.sap.ndb.studio.admin.performance.load.data.NameServerTraceData.NAME_SERVER_TRACE_COLUMN;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.IProgressService;

public class ServicesLoadViewer extends Composite
{
	/**
	 * Floor for the computed Y-scale maximum of the swap-in and swap-out columns; for example, a
	 * computed scale of 20 is raised to 100.
	 */
	private static final int KPI_MAX_MINIMUM_SWAP = 100;
	/**
	 * Key segment of preference keys: a full key is PREFERENCES_NAME + "<host>:<instance>" + this
	 * segment + the KPI column name or the host/tenant full name.
	 */
	private static final String SELECTED_KPI = ".SELECTED_KPI_";
  private static final String SELECTED_HOST_TENANT = ".SELECTED_HOST_TENANT_";
  private FormToolkit m_toolkit;
	private GraphControl m_graphControl;
	private HostsControl m_hostsControl;
	private KPIControl m_kpiControl;
	/**
	 * Parser and store of the trace columns; every derived vector below is rebuilt from it.
	 */
	private NameServerTraceData m_traceData = new NameServerTraceData();
	/**
	 * Y scales keyed by scale-group name, or by column name for columns in no group; cleared and
	 * refilled by determineGroupYScales on each recalculation.
	 */
	private HashMap<String, YScale> m_groupYScaleMap = new HashMap<String, YScale>();
	/**
	 * One graph series per host or tenant and KPI column; replaced as a whole by determineKPIData.
	 */
	private Vector<KPIGraphData> m_kpiGraphVector   = new Vector<KPIGraphData>();
	/**
	 * One summary row per KPI column, aggregated over the visible hosts and tenants.
	 */
	private Vector<KPIControlData> m_kpiControlVector  = new Vector<KPIControlData>();
	/**
	 * Top-level host entries, each holding its tenant entries.
	 */
	private Vector<HostTenantData> m_hostTenantVector  = new Vector<HostTenantData>();
	/**
	 * Set while input is being analyzed and drawn, so that a second setInput call arriving in the
	 * meantime is ignored rather than queued.
	 */
	private boolean m_bIsDrawing;
	/**
	 * Last raw lines, kept so that redrawData and save work without new input.
	 */
	private String[] m_data;
	/**
	 * Created on the first copyAsImage call and reused afterwards.
	 */
	private Clipboard clipboard;
  private int m_utcDiffSeconds;
  private int m_serverLocalDiffSeconds;
  private PerformanceSection m_performanceSection;
  /**
   * Preference key part "<host>:<instance>", empty when setInput gets no system.
   */
  private String m_sapSystem;
  private static final String PREFERENCES_NAME = "com.sap.ndb.studio.admin.performance.load.preference";
  
	/**
	 * m_toolkit must be set before createContent because building the widgets reads its background
	 * color; the performance section is only needed later, by setSampleRange.
	 */
	public ServicesLoadViewer(PerformanceSection performanceSection, Composite parent, int style, FormToolkit toolkit)
	{	
		super(parent, style);
	       m_toolkit = toolkit;
		createContent(this);
		m_bIsDrawing = false;
		m_utcDiffSeconds = 0;
		m_serverLocalDiffSeconds = 0;
    m_performanceSection = performanceSection;
	}
	
	/**
	 * Takes a fresh batch of trace lines, parses them on the calling thread and then draws them
	 * synchronously on the UI thread through syncExec.
	 */
	public void setInput(final String[] data, 
	                     int serverLocalDiffSeconds,
	                     final int utcDiffSeconds, 
	                     int sampleRate, 
	                     ISAPSystem sapSystem,
	                     final int featureVersion)
	{
		// Input that arrives after the view or one of its controls has been disposed is dropped.
		if(isDisposed()) 
			return;
		if(m_hostsControl != null && m_hostsControl.getControl().isDisposed()) 
			return;
		if(m_kpiControl != null && m_kpiControl.getControl().isDisposed())
			return;
		if(m_graphControl != null && m_graphControl.isDisposed())
			return;	
   
		// Sample rate, feature version and the system key are applied even when the call is
		// skipped below because a draw is still running.
		m_graphControl.setSampleRate(sampleRate);
		
    m_traceData.setFeatureVersion(featureVersion);
    
    m_sapSystem = "";
    if(sapSystem != null)
      m_sapSystem = sapSystem.getHostName() + ":" + sapSystem.getInstanceNumber();
		
    if(m_bIsDrawing) 
	    return;
	  
    m_bIsDrawing = true;
		m_data = data;
		m_utcDiffSeconds = utcDiffSeconds;
    m_serverLocalDiffSeconds = serverLocalDiffSeconds;
		
		// With no range chosen yet, the graph starts four hours back, shifted by the server-local
		// offset: 4*60*60*1000 = 14,400,000 ms, so with serverLocalDiffSeconds = 3600 the begin
		// date is now - 14,400,000 + 3,600,000, that is three hours before now.
		if(m_graphControl.getBeginDate() == null)
			m_graphControl.setBeginDate(System.currentTimeMillis() - (4*60*60*1000) + m_serverLocalDiffSeconds*1000);
		
		// The graph's current range and the time offset are handed to the parser before
		// analyzeData runs.
		m_traceData.setBeginDate(m_graphControl.getBeginDate());
		m_traceData.setEndDate(m_graphControl.getEndDate());
		m_traceData.setServerLocalDiffSeconds(serverLocalDiffSeconds);
		m_traceData.analyzeData(m_data);
		
		// syncExec blocks until the UI thread has finished, so the flag reset that follows runs
		// only after drawing. The reset inside run covers the normal path, and the one after it
		// covers the early returns.
		PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable()
		{ 
			public void run()
			{
				// The widgets may have been disposed between the checks above and the UI thread
				// running this block.
				if(isDisposed()) return;
				if(m_hostsControl != null && m_hostsControl.getControl().isDisposed()) 
					return;
				if(m_kpiControl != null && m_kpiControl.getControl().isDisposed()) 
					return;
				drawData(data);
				m_bIsDrawing = false;
			}
		});	

    m_bIsDrawing = false;
	}
  
  /**
   * Reads a trace file as UTF-8 lines. The first line is always kept, and later lines containing
   * '#' are dropped. A header line (one containing both "host;" and "time;") at the third line or
   * later becomes an empty string, which is still kept. Errors are logged and the lines read so
   * far are returned, so an unreadable file gives an empty array.
   */
  private String[] readData(String file) throws IOException
  {  
    Vector<String> tmp = new Vector<String>();
    FileInputStream fs = null;
    InputStreamReader is = null;
    BufferedReader reader = null;
    
    try
    {
      fs = new FileInputStream (file);
      is = new InputStreamReader(fs, "UTF8");
      reader = new BufferedReader(is);
    
      String text = null;
      int lineCount = 0;
      while ((text = reader.readLine()) != null)
      {
        // repeated header lines after the start are dropped
        if(lineCount > 1 && text.indexOf("host;") > -1 && text.indexOf("time;") > -1)
          text = "";
        
        if (text.indexOf('#') < 0) 
          tmp.add(text);
        else if(lineCount == 0)
          tmp.add(text); 
      
        lineCount++;
      }
    }
    catch (Exception e)
    {
      AdminPlugin.getLogger().log(e.getMessage(), e);
    }
    finally
    {
      if (fs != null)
        try
        {
          fs.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(e.getMessage(), e);
        }
      if (is != null)
        try
        {
          is.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(e.getMessage(), e);
        }
      if (reader != null)
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(e.getMessage(), e);
        }
    }
    
    return tmp.toArray(new String[0]);
  }
  
	/**
	 * Builds a vertical sash with the graph on top and a horizontal sash below, holding the host
	 * tree on the left and the KPI tree on the right. Weights 2:1 and 1:2 give the graph two
	 * thirds of the height and the KPI tree two thirds of the lower width. Any exception is
	 * logged, which can leave the view partly built.
	 */
	private void createContent(Composite parent)
	{	
		try
		{
			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.marginTop = 0;
			layout.marginLeft = 0;
			layout.marginRight = 0;
			layout.marginBottom = 0;
			parent.setLayout(layout);			
      parent.setBackground(m_toolkit.getColors().getBackground());

      SashForm sash = new SashForm (parent, SWT.VERTICAL);
      sash.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL));
      layout = new GridLayout();
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      layout.marginTop = 0;
      layout.marginLeft = 0;
      layout.marginRight = 0;
      layout.marginBottom = 0;
      sash.setLayout(layout);      
      sash.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));

      m_graphControl = new GraphControl(this, m_toolkit, sash, SWT.NULL);
      GridData data = new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL);
      data.horizontalSpan= 2;
      m_graphControl.setLayoutData(data);

      SashForm sash2 = new SashForm (sash, SWT.HORIZONTAL);
      sash2.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL));
      sash2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
      layout = new GridLayout();
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      layout.marginTop = 0;
      layout.marginLeft = 0;
      layout.marginRight = 0;
      layout.marginBottom = 0;
      sash2.setLayout(layout);

	    m_hostsControl = new HostsControl(this, sash2, SWT.NULL);
			data = new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL);
      m_hostsControl.getTree().setLayoutData(data);
			// Checking a host or tenant stores its visibility, then recomputes scales, rows and
			// trees with a redraw.
			m_hostsControl.addCheckStateListener(new ICheckStateListener()
			{
				public void checkStateChanged(CheckStateChangedEvent event)
				{
					if(event.getElement() instanceof HostTenantData) 
					{
						HostTenantData hostItem = (HostTenantData) event.getElement();
						hostItem.setVisible(event.getChecked());	
						hostsCheckState(hostItem, true);	
	       }	
		   }
			});

			m_kpiControl = new KPIControl(this, sash2, SWT.NULL);
		  data = new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_FILL);
      m_kpiControl.getTree().setLayoutData(data);
			m_kpiControl.addCheckStateListener(new ICheckStateListener()
			{
				public void checkStateChanged(CheckStateChangedEvent event)
				{					
			    if(event.getElement() instanceof KPIControlData) 
				  {
				    KPIControlData kpiControlItem = (KPIControlData) event.getElement();
				    // A KPI column without data cannot become visible; if it is checked, the check
				    // is taken back below instead of a state being stored.
				    boolean visible = event.getChecked() && kpiControlItem.getHasData();
				
				    kpiControlItem.setVisible(visible);	
				
				    // Selecting the changed item makes it the single selection that
				    // calculateKPIData records and restores after rebuilding the tree.
				    TreeItem selectItem = (TreeItem) m_kpiControl.getItem(kpiControlItem);
				    if(selectItem != null)
				    {
				      m_kpiControl.getTree().select(selectItem);
				    }
				
				    if(visible == false && event.getChecked())
			      {			    	  
					    m_kpiControl.setChecked(kpiControlItem, false);
					  }	
					  else
					  {
					    kpiControlCheckState(kpiControlItem, true);					
					  }
				  }	
				  // A section with data refreshes each sub-section and each of its columns in the
				  // tree, and runs kpiControlCheckState with a full recalculation once per column.
				  if(event.getElement() instanceof KPIControlSection)
				  {
					  KPIControlSection kpiControlSection = (KPIControlSection) event.getElement();
  	        boolean visible = event.getChecked() && kpiControlSection.getHasData();
  	    
  	        kpiControlSection.setVisible(visible);	
  	      
  	        TreeItem selectItem = (TreeItem) m_kpiControl.getItem(kpiControlSection);
  	        if(selectItem != null)
  	        {
  	          m_kpiControl.getTree().select(selectItem);
  	        }	
  	      
  	        if(visible == false && event.getChecked())
  	        {			    	  
  	          m_kpiControl.setChecked(kpiControlSection, false);
  	        }	
  	        else
  	        {
  	          KPIControlSection[] sections = kpiControlSection.getSubSections();
  	          if(sections != null)
  	          {
  	            for(int i=0; i<sections.length; i++)
  	              m_kpiControl.update(sections[i]);
  	          }
  	       
  	          KPIControlData[] controlData = kpiControlSection.getColumns(true);
  	          if(controlData != null)
  	          {
  	            for(int i=0; i<controlData.length; i++)
  	            {
  	              m_kpiControl.update(controlData[i]);
  	            
  	              kpiControlCheckState(controlData[i], true);
  	            }
  	          }
  	        }						    
				  }	
				  
			    // After any change, the tri-state check marks of the parent chain are recomputed.
			    Object parent = ((ITreeContentProvider)m_kpiControl.getContentProvider()).getParent(event.getElement());
          if(parent != null) 
          {
          	handleParentCheckState(parent);
          }
				}
			});
	
			sash.setWeights(new int[] { 2, 1 });
			sash2.setWeights(new int[] { 1, 2 });
	
			m_traceData.init();
		}
		catch (Exception ex)
		{
			AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, ex);
		}
	}
	
	/**
	 * Sets a tree element's check mark from its children and then walks up to the root. No checked
	 * child clears both check and gray. All children checked gives a full check, grayed only if
	 * some child is grayed. Anything in between gives a grayed check; for example, 2 of 3 children
	 * checked makes the parent gray-checked.
	 */
	private void handleParentCheckState(Object element)
  {
    Object[] children = ((ITreeContentProvider)m_kpiControl.getContentProvider()).getChildren(element);
    
    int countChecked = 0;
    int countGrayed = 0;
    
    for(Object child: children) 
    {
      if(m_kpiControl.getChecked(child)) 
      {
        countChecked++;
      }
      if(m_kpiControl.getGrayed(child)) 
      {
        countGrayed++;
      }  
    }
      
    if(countChecked == 0) 
    {
      m_kpiControl.setGrayChecked(element, false );
    } 
    else if(countChecked == children.length)
    {
      m_kpiControl.setChecked(element, true);
      m_kpiControl.setGrayed(element, countGrayed > 0);
    }
    else 
    {
      m_kpiControl.setGrayChecked( element, true );
    }    
    
    Object parent = ((ITreeContentProvider)m_kpiControl.getContentProvider()).getParent(element);
    if(parent != null) 
      handleParentCheckState(parent);
  }
	
	/**
	 * Recomputes scales, graph series and summary rows from the current visibility flags and
	 * rebuilds the KPI tree while keeping the user's view. A single selected item, the top visible
	 * item and the expanded elements are captured first because setInput rebuilds the tree items.
	 * With redrawControl false, only the expansion is reapplied.
	 */
	private void calculateKPIData(boolean redrawControl)
	{
	  Object selectionData = null;
	  Object topData = null;
	  
	  TreeItem[] treeItems = m_kpiControl.getTree().getSelection();
	  if(treeItems != null)
	  {
	    if(treeItems.length == 1)
	    {
    	  selectionData = treeItems[0].getData();
	    }
	  }
	  
	  Object[] elements = m_kpiControl.getExpandedElements();
	  if(m_kpiControl.getTree().getTopItem() != null)
	  {
	    topData = m_kpiControl.getTree().getTopItem().getData();
	  }
	  	
	  if(redrawControl == true)
	  {
			determineGroupYScales(m_hostTenantVector);
			
		  determineKPIData();
	  
		  calculateControlData();
		
		  m_graphControl.setKPIGraphData(m_kpiGraphVector);
		
		  // Redraw is suspended so that the rebuild and the restored selection and scroll position
		  // appear as one update.
		  m_kpiControl.getTree().setRedraw(false);

		  m_kpiControl.setKPIControlData(m_kpiControlVector);
		  m_graphControl.draw(false);
		  m_kpiControl.setInput(new Object());
	  
	    m_kpiControl.setSelectionByControlData(topData, selectionData);
	  
	    m_kpiControl.getTree().setRedraw(true);
	  }

		// Expanded sections are matched by name against the current top-level items only, so this
		// loop does not carry over the expansion of nested sections.
		Vector<KPIControlSection> newExpandElements = new Vector<KPIControlSection>();
		TreeItem[] items = m_kpiControl.getTree().getItems();
		if (elements != null && items != null)
		{
			for (int i = 0; i < items.length; i++)
			{
				for (int j = 0; j < elements.length; j++)
				{
					if ((items[i].getData() instanceof KPIControlSection) &&
							(elements[j] instanceof KPIControlSection) &&
							((KPIControlSection) items[i].getData()).getName().equals(((KPIControlSection) elements[j]).getName()))
					{
						newExpandElements.add(((KPIControlSection) items[i].getData()));
					}
				}								
			}
		}

		m_kpiControl.setExpandedElements(newExpandElements.toArray(new KPIControlSection[newExpandElements.size()]));		
	}
	
	/**
	 * Rebuilds the host list from the parser: one entry per host, with one child entry per tenant
	 * looked up in the parser as "host;tenant". Each entry gets its first timestamp, and its last
	 * timestamp only when it has at least two samples. Only the first host (i == 0) gets true as
	 * its last constructor argument.
	 */
	private void determineHostsData()
  {
	  m_hostTenantVector.clear();
	  
	  String[] hosts = m_traceData.getHosts();
	
	  for(int i=0; i<hosts.length; i++)
	  {
	    int timeVectorSize = m_traceData.getData(hosts[i], NAME_SERVER_TRACE_COLUMN.time).size();
		  
		  // The host's time values are copied into a new Vector, which replaces the stored one.
		  Vector<Long> newTimeData = new Vector<Long>();
		  Long oldTime = null;
	    for(int a=0; a<timeVectorSize; a++)
      {
	    	oldTime = m_traceData.getData(hosts[i], NAME_SERVER_TRACE_COLUMN.time).get(a);
	    	newTimeData.add(oldTime);
      }
	    m_traceData.setData(hosts[i], NAME_SERVER_TRACE_COLUMN.time, newTimeData);
		  
	    HostTenantData dummyHost = new HostTenantData(null, hosts[i], 
	        timeVectorSize > 0 ? m_traceData.getData(hosts[i], NAME_SERVER_TRACE_COLUMN.time).get(0) : null,
	        timeVectorSize > 1 ? m_traceData.getData(hosts[i], NAME_SERVER_TRACE_COLUMN.time).get(timeVectorSize - 1) : null, 
	        i == 0 ? true : false);
	
	    m_hostTenantVector.add(dummyHost);
	    
	    String[] hostTenants = m_traceData.getHostTenants(hosts[i]);
	    
	    for(int j=0; j<hostTenants.length; j++)
	    {
	      String hostTenant =  hosts[i] + ";" + hostTenants[j];
	      
	      timeVectorSize = m_traceData.getData(hostTenant, NAME_SERVER_TRACE_COLUMN.time).size();
	      
	      HostTenantData dummyTenant = new HostTenantData(dummyHost, hostTenants[j],
	          timeVectorSize > 0 ? m_traceData.getData(hostTenant, NAME_SERVER_TRACE_COLUMN.time).get(0) : null,
	          timeVectorSize > 1 ? m_traceData.getData(hostTenant, NAME_SERVER_TRACE_COLUMN.time).get(timeVectorSize - 1) : null,
	          false);
	      
	        dummyHost.addTenant(dummyTenant);
	    }
	  }
	  
	  // Handing the list to the tree replaces its content; check states are applied afterwards in
	  // drawData from the preferences.
	  m_hostsControl.setHostsData(m_hostTenantVector);
  }
	
	/**
	 * Linear search by host or tenant full name and column name. It returns null when no series
	 * matches, which callers treat as having no earlier state.
	 */
	private KPIGraphData getKPIGraphData(String host, String colName)
    {	 
	  KPIGraphData tmp = null;
	  for(int kpiCount=0; kpiCount < m_kpiGraphVector.size(); kpiCount++)
	  {
	    tmp = (KPIGraphData) m_kpiGraphVector.get(kpiCount);
	    if(tmp.getHostOrTenant().equals(host) &&
	        tmp.getName().equals(colName))
	    {
	      return tmp;
	    }
	  }
	  
	  return null;
    }
	
	/**
	 * Finds the summary row for a column name by linear search, or returns null.
	 */
	private KPIControlData getKPIControlData(String colName)
    {	 
	  KPIControlData tmp = null;
	  for(int kpiControl=0; kpiControl < m_kpiControlVector.size(); kpiControl++)
	  {
	    tmp = (KPIControlData) m_kpiControlVector.get(kpiControl);
	    if(tmp.getName().equals(colName))
	    {
	      return tmp;
	    }
	  }
	  
	  return null;
    }
	
	/**
	 * Builds a fresh series list: for each host and each KPI column, one host series followed by
	 * one series per tenant, all using the column's group Y scale. The graph's time axis becomes
	 * the longest interval time vector among the hosts. Visibility carries over from the previous
	 * series with the same host or tenant and column. On a first build only the very first series
	 * is visible, and a tenant with no earlier series takes the value last set in the loop.
	 */
	private void determineKPIData()
    {
	  m_graphControl.setDataTime(new Vector<Long>());
	  
	  Vector<KPIGraphData> tmpGraphVector   = new Vector<KPIGraphData>();
	  NAME_SERVER_TRACE_COLUMN[] cols = m_traceData.getColumns();
	  KPIGraphData oldKPIData = null;
	  KPIGraphData kpi = null;
	  for(int i=0; i<m_hostTenantVector.size(); i++)
	  {
	    String oneHost = m_hostTenantVector.get(i).getName();
	    Vector<Long> tmpTime = m_traceData.getTimeIntervalData(oneHost, m_traceData.getData(oneHost, NAME_SERVER_TRACE_COLUMN.time));
	    if(tmpTime.size() > m_graphControl.getDataTime().size())
	      m_graphControl.setDataTime(tmpTime);
	    for(int j=0; j<cols.length; j++)
	    {
	      // host, tenant and time are key columns, not plotted KPIs.
	      if(cols[j] == NAME_SERVER_TRACE_COLUMN.host ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.tenant ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.time)
	        continue;
	
	      boolean visible = false;
	      if(m_kpiGraphVector.size() < 1)
	      {
	        if(tmpGraphVector.size() < 1)
	          visible = true;
	      }
	      else
	      {
	        oldKPIData = getKPIGraphData(oneHost, cols[j].name());
	        
	        if(oldKPIData != null)
	        {
	          visible = oldKPIData.getVisible();
	        }
	      }
	      
		  kpi = new KPIGraphData(cols[j].name(), cols[j].getLabel(),  oneHost, m_traceData.getTimeIntervalData(oneHost, m_traceData.getData(oneHost, NAME_SERVER_TRACE_COLUMN.time)), 
	          m_traceData.getTimeIntervalData(oneHost, m_traceData.getData(oneHost, cols[j])),  getGroupYScale(cols[j], m_groupYScaleMap) , 
	          cols[j].getColor(), cols[j].getStyle(), visible);	              
  
	      tmpGraphVector.add(kpi);
	      
	      String[] hostTenants = m_traceData.getHostTenants(oneHost);
	
	      for(int tenantIndex=0; tenantIndex < hostTenants.length; tenantIndex++)
	      {
	        String hostTenant =  oneHost + ";" + hostTenants[tenantIndex];
	        
	        oldKPIData = getKPIGraphData(hostTenant, cols[j].name());
	        
	        if(oldKPIData != null)
	        {
	          visible = oldKPIData.getVisible();
	        }
	        
	        Vector<Long> tenantData = m_traceData.getTimeIntervalData(hostTenant, m_traceData.getData(hostTenant, cols[j]));
	        
	        if(null != tenantData)
	        { 
	          kpi = new KPIGraphData(cols[j].name(), cols[j].getLabel(), hostTenant, m_traceData.getTimeIntervalData(hostTenant, m_traceData.getData(hostTenant, NAME_SERVER_TRACE_COLUMN.time)), tenantData,
	              getGroupYScale(cols[j], m_groupYScaleMap), cols[j].getColor(), cols[j].getStyle(), visible);
	        }
        tmpGraphVector.add(kpi);
	    }
	  }
	}	  
	
	  // The old vector is replaced only now because the lookups above read the previous visibility
	  // from it.
	  m_kpiGraphVector.clear();
	  m_kpiGraphVector = tmpGraphVector;
	}
	
	/**
	 * Builds one summary row per KPI column from the visible hosts and tenants that have data. max
	 * is the overall maximum, and sum adds up per-item sums or is -1 for columns without a sum.
	 * average is the mean of the per-item averages, and latest comes from the last item visited.
	 * For example, two visible items with averages 10 and 30 and maxima 50 and 80 give average 20
	 * and max 80.
	 */
	private void calculateControlData()
    {
  NAME_SERVER_TRACE_COLUMN[] cols = m_traceData.getColumns();
  Vector<KPIControlData> tmpControlVector = new Vector<KPIControlData>();

  for (int j = 0; j < cols.length; j++)
  {
    if (cols[j] == NAME_SERVER_TRACE_COLUMN.host
        || cols[j] == NAME_SERVER_TRACE_COLUMN.tenant
        || cols[j] == NAME_SERVER_TRACE_COLUMN.time)
      continue;

    long max = 0;
    float average = 0;
    long sum = 0;
    long latest = 0;
    boolean hasData = false;
    int hostTenantCount = 0;
    
    for (int k = 0; k < m_hostTenantVector.size(); k++)
    {
      HostTenantData[] tenantsAndHost = m_hostTenantVector.get(k).getHostAndTenantData();
      for (int tenantIndex = 0; tenantIndex < tenantsAndHost.length; tenantIndex++)
      {
        if (tenantsAndHost[tenantIndex].getVisible())
        {
          String hostItemTenant = tenantsAndHost[tenantIndex].getFullName();

          boolean oneItemHasData = m_traceData.getHasData(hostItemTenant, cols[j]);
          if (oneItemHasData)
          {
            max = Math.max(max, m_traceData.getMax(hostItemTenant, cols[j]));
            latest = m_traceData.getLatest(hostItemTenant, cols[j]);
            if (NameServerTraceData.getColWithSum(cols[j]))
              sum += m_traceData.getSum(hostItemTenant, cols[j]);
            else
              sum = -1;
            average += m_traceData.getAverage(hostItemTenant, cols[j]);
            hasData = hasData || oneItemHasData;
            hostTenantCount++;
          }
        }
      }
    }
    if (hostTenantCount > 0) 
      average = average/hostTenantCount;
    
    // On the first build only the first column is visible; afterwards visibility comes from the
    // earlier row.
    boolean visible = false;
    if (m_kpiControlVector.size() < 1)
    {
      if (tmpControlVector.size() < 1)
        visible = true;
    }
    else
    {
      // The row at the same position is read first, then overridden by the row with the same
      // column name when one exists.
      visible = m_kpiControlVector.get(tmpControlVector.size()).getVisible();
      KPIControlData oldKPIControlData = getKPIControlData(cols[j].name());

      if (oldKPIControlData != null)
        visible = oldKPIControlData.getVisible();
    }

    KPIControlData kpi = new KPIControlData(cols[j].name(), cols[j].getLabel(), cols[j].getDescription(),
        getGroupYScale(cols[j], m_groupYScaleMap), max, average, sum, hasData, cols[j].getColor(), cols[j]
            .getStyle(), visible, latest, cols[j].getGroupScaleID());

    tmpControlVector.add(kpi);
  }

  m_kpiControlVector.clear();
  m_kpiControlVector = tmpControlVector;
  
}
	
    /**
     * Returns the shared scale of the column's group, or of the column itself when it has no
     * group. If the map has no entry yet, it falls back to the column's own default scale.
     */
    private YScale getGroupYScale(NAME_SERVER_TRACE_COLUMN col, HashMap<String, YScale> groupScaleMap)
    {
      YScale tmp = null;
      String key = null;
      if(col.getGroupScaleID() == KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown)
        key = col.name();
      else
        key = col.getGroupScaleID().name();
      
      tmp = groupScaleMap.get(key);
      
      if(tmp == null)
        tmp = col.getYScale();
      
      return tmp;
    }
    
  /**
   * Raises the scale stored for the key to yscale if yscale is larger. The first value for a key
   * is written into the column's own YScale and a clone is stored, so later raises change only the
   * map's copy. Columns without a group are keyed by their own name and so get a scale of their
   * own.
   */
  private void determineOneGroupScale(float yscale, HashMap<String, YScale> groupScaleMap, NAME_SERVER_TRACE_COLUMN col)
  {
  	
    String key = null;
    if(col.getGroupScaleID() == KPI_COLUMN_SCALE_GROUP.Scale_Group_Unknown)
      key = col.name();
    else
      key = col.getGroupScaleID().name();
    
    YScale tmp = groupScaleMap.get(key);
    
    if(tmp != null)
    {
      if(tmp.getScale() < yscale)
      {
        tmp.setScale(yscale);
      }
    }
    else
    {
      col.getYScale().setScale(yscale);
      groupScaleMap.put(key, col.getYScale().clone());
    }
  }
  
  /**
   * Rounds a positive value up to the next 1, 2 or 5 times a power of ten, and 0 stays 0. For 370,
   * log10 is 2.57, truncated to 2, so j = 100; 100 and 200 are below 370 but 500 is not, so 500 is
   * returned. 100 returns 100, and 7 returns 10.
   */
  private long calculateYScale(long i)
  {
    if(i == 0)
      return i;
    
      long j = (long)Math.pow(10, (long)Math.log10(i));

    if(j >= i)
    {
      return j;
    }
    else if(2*j >= i)
    {
      return 2*j;
    }
    else if (5*j >= i)
    {
      return 5*j;
    }

      return 10*j;
  }
	
	/**
	 * Focus goes to the graph; always reports success.
	 */
	public boolean setFocus()
	{
		m_graphControl.setFocus();
		return true;
	}
	
	/**
	 * Resets each group to a clone of a default column scale. Then, for each visible host or
	 * tenant and each visible series, it raises the scale to calculateYScale of the series maximum
	 * converted to display units. cpuUsed, indexserverCpu and indexserverCpuSys are skipped in
	 * that second pass, so they keep the reset value.
	 */
	private void determineGroupYScales(Vector<HostTenantData> hostsDataVector)
    {
	  m_groupYScaleMap.clear();
	  
	  NAME_SERVER_TRACE_COLUMN[] cols = m_traceData.getColumns();
	  
	  for(int j=0; j<cols.length; j++)
	  {
	    if(cols[j] == NAME_SERVER_TRACE_COLUMN.time ||
	      cols[j] == NAME_SERVER_TRACE_COLUMN.host ||
	      cols[j] == NAME_SERVER_TRACE_COLUMN.tenant)
	      continue;
	    
	    // When several columns share a group, the clone from the last such column in the list is
	    // the one kept.
	    m_groupYScaleMap.put(cols[j].getGroupScaleID().name(), cols[j].getYScale().clone());
	  }
	  
	  for(int i=0; i<hostsDataVector.size(); i++)
	  {
	    HostTenantData[] tenantsAndHost = hostsDataVector.get(i).getHostAndTenantData();

	    for(int tenantIndex=0; tenantIndex < tenantsAndHost.length; tenantIndex++)
	    {
	      String hostItemTenant = tenantsAndHost[tenantIndex].getFullName();
	      
	      for(int j=0; j<cols.length; j++)
	      {
	        if(cols[j] == NAME_SERVER_TRACE_COLUMN.time ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.host ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.tenant ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.cpuUsed ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.indexserverCpu ||
	          cols[j] == NAME_SERVER_TRACE_COLUMN.indexserverCpuSys)
	          continue;
	        
	        if(tenantsAndHost[tenantIndex].getVisible())
	        {
	          KPIGraphData kpiData = getKPIGraphData(tenantsAndHost[tenantIndex].getFullName(), cols[j].name());
	          
	          if(kpiData != null && kpiData.getVisible())
	          {
	            // For example, a maximum of 370 display units gives a scale of 500.
	            float scale = calculateYScale(m_traceData.getMax(hostItemTenant, cols[j])/cols[j].getYScale().getFactorFromRawDataToDisplayData());
	            if(    (cols[j] == NAME_SERVER_TRACE_COLUMN.swapIn)
                  || (cols[j] == NAME_SERVER_TRACE_COLUMN.swapOut) 
                  || (cols[j] == NAME_SERVER_TRACE_COLUMN.indexserverSwapIn))
             {
               if(scale < KPI_MAX_MINIMUM_SWAP)
               {
              	 scale = KPI_MAX_MINIMUM_SWAP;
               }
             }
            determineOneGroupScale(scale, m_groupYScaleMap, cols[j]);
	          }
	        }
      }
	    }
	  }
	}

	/**
	 * Stores the host or tenant's check in the preferences. Each of its series is then made
	 * visible only if the host or tenant is visible and the series' KPI row is visible. With
	 * redrawControl true, scales, rows and trees are recomputed.
	 */
	public void hostsCheckState(HostTenantData hostTenantItem, boolean redrawControl)
  {
	  IPreferenceStore prefStore = AdminPlugin.getDefault().getPreferenceStore(); 
	  prefStore.setValue(PREFERENCES_NAME + m_sapSystem + SELECTED_HOST_TENANT + hostTenantItem.getFullName(), hostTenantItem.getVisible());
	  
	  for(int kpiCount = 0; kpiCount < m_kpiGraphVector.size(); kpiCount++)
	  {
	    String hostItemTenant = hostTenantItem.getFullName();

	    if(hostItemTenant.equals(m_kpiGraphVector.get(kpiCount).getHostOrTenant()))
	    {
	      for(int kpiControlCount = 0; kpiControlCount < m_kpiControlVector.size() ; kpiControlCount++)
	      {
	        if( (m_kpiGraphVector.get(kpiCount).getName()).equals(m_kpiControlVector.get(kpiControlCount).getName()))
	        {
	          if(hostTenantItem.getVisible())
	          {
	            if(m_kpiControlVector.get(kpiControlCount).getVisible())
	              m_kpiGraphVector.get(kpiCount).setVisible(true);
	            else
	              m_kpiGraphVector.get(kpiCount).setVisible(false);
	          }
	          else
	          {
	            m_kpiGraphVector.get(kpiCount).setVisible(false); 
	          }
	        }
	      }
	    }
	  }
	  if(redrawControl == true)
		  calculateKPIData(redrawControl);
  }

	/**
	 * Counterpart of hostsCheckState for a KPI column: stores its check, then makes each series of
	 * that column visible only where both the column and the series' host or tenant are visible.
	 * drawData calls it with redrawControl false for every column and recalculates once
	 * afterwards.
	 */
	public void kpiControlCheckState(KPIControlData kpiControlItem, boolean redrawControl)
  {
    IPreferenceStore prefStore = AdminPlugin.getDefault().getPreferenceStore();
    prefStore.setValue(PREFERENCES_NAME + m_sapSystem + SELECTED_KPI
        + kpiControlItem.getName(), kpiControlItem.getVisible());

    for (int kpiCount = 0; kpiCount < m_kpiGraphVector.size(); kpiCount++)
    {
      if (m_kpiGraphVector.get(kpiCount).getName().equals(kpiControlItem.getName()))
      {
        for (int kpiHostsCount = 0; kpiHostsCount < m_hostTenantVector.size(); kpiHostsCount++)
        {
          HostTenantData[] tenantsAndHost = m_hostTenantVector.get(kpiHostsCount).getHostAndTenantData();
          for (int tenantIndex = 0; tenantIndex < tenantsAndHost.length; tenantIndex++)
          {
            if (tenantsAndHost[tenantIndex].getFullName().equals(
                m_kpiGraphVector.get(kpiCount).getHostOrTenant()))
            {
              if (kpiControlItem.getVisible())
              {
                if (tenantsAndHost[tenantIndex].getVisible())
                  m_kpiGraphVector.get(kpiCount).setVisible(true);
                else
                  m_kpiGraphVector.get(kpiCount).setVisible(false);
              }
              else
              {
                m_kpiGraphVector.get(kpiCount).setVisible(false);
              }
            }
          }
        }
      }
    }
    if (redrawControl == true)
      calculateKPIData(redrawControl);
	}

	/**
	 * Loads a saved trace file and draws it with the date range cleared. The lines read replace
	 * m_data, so save and redrawData then use them.
	 */
	public void drawData(String file)
	{
		m_traceData.setBeginDate(null);
		m_traceData.setEndDate(null);
		
  	try
		{
	    m_data = readData(file);
			m_traceData.analyzeData(m_data);
			drawData(m_data);
		}
		catch (IOException ex)
		{
			AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, ex);
    }
	}
	
	/**
	 * Only the parser's range changes here; the stored lines are not parsed again before
	 * everything is rebuilt.
	 */
	public void redrawData(Long beginDate, Long endDate)
	{
		m_traceData.setBeginDate(beginDate);
		m_traceData.setEndDate(endDate);

		drawData(m_data);
	}

	/**
	 * Rebuilds the whole view from the parser. The series and row vectors are emptied first, so
	 * determineKPIData and calculateControlData apply their first-build visibility rules, which
	 * the stored preferences then override. Preference defaults make the first host and the
	 * cpuUsed column checked when nothing has been stored for this system.
	 */
	private void drawData(final String[] data)
  {
    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
	  try
    {
      progressService.busyCursorWhile(new IRunnableWithProgress()
      {
        public void run(IProgressMonitor monitor) throws InvocationTargetException,
            InterruptedException
        {
          m_kpiGraphVector.clear();
          m_kpiControlVector.clear();
        }
      });
    }
    catch (Exception ex)
    {
      m_bIsDrawing = false;
      AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, ex);
    }
    
    if(m_hostsControl.getControl().isDisposed()) return;
    if(m_kpiControl.getControl().isDisposed()) return;
    
		determineHostsData();
		
		determineKPIData();
		
		calculateControlData();
		m_kpiControl.setKPIControlData(m_kpiControlVector);
		  
    m_hostsControl.redraw();
    m_kpiControl.redraw();
    
		// With no hosts, no check states are applied and no recalculation runs.
		if(m_hostTenantVector.size() > 0)
		{	
		  IPreferenceStore prefStore = AdminPlugin.getDefault().getPreferenceStore();

		  prefStore.setDefault(PREFERENCES_NAME + m_sapSystem + SELECTED_HOST_TENANT + m_hostTenantVector.get(0).getFullName(), true);
      
      for(int hostTenantCount=0; hostTenantCount < m_hostTenantVector.size(); hostTenantCount++) 
      {
          HostTenantData[] tenantsAndHost = m_hostTenantVector.get(hostTenantCount).getHostAndTenantData();
          for(int tenantIndex=0; tenantIndex < tenantsAndHost.length; tenantIndex++)
          {
            tenantsAndHost[tenantIndex].setVisible(
                prefStore.getBoolean(PREFERENCES_NAME + m_sapSystem + SELECTED_HOST_TENANT + tenantsAndHost[tenantIndex].getFullName()));
                m_hostsControl.setChecked(tenantsAndHost[tenantIndex], tenantsAndHost[tenantIndex].getVisible());
          }
      }
      
      if(m_kpiControlVector.size() > 0)
      {
	      prefStore.setDefault( PREFERENCES_NAME + m_sapSystem + SELECTED_KPI + NAME_SERVER_TRACE_COLUMN.cpuUsed.name(), true);
       
        for(int kpiControlCount = 0; kpiControlCount < m_kpiControlVector.size(); kpiControlCount++) 
        {
          m_kpiControlVector.get(kpiControlCount).setVisible(
              prefStore.getBoolean(PREFERENCES_NAME + m_sapSystem + SELECTED_KPI + m_kpiControlVector.get(kpiControlCount).getName()));
          // false defers recalculation to the single calculateKPIData call below instead of
          // running it once per column.
          kpiControlCheckState(m_kpiControlVector.get(kpiControlCount), false);
        }
      }

      calculateKPIData(true);
		  m_graphControl.draw(true);
		}
	  }    

	/**
	 * Repaints the graph from its current series without recomputing them.
	 */
	public void redrawGraphControl()
	{
		m_graphControl.draw(false);
	}
	
	/**
	 * Writes the stored raw lines back as UTF-8, one per line with the platform line separator;
	 * errors are logged, not thrown.
	 */
	public void save(String file)
	{
		FileOutputStream fs = null;
		OutputStreamWriter os = null;
		BufferedWriter writer = null;
		
    try
    {
      fs = new FileOutputStream (file);
      os = new OutputStreamWriter(fs, "utf-8");
      writer = new BufferedWriter(os);
      
      for(int i=0; i<m_data.length; i++)
      {
        writer.write(m_data[i]);
        writer.newLine();
      }
    }
    catch (Exception ex)
    {
      AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, ex);
    }
    finally
    {
      if(writer != null)
      {
        try
        {
          writer.flush();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
      }
      if(os != null)
      {
        try
        {
          os.flush();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
      }
      if(fs != null)
      {
        try
        {
          fs.flush();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
      }
      if(writer != null)
      {
        try
        {
          writer.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
      }
      if(os != null)
        try
        {
          os.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
      if(fs != null)
        try
        {
          fs.close();
        }
        catch (IOException e)
        {
          AdminPlugin.getLogger().log(Messages.ERR_ON_UPD_ADMIN_SRV_ymsg, e);
        }
    }
	  
  }
	
	/**
	 * Copies the area the composite currently covers on screen, at its current size, to the
	 * clipboard as image data.
	 */
	public void copyAsImage()
	{
		if (clipboard == null)
		{
			clipboard = new Clipboard(getShell().getDisplay());
		}
		
		Point size = getSize();
		Image image = new Image(getDisplay(),size.x,size.y);
		
		GC gc = new GC(this);
		gc.copyArea(image,0,0);
		gc.dispose();
		
		ImageData imageData = image.getImageData();		
		Object[] data = new Object[]{imageData};
		Transfer[] transferTypes = new Transfer[]{ImageTransfer.getInstance()};
		
		clipboard.setContents(data, transferTypes);		
	}
	
  /**
   * Offset last passed to setInput, or 0 before the first call.
   */
  public int getUTCDiffSeconds()
  {
    return m_utcDiffSeconds;
  }
  
  public int getServerLocalDiffSeconds()
  {
    return m_serverLocalDiffSeconds;
  }
  
  /**
   * Sets the system-wide load monitor granularity in global.ini, with reconfigure, over the
   * editor's admin connection. An SQL error is shown as a status message on the section, and true
   * is returned either way.
   */
  public boolean setSampleRange(String value)
  {
    AdministrationEditorInput input = (AdministrationEditorInput)m_performanceSection.getPage().getEditorInput();
    Connection connection = input.getAdminConnection().getConnection();
    try
    {
      // quotes in the value are doubled so it stays a single SQL string literal
      PreparedStatement stmt = connection.prepareStatement("alter system alter configuration ('global.ini','SYSTEM') set ('resource_tracking','load_monitor_granularity') = '" + String.valueOf(value).replace("'", "''") +"'with reconfigure");
      stmt.execute();
    }
    catch (SQLException e)
    {
      IStatus status = AdminPlugin.getStatusUtil().getStatus( IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
      m_performanceSection.setStatusMessage(status);
    }
    
    return true;
  }

  /**
   * For the given system, overwrites with an empty string the stored KPI check of every trace
   * column and a host key for each instance's host name. Keys use the same "<host>:<instance>"
   * part as m_sapSystem.
   */
  public static void deleteLoadPreferences(ISAPSystem sapSystem)
  {
    IPreferenceStore prefStore = AdminPlugin.getDefault().getPreferenceStore();
    String system = sapSystem.getHostName() + ":" + sapSystem.getInstanceNumber();
    for(int i=0; i<NameServerTraceData.NAME_SERVER_TRACE_COLUMN.values().length; i++)
    {
      prefStore.setValue(PREFERENCES_NAME + system + SELECTED_KPI + NameServerTraceData.NAME_SERVER_TRACE_COLUMN.values()[i].name(), "");
    }
    
    ISAPInstance[] sapInstances = sapSystem.getSAPInstances();
    for(int i=0; i<sapInstances.length; i++ )
    {
      prefStore.setValue(PREFERENCES_NAME + system + SELECTED_HOST_TENANT + sapInstances[i].getHostName(), "");
    }
      
  }
}
