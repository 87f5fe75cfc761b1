/*
 * Builds the right-click menu of a two-pane treemap mapping viewer and carries out the mapping
 * edits its actions trigger. createContextMenu creates the actions once and registers a listener.
 * On every show, that listener picks actions by which pane holds the selection and enables them
 * through canExecute, which checks the mappings of newSelectedInput. The remove actions read the
 * viewer's current selection and delete matching ElementMapping entries, either from the
 * replace-data-source input or from each input of viewNode. They then tell the content provider
 * which targets lost mappings and refresh the viewer. removeAllMappings and removeAllTargets first
 * set a right-pane selection and then reuse the single-selection removal methods.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Menu;

public class ContextMenuActions 
{

	/**
	 * Viewer whose selection, content provider and mapping controller the actions read at the
	 * moment they run.
	 */
	private TreemapViewer treemapViewer = null;
	/**
	 * Target node; its elements are the right-pane targets, looked up by name throughout.
	 */
	private ViewNode viewNode = null; 
	/**
	 * Input whose mappings decide menu enablement and whose mapped targets removeAllMappings
	 * collects.
	 */
	private Input newSelectedInput = null;

	ContextMenuActions(TreemapViewer treemapViewer, ViewNode viewNode, Input newSelectedInput) 
	{
		this.treemapViewer = treemapViewer;
		this.viewNode = viewNode;
		this.newSelectedInput = newSelectedInput;		
	}


	/**
	 * The actions are built once here; the listener only chooses which ones to add and sets their
	 * enabled state, so the same instances are reused on every show.
	 */
	void createContextMenu() 
	{
		final IAction addToTargetAction = createAddToTargetAction();
		final IAction removeSourceMapping = removeSourceMapping();
		final IAction removeMappingAction = createRemoveMappingAction(); 
		final IAction removeAllMappingsAction = createRemoveAllMappingsAction();		
		createRemoveTargetAction();
		createRemoveAllTargetsAction();
		

		MenuManager menuManager = new MenuManager();
		// The menu is emptied before each show, so the listener rebuilds its items from the
		// current selection every time.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() 
		{
			public void menuAboutToShow(IMenuManager manager) 
			{


				IStructuredSelection selection = treemapViewer.getSelection();
				if(!selection.isEmpty())
				{
					//if we are selecting source elements
					boolean sourceElementsSelected = false;
					boolean targetElementsSelected = false;
					// The selection's position tells which pane it came from; any position other
					// than LEFT or RIGHT adds no items.
					if (treemapViewer.getSelection().getPosition() == Position.LEFT)
					{
						sourceElementsSelected = true;
					}
					//if we are selection target elements.
					else if (treemapViewer.getSelection().getPosition() == Position.RIGHT)
					{
						targetElementsSelected = true;
					}

					//Adding to target and removing from target will be available when we select source.
					if(sourceElementsSelected)
					{
						// Add to Target gets its enabled state from canExecute, while the
						// source-pane Remove Mapping is added without any enablement check here.
						canExecute(Position.LEFT, selection, addToTargetAction);
						manager.add(addToTargetAction);
						manager.add(removeSourceMapping);

					}
					else if(targetElementsSelected)
					{
						canExecute(Position.RIGHT, selection, removeMappingAction);
						manager.add(removeMappingAction);
						// A null selection makes the check cover all elements of viewNode, so
						// Remove All Mappings is enabled whenever any target element has a mapping
						// in newSelectedInput.
						canExecute(Position.RIGHT, null, removeAllMappingsAction);
						manager.add(removeAllMappingsAction);
					}
				}
				else
				{	
					// With nothing selected, items appear only when the right pane has focus;
					// Remove Mapping is shown disabled because there is nothing selected to
					// remove.
					if(treemapViewer.getFocus() == Position.RIGHT)
					{
						removeMappingAction.setEnabled(false);
						manager.add(removeMappingAction);
						canExecute(Position.RIGHT, null, removeAllMappingsAction);
						manager.add(removeAllMappingsAction);
					}
				}
			}



		});

		// The menu is attached to the viewer's whole control, so it opens over both panes and the
		// listener decides what it holds.
		Menu menu = menuManager.createContextMenu(treemapViewer.getControl());
		treemapViewer.setMenu(menu);
		menuManager.update(true);
	}


	/**
	 * Sets the action's enabled state from the target-side check for RIGHT and the source-side
	 * check for LEFT; any other position leaves it unchanged.
	 */
	private void canExecute(Position position, IStructuredSelection selection, IAction menuAction )
	{

		if(Position.RIGHT == position) //target pane
		{
			if(!checkIfTargetHasMappings(selection))
			{
				menuAction.setEnabled(false);
			}
			else 
			{
				menuAction.setEnabled(true);
			}
		}
		else if(Position.LEFT == position) //source pane
		{
			if(!checkIfSourceHasMappings(selection))
			{
				menuAction.setEnabled(false);
			}
			else 
			{
				menuAction.setEnabled(true);
			}
		}
	}




	/**
	 * Returns whether Add to Target applies, but the flag is updated per selected element in
	 * selection order, so the last element that changes it wins. Example: A exists in viewNode and
	 * is unmapped, which sets true, then B is already a mapping target, which sets false, so the
	 * result is false.
	 */
	@SuppressWarnings("unchecked")
	private boolean checkIfSourceHasMappings(IStructuredSelection selection)
	{

		Object[] selectedSourceElementArr = selection.toArray();
		boolean isMenuEnable = false;

		for (Object obj : selectedSourceElementArr)
		{                      
			if(obj instanceof Element)
			{                    	  
				Element sourceEle = (Element)obj;

				//if the element is available in target pane, then only we will enable "Add to Target" action
				if(viewNode.getElementByName(sourceEle.getName()) != null )
				{                                     
					// A source element is a candidate only when viewNode has a target element of
					// the same name.
					isMenuEnable = true;
				}


				for(AbstractElementMapping mapping : newSelectedInput.getMappings( ))
				{

					if( mapping instanceof ElementMapping)
					{                                                                                           			  
						ElementMapping eleMapping = (ElementMapping)mapping;                                                                                  

						//if the target and source names are same and the mapping exists then disable the "Add to Target" action
						if(sourceEle.getName().equals(eleMapping.getSourceName()) && sourceEle.getName().equals(eleMapping.getTargetName()) )
						{
							// A mapping already targeting this name means the same-named target is
							// taken, so the element is not offered again.
							isMenuEnable = false;
							continue;
						}
						if(sourceEle.getName().equals(eleMapping.getTargetName()))
							isMenuEnable = false;
					}
				}
			}
		}
		return isMenuEnable;
	}

	/**
	 * Returns true on the first ElementMapping of newSelectedInput whose target name equals a
	 * checked element's name; returns false for an empty list or no match.
	 */
	@SuppressWarnings("unchecked")
	private boolean checkIfTargetHasMappings(IStructuredSelection selection)
	{
		List<Element> selectedTargetElementsList = new ArrayList<Element>();
		if(selection == null) //no selection given (e.g. for "Remove All Mappings"): check all target elements
		{
			selectedTargetElementsList = viewNode.getElements();
		}
		else 
			selectedTargetElementsList = selection.toList();

		// true as soon as any of the elements is the target of a mapping
		for(Element ele : selectedTargetElementsList)
		{           	    
			for(AbstractElementMapping mapping : newSelectedInput.getMappings( ))
			{         

				if( mapping instanceof ElementMapping)
				{                    	  
					if(ele.getName().equals(mapping.getTargetName()))
					{                                         
						return true;
					}                                                       
				}                             	
			}           
		}
		return false;
	}

	/**
	 * Add to Target runs the same by-name mapping as the toolbar auto-map, but only for the
	 * selected source elements.
	 */
	private Action createAddToTargetAction() 
	{
		Action action = new Action(Messages.AUTO_MAP_UNDO_REDO_XFLD)
		{
			@Override
			public void run() 
			{
				autoMapByName();
			}
		};

		return action;
	}


	/**
	 * this method is called when we select some source elements and chose to remove the mapping from the 
	 * selected source elements. This action will be available through context menu.
	 */
	private Action removeSourceMapping()
	{
		Action action = new Action(Messages.REMOVE_MAPPING_XMIT) 
		{
			@Override
			public void run() 
			{
				// The selection is read when the action runs, not when the menu was built.
				removeSourceMappings(treemapViewer.getSelection().toArray(), false);
			}
		};
		return action;
	}


	/**
	 * this method is called when we select some mapped target nodes and remove the mapping for the selected target nodes.
	 * it will remove the mapping from source node to selected node.
	 */
	private IAction createRemoveMappingAction() {
		Action action = new Action(Messages.REMOVE_MAPPING_XMIT)
		{
			@Override
			public void run() 
			{
				removeMapping();
			}
		};
		return action;
	}


	/**
	 * this method will be called when there is no selection in target pane and we remove all mappings directly.
	 */
	private IAction createRemoveAllMappingsAction() {
		Action action = new Action(Messages.REMOVE_ALL_MAPPINGS_XMIT) 
		{
			@Override
			public void run() 
			{
				removeAllMappings();
			}
		};

		return action;
	}


	private Action createRemoveTargetAction() {
		Action action = new Action("Remove Target")
		{
			@Override
			public void run() 
			{
				removeTarget();
			}
		};
		return action;
	}


	private IAction createRemoveAllTargetsAction() {
		Action action = new Action("Remove All Targets")
		{
			@Override
			public void run() 
			{
				removeAllTargets();
			}
		};

		return action;
	}


	/**
	 * Maps the selected source elements to the target elements of the same name.
	 */
	public void autoMapByName()
	{     
		// The selection is iterated as Element objects, so this expects source-pane elements to be
		// selected.
		List<Element> list = treemapViewer.getSelection().toList();

		MappingContentProvider contentProvider = (MappingContentProvider)treemapViewer.getContentProvider();
		// Candidates come from the content provider's target object, while the mapping itself is
		// made to viewNode's element of the same name.
		EList<Element> targetElements = contentProvider.getTargetObject().getElements();

		IMappingController controller = treemapViewer.getMappingController();		

		for(Element element : list) //element represents selected source element in source pane
		{
			for(Element targetEle : targetElements)
			{
				if(element.getName().equals(targetEle.getName()))
				{
					Object[] objArr = { element};

					// When the controller rejects a mapping, the pair is skipped without notice.
					if (controller.canAddMapping(objArr, viewNode.getElementByName(element.getName()) ))
					{
						controller.addMapping(objArr, viewNode.getElementByName(element.getName()));
					}
				}
			}	    		
		}
		// In the replace-node flow, the wizard page is asked to recheck viewNode's elements after
		// mapping.
		if(contentProvider instanceof MappingContentProviderForReplaceNode)
			ReplaceViewNodeWizardPage.getInstance().checkIfTargetsMapped(viewNode.getElements());
	}

	/**
	 * Creates a copy of ele under a name not used in vas and appends it to viewNode. Each clash
	 * appends _k to the current name and rescans from the start; with vas holding A and A_1, the
	 * name goes from A to A_1 to A_1_2. An empty vas keeps the name unchanged.
	 */
	@SuppressWarnings("unchecked")
	private Element createUniqElement(Element ele, EList<Element> vas)
	{
		Element element = null;
		String uniqEleName = ele.getName();
		boolean isUniqNameFound = true;
		int k=0;
		do
		{
			for(int i =0;i<vas.size();i++)
			{
				// The flag is reset per element so that it reflects only the final scan; a full
				// scan with no clash ends the do-while.
				isUniqNameFound = true;
				if(uniqEleName.equals(vas.get(i).getName()))
				{
					isUniqNameFound = false;
					uniqEleName = uniqEleName + "_" + (++k);
					break;
				}
			}

		}while(isUniqNameFound != true);

		element = TypeFactory.eINSTANCE.createElement();
		element.setName(uniqEleName); 	

		SimpleType sourceType = ele.getInlineType();

		// A new SimpleType is built from the source's primitive type, precision, scale and length
		// rather than reusing the source's inline type object.
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();

		simpleType.setPrimitiveType(sourceType.getPrimitiveType());
		simpleType.setPrecision(sourceType.getPrecision());
		simpleType.setScale(sourceType.getScale());
		simpleType.setLength(sourceType.getLength());
		element.setInlineType(simpleType);
		viewNode.getElements().add(element);

		return element;
	}

	/**
	 * For each input whose view node has an element named like ele, adds a mapping from that name
	 * to uniqElement's name into that input's mappings.
	 */
	private void createMappingsForNewElement(Element ele, Element uniqElement)
	{

		for(Input input : viewNode.getInputs())
		{
			if(input.getViewNode() != null)
			{
				Element e = input.getViewNode().getElementByName(ele.getName());
				if(e != null)
				{
					ElementMapping aemap = TypeFactory.eINSTANCE.createElementMapping();
					aemap.setSourceName(ele.getName());
					aemap.setTargetName(uniqElement.getName());

					input.getMappings().add(aemap);     
				}       
			}

		}


	}


	/**
	 * For each selected target element, removes mappings whose target name equals its name, then
	 * tells the content provider which targets lost mappings and refreshes the viewer.
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	private void removeMapping()
	{
		MappingContentProvider contentProvider = (MappingContentProvider)treemapViewer.getContentProvider();

		List<Element> removeList = MappingContentProvider.typeCastObjects(
				treemapViewer.getSelection().toArray(), Element.class);

		EList<AbstractElementMapping> attMap = null;

		for(Element removeEle : removeList)
		{
			// A replace-data-source provider keeps its mappings in the viewer data model's new
			// input; otherwise each input of viewNode is searched.
			if(contentProvider instanceof ReplaceDataSourceMappingContentProvider)
				attMap = ((ReplaceDataSourceMappingContentProvider)contentProvider).getViewerDataModel().getNewInput().getMappings();
			else
			{
				for(Input input : viewNode.getInputs())
				{
					attMap = input.getMappings();
					Iterator<AbstractElementMapping> iterator = attMap.iterator();

					// only the first matching mapping of each input is removed
					while(iterator.hasNext())
					{
						AbstractElementMapping mapping = iterator.next();

						if( mapping instanceof ElementMapping)
						{                     	  
							if(removeEle.getName().equals(mapping.getTargetName()))
							{
								iterator.remove();              				              	
								// The break ends iteration after one removal, so a second mapping
								// to the same target in that input stays.
								break;
							}
						}                		
					}
				}
				// Skips the shared loop below, which serves only the replace-data-source case.
				continue;
			}

			Iterator<AbstractElementMapping> iterator = attMap.iterator();

			while(iterator.hasNext())
			{
				AbstractElementMapping mapping = iterator.next();

				if( mapping instanceof ElementMapping)
				{                     	  
					if(removeEle.getName().equals(mapping.getTargetName()))
					{
						iterator.remove();              				              	
						break;
					}
				}                		
			}
		}

		// Called with all selected elements, whether or not a mapping was found for each of them.
		contentProvider.removeTargetMapping(removeList.toArray(new Object[0]));

		treemapViewer.refresh();
		if(contentProvider instanceof MappingContentProviderForReplaceNode)
			ReplaceViewNodeWizardPage.getInstance().checkIfTargetsMapped(viewNode.getElements());
	}


	/**
	 * Selects every mapped target element in the target pane and removes its mapping.
	 */
	@SuppressWarnings("unchecked")
	private void removeAllMappings() 
	{
		List<Object> removeElementsList = new ArrayList<Object>();

		// Collects the viewNode elements that are targets of newSelectedInput's mappings; a target
		// mapped twice is added twice.
		for(AbstractElementMapping mapping : newSelectedInput.getMappings( ))
		{

			if( mapping instanceof ElementMapping && (viewNode.getElementByName(mapping.getTargetName())) != null)
			{  						
				removeElementsList.add(viewNode.getElementByName(mapping.getTargetName()));
			}        
		}

		TreemapSelection selection = new TreemapSelection(Position.RIGHT,removeElementsList);

		// The selection must be set before removeMapping, which reads its elements from the viewer
		// selection. Outside the replace-data-source case, mappings to these targets are removed
		// from every input of viewNode, not only from newSelectedInput.
		treemapViewer.setSelection(selection);		
		removeMapping();
	}

	/**
	 * removes the target alone without mapping selected from the target pane
	 * 
	 */
	private void removeTarget()
	{
		List<Element> list = treemapViewer.getSelection().toList();
		for(Element delEle : list)
		{
			// The index loop with a break removes only the first element of that name, so the
			// index shift caused by removal is never stepped over.
			for(int i =0;i <viewNode.getElements().size();i++)
			{
				String eleName = viewNode.getElements().get(i).getName();
				if(eleName.equals(delEle.getName()))
				{
					viewNode.getElements().remove(i);
					break;
				}
			}
		}
		// Mappings that point at the removed targets are not touched by this method.
		treemapViewer.refresh();
	}

	/**
	 * remove all targets
	 */
	private void removeAllTargets()
	{	

		// Selects every target child of the viewer input, then reuses removeTarget, which reads
		// that selection.
		TreemapSelection selection = new TreemapSelection(Position.RIGHT,
				treemapViewer.getContentProvider().getTargetChildren(treemapViewer.getInput()));
		treemapViewer.setSelection(selection);
		removeTarget();
	}
	
	/**
	 * this method is called when we select some source elements and chose to remove the mapping from the 
	 * selected source elements. This action will be available through context menu.
	 * 
	 * @param sources the selected source elements (the current viewer selection is used)
	 * @param removeConstantMapping not evaluated
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public void removeSourceMappings(Object[] sources, boolean removeConstantMapping) 
	{
		
	MappingContentProvider contentProvider = (MappingContentProvider)treemapViewer.getContentProvider();		

		List<Element> removeList = MappingContentProvider.typeCastObjects(
				treemapViewer.getSelection().toArray(), Element.class); //list of source elements selected

		EList<AbstractElementMapping> attMap = null;
		// Targets whose mappings were removed; they are handed to the content provider at the end.
		List<Element> targetElementList = new ArrayList<Element>();

		for(Element removeEle : removeList)
		{
			if(contentProvider instanceof ReplaceDataSourceMappingContentProvider)
				attMap = ((ReplaceDataSourceMappingContentProvider)contentProvider).getViewerDataModel().getNewInput().getMappings();
			else
			{
				for(Input input : viewNode.getInputs())
				{
					attMap = input.getMappings();
					Iterator<AbstractElementMapping> iterator = attMap.iterator();

					// only the first matching mapping of each input is removed
					while(iterator.hasNext())
					{
						AbstractElementMapping mapping = iterator.next();

						if( mapping instanceof ElementMapping)
						{                     	  
							// In this branch a mapping matches when its target name equals the
							// selected element's name.
							if(removeEle.getName().equals(((ElementMapping)mapping).getTargetName()))
							{
								targetElementList.add(viewNode.getElementByName(mapping.getTargetName()));
								iterator.remove();              				              	
								break;
							}
						}                		
					}
				}
				continue;
			}

			Iterator<AbstractElementMapping> iterator = attMap.iterator();

			while(iterator.hasNext())
			{
				AbstractElementMapping mapping = iterator.next();

				if( mapping instanceof ElementMapping)
				{                     	  
					// For the replace-data-source input, a mapping matches on its source name
					// instead.
					if(removeEle.getName().equals(((ElementMapping)mapping).getSourceName()))
					{
						targetElementList.add(viewNode.getElementByName(mapping.getTargetName()));
						iterator.remove();              				              	
						break;
					}
				}                		
			}
		}

		// Only targets that actually lost a mapping are passed, unlike removeMapping, which passes
		// the whole selection.
		contentProvider.removeTargetMapping(targetElementList.toArray(new Object[0]));
		treemapViewer.refresh();
		
		if(contentProvider instanceof MappingContentProviderForReplaceNode)
			ReplaceViewNodeWizardPage.getInstance().checkIfTargetsMapped(viewNode.getElements());
	}
}
