/*
 * Edits the column mappings of a union view node that are shown in a mapping viewer. Sources are
 * input columns or elements, targets are the union's own elements, and each Input stores a list of
 * element mappings (source name to target name) and constant mappings (a fixed value, or null, for
 * one target). Drag-and-drop is checked by canAddMapping, and each model change runs inside a
 * RecordingCommand on the editing domain so it can be undone under a label from Messages. The
 * viewer's MappingContentProvider is the shared state: it supplies the union, source parents and
 * children and the current mappings, and it is told to update its own mapping display after each
 * model change. Mapping a real source deletes the target's constant mapping in that input, and
 * several removal and creation paths fill inputs with empty null constant mappings.
 */
package com.sap.ndb.studio.view.ui.uv.controllers;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.actions.PropagateToSemantics;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.PropertySourceProvider;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogInput;
import com.sap.ndb.studio.view.ui.uv.dialogs.OututTableDefinitionDialog;
import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper;
import com.sap.ndb.studio.view.ui.uv.providers.MappingContentProvider;
import com.sap.ui.treemap.api.impl.MappingObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;

/**
 * Every method casts the viewer's content provider to MappingContentProvider, so the viewer given
 * to the constructor must use that provider.
 */
public class TreemapController implements IViewTreeMapController{

	/**
	 * Passed on to dialogs, Util.removeRelatedElements and the propagation and lineage actions; it
	 * stays null until setContext is called.
	 */
	private IViewContext context;
	/**
	 * The mapping viewer whose content provider, selection and refresh are used by every
	 * operation.
	 */
	private UnionMappingViewer treeMapViewer;
	/**
	 * Only used when building PropagateToSemantics; it is set through setDetailsViewer.
	 */
	private DetailsViewer viewer;
	/**
	 * Cached editing domain; it is filled lazily by getEditingDomain or set directly by
	 * setEditingDomain.
	 */
	private TransactionalEditingDomain eDomain;

	public TreemapController(UnionMappingViewer treeMapViewer) {
		this.treeMapViewer = treeMapViewer;
	}
	
	/**
	 * Tests run in order and the first failing one returns false. The string "NEW" as target
	 * stands for the drop area that creates a new target, and an EList or any other string target
	 * is refused.
	 */
	public boolean canAddMapping(Object[] sources, Object target) {
		
		// A read-only viewer refuses every drop before any source is inspected.
		if(!this.treeMapViewer.isEditable())
			return false;
		if(target == null)
			return false;
		
		// These flags detect a drop that mixes whole inputs with single columns or elements, which
		// is refused as soon as both kinds have been seen.
		boolean parentPresent = false;
		boolean childPresent = false;
		
		
		for (Object src : sources) {
			if(src instanceof Input) {
				parentPresent = true;
			}
			else if(src instanceof Column || src instanceof Element) {
				childPresent = true;
			}
			
			if(parentPresent && childPresent)
				return false;
		}
		
		MappingContentProvider contentProvider = (MappingContentProvider) this.treeMapViewer.getContentProvider();
		// These are the union's own target elements; they can show up among the sources when a
		// target is dragged.
		EList<Element> targetList = contentProvider.getTargetObject().getElements();
		for (Object src : sources) {
			// A target cannot be dropped on the NEW area, and no object may be mapped onto itself.
			if((targetList.contains(src) && target instanceof String && ((String) target).equalsIgnoreCase("NEW")) || src.equals(target)) {
				return false;
			}
		}
		
		// Any other drop on NEW is accepted at this point, including whole inputs.
		if(target instanceof String && ((String) target).equalsIgnoreCase("NEW"))
			return true;
		
		if(target instanceof EList || target instanceof String) {
			return false;
		}
		
		// For existing targets, a source that is itself a union element or a string is refused
		// here.
		for(Object src : sources) {
			if(targetList.contains(src) || src instanceof String) {
				return false;
			}
		}
		
		// Only the first source is tested, so a drop led by an Input is refused for existing
		// targets.
		if(sources[0] instanceof Input)
			return false;
		
		//Should not be able to map more than one attribute from same input to the same target
		//1. If source for a target is not an input, then no source from same input is allowed (if target is already mapped to one its sources) 
		for (Object source : sources) {
			// Parents are compared by identity. Example: target T is already mapped from column A
			// of input I1; dropping column B of I1 on T fails because B is not among T's mappings,
			// while dropping A again, or a column of input I2, passes this check.
			Object sourceParent = contentProvider.getSourceParent(source);
			Object[] mappedSourceChildren = contentProvider.getMappings(target);
			for (Object mappedSource : mappedSourceChildren) {
				Object mappedSourceParent = contentProvider.getSourceParent(mappedSource);
				if(sourceParent == mappedSourceParent) {
					if(!Arrays.asList(mappedSourceChildren).contains(source)) {
						return false;
					}
				}
			}
		}
		
		//A target without any mappings cannot be used as a source
		for (Object src : sources) {
			Object[] mappedSourceChildren = contentProvider.getMappings(src);
			if(targetList.contains(src) && (mappedSourceChildren == null || mappedSourceChildren.length == 0)) {
				return false;
			}
		}
		
		// The result is decided here: true only when target is one of the union's target children.
		List<Element> targetObjectList = MappingContentProvider.typeCastObjects(contentProvider.getTargetChildren(contentProvider.getTargetObject()), Element.class);
		if(targetObjectList.contains(target))
			return true;
		if(!targetObjectList.contains(target))
			return false;
		if(targetObjectList.contains(sources[0]))
			return true;
		
		return true;
	}

	/**
	 * Wraps createMapping in an undoable command; when no editing domain can be found, nothing
	 * happens.
	 */
	public void addMapping(final Object[] sources, final Object target) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
					createMapping(sources, target);
			      }
			      public String getLabel() {
			    	  return Messages.MAP_TO_TARGET_UNDO_REDO_XFLD;
			      }
				});
		}
	}
	
	/**
	 * Changes the model directly, so it must run inside a write transaction such as the command
	 * built by addMapping. Dropped inputs are expanded to their columns, and each source then gets
	 * an ElementMapping in its own Input, named by its source and target names.
	 */
	public void createMapping(Object[] sources, Object target) {
		// True only when every source is one of the union's own targets, which means one target
		// was dropped onto another.
		boolean targetMerge = true;
		MappingContentProvider contentProvider = (MappingContentProvider) this.treeMapViewer.getContentProvider();
		EList<Element> targetList = contentProvider.getTargetObject().getElements();
		
		for(Object src : sources) {
			if(!targetList.contains(src)) {
				targetMerge = false;
				break;
			}
		}
		
		//Merge the data by dropping on a target if the source is another target
		if(targetMerge) {
			// The dragged targets are resolved to the sources mapped to them. Each source that
			// canAddMapping accepts is mapped onto the new target through its own command, and
			// then the dragged targets are removed from the provider.
			Object[] newSources = contentProvider.getSourceElements(sources);
			boolean mergePossible = false;
			for (Object newSrc : newSources) {
				boolean canAddMapping = this.canAddMapping(new Object[] { newSrc }, target);
				if(canAddMapping) {
					addMapping(new Object[] { newSrc }, target);
					mergePossible = true;
				}
				
				if(mergePossible)
					contentProvider.removeTarget(sources);
			}
			return;
		}
		
		//If input is dropped onto a target, then all the source columns within that input must be sequentially mapped.
		List<Object> sourceMappings = new ArrayList<Object>();
		// A dropped Input stands for all of its source children, which are mapped in sequence.
		for (Object obj : sources) {
			if(obj instanceof Input) {
				Object[] objArray = contentProvider.getSourceChildren(obj);
				sourceMappings.addAll(Arrays.asList(objArray));
			}
		}
		
		// If no children were collected and some source is an Input, that input has nothing to
		// map, so the method stops.
		if(sourceMappings.isEmpty()) {
			for (Object src : sources) {
				if(src instanceof Input) {
					return;
				}
			}
		}
		else {
			sources = sourceMappings.toArray(new Object[0]);
		}
		
		//Remove existing constant mappings to the target before the source mappings are added
		deleteConstantMappingIfAvailable(sources, null, target);
		
		for (Object src : sources) {
			
			// sourceID stays null for any source that is neither an Element nor a Column.
			String sourceID = null;
			Object source = src;
			
			if(src instanceof Element) {
				sourceID = ((Element)src).getName();
			}
			else if(src instanceof Column) {
				sourceID = ((Column)src).getName();
			}
			
			boolean found = false;
			Input input = (Input)contentProvider.getSourceParent(src);
			
			if(input != null) {
				EList<AbstractElementMapping> attMap = input.getMappings();
				
				for (Iterator iterator = attMap.iterator(); iterator.hasNext();) {
					AbstractElementMapping am = (AbstractElementMapping) iterator.next();
					if(am instanceof ElementMapping) {
						// The source name is matched ignoring case and the target name is matched
						// exactly; an existing pair means no second ElementMapping is added.
						if(((ElementMapping)am).getSourceName().equalsIgnoreCase(sourceID))
							if(am.getTargetName().equals(((Element)target).getName())){
								found = true;
							}
					}
				}
				
				if (!found) {
					ElementMapping am = TypeFactory.eINSTANCE.createElementMapping();
					am.setSourceName(sourceID);
					am.setTargetName(((Element)target).getName());
					
					// The source's inline type is copied onto the target, so the target takes the
					// type of the source mapped last; the copy leaves the source's own type in
					// place, since an EMF object can have only one container.
					if(((Element)source).getInlineType() != null) {
						((Element)target).setInlineType((SimpleType) EcoreUtil.copy(((Element)source).getInlineType()));
					}
					attMap.add(am);
				}
			}
			
			// When src is not yet listed under target, the first target the viewer shows for src
			// is handed to addConstantMapping for src's input. That call adds or updates a null
			// constant only if the input has no element mapping to that target.
			Object[] currentMappings = contentProvider.getMappings(target);
			if(!(currentMappings.length != 0) || !Arrays.asList(currentMappings).contains(src)) {
				List<MappingObject> targets = this.treeMapViewer.getMappingObjectsForModel(src);
				if(targets != null && !targets.isEmpty()) {
					this.addConstantMapping(null, new Object[]{src}, targets.get(0).getTargetObject(), Arrays.asList(new Input[]{(Input) contentProvider.getSourceParent(src)}), false);
				}
			}
			
		}
		
		// The provider's display entries are updated to match: the old entries for the sources are
		// dropped and the sources are listed under the target.
		contentProvider.removeMapping(sources);
		contentProvider.addMapping(target, sources);
	}

	/**
	 * Builds a constant mapping without attaching it to any input. The value is trimmed, and a
	 * blank value sets the null flag. Example: "  " gives value "" with null true, and " 5 " gives
	 * "5" with null false.
	 */
	public ConstantElementMapping createConstantMapping(String source,
			String target) {
		ConstantElementMapping cam = TypeFactory.eINSTANCE.createConstantElementMapping();
		cam.setValue(source.trim());
		if(source.trim().length() == 0) {
			cam.setNull(true);
		}
		else 
			cam.setNull(false);
		cam.setTargetName(target);
		return cam;
	}
	
	
	/**
	 * A non-null target takes priority: mappings are matched by target name, ignoring case, and
	 * sourceName is ignored. Otherwise they are matched by source name, ignoring case. If both are
	 * null the list is empty; null inputs and constant mappings are skipped.
	 */
	public List<ElementMapping> getMappings(List<Input> inputList, String sourceName, Object target) {
		List<ElementMapping> amList = new ArrayList<ElementMapping>();
		for (Input input : inputList) {
			if(input != null) {
				EList<AbstractElementMapping> aamList = input.getMappings();
				for (AbstractElementMapping aam : aamList) {
					if(aam instanceof ElementMapping) {
						ElementMapping am = (ElementMapping) aam;
						if(target != null) {
							if(am.getTargetName().equalsIgnoreCase(((Element)target).getName())) {
								amList.add(am);
							}
						}
						else if(sourceName != null) {
							if(am.getSourceName().equalsIgnoreCase(sourceName)) {
								amList.add(am);
							}
						}
					}
				}
			}
		}
		return amList;
	}
	
	/**
	 * Creates a constant mapping in the given inputs if no constant mapping already exists for the target.
	 * @param dialogInput constant value and null flag, or null for a null constant
	 * @param sources source objects
	 * @param target target element to map to
	 * @param inputList List of input nodes, or null for all inputs of the target node
	 * @param doInputCheck whether inputs are skipped depending on the source parent
	 */
	public void addConstantMapping(ManageMappingsDialogInput dialogInput, Object[] sources, Object target, List<Input> inputList, boolean doInputCheck) {
		
		// With no sources there is nothing to attach a constant to.
		if(sources.length == 0)
			return;
		
		boolean isConstantMappingRequired = true;
		 
		//If a source is already mapped to same target then do not allow the constant mapping to the same target				
		if(inputList != null) {
			// The flag is reset for every input, so the value left after this loop reflects the
			// last input in the list.
			for (Input input : inputList) {
				isConstantMappingRequired = true;
				for (Iterator iterator = input.getMappings().iterator(); iterator.hasNext();) {
					AbstractElementMapping mapping = (AbstractElementMapping) iterator.next();
					if(mapping instanceof ElementMapping) {
						if(mapping.getTargetName().equals(((Element)target).getName())) {
							isConstantMappingRequired = false;
							break;
						}
					}
				}
			}
			
			// A ConstantElementMapping among the sources forces the update even when an element
			// mapping to the target exists.
			for(int i=0; i<sources.length; i++) {
				if(sources[i] instanceof ConstantElementMapping) {
					isConstantMappingRequired = true;
					break;
				}
			}
			
			if(!isConstantMappingRequired)
				return;
		}		

		MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		Union uv = contentProvider.getTargetObject();
		// A null list means every input of the union.
		if(inputList == null)
			inputList = uv.getInputs();

		// The parent of each source drives the input check below; with the check off, each source
		// only repeats the pass over the inputs.
		Object parent = null;
		for (int i = 0; i < sources.length; i++) {
			parent = null;
			parent = contentProvider.getSourceParent(sources[i]);
		for (Input input : inputList) {
			// With doInputCheck set, the source's own input is skipped, and so is every input when
			// the parent is not an Input, so only the other inputs get a constant. Example: a new
			// target made from a column of I1 is mapped in I1 by createMapping, and I2 and I3
			// receive null constants here.
			if(doInputCheck && (!(parent instanceof Input) || input == parent))
				continue;
			EList<AbstractElementMapping> attMap = input.getMappings();
			boolean found = false;
			for (Iterator iterator = attMap.iterator(); iterator.hasNext();) {
				AbstractElementMapping aam = (AbstractElementMapping) iterator.next();
				if (aam instanceof ConstantElementMapping) {
					ConstantElementMapping cam = (ConstantElementMapping) aam;

					if(cam.getTargetName().equalsIgnoreCase(((Element)target).getName())) {
						// A constant counts as found only if it is the one
						// getAllConstantMappingsIfAvailable picks for this input, which is the
						// last matching constant there.
						Map<Input, ConstantElementMapping> constantMap = getAllConstantMappingsIfAvailable(Arrays.asList(new Input[] {input}), target);
						if (!constantMap.isEmpty() && constantMap.entrySet().iterator().next().getValue() == cam) {
							if(dialogInput == null) {
								// Without dialog input, an existing empty null constant is written
								// back unchanged, and other existing constants are left as they
								// are but still count as found.
								if(cam != null && cam.getValue() != null && cam.getValue().equals("") && cam.isNull()) {//Default constant mapping since null is allowed
									cam.setValue("");
									cam.setNull(true);
								}
							}
							else {
								cam.setValue(dialogInput.getConstant());
								cam.setNull(dialogInput.isNull());
							}
							found = true;
						}
					}
				}
			}
			// No constant for the target yet: a new one is added, either empty and null by default
			// or holding the dialog's value and null flag.
			if (!found) {
				ConstantElementMapping cam = TypeFactory.eINSTANCE.createConstantElementMapping();
				if(dialogInput == null) {
					cam.setValue("");
					cam.setNull(true);
				}
				else {
					cam.setValue(dialogInput.getConstant());
					cam.setNull(dialogInput.isNull());
				}
				cam.setTargetName(((Element)target).getName());
				attMap.add(cam);				
			}
		}
		}
	}
	
	/**
	 * For every pair of union element and input that has no mapping of any kind to that element's
	 * exact name, adds an empty null constant. It opens no command of its own, and a null node is
	 * ignored.
	 */
	public void addConstantMapping(ViewNode unionNode) {
		
		if(unionNode == null)
			return;
		
		List<Element> unionNodeElementsList = new ArrayList<Element>();
		MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		for (Object obj : contentProvider.getTargetChildren(unionNode)) {
			if(obj instanceof Element) {
				unionNodeElementsList.add((Element)obj);
			} 
		}
		
		boolean isUnionNodeElementMapped = false;
		for(Element element : unionNodeElementsList) {
			for(Input input : unionNode.getInputs()) {
				isUnionNodeElementMapped = false;
				for(AbstractElementMapping mapping : input.getMappings()) {
					if (element.getName().equals(mapping.getTargetName())) {
						isUnionNodeElementMapped = true;
						break;
					}
				}
				if (!isUnionNodeElementMapped) {
					ConstantElementMapping cam = TypeFactory.eINSTANCE.createConstantElementMapping();
					cam.setValue("");
					cam.setNull(true);		
					cam.setTargetName(element.getName());
					input.getMappings().add(cam);
				}
			}
		}
	}
	
	/**
	 * Adds a constant holding sourceName (an empty name sets the null flag) to the given inputs.
	 * The loop returns from the whole method at the first input that already has any mapping to
	 * the target, so later inputs in the array are not handled.
	 */
	private void addConstantMapping2(String sourceName, Object target, Input[] inputs) {
		
		for (Input input : inputs) {
			Input current = input;
			for (Iterator iterator = current.getMappings().iterator(); iterator.hasNext();) {
				AbstractElementMapping mapping = (AbstractElementMapping) iterator.next();
				if(((Element)target).getName().equals(mapping.getTargetName())){				
					return;
				}
			}
			ConstantElementMapping cam = TypeFactory.eINSTANCE.createConstantElementMapping();
			cam.setValue(sourceName);
			if(sourceName.length() == 0) {
				cam.setNull(true);
			}
			else {
				cam.setNull(false);
			}
			cam.setTargetName(((Element)target).getName());
			current.getMappings().add(cam);				
		}

	}

	/**
	 * Collects the constant mappings whose target name matches the target ignoring case, at most
	 * one per input; a later match in the same input replaces an earlier one. A null list means
	 * every input of the union.
	 */
	public Map<Input, ConstantElementMapping> getAllConstantMappingsIfAvailable(List<Input> inputList, Object target) {
		
		Map<Input, ConstantElementMapping> map = new HashMap<Input, ConstantElementMapping>();
		MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		
		if(inputList == null)
			inputList = contentProvider.getTargetObject().getInputs();
		
		for (Input input : inputList) {
			
			Object viewNode = input.getViewNode();
			if(viewNode == null)
				viewNode = input.getEntity();
			
			
			Set<String> nameList = new HashSet<String>();
			Object[] children = contentProvider.getSourceChildren(input);
			if(children != null && children.length > 0) {
				if(viewNode instanceof Entity) {
					for (Object child : children) {
						nameList.add(((Element)child).getName());
					}
				}
				else if(viewNode instanceof ViewNode) {
					for (Object child : children) {
						nameList.add(((Element)child).getName());
					}
				}
			}
			
			EList<AbstractElementMapping> attMap = input.getMappings();
			for (Iterator iterator = attMap.iterator(); iterator.hasNext();) {
				AbstractElementMapping aam = (AbstractElementMapping) iterator.next();
				if (aam instanceof ConstantElementMapping) {
					if(((Element)target).getName().equalsIgnoreCase(aam.getTargetName()))
						map.put(input, (ConstantElementMapping) aam);
				}
			}
		}
		return map;
	}

	/**
	 * With a null input list, the inputs are the parents of the sources; an input listed twice is
	 * handled once because the lookup returns a map keyed by input. Each constant found for the
	 * target is removed by identity.
	 */
	public void deleteConstantMappingIfAvailable(Object[] sources, List<Input> inputList, Object target) {
		
		if(inputList == null) {
			inputList = new ArrayList<Input>();
			MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
			for (Object source : sources) {
				Input input = (Input) contentProvider.getSourceParent(source);
				if(input != null) {
					inputList.add(input);
				}
			}
		}
		
		Map<Input, ConstantElementMapping> map = getAllConstantMappingsIfAvailable(inputList, target);
		for(Input input : map.keySet()) { 
			ConstantElementMapping cam = map.get(input);
			if(((Element)target).getName().equalsIgnoreCase(cam.getTargetName()))
				deleteMapping(input, map.get(input));
		}
	}

	/**
	 * mappingObjects are the viewer's mapping rows. Only rows whose target is an element of this
	 * union are handled; for those targets, element mappings from the rows' sources and all of
	 * their constant mappings are deleted.
	 */
	public void removeMappingsFromTarget(final Object[] mappingObjects, final boolean removeConstantMapping, final boolean removeAll) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
			    	  
				  		List<MappingObject> mappingObjectList = MappingContentProvider.typeCastObjects(mappingObjects, MappingObject.class);
				  	  
						List<Object> sourceList = new ArrayList<Object>();
						List<Element> removeList = new ArrayList<Element>();
						
						MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
						EList<Element> vas = contentProvider.getTargetObject().getElements();
						
						for (MappingObject mapping : mappingObjectList) {
							Object targetObject = mapping.getTargetObject();
							if(targetObject instanceof Element) {
								Element targetElement = (Element) targetObject;
								if(vas.contains(targetElement))
									removeList.add(targetElement);
							}
								
							sourceList.addAll(mapping.getSourceObjects());
						}
						
						// Nothing changes unless at least one row pointed at a union element.
						if(!removeList.isEmpty()){
							
							// For each source, its element mappings are fetched by source name and
							// filtered down to those that point at a removed target; only the
							// first of these is deleted. Example: column A of I1 is mapped to T1
							// and T2, and T2 is removed: the list {A->T1, A->T2} becomes {A->T2},
							// and that mapping is deleted.
							for(Object src : sourceList) {
								
								String sourceID = null;								
								Input input = (Input)contentProvider.getSourceParent(src);
								
								if(src instanceof Element) {
									sourceID = ((Element)src).getName();
								}
								else if(src instanceof Column) {
									sourceID = ((Column)src).getName();
								}
								
								List<ElementMapping> amList = getMappings(Arrays.asList(new Input[] {input}), sourceID, null);
								if(amList != null && !amList.isEmpty()) {
									
									for (Iterator<ElementMapping> itr = amList.iterator(); itr.hasNext();) {
										boolean isTargetElementFound = false;
										ElementMapping eleMapping = itr.next();
										for (Element element : removeList) {
											if(element.getName().equals(eleMapping.getTargetName())) {
												isTargetElementFound = true;
												break;
											}
										} 
										if(!isTargetElementFound)
											itr.remove();
									}
									if(amList.size() > 0)
										deleteMapping(input, amList.get(0));
								}
							}
							
							// The constant mappings of the removed targets are deleted from every
							// input of the union.
							for (Element element : removeList) {
								Map<Input, ConstantElementMapping> inputMap = getAllConstantMappingsIfAvailable(null, element);
								for(Input input : inputMap.keySet()) {
									deleteMapping(input, inputMap.get(input));
								}
							}
							
							// Sources and rows are paired by index up to the shorter list. Because
							// the input list is null, no early-return check applies, and every
							// union input gets or keeps an empty null constant for that row's
							// target.
							if(!removeConstantMapping) {
								int size = 0;
								if(sourceList.size() > mappingObjectList.size())
									size = mappingObjectList.size();
								else
									size = sourceList.size();
								for(int i=0; i<size; i++) {
									addConstantMapping(null, new Object[]{sourceList.get(i)}, mappingObjectList.get(i).getTargetObject(), null, false);								
								}
							}
							// The provider drops the removed targets from its display.
							contentProvider.removeTargetMapping(removeList.toArray(new Object[0]));
						}
			      }
			      public String getLabel() {
			    	if(removeAll)
			  	    	return Messages.REMOVE_ALL_MAPPING_UNDO_REDO_XFLD;
			  	    else
			  	    	return Messages.REMOVE_MAPPING_UNDO_REDO_XFLD;
			      }
			    });
		}
	}

	/**
	 * Removes every entry that is this exact instance; equal but distinct mappings stay.
	 */
	public void deleteMapping(Input input, AbstractElementMapping mapping) {
		EList<AbstractElementMapping> attMap = input.getMappings();
		
		for (Iterator<AbstractElementMapping> iterator = attMap.iterator(); iterator.hasNext();) {
			AbstractElementMapping amToBeMapped = iterator.next();
			if(mapping == amToBeMapped)
				iterator.remove();
		}
	}

	/**
	 * Each selected target moves up one place in selection order, and one already at index 0
	 * stays. Example: [A,B,C] with B and C selected gives B to 0, so [B,A,C], then C to 1, so
	 * [B,C,A].
	 */
	public void targetObjectMoveUp(final Object[] targets) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
						EList<Element> list = contentProvider.getTargetObject().getElements();
						for (Object target : targets) {
							int index = list.indexOf(target);
							if(index > 0) {
								list.move(index - 1, (Element)target);
							}
						}
						treeMapViewer.refresh();
			      }
			   });
		}
	}

	/**
	 * targets[i] is moved to index i, so the selection sits at the top in selection order.
	 * Example: [A,B,C,D] with C and D selected gives [C,A,B,D], then [C,D,A,B].
	 */
	public void targetObjectMoveToTop(final Object[] targets) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
						EList<Element> list = contentProvider.getTargetObject().getElements();
						for(int i=0; i< targets.length; i++) {
							list.move(0 + i, (Element)targets[i]);
						}
						treeMapViewer.refresh();
			      }
			   });
		}
	}

	/**
	 * Moves the selected targets within the union's element list inside an undoable command and
	 * then refreshes the viewer.
	 */
	public void targetObjectMoveDown(final Object[] targets) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
					MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
					EList<Element> list = contentProvider.getTargetObject().getElements();
					int index[] = new int[targets.length];
					
					for (Object target : targets) {
						index [0] = list.indexOf(target);
					}
					
					for (Object target : targets) {
						if(index [0] < list.size() - 1)
							list.move(index [0] + 1, (Element)target);
					}
					treeMapViewer.refresh();
			      }
			   });
		}
	}

	/**
	 * Each target in turn moves to the last slot, so selection order is kept at the bottom.
	 * Example: [A,B,C,D] with A and B selected gives [B,C,D,A], then [C,D,A,B]. Moving does not
	 * change the size read beforehand.
	 */
	public void targetObjectMoveToBottom(final Object[] targets) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
						EList<Element> list = contentProvider.getTargetObject().getElements();
						int size = list.size();
						for(int i=0; i < targets.length; i++) {
							list.move(size - 1, (Element)targets[i]);
						}
						treeMapViewer.refresh();
			      }
			   });
		}
	}

	/**
	 * Non-Element objects are dropped, and an empty result returns before any command is built.
	 * The container of the first element serves as the view node for all of them.
	 */
	public void removeTargetObject(final Object[] targets, final boolean removeAll) {
		
		final List<Element> removeList = MappingContentProvider.typeCastObjects(targets, Element.class);
		
		if(removeList.size() == 0)
			return;
		
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						Util.removeRelatedElements((ViewNode)removeList.get(0).eContainer(), removeList, true, context);
			      }
				   public String getLabel() {
					   if(removeAll)
					    	return Messages.REMOVE_ALL_TARGET_UNDO_REDO_XFLD;
					    else
					    	return Messages.REMOVE_TARGET_UNDO_REDO_XFLD;
				   }
			   });
		}
	}
	
	
	/**
	 * Undoable wrapper around removeMappings with the dialog mode off.
	 */
	public void removeMappingsFromSource(final Object[] sources, final boolean removeConstantMapping) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						removeMappings(sources, removeConstantMapping, false);
			      }
			      public String getLabel() {
			    	  return Messages.REMOVE_MAPPING_UNDO_REDO_XFLD;
			      }
				   });
		}
	}
	

	/**
	 * Reads the first selected viewer item as the target used in dialog mode, so the selection
	 * must hold at least one item or the array access fails.
	 */
	public void removeMappings(Object[] sources, boolean removeConstantMapping, boolean isCalledFromManageMappingsDialog) {
		
		Object targetElementObject = treeMapViewer.getSelection().toArray()[0];
		MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		
		boolean parentPresent = false;
		boolean childPresent = false;
		
		// A selection that mixes whole inputs with single columns or elements is ignored.
		for (Object src : sources) {
			if(src instanceof Input)
				parentPresent = true;
			else if(src instanceof Column || src instanceof Element)
				childPresent = true;
			
			if(parentPresent && childPresent)
				return;
		}
			
		List<Object> sourceList = new ArrayList<Object>();
		// Selected inputs are replaced by their source children.
		if(parentPresent) {
			for (Object src : sources) {
				Object[] children = contentProvider.getSourceChildren(src);
				sourceList.addAll(Arrays.asList(children));
			}
		}
		else
			sourceList = Arrays.asList(sources);
		
		for(Object src : sourceList) {
			
			String sourceID = null;
			
			Input input = (Input)contentProvider.getSourceParent(src);
			
			if(src instanceof Element) {
				sourceID = ((Element)src).getName();
			}
			else if(src instanceof Column) {
				sourceID = ((Column)src).getName();
			}
			
			// The source's parent must be an Input; a null parent would fail here.
			EList<AbstractElementMapping> attMap = input.getMappings();
			
			for (Iterator<AbstractElementMapping> iterator = attMap.iterator(); iterator.hasNext();) {
				AbstractElementMapping aam = iterator.next();
				if(aam instanceof ElementMapping) {
					ElementMapping am = (ElementMapping) aam;
					// In dialog mode only mappings from this source to the selected target are
					// removed; otherwise every element mapping from this source, matched by name
					// ignoring case, is removed.
					if(isCalledFromManageMappingsDialog && am.getSourceName().equalsIgnoreCase(sourceID)) {
						
						if(targetElementObject == null)
							continue;
						
						if(!(targetElementObject instanceof Element))
							continue;
						
						if(((Element)targetElementObject).getName().equals(am.getTargetName()))
							iterator.remove();
					}
					else if(!isCalledFromManageMappingsDialog && am.getSourceName().equalsIgnoreCase(sourceID)) {
							iterator.remove();
					}
				}
			}
			// Each target the viewer showed for src gets an empty null constant in src's input,
			// unless that input still holds an element mapping to the target.
			if(!removeConstantMapping) {
				List<MappingObject> targets = this.treeMapViewer.getMappingObjectsForModel(src);
				for (MappingObject target : targets) {
					if(targets != null && !targets.isEmpty()) {
						this.addConstantMapping(null, new Object[]{src}, target.getTargetObject(), Arrays.asList(new Input[]{(Input) contentProvider.getSourceParent(src)}), false);
					}
				}
			}
		}
		// The provider drops its display entries for the handled sources.
		contentProvider.removeMapping(sourceList.toArray(new Object[0]));
	}

	/**
	 * Creates one new target per source and maps it. The whole call aborts if any source is
	 * already a union target.
	 */
	public void createTarget(final Object[] sources) {
		MappingContentProvider contentProvider = (MappingContentProvider) this.treeMapViewer.getContentProvider();
		EList<Element> targetList = contentProvider.getTargetObject().getElements();
		for (Object src : sources) {
			if(targetList.contains(src))
				return;
		}
		
		// Dropped inputs expand to their children; if at least one input is present, plain columns
		// in the same selection are not used.
		List<Object> inputSources = new ArrayList<Object>();
		for (Object obj : sources) {
			if(obj instanceof Input)
				inputSources.addAll(Arrays.asList(contentProvider.getSourceChildren(obj)));
		}
		
		final List<Object> newSources = new ArrayList<Object>();
		if(inputSources.isEmpty()) {
			for (Object source : sources) {
				newSources.add(source);
			}
		}
		else {
			newSources.addAll(inputSources);
		}
		
		
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						
						// populateTarget is expected to return targets in the same order as
						// newSources. Each target is mapped from its source's own input, and the
						// other inputs get empty null constants through the input check.
						Object[] objArray = contentProvider.populateTarget(newSources.toArray(), contentProvider.getTargetObject());	
						for(int i=0; i<objArray.length; i++) {
							createMapping(new Object[]{newSources.get(i)}, objArray[i]);					
							addConstantMapping(null, new Object[]{newSources.get(i)}, objArray[i], null, true);					
						}
			      }
			      public String getLabel() {
				    	    return Messages.ADDTO_TARGET_UNDO_REDO_XFLD;
				      }
			   });
		}
	}

	/**
	 * Sources, existing target names and a list for new targets are captured before the command
	 * runs. With no targets selected, a new target is first created for every source name that has
	 * no target yet.
	 */
	public void autoMapByName(final Object[] selectedTargets) {
		MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		final Set<Object> childList = new LinkedHashSet<Object>(contentProvider.getAllSourceChildren());
		final Set<String> targetNameList = new HashSet<String>(contentProvider.getTargetNameList(selectedTargets));
		final Set<Object> newTargetList = new LinkedHashSet<Object>();
		
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						if(selectedTargets == null || selectedTargets.length == 0) {
							for (Object source : childList) {
								String sourceName = null;
								if(source instanceof Column) {
									sourceName = ((Column)source).getName();
								}
								else if(source instanceof Element) {
									sourceName = ((Element)source).getName();
								}
								// Adding the name as it is found means only the first source with
								// a given name, in provider order, creates a target.
								if(sourceName != null && !targetNameList.contains(sourceName)) {
									targetNameList.add(sourceName);
									newTargetList.add(source);
								}
							}
							
							Union targetObj = contentProvider.getTargetObject();
							for (Element element : newTargetList.toArray(new Element[0])) {
								String elementName = element.getName();
								// The normalized name is used both to look up and to name the new
								// element, which copies the source's inline type and gets a label
								// equal to its name.
								elementName = ExistenceCheckUtil.normalizeString(elementName);
								if(targetObj.getElementByName(elementName) == null) {
									Element newElement = TypeFactory.eINSTANCE.createElement();
									newElement.setName(elementName);
									EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
									endUserTexts.setLabel(elementName);
									newElement.setEndUserTexts(endUserTexts);
									
									newElement.setInlineType((SimpleType) EcoreUtil.copy(element.getInlineType()));

									// Property-source listeners are detached from the union while
									// the element is added and attached again afterwards, so they
									// get no notification of the add.
									EList<Adapter> removeList = new BasicEList<Adapter>();
									EList<Adapter> adapterList = targetObj.eAdapters();
									for (Adapter adapter : adapterList) {
										if(adapter instanceof PropertySourceProvider.ModelListener)
											removeList.add(adapter);
									}
									
									targetObj.eAdapters().removeAll(removeList);
							    	targetObj.getElements().add(newElement);
							    	targetObj.eAdapters().addAll(removeList);
								}
							}
						}
						
						// Every source whose raw name is in the name set is mapped onto the target
						// found by its normalized name. Same-named columns of different inputs
						// therefore all map to one target.
						for (Object source : childList) {
							String sourceName = null;
							if(source instanceof Column) {
								sourceName = ((Column)source).getName();
							}
							else if(source instanceof Element) {
								sourceName = ((Element)source).getName();
							}
							
							Object[] srcArray = new Object[]{source};
							if(sourceName != null && targetNameList.contains(sourceName)) {
								sourceName = ExistenceCheckUtil.normalizeString(sourceName);
								Element target = contentProvider.getTargetObjByName(sourceName);
								
								// The same listener detach is done on the target around
								// createMapping.
								EList<Adapter> removeList = new BasicEList<Adapter>();
								EList<Adapter> adapterList = target.eAdapters();
								for (Adapter adapter : adapterList) {
									if(adapter instanceof PropertySourceProvider.ModelListener)
										removeList.add(adapter);
								}
								target.eAdapters().removeAll(removeList);
								
								createMapping(srcArray, target);
								target.eAdapters().addAll(removeList);
							}
						}						
			      }
			      public String getLabel() {
				    	  return Messages.AUTO_MAP_UNDO_REDO_XFLD;
				      }
				   });
		}
	}

	/**
	 * Selected inputs are expanded to the elements of their entity or, if they have none, of their
	 * view node; other selected kinds are ignored.
	 */
	public void autoMapSelectedSourcesByName(Object[] selectedObjs) {
		
		final List<Object> selectedSources = new ArrayList<Object>();
		for (Object object : selectedObjs) {
			if((object instanceof Element) || (object instanceof Column)) {
				selectedSources.add(object);
			}
			else if(object instanceof Input) {				
				if(((Input)object).getEntity() != null) {
					selectedSources.addAll(((Input)object).getEntity().getElements());
				}
				else if(((Input)object).getViewNode() != null) {
					selectedSources.addAll(((Input)object).getViewNode().getElements());	
				}
			}
		}
		
		final MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
		// Snapshot of every source in the viewer, searched for same-named columns across all
		// inputs.
		final Set<Object> childList = new LinkedHashSet<Object>(contentProvider.getAllSourceChildren());
		
		
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						
						Union targetObj = contentProvider.getTargetObject();
						
						// The union's property-source listeners stay detached for the whole run
						// and are attached again at the end.
						EList<Adapter> removeList = new BasicEList<Adapter>();
						EList<Adapter> adapterList = targetObj.eAdapters();
						for (Adapter adapter : adapterList) {
							if(adapter instanceof PropertySourceProvider.ModelListener)
								removeList.add(adapter);
						}
						
						targetObj.eAdapters().removeAll(removeList);
						
						//For each  source, check for sources with same named present across all the entities.
					for (Object source : selectedSources) {
						String sourceName = null;
						if(source instanceof Column) {
							sourceName = ((Column)source).getName();
						}
						else if(source instanceof Element) {
							sourceName = ((Element)source).getName();
						}
						
						if(sourceName != null) {
							
							// Every source with exactly this name is mapped. A missing target is
							// created under the normalized name with the source's label and inline
							// type.
							List<Object> allSourcesWithName = getAllSourcesWithName(sourceName, childList);
							for (Object object : allSourcesWithName) {
							 	String objName = null;
								if(object instanceof Column) {
									objName = ((Column)object).getName();
								}
								else if(object instanceof Element) {
									objName = ((Element)object).getName();
								}
								if(objName != null) {
									objName = ExistenceCheckUtil.normalizeString(objName);
									Element target = contentProvider.getTargetObjByName(objName);
									
									Object[] srcArray = new Object[]{object};
									
									if(target == null) {
										target = TypeFactory.eINSTANCE.createElement();
										target.setName(objName);
										EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
										endUserTexts.setLabel(objName);
										target.setEndUserTexts(endUserTexts);
										target.setInlineType((SimpleType) EcoreUtil.copy(((Element)object).getInlineType()));
										targetObj.getElements().add(target);
									}
									
									target.eAdapters().removeAll(removeList);
									createMapping(srcArray, target);
									target.eAdapters().addAll(removeList);
								
								}
					    	  }
					    } //if source name
					    } //for selected source
					    targetObj.eAdapters().addAll(removeList);
			      }
			      public String getLabel() {
				    	  return Messages.AUTO_MAP_UNDO_REDO_XFLD;
				      }
				   });
		}
	}
	
	/**
	 * Collects the sources whose name equals sourceName exactly, case included, keeping the set's
	 * order.
	 */
	protected List<Object> getAllSourcesWithName(String sourceName, Set<Object> sourceList) {
				
		String name = null;
		List<Object> sources = new ArrayList<Object>();
		for (Object object : sourceList) {
			if(object instanceof Column) {
				name = ((Column)object).getName();
			}
			else if(object instanceof Element) {
				name = ((Element)object).getName();
			}			
			if(name != null && name.equals(sourceName)) {
				sources.add(object);
			}
		}
		return sources;
	}

	/**
	 * Sorts the union's targets by name, ignoring case, in either direction, inside an undoable
	 * command.
	 */
	public void sort(final boolean ascending) {
		final TransactionalEditingDomain eDomain = getEditingDomain();
		if (eDomain != null) {
			// Execute the command via the command stack.
			eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
			      protected void doExecute() {
						MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
						EList<Element> targetList = contentProvider.getTargetObject().getElements();
						TreeSet<Element> treeSet = new TreeSet<Element>(new Comparator<Element>() {
							  public int compare(Element first, Element second) {
							    return first.getName().compareToIgnoreCase(second.getName());
						  }
						});
						// The TreeSet orders the elements, and moving sorted[i] to index i makes
						// the element list follow that order.
						treeSet.addAll(targetList);
						if(!ascending) {
							treeSet = (TreeSet<Element>) treeSet.descendingSet();
						}
						Element[] sorted = (Element[]) treeSet.toArray(new Element[0]);
						for(int i=0; i<sorted.length; i++) {
							targetList.move(i, sorted[i]);
						}
						treeMapViewer.refresh();
			      }
				   });
		}
	}

	/**
	 * Opens the output definition dialog on an empty attribute list. If the user confirms, the
	 * chosen attributes are added to the union, and each input gets an empty null constant for
	 * each attribute through addConstantMapping2.
	 */
	@Override
	public void createTargets() {
		OututTableDefinitionDialog definitionDialog = (OututTableDefinitionDialog) getOututTableDefinitionDialog();
		if(definitionDialog != null) {
			MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
			final ViewNode calculationView = contentProvider.getTargetObject();
			final BasicEList<Element> elementList = new BasicEList<Element>();
			ViewAttributesWrapper viewAttributesWrapper = new ViewAttributesWrapper(elementList, calculationView, context); 
			definitionDialog.create();
			definitionDialog.getShell().setSize(500, 400);
			definitionDialog.getShell().setText(Messages.CREATE_TARGET_XTXT);
			definitionDialog.setTitle(Messages.CREATE_TARGET_XTIT);
			definitionDialog.setViewAttributesWrapper(viewAttributesWrapper, false);
			definitionDialog.setMessage(Messages.ADD_TARGET_YMSG + ".");
			if (definitionDialog.open() == Dialog.OK) {
				TransactionalEditingDomain eDomain = getEditingDomain();
				final List<Element> viewAttributes = definitionDialog.getViewAttributes().getEList();
				if (eDomain != null) {
					// Execute the command via the command stack.
					eDomain.getCommandStack().execute(new RecordingCommand(eDomain) {
					      protected void doExecute() {
					    	  
					    	 	calculationView.getElements().addAll(viewAttributes);
								
								for (Object target : definitionDialog.getViewAttributes().getEList()) {
									addConstantMapping2("", target, calculationView.getInputs().toArray(new Input[0]));
								}					    	  
					    	  
					      }
					      public String getLabel() {
					    	  return Messages.CREATETARGET_UNDO_REDO_XFLD;
					      }
			    	    });
				}
			}		
		}
	}
	
	/**
	 * Must be set before createTargets, removeTargetObject, propagation or lineage, which pass the
	 * context on.
	 */
	public void setContext(IViewContext context) {
		this.context = context;
	}
	
	/**
	 * Only Element objects are propagated. The action is built before the command and runs inside
	 * it, and nothing runs when there is no editing domain.
	 */
	public void propagateToSemantics(Object[] targetObject) {
		List<Element> selectedList = MappingContentProvider.typeCastObjects(targetObject, Element.class);
		
		if(selectedList.size() == 0)
			return;
		
		TransactionalEditingDomain editingDomain = this.getEditingDomain();
		final PropagateToSemantics pts = new PropagateToSemantics(selectedList, this.context, editingDomain , this.viewer, false);
		
		if (editingDomain != null) {
			// Execute the command via the command stack.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
			      protected void doExecute() {
					pts.executePropagation();
			      }
			      
			      public String getLabel() {
				    	  return Messages.PROPAGATE_TO_SEMENTICS_UNDO_REDO_XFLD;
				      }
				   });
		}
	}
	
	/**
	 * The target must be an Element. The lineage action runs inside a recording command with no
	 * label.
	 */
	public void showDataLineage(Object targetObject) {
		Element dataLineageElement = (Element) targetObject;
		TransactionalEditingDomain editingDomain = this.getEditingDomain();
		final ShowDataLineageAction showDataLineageAction = new ShowDataLineageAction(dataLineageElement, this.context, editingDomain);
		
		if (editingDomain != null) {
			// Execute the command via the command stack.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
			      protected void doExecute() {
					showDataLineageAction.run();
			      }
				   });
		}
	}
	
	public void setDetailsViewer(DetailsViewer viewer) {
		this.viewer = viewer;
	}
	
	/**
	 * Looked up once from the union through TransactionUtil and cached. It is null when the union
	 * has no transactional domain, and then every command method does nothing.
	 */
	public TransactionalEditingDomain getEditingDomain() {
		if(this.eDomain == null) {
			this.eDomain = TransactionUtil.getEditingDomain(((MappingContentProvider) treeMapViewer.getContentProvider()).getTargetObject());
		}
		return this.eDomain;
	}
	
	/**
	 * Replaces the cached domain; a later null is looked up again on the next call.
	 */
	public void setEditingDomain(TransactionalEditingDomain eDomain) {
		this.eDomain = eDomain;
	}

	/**
	 * A new dialog is built on each call; the uppercase-name preference is passed as its case
	 * flag. Display.getCurrent is only non-null on the UI thread, so this must run there.
	 */
	public Dialog getOututTableDefinitionDialog() {
		
		boolean isCaseSensitive = ModelerBaseActivator.getDefault().getPreferenceStore()
		.getBoolean("Model name in uppercase");
		
		Dialog definitionDialog = new OututTableDefinitionDialog(Display.getCurrent().getActiveShell(), isCaseSensitive, context);
		return definitionDialog;
	}
	
}
