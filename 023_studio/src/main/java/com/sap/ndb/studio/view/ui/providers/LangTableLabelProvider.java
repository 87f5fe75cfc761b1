/*
 * Renders rows of the end-user text table: column 0 shows an icon and a name chosen by the row's
 * model type, column 1 shows the end-user label, and column 2 shows the localized label for the
 * language set through setText. Element icons depend on the view node given at construction, on
 * whether that node is the default node, and on filters in the active editor's details viewer,
 * reached through the workbench. Column 3 text is greyed for LanguageText rows whose description
 * is unmodified, and fonts and backgrounds are left to the viewer's defaults.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.LocalizedText;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.util.LanguageText;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;

public class LangTableLabelProvider extends BaseLabelProvider implements ITableLabelProvider ,ITableColorProvider, ITableFontProvider{
	
	/**
	 * View node used for the default-node check and for the filter lookups that pick element
	 * icons.
	 */
	private ViewNode viewNode = null;
	/**
	 * Context whose execution pattern decides whether filters on the view node count when picking
	 * a filter icon.
	 */
	private IViewContext context = null;
	/**
	 * Language code matched against localized labels in column 2; until setText is called it is
	 * null, so column 2 stays empty.
	 */
	private String languageText = null;

	public LangTableLabelProvider(ViewNode viewNode, IViewContext context) {
		this.viewNode = viewNode;
		this.context = context;
	}
	
	public Image getColumnImage(Object object, int columnIndex) {
		// Only the first column carries icons; every other index returns null.
		if(columnIndex == 0)
		{
		
			if( object instanceof Element)
			{
				Element element = (Element) object;
				// In the default node, elements directly owned by a view node get semantic icons,
				// checked in order: exception aggregation, then calculated, restricted, key
				// attribute, attribute and measure. An element matching none of these falls
				// through to the checks below.
				if(element.eContainer() instanceof ViewNode && Util.isDefaultNode(this.viewNode))
			    {
					if(Util.isExceptionAggregation(element))
					{
						return FrameworkIcons.Small.getCounter(true);
					}
					else if(Util.isCalculatedColumn(element))
					{
						if(Util.isAttribute(element))
							return FrameworkIcons.Small.getCalculatedAttribute(true);
						else
							return FrameworkIcons.Small.getCalculatedMeasure(true);
					}
					else if(Util.isRestrictedColumn(element))
					{
						return FrameworkIcons.Small.getRestrcitedMeasure(true);
					}
					else if (Util.isKeyAttribute(element))
				    {
						return FrameworkIcons.Small.getKeyAttribute(true);
				    }
					else if (Util.isAttribute(element))
				    {
				        return FrameworkIcons.Small.getAttribute(true);  
				    }
					else if (Util.isMeasure(element))
				    {
						return FrameworkIcons.Small.getMeasure(true);	    	
				    }
			    }
				if(Util.isCalculatedColumn(element))
				{
					return FrameworkIcons.Small.getCalculatedColumn(true);
				}
				// The filter checks need the details viewer of the editor currently active in the
				// workbench, so outside a ViewMultiPageEditor they are skipped.
				IEditorPart activeEditor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	    		if (activeEditor instanceof ViewMultiPageEditor) {
	    			DetailsViewer detailsViewer = ((ViewMultiPageEditor)activeEditor).getActiveViewEditor().getDetailView().getViewer();
		    		if (detailsViewer != null) {
		    			// These icons apply only when the execution pattern allows filters on this
		    			// node: an aggregated element with a filter gets the aggregation-filter
		    			// icon, and any other filtered element gets the filter icon.
		    			if (context.getExecutionPattern().shouldApplyFilterOnViewNode(viewNode))
		    	   		{
		    	   	 		if(element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior() && Util.containsFilter(null, viewNode, detailsViewer, element) && !element.getAggregationBehavior().equals(AggregationBehavior.NONE))
		    	   	   		{
		    	   	   			return FrameworkIcons.Aggregations.getAggFilter(true);
		    	   	   		}
		    	   			else if(Util.containsFilter(null, viewNode, detailsViewer, element))
		    	   			{
		    	   				return FrameworkIcons.Small.getPhysicalColumnWithFilter(true);
		    	   			}   					
		    	   		}
		    			// Elements used as operands of a filter expression also get the filter
		    			// icon, whatever the execution pattern says.
		    			if(Util.operandOfFilterExpression(null, viewNode, detailsViewer, element)) 
		    			{
		    				return FrameworkIcons.Small.getPhysicalColumnWithFilter(true);
		    			}
		    		}
	    		}
	    		
	    		// Without a filter, an aggregated element inside an Aggregation node gets the
	    		// aggregation icon; otherwise it gets the plain column icon.
	    		if(element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior() && !element.getAggregationBehavior().equals(AggregationBehavior.NONE))
				{
					return FrameworkIcons.Aggregations.getVarX(true);
				}
				return FrameworkIcons.Small.getColumnIcon(true);
			}
			if(object instanceof ColumnView)
			{
				// A column view that is not a calculation, analytic or attribute view gets no
				// icon.
				if(Util.isCalcView((ColumnView) object))
				{
					return FrameworkIcons.Small.getCalculatedScenario(true);
				}
				if(Util.isAnalyticView((ColumnView) object))
				{
					return FrameworkIcons.Small.getCube(true);
				}
				if(Util.isAttributeView((ColumnView) object))
				{
					return FrameworkIcons.Small.getDimension(true);
				}
				
			}
			else
			{
				if(object instanceof ViewNode)
				{
						// Every view node gets the aggregation scenario icon, whatever its kind.
						return FrameworkIcons.Scenario.getAggregation(true);
				}
				if(object instanceof ParentChildHierarchy)
				{
					return FrameworkIcons.Small.getParentChildHierarchy(true);
				}
				if(object instanceof LeveledHierarchy)
				{
					return FrameworkIcons.Small.getLeveledHierarchy(true);
				}
				if(object instanceof Variable)
				{
					return FrameworkIcons.Small.getVariable(true);
				}
				if(object instanceof Parameter)
				{
					return FrameworkIcons.Small.getParameter(true);
				}
				
			}
		}
			
		return null;
	}


	public String getColumnText(Object element, int columnIndex) {

		// A row whose type matches no branch for the column shows an empty string.
		String text = "";
		switch(columnIndex)
		{
			case 0:
				if(element instanceof Element)
				{
					text = ((Element) element).getName();	
				}
				else if(element instanceof ColumnView)
				{
					text = ((ColumnView) element).getName();	
				}
				else if(element instanceof ViewNode)
				{
					text = ((ViewNode) element).getName();
				}
				else if(element instanceof InlineHierarchy)
				{
					text = ((InlineHierarchy) element).getName();
				}
				else if(element instanceof Parameter)
				{
					text = ((Parameter) element).getName();
				}
				break;
			case 1:
				// Each branch needs non-null end-user texts, and a type without them falls through
				// to the empty string.
				if(element instanceof Element && ((Element)element).getEndUserTexts() != null)
				{
					text =((Element) element).getEndUserTexts().getLabel();	
				}
				else if(element instanceof ColumnView && ((ColumnView)element).getEndUserTexts() != null)
				{
					text = ((ColumnView) element).getEndUserTexts().getLabel();	
				}
				else if(element instanceof ViewNode && ((ViewNode)element).getEndUserTexts() != null)
				{
					text = ((ViewNode) element).getEndUserTexts().getLabel();
				}
				else if(element instanceof InlineHierarchy && ((InlineHierarchy)element).getEndUserTexts() != null)
				{
					text = ((InlineHierarchy) element).getEndUserTexts().getLabel();
				}
				else if(element instanceof Parameter && ((Parameter)element).getEndUserTexts()!=null)
				{
					text=((Parameter) element).getEndUserTexts().getLabel();
				}
				break;
			case 2:
				// Starts empty, so a row without end-user texts finds no localized label.
				List<LocalizedText> langTextArray = new ArrayList<LocalizedText>();
				if(element instanceof Element && ((Element)element).getEndUserTexts() != null)
				{
					langTextArray = ((Element) element).getEndUserTexts().getLocalizedLabels();	
				}
				else if(element instanceof ColumnView && ((ColumnView)element).getEndUserTexts() != null)
				{
					langTextArray = ((ColumnView) element).getEndUserTexts().getLocalizedLabels();
						
				}
				else if(element instanceof ViewNode && ((ViewNode)element).getEndUserTexts() != null)
				{
					langTextArray = ((ViewNode) element).getEndUserTexts().getLocalizedLabels();
				}
				else if(element instanceof InlineHierarchy && ((InlineHierarchy)element).getEndUserTexts() != null)
				{
					langTextArray = ((InlineHierarchy) element).getEndUserTexts().getLocalizedLabels();
				}
				else if(element instanceof Parameter && ((Parameter)element).getEndUserTexts()!=null)
				{
					langTextArray = ((Parameter)element).getEndUserTexts().getLocalizedLabels();
				}
					
				// Returns the first localized label whose language equals languageText. Example:
				// with labels stored for two languages, only the text for the code set through
				// setText is shown; with no match the column is empty.
				for(LocalizedText langtext : langTextArray)
				{
					if(langtext.getLanguage().equals(this.languageText))
						return langtext.getText();
				}
				break;
		}
		
		return text;
	}
	
	public void setText(String text)
	{
		this.languageText = text;
	}

	public Font getFont(Object element, int columnIndex) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		if(element instanceof LanguageText) {
			LanguageText obj = (LanguageText)element;
			// Only column 3 of an unmodified LanguageText row is greyed; all other cells use the
			// default colour.
			if(columnIndex == 3 && !obj.isDescModified()) {
				// system color id 18: widget normal shadow
				return Display.getCurrent().getSystemColor(18);
			}
		}
		return null;
	}

	public Color getBackground(Object element, int columnIndex) { 
		return null;
	}
}
