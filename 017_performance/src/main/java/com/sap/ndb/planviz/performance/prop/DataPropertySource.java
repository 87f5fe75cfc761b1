/*
 * Exposes one trace row as read-only properties for the Eclipse Properties view.
 * getPropertyDescriptors walks the parent object's headers and leaves out grouping contexts, SQL
 * and sample measures, _LENGTH columns and blank values. It uses each raw header name as the
 * property id. getPropertyValue reads the row by that id and formats timestamp and parameter
 * columns for display; the set and reset methods do nothing.
 */
package com.sap.ndb.planviz.performance.prop;

import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceContext;
import com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DataPropertySource implements IPropertySource
{
    /**
     * Milliseconds follow a colon, not a dot, in the HH:mm:ss:SSS pattern.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
	private PerfAnalysisData data;
	
	public DataPropertySource(PerfAnalysisData data)
	{
		this.data = data;
	}

	@Override
	public Object getEditableValue()
	{
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		List<PropertyDescriptor> propertyDescriptors = new ArrayList<PropertyDescriptor>();
			
		// Without a parent object or headers there is no column list, and an empty array is
		// returned.
		AbsPerfAnalysisObj parentObj = data.getParentObj();
			
		if (parentObj != null)
		{
			List<PerfAnalysisHeader> headers = parentObj.getHeaders();

			if (headers != null)
			{
				for (PerfAnalysisHeader header : headers)
				{
					String headerName = header.getName(); 
					
					//exclude the columns that have used as grouping context
					boolean flag = true;
					// Each check only clears the flag and all names are compared ignoring case; a
					// match in one loop ends only that loop, so the later checks still run.
					for(TraceContext ctxName : TraceContext.values()){
						if(ctxName.name().equalsIgnoreCase(headerName)){
							flag = false;
							break;
						}
					}
					
					//exclude the columns that have used as measures for SQL statement
					for(String msrName : PerfAnalysisConstant.SQL_MEASURES){
						if(msrName.equalsIgnoreCase(headerName)){
							flag = false;
							break;
						}
					}
					
					//exclude the columns that have used as measures for sample
					for(String msrName : PerfAnalysisConstant.SAMPLE_MEASURES){
						if(msrName.equalsIgnoreCase(headerName)){
							flag = false;
							break;
						}
					}
					
					// This suffix check is case-sensitive, unlike the name comparisons above.
					if(headerName.endsWith("_LENGTH")){
						flag = false;
					}
					
					//do not list the columns that are empty
					if(flag && !data.isGroupingData() && !StringUtils.isNullOrEmptyAfterTrim(data.getString(headerName))){
						// The raw header name becomes the id passed back to getPropertyValue; the
						// formatted name is only the display label.
						propertyDescriptors.add(new PropertyDescriptor(headerName, PerfAnalysisUtil.formatHeader(headerName)));
					}
				}
			}
		}
		
		return propertyDescriptors.toArray(new PropertyDescriptor[0]);
	}

	@Override
	public Object getPropertyValue(Object id)
	{
		if (id instanceof String) 
		{
			String headerName = (String) id;
			
			String value = data.getString(headerName);
			
			if (!StringUtils.isNullOrEmptyAfterTrim(value))
			{
				// Columns ending in timestamp, in any case, and SQL_REQUEST_TIME are read as
				// microseconds when all digits; a digit string too long for a long throws
				// NumberFormatException.
				if (headerName.toLowerCase().endsWith("timestamp") || "SQL_REQUEST_TIME".equalsIgnoreCase(headerName))
				{
					if (StringUtils.isDigit(value))
					{
		                // Integer division drops the sub-millisecond part, e.g. 1234567 becomes
		                // 1234 ms.
		                return DATE_FORMAT.format(new Date(Long.valueOf(value) / 1000l));
					}
				}
				else if ("PARAMETER_DATA".equalsIgnoreCase(headerName))
				{
					return StringUtils.unicodeToEntities(value);
				}
				
				// Reached for ordinary columns and for timestamp columns whose value is not all
				// digits, which are shown as stored.
				return value;
			}

			// Blank values, and ids that are not Strings below, give null.
			return null;
		}
		return null;
	}

	@Override
	public boolean isPropertySet(Object id) {
		// Always false, so no property counts as set; resetPropertyValue and setPropertyValue do
		// nothing.
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {}

	@Override
	public void setPropertyValue(Object id, Object value) {}

}
