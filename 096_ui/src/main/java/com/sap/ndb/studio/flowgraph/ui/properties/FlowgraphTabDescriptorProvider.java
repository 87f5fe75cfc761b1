/*
 * Supplies the tabs of the tabbed properties view for a flowgraph editor selection. Each call
 * builds a new list: a fixed set of tabs (general, variables, signature, fixed content, script,
 * mappings, annotation, all), each with one section that pairs a filter with a tab, plus one tab
 * for each table type of the selected node. The list is then sorted twice. The first sort groups
 * tabs by category, in the order held in propertyCategories. The second orders tabs within each
 * group by their afterTab links.
 */
package com.sap.ndb.studio.flowgraph.ui.properties;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.AllTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.AnnotationTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.EClassTabFilter;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.FixedContentTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.FixedContentTabFilter;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.GeneralTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.MappingTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.MappingTabFilter;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.ScriptTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.ScriptTabFilter;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.SignatureTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.TableTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.VariableTab;
import com.sap.ndb.studio.flowgraph.ui.properties.tabs.VariableTabFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.platform.GraphitiShapeEditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractTabDescriptor;
import org.eclipse.ui.views.properties.tabbed.ITabDescriptor;
import org.eclipse.ui.views.properties.tabbed.ITabDescriptorProvider;

public class FlowgraphTabDescriptorProvider implements ITabDescriptorProvider {

	protected static final String CATEGORY_GENERAL = "flowgraph";
	protected static final String CATEGORY_TABLES = "tables";
	protected static final String CATEGORY_LAST = "last";

	protected static final AbstractTabDescriptor[] EMPTY_DESCRIPTOR_ARRAY = new FlowgraphTabDescriptor[0];
	
	/**
	 * Category order used by both sorts. A tab whose category is not in this list gets -1 from
	 * getIndex, so it sorts ahead of all known categories.
	 */
	protected List<String> propertyCategories;

	public FlowgraphTabDescriptorProvider() {
		propertyCategories = new LinkedList<String>();
		// The order of insertion here is the display order of the categories: flowgraph, then
		// tables, then last.
		propertyCategories.add(CATEGORY_GENERAL);
		propertyCategories.add(CATEGORY_TABLES);
		propertyCategories.add(CATEGORY_LAST);
	}

	public ITabDescriptor[] getTabDescriptors(IWorkbenchPart part, ISelection selection) {
		List<ITabDescriptor> temp = new LinkedList<ITabDescriptor>();

		// Default tabs are added before table tabs. Collections.sort is stable, so this insertion
		// order is kept among tabs of one category wherever the comparators return 0.
		addDefaultTabDescriptors(temp);
		addTableTabDescriptors(temp, selection);

		// The category sort must run first, because sortTabDescriptorsByAfterTab expects each
		// category's tabs to form one contiguous run, in category order.
		temp = sortTabDescriptorsByCategory(temp);
		temp = sortTabDescriptorsByAfterTab(temp);

		return temp.toArray(new ITabDescriptor[temp.size()]);
	}

	protected void addDefaultTabDescriptors(List<ITabDescriptor> tabDescriptors) {
		// Flowgraph General
		FlowgraphTabDescriptor tab = new FlowgraphTabDescriptor("flowgraph.general", Messages.Tab_General_XTIT, CATEGORY_GENERAL, "TOP");
		// The afterTab values in this method chain each tab to the one before it (variables after
		// general, signature after variables, and so on). The within-category sort reads these
		// links.
		FlowgraphSectionDescriptor sectionDescriptor = new FlowgraphSectionDescriptor("flowgraph.general.sec", "flowgraph.general", new EClassTabFilter(FlowgraphPackage.eINSTANCE.getNamedElement(), false), new GeneralTab());
		tab.append(sectionDescriptor);
		tabDescriptors.add(tab);

		// Variables
		tab = new FlowgraphTabDescriptor("flowgraph.variables", Messages.Tab_VARIABLES_XTIT, CATEGORY_GENERAL, "flowgraph.general");
		FlowgraphSectionDescriptor sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.variables.sec", "flowgraph.variables", 1, new VariableTabFilter(), new VariableTab());
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);

		// Signature
		tab = new FlowgraphTabDescriptor("flowgraph.signature", Messages.Tab_Signature_XTIT, CATEGORY_GENERAL, "flowgraph.variables");
		sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.signature.sec", "flowgraph.signature", 1, new EClassTabFilter(FlowgraphPackage.eINSTANCE.getTableType(), true), new SignatureTab());
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);

		// Fixed Content
		tab = new FlowgraphTabDescriptor("flowgraph.fixedContent", Messages.Tab_FixedContent_XTIT, CATEGORY_GENERAL, "flowgraph.signature");
		sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.fixedContent.sec", "flowgraph.fixedContent", 1, new FixedContentTabFilter(), new FixedContentTab());
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);

		// Script
		tab = new FlowgraphTabDescriptor("flowgraph.script", Messages.Tab_Script_XTIT, CATEGORY_GENERAL, "flowgraph.fixedContent");
		sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.script.sec", "flowgraph.script", 1, new ScriptTabFilter(), new ScriptTab());
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);

		// Mappings
		tab = new FlowgraphTabDescriptor("flowgraph.mappings", Messages.Tab_Mappings_XTIT, CATEGORY_GENERAL, "flowgraph.script");
		sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.mappings.sec", "flowgraph.mappings", 1, new MappingTabFilter(), new MappingTab());
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);

		// Annotations
		tab = new FlowgraphTabDescriptor("flowgraph.annotation", Messages.Tab_Annotation_XTIT, CATEGORY_LAST, "flowgraph.mappings");
		sectionDescriptor = new FlowgraphSectionDescriptor("flowgraph.annotation.sec", "flowgraph.annotation", new EClassTabFilter(FlowgraphPackage.eINSTANCE.getNode(), false), new AnnotationTab());
		tab.append(sectionDescriptor);
		tabDescriptors.add(tab);

		// All
		tab = new FlowgraphTabDescriptor("flowgraph.all", Messages.Tab_All_XTIT, CATEGORY_LAST, "flowgraph.annotation");
		sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.all.sec", "flowgraph.all", new AllTab());
		// The All section gets its filter through setFilter rather than through the constructor.
		// It uses the same NamedElement filter as the General section.
		sectionDesriptor.setFilter(new EClassTabFilter(FlowgraphPackage.eINSTANCE.getNamedElement(), false));
		tab.append(sectionDesriptor);
		tabDescriptors.add(tab);
	}

	protected List<ITabDescriptor> sortTabDescriptorsByCategory(List<ITabDescriptor> descriptors) {
		/* sort the descriptors */
		Collections.sort(descriptors, new Comparator<ITabDescriptor>() {
			public int compare(ITabDescriptor arg0, ITabDescriptor arg1) {
				String categoryOne = arg0.getCategory();
				String categoryTwo = arg1.getCategory();
				// Both positions come from a linear search over the category list. For example,
				// comparing a flowgraph tab with a last tab gives 0 - 2 = -2, so the flowgraph tab
				// sorts first.
				int categoryOnePosition = getIndex(propertyCategories.toArray(), categoryOne);
				int categoryTwoPosition = getIndex(propertyCategories.toArray(), categoryTwo);

				return categoryOnePosition - categoryTwoPosition;
			}
		});
		return descriptors;
	}

	protected List<ITabDescriptor> sortTabDescriptorsByAfterTab(List<ITabDescriptor> tabs) {
		// An empty input or a null category list returns the input unchanged.
		if(tabs.size() == 0 || propertyCategories == null)
			return tabs;
		List<ITabDescriptor> sorted = new ArrayList<ITabDescriptor>();
		int categoryIndex = 0;
		for(int i = 0; i < propertyCategories.size(); i++) {
			//sort tabs by afterTab properties
			List<ITabDescriptor> categoryList = new ArrayList<ITabDescriptor>();
			String category = propertyCategories.get(i);
			// categoryIndex marks where the current category's run begins in the category-sorted
			// list.
			int topOfCategory = categoryIndex;
			int endOfCategory = categoryIndex;
			//locate the partition of the category
			while(endOfCategory < tabs.size()) {
				if (tabs.get(endOfCategory).getCategory().equals(category)) {
					endOfCategory++;
				} else {
					break;
				}
			}
			//move "top" tab to top and add others
			for(int j = topOfCategory; j < endOfCategory; j++) {
				// The cast holds for every descriptor built in this class, because default tabs
				// and table tabs are all FlowgraphTabDescriptor instances.
				FlowgraphTabDescriptor tab = (FlowgraphTabDescriptor) tabs.get(j);
				// A tab whose afterTab equals "top" is inserted at index 0 of the group. The other
				// tabs keep their order.
				if (tab.getAfterTab().equals("top")) {
					categoryList.add(0, tabs.get(j));
				} else {
					categoryList.add(tabs.get(j));
				}
			}

			/* sort the descriptors */
			Collections.sort(categoryList, new Comparator<ITabDescriptor>() {
				public int compare(ITabDescriptor arg0, ITabDescriptor arg1) {
					// Orders only pairs that are directly linked: if arg1 names arg0 as its
					// afterTab, arg0 comes first. Unlinked pairs compare equal, so the stable sort
					// keeps their insertion order. For example, comparing general with variables
					// gives -1, which places general first.
					if(arg1.getAfterTab().equals(arg0.getId()))
						return -1;
					else if(arg0.getAfterTab().equals(arg1.getId()))
						return 1;
					else
						return 0;
				}
			});
			//add the current category into sorted
			for(int j = 0; j < categoryList.size(); j++)
				sorted.add(categoryList.get(j));
			// The next category's run starts where this one ended.
			categoryIndex = endOfCategory;
		}
		return sorted;
	}
	/**
	 * Returns the first position whose element equals target, or -1 when target is not in the
	 * array.
	 */
	private int getIndex(Object[] array, Object target) {
		for (int i = 0; i < array.length; i++) {
			if (array[i].equals(target)) {
				return i;
			}
		}

		return -1;
	}

	private void addTableTabDescriptors(List<ITabDescriptor> list, ISelection selection) {
		// Table tabs need a non-empty structured selection, and only its first element is
		// examined.
		if(!(selection instanceof IStructuredSelection) || selection.isEmpty() ){
			return;
		}
		Object selectPart = ((IStructuredSelection)selection).getFirstElement();
		if(!(selectPart instanceof GraphitiShapeEditPart)){
			return;
		}
		PictogramElement pictogramElement =((GraphitiShapeEditPart)selectPart).getPictogramElement();
		// The model object behind the selected shape is found through the edit part's feature
		// provider.
		Object businessObject =((GraphitiShapeEditPart)selectPart).getFeatureProvider().getBusinessObjectForPictogramElement(pictogramElement);
		if(businessObject==null||!(businessObject instanceof Node || businessObject instanceof DataNode)){
			return;
		}
		Node node = (Node) businessObject;
		// One tab and one section are created for each table type. The section's tab reference is
		// built in the same format as getTableTabId, so the section attaches to that tab.
		List<TableType> tableTypeList = node.getAllTableTypes();
		for(TableType tableType:tableTypeList){
			FlowgraphTabDescriptor tab = new TableTabDescriptor(tableType);
			FlowgraphSectionDescriptor sectionDesriptor = new FlowgraphSectionDescriptor("flowgraph.tables.sec", "flowgraph.table."+tableType.hashCode(), 1, new EClassTabFilter(FlowgraphPackage.eINSTANCE.getNode(), false), new TableTab(tableType));
			tab.append(sectionDesriptor);
			list.add(tab);
		}
	}
	
	/**
	 * Tab descriptor for one table type, placed in the tables category after the general tab.
	 */
	private class TableTabDescriptor extends FlowgraphTabDescriptor{

		private TableType tableType;
		
		public TableTabDescriptor(TableType tableType){
			super(getTableTabId(tableType), tableType.getName(), CATEGORY_TABLES, "flowgraph.general");	
			this.tableType = tableType;
		}
		
		/**
		 * Label suffixes: the first for input tables, the second for all others.
		 */
		private String[] io = new String[]{" (I)"," (O)"};
		@Override
		public String getLabel() {
			
			// The label is the table name plus a direction suffix. An input table named ORDERS
			// shows as "ORDERS (I)", and a non-input table with that name shows as "ORDERS (O)".
			String suffix = tableType.isInput()?io[0]:io[1];
			
			return tableType.getName()+suffix;
		}
		
	}
	/**
	 * The id is "flowgraph.table." followed by the table type's hashCode. This is the same string
	 * that table sections use to refer to their tab.
	 */
	public static String getTableTabId(TableType tableType){
		return "flowgraph.table."+tableType.hashCode();
	}

	/**
	 * A provider is equal only to the same instance. This matches the identity hashCode it
	 * inherits from Object.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		return false;
	}
}
