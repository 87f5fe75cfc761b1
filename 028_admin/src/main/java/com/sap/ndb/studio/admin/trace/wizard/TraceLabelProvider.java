/*
 * Supplies the text, images, fonts and tooltips for TraceComponent and TraceElement rows in the
 * trace configuration viewer. Column 0 shows the name, column 1 the default level, column 2 the
 * shown level and column 3 the database level, with "-" when there is nothing to show. Elements of
 * the "ALL SERVICES" component get an info icon and a tooltip when they appear in the viewer
 * input's conflict map or differ from a shown trace component. Conflict and shown data come from
 * the viewer input, which is cast to AbstractTraceContent.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Label provider for showing trace elements.
 */
class TraceLabelProvider extends ExtendedViewerLabelProvider implements
		ITableLabelProvider, IFontProvider {

	/**
	 * Passed to getBoldFont so that the filter text of this tree decides which rows are bold.
	 */
	TraceFilteredTree filteredTree; 
	
	/**
	 * Default constructor.
	 * @param viewer viewer object
	 */
	public TraceLabelProvider(IExtendedViewer viewer, TraceFilteredTree filteredTree) {
		super(viewer);
		this.filteredTree = filteredTree;
	}
	
	/**
	 * A separate PatternFilter that FilteredTree.getBoldFont uses to test whether an element
	 * matches the tree's current filter text.
	 */
	private PatternFilter filterForBoldElements = new PatternFilter();

	/**
	 * Returns the font that should be used for the given element, or null to
	 * indicate that the default font should be used.
	 * 
	 * @return the font for the element or <code>null</code>
	 */
	@Override
	public Font getFont(Object element) {
		return FilteredTree.getBoldFont(element, filteredTree, filterForBoldElements);
	}

	/**
	 * Returns the image of the first column for the element.
	 */
	public Image getImage(Object obj) {
		// The row image is the column 0 image.
		return getColumnImage(obj,0);
	}

	/**
	 * Returns the text for the label of the element. 
	 * @param element object
	 */
	@Override
	public String getText(Object element) {
		return getColumnText(element,0);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
		// The first two branches together give the "ALL SERVICES" component an info icon when it
		// has a conflict or is user-configured.
		if(columnIndex==0 && element instanceof TraceComponent && ((TraceComponent) element).getName().equals("ALL SERVICES") && ((TraceComponent) element).getHasConflict())
			return Images.IMAGES_OBJ16.INFO.image();
		else if(columnIndex==0 && element instanceof TraceComponent && ((TraceComponent) element).getName().equals("ALL SERVICES") && !((TraceComponent) element).getHasConflict() && ((TraceComponent) element).getUserConfigured())
			return Images.IMAGES_OBJ16.INFO.image();
		else if (columnIndex==2 && element instanceof TraceComponent && ((TraceComponent) element).hasShowElements())
			return Images.IMAGES_OBJ16.POINT_GREY.image();
		else if (columnIndex==3 && element instanceof TraceComponent && ((TraceComponent) element).hasDatabaseShowElements())
			return Images.IMAGES_OBJ16.POINT_GREY.image();
		else if(columnIndex==0 && element instanceof TraceElement && ((TraceElement) element).getTraceComponent().getName().equals("ALL SERVICES"))
		{
			for(Iterator it = ((AbstractTraceContent)((TraceConfigurationViewer)this.getViewer()).getInput()).getConflictElements().keySet().iterator();it.hasNext();)
			{
				TraceElement conflictElement = (TraceElement) it.next();
				if(conflictElement.getName().equals(((TraceElement) element).getName()))
					return Images.IMAGES_OBJ16.INFO.image();
			}
		}
		// no conflict found: check the shown trace components as well
		if(columnIndex==0&& element instanceof TraceElement && ((TraceElement) element).getTraceComponent().getName().equals("ALL SERVICES"))
		{
			for(Iterator it = ((AbstractTraceContent)((TraceConfigurationViewer)this.getViewer()).getInput()).getShownTraceComponents().iterator();it.hasNext();)
			{
				TraceElement traceElement = (TraceElement) it.next();
				if(!((TraceElement) element).isTraceLevelDefault()){
					if(((TraceElement) element).getTraceLevelOrdinal()!=traceElement.getTraceLevelOrdinal()){
						if(traceElement.getName().equals(((TraceElement) element).getName())){
							return Images.IMAGES_OBJ16.INFO.image();
						}
					}
				}
			}
		}
		// Null means no image for this cell.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if(columnIndex==0)
		{
			if (element instanceof TraceComponent) {
				TraceComponent component = (TraceComponent) element;
				return component.getName();
			} 
			else if(element instanceof TraceElement)
			{
				TraceElement tracePropertie = (TraceElement) element; 
				return tracePropertie.getName();
			}
		}
		else if (columnIndex==1) {
			if (element instanceof TraceElement) {
				TraceElement traceElement = (TraceElement) element;
				TraceElement[] rootInitElements = traceElement.getTraceComponent().getElements();
				for(TraceElement rootElement : rootInitElements)
				{
					// For a global element that has a same-named element in its component, column
					// 1 shows the default in parentheses, so a default D appears as "(D)".
					if(rootElement.getName().equals(traceElement.getName()) && traceElement.isGlobalElement()){
						return "("+traceElement.getTraceLevelDefault()+")";
					}
				}
				// The no_default marker shows as "-".
				if(!traceElement.getTraceLevelDefault().equals(TraceElement.TRACE_LEVEL.no_default.name()))
					return traceElement.getTraceLevelDefault();
				else
					return "-";			
			}

		}
		else if(columnIndex==2)
		{
			if (element instanceof TraceElement) {
				TraceElement traceElement = (TraceElement) element;
				// Column 2 shows the first same-named shown element whose level differs from its
				// default; otherwise it shows "-".
				if (traceElement.getTraceComponent().hasShowElements()) {
					TraceElement[] rootInitElements = traceElement.getTraceComponent().getElements();
					for(TraceElement rootElement : rootInitElements)
					{
						if(rootElement.isShowElement() && rootElement.getName().equals(traceElement.getName()))
						{
							if(!rootElement.getTraceLevel().equals(rootElement.getTraceLevelDefault()))
								return rootElement.getTraceLevel();
						}
					}
					return "-";	
				}
				else
					return "-";
			}
		}
		else if (columnIndex==3) {
			if (element instanceof TraceElement) {
				TraceElement traceElement = (TraceElement) element;
				TraceElement[] rootInitElements = traceElement.getTraceComponent().getElements();
				for(TraceElement rootElement : rootInitElements)
				{
					// Column 3 works the same way but compares the database level with the
					// default.
					if(rootElement.isDatabaseElement() && rootElement.getName().equals(traceElement.getName())){
						if(!rootElement.getTraceLevelDatabase().equals(rootElement.getTraceLevelDefault()))
							return rootElement.getTraceLevelDatabase();
					}
				}
				return "-";	
			}
		}
		// Null for any other column or element type, for example column 1 of a TraceComponent.
		return null;
	}

	public String getToolTipText(ExtendedViewerColumn column, Object element) {

		// A component gets the configured tooltip only when it has no conflict and is
		// user-configured; every other component gets the wrong-configured text.
		if (element instanceof TraceComponent)
		{
			if(!((TraceComponent) element).getHasConflict() && ((TraceComponent) element).getUserConfigured())
			{
					return Messages.Traces_Configured_All_XTOL;
			}
			else
			{
					return Messages.Traces_Wrong_Configured_All_XTOL;
			}
		}
		else if (element instanceof TraceElement)
		{
			// The element's tooltip lists the component names stored for it in the conflict map,
			// found by equals.
			HashMap<TraceElement, List<String>> conflictTaces = ((AbstractTraceContent)((TraceConfigurationViewer)this.getViewer()).getInput()).getConflictElements();
			for(Iterator it = conflictTaces.keySet().iterator(); it.hasNext();)
			{
				TraceElement traceElem = (TraceElement) it.next();
				if(element.equals(traceElem))
				{
					String compNames = "";
					int i = 0;
					// The names are joined with ", " and no trailing separator, so ["a","b","c"]
					// becomes "a, b, c" and a single name stands alone.
					for(Iterator traceCompNames = conflictTaces.get(traceElem).iterator();traceCompNames.hasNext();)
					{
						String components =(String) traceCompNames.next(); 
						if(conflictTaces.get(traceElem).size()==1)
							compNames = components;
						else if(i==conflictTaces.get(traceElem).size()-1)
							compNames = compNames + components;
						else
							compNames = compNames + components+", ";
						i++;
					}
					// The configured wording applies only to an "ALL SERVICES" element whose
					// component has no conflict and is user-configured.
					if(((TraceElement) element).getTraceComponent().getName().equals("ALL SERVICES") && !((TraceElement) element).getTraceComponent().getHasConflict() && ((TraceElement) element).getTraceComponent().getUserConfigured())
					{
						return NLS.bind(Messages.Traces_Configured_XTOL, compNames);
					}
					else
					{
						return NLS.bind(Messages.Traces_Wrong_Configured_XTOL, compNames);
					}
				}
			}
				
		}

		// No tooltip for elements missing from the conflict map or for other object types.
		return null;

	}
}
