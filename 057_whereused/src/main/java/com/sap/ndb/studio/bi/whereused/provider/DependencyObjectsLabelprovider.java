/*
 * Renders one column of a where-used table whose rows are String arrays: index 0 holds a type
 * code, 1 a name and 2 a further value. Column 0 shows only an icon and a tooltip chosen by type,
 * and column 1 shows the name. Column 2 shows the third value, with a BW system icon and suffix
 * when the type is one of the five BW codes. Type codes are matched case-insensitively against
 * BIResourceType names and the constants below.
 */
package com.sap.ndb.studio.bi.whereused.provider;

import com.sap.ndb.studio.bi.whereused.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;

public class DependencyObjectsLabelprovider extends ColumnLabelProvider
{
	/**
	 * Four-letter BW type codes compared against data[0]. Each picks its own BW icon, and all five
	 * add the system marker in column 2.
	 */
	private String COMPOSITE_PROVIDER="HCPR";
	private String OPEN_ODS_VIEW="FBPA";
	private String HANA_ANA_PROCESS="HAAP";
	private String BW_QUERY = "ELEM";
	private String BW_DATASOURCE = "RSDS";
	/**
	 * Fixed per instance; the no-argument constructor leaves it at 0, the icon column.
	 */
	int columnIndex;

	public DependencyObjectsLabelprovider() {

	}
	public DependencyObjectsLabelprovider(int columnIndex)
	{
		this.columnIndex=columnIndex;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element)
	{
		// Each element must be a String array. Column 0 reads data[0], column 1 also data[1], and
		// column 2 also data[2].
		String data[]=(String[]) element;
		if(columnIndex == 0){
			if(data[0].equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getName()))
				return FrameworkIcons.Small.getCube(true);
			else if(data[0].equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getName()))
				return FrameworkIcons.Small.getCalculatedScenario(true);
			else if(data[0].equalsIgnoreCase(BIResourceType.ATTRIBUTE_VIEW.getName()))
				return FrameworkIcons.Small.getDimension(true);
			else if(data[0].equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getName()))
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			else if(data[0].equalsIgnoreCase(BIResourceType.DECISIONTABLE.getName()))
				return FrameworkIcons.Small.getDecisionTable(true);
			else if(data[0].equalsIgnoreCase(BIResourceType.PROCEDURE.getName()))
				return FrameworkIcons.Studio.getProcedure(true);
			else if(data[0].equalsIgnoreCase(COMPOSITE_PROVIDER))
				return FrameworkIcons.BW.getCompositeProvider(true);
			else if(data[0].equalsIgnoreCase(OPEN_ODS_VIEW))
				return FrameworkIcons.BW.getOpenODSView(true);
			else if(data[0].equalsIgnoreCase(HANA_ANA_PROCESS))
				return FrameworkIcons.BW.getHanaAnalysicProcess(true);
			else if(data[0].equalsIgnoreCase(BW_QUERY))
				return FrameworkIcons.BW.getBWQuery(true);
			else if(data[0].equalsIgnoreCase(BW_DATASOURCE))
				return FrameworkIcons.BW.getBWDataSource(true);
		}
		// Column 2 gets the system icon only for the five BW codes. For example,
		// {"hcpr","Obj","SYS"} matches COMPOSITE_PROVIDER despite the case.
		if(columnIndex == 2 && (data[0].equalsIgnoreCase(COMPOSITE_PROVIDER) || data[0].equalsIgnoreCase(OPEN_ODS_VIEW) || data[0].equalsIgnoreCase(HANA_ANA_PROCESS) || data[0].equalsIgnoreCase(BW_DATASOURCE) || data[0].equalsIgnoreCase(BW_QUERY)))
			return FrameworkIcons.BW.getBWSystem(true);
		// Unknown types, and every row in column 1, get no icon.
		return null;	
	}

	public String getText(Object element)
	{
		String data[]=(String[]) element;
		switch(columnIndex)
		{
		case 0:
			// The icon column carries no text, only its image and tooltip.
			return "";
		case 1:
			return data[1];
		case 2:
			// For {"FBPA","V","SYS"} this returns "SYS (BW System)"; other types show the value
			// unchanged.
			if(data[0].equalsIgnoreCase(COMPOSITE_PROVIDER) || data[0].equalsIgnoreCase(OPEN_ODS_VIEW) || data[0].equalsIgnoreCase(HANA_ANA_PROCESS) || data[0].equalsIgnoreCase(BW_DATASOURCE) || data[0].equalsIgnoreCase(BW_QUERY))
				return data[2] + " (BW System)";
			else
				return data[2];
		}
		// Reached only for column indexes other than 0, 1 and 2.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getToolTipText(java.lang.Object)
	 */
	@Override
	public String getToolTipText(Object element) {
		String data[]=(String[]) element;
		switch(columnIndex)
		{
		// BW codes get localised labels from Messages; the BIResourceType matches return their
		// type name.
		case 0:
			if(data[0].equalsIgnoreCase(COMPOSITE_PROVIDER))
				return Messages.BW_COMPOSITE_PROVIDER_XSEL;
			else if(data[0].equalsIgnoreCase(OPEN_ODS_VIEW))
				return Messages.BW_OPEN_ODS_VIEW_XSEL;
			else if(data[0].equalsIgnoreCase(HANA_ANA_PROCESS))
				return Messages.HANA_ANALYSIS_PROCESS_XSEL;
			else if(data[0].equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW.getName()))
				return BIResourceType.ANALYTIC_VIEW.getName();
			else if(data[0].equalsIgnoreCase(BIResourceType.CALCULATION_VIEW.getName()))
				return BIResourceType.CALCULATION_VIEW.getName();
			else if(data[0].equalsIgnoreCase(BIResourceType.ATTRIBUTE_VIEW.getName()))
				return BIResourceType.ATTRIBUTE_VIEW.getName();
			else if(data[0].equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE.getName()))
				return BIResourceType.ANALYTIC_PRIVILEGE.getName();
			else if(data[0].equalsIgnoreCase(BIResourceType.DECISIONTABLE.getName()))
				return BIResourceType.DECISIONTABLE.getName();
			else if(data[0].equalsIgnoreCase(BIResourceType.PROCEDURE.getName()))
				return BIResourceType.PROCEDURE.getName();
			else if(data[0].equalsIgnoreCase(BW_QUERY))
				return Messages.BW_QUERY_XSEL;
			else if(data[0].equalsIgnoreCase(BW_DATASOURCE))
				return Messages.BW_DATA_SOURCE_XSEL;
			
			// Unrecognised type codes get an empty tooltip rather than null.
			return "";
		case 1:
			return data[1];
		case 2:
			// Unlike getText, the suffix here comes from Messages.BW_SYSTEM, so the tooltip and
			// the cell text can differ in wording.
			if(data[0].equalsIgnoreCase(COMPOSITE_PROVIDER) || data[0].equalsIgnoreCase(OPEN_ODS_VIEW) || data[0].equalsIgnoreCase(HANA_ANA_PROCESS) || data[0].equalsIgnoreCase(BW_DATASOURCE) || data[0].equalsIgnoreCase(BW_QUERY))
				return data[2] + Messages.BW_SYSTEM;
			else
				return data[2];
		}
		// Reached only for column indexes other than 0, 1 and 2.
		return null;
		
	}
}
