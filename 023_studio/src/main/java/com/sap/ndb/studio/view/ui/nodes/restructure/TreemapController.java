/*
 * Turns gestures in a treemap mapping viewer into changes to an EMF view model. Sources (whole
 * inputs, elements or columns) are mapped onto element targets of a view node. Each link is stored
 * as an ElementMapping in the owning Input's mapping list. Inputs that supply no value for a
 * target get a ConstantElementMapping, which is null by default. Almost every operation first
 * reads the viewer's content provider, edits the model, then tells that provider which sources and
 * targets changed so the display follows. autoMapByName creates any missing targets and then calls
 * createMapping once per name match; several interface operations have empty bodies here.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogInput;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Mapping state lives in the view model and the content providers; the only fields are the two
 * references to the viewer and to a provider.
 */
public class TreemapController implements IViewTreeMapController {

    /**
     * Its content provider is cast to MappingContentProvider at the start of most methods, so the
     * viewer must be given one of that type.
     */
    private TreemapViewer           treeMapViewer       = null;
    /**
     * Set only by the two-argument constructor. canAddMapping reads it for targets outside a
     * union, and fetchInput reads it to detect replace-data-source mode.
     */
    private MappingContentProvider mappingContentProvider;

    public TreemapController(TreemapViewer viewer) {
        treeMapViewer = viewer;
    }

    public TreemapController(TreemapViewer viewer, MappingContentProvider mappingContentProvider) {
        treeMapViewer = viewer;
        this.mappingContentProvider = mappingContentProvider;
    }

    /**
     * Gated by canAddMapping for each source. For union targets it retargets existing mappings,
     * and it refreshes the viewer at the end.
     */
    @Override
    public void addMapping(Object[] sources, Object target) {
        // Stays true only when every source is already an element of the target node, for example
        // one target column dragged onto another. An empty source array also leaves it true.
        boolean targetMerge = true;
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();

        EList<Element> targetList = contentProvider.getTargetObject().getElements();
        for (Object src : sources) {
            if (!targetList.contains(src)) {
                targetMerge = false;
            }
        }
        // The target's primitive type and type are cleared so that the inline type copied from the
        // source below becomes its type.
        if (((Element) target).getInlineType() != null) {
            ((Element) target).getInlineType().unsetPrimitiveType();
            ((Element) target).setType(null);
        }

        /*
         * In case of mapping through a union node merge case
         * where the target already some mapping assigned, we have to
         * call addMapping method for each of the newly selected source elements
         * and remove the old target
         */
        if (targetMerge) {
            // These are the source elements currently feeding the dragged target elements. Each
            // one is offered to the target on its own through a recursive call.
            Object[] newSources = contentProvider.getSourceElements(sources); 
            boolean mergePossible = false;
            for (Object newSrc : newSources) {
                boolean canAddMapping = canAddMapping(new Object[] { newSrc }, target);
                if (canAddMapping) {
                    addMapping(new Object[] { newSrc }, target);
                    mergePossible = true;
                }
                // This check sits inside the loop, so after the first success removeTarget runs
                // again on every later iteration.
                if (mergePossible) {
                    contentProvider.removeTarget(sources);
                }
            }
            // The recursive calls have already updated the model and refreshed the viewer, so the
            // merge path ends here.
            return;
        }

        // A dropped Input is replaced by its children, so dropping a whole input maps each of its
        // columns.
        List<Object> sourceMappings = new ArrayList<Object>();
        for (Object obj : sources) {
            if (obj instanceof Input) {
                Object[] objArray = contentProvider.getSourceChildren(obj); 
                sourceMappings.addAll(Arrays.asList(objArray));
            }
        }
        // If an Input was dropped but yielded no children, there is nothing to map and the method
        // returns.
        if (sourceMappings.isEmpty()) {
            for (Object src : sources) {
                if (src instanceof Input)
                    return;
            }
        } else {
            // Once the source array is replaced by the gathered children, any non-Input sources in
            // the original array are no longer processed.
            sources = sourceMappings.toArray(new Object[0]);
        }

        for (Object src : sources) {
            Object source = src;
            boolean canAddMapping = canAddMapping(new Object[] { src }, target);
            // uid stays null for sources that are neither Element nor Column.
            // equalsIgnoreCase(null) is false, so such a source never matches an existing mapping.
            String uid = null;
            if (canAddMapping) {
                if (src instanceof Element) {
                    uid = ((Element) src).getName();
                } else if (src instanceof Column) {
                    uid = ((Column) src).getName();
                }
               
                /* For mapping through union node*/
                boolean found = false;
                // This is the input whose structure owns the source, or the new input when
                // replacing a data source.
                Input input = fetchInput(src, target);
                if (input != null) {
                    EList<AbstractElementMapping> attMap = input.getMappings();
                    for (AbstractElementMapping am : attMap) {
                        // Only union targets reuse existing element mappings. For other targets,
                        // found stays false and a new mapping is appended.
                        if (((Element) target).eContainer() instanceof Union && am instanceof ElementMapping) {
                            // Names are matched case-insensitively: a source named "Amount"
                            // retargets a mapping whose source name is "AMOUNT".
                            if (((ElementMapping) am).getSourceName().equalsIgnoreCase(uid)) {
                                if (((Element) source).getInlineType() != null) {
                                    ((Element) target).setInlineType((SimpleType) EcoreUtil.copy(((Element) source).getInlineType()));
                                }
                                ((ElementMapping) am).setTargetName(((Element) target).getName());
                                found = true;
                                contentProvider.addMapping(target, new Object[] { src });
                            }
                        }
                    }
                    // This input has no mapping for the source name yet, so one is created from
                    // the source name to the target name.
                    if (!found) {
                        ElementMapping am = TypeFactory.eINSTANCE.createElementMapping();
                        am.setSourceName(uid);
                        am.setTargetName(((Element) target).getName());
                        if (((Element) source).getInlineType() != null) {
                            ((Element) target).setInlineType((SimpleType) EcoreUtil.copy(((Element) source).getInlineType()));
                        }
                        attMap.add(am);
                        contentProvider.addMapping(target, new Object[] { src });
                    }
                }
                // For a union target, if the source is not yet among the target's mappings, the
                // target the viewer currently shows for that source receives a null constant in
                // this input. That old target then still gets a value from the input.
                if ((ViewNode) ((EObject) target).eContainer() instanceof Union) {
                    Object[] currentMappings = contentProvider.getMappings(target);
                    if (currentMappings.length == 0 || !Arrays.asList(currentMappings).contains(src)) {
                        List<MappingObject> targets = treeMapViewer.getMappingObjectsForModel(src);
                        if (targets != null && !targets.isEmpty()) {
                            addConstantMapping(null, new Object[] { src }, targets.get(0).getTargetObject(), Arrays.asList(new Input[] { input }), false);
                        }
                    } 
                }
            }
        }
        // For unions, the source's previous mappings are dropped from the provider, so the source
        // appears only under the new target.
        if(((Element) target).eContainer() instanceof Union){
             contentProvider.removeMapping(sources);
        }
        contentProvider.addMapping(target, sources);
        treeMapViewer.refresh();
        // In the replace-node wizard, the page rechecks after every add whether all target
        // elements are mapped.
        if (contentProvider instanceof MappingContentProviderForReplaceNode) {
            ReplaceViewNodeWizardPage.getInstance().checkIfTargetsMapped(contentProvider.getTargetObject().getElements());
        }
    }

    /**
     * In replace-data-source mode it returns the new input whatever the arguments. Otherwise it
     * searches the target's view node for the first input whose structure is the source's
     * container (identity comparison), and returns null if none matches.
     */
    private Input fetchInput(Object src, Object target) {
        if (mappingContentProvider instanceof ReplaceDataSourceMappingContentProvider) {
            ReplaceDataSourceMappingContentProvider contentProvider = (ReplaceDataSourceMappingContentProvider) mappingContentProvider; 
            return contentProvider.getViewerDataModel().getNewInput();
        } else {
            ViewNode targetViewNode = (ViewNode) ((EObject) target).eContainer();
            StructureType structure = (StructureType) ((EObject) src).eContainer();

            for (Iterator<Input> iterator = targetViewNode.getInputs().iterator(); iterator.hasNext();) {
                Input input = iterator.next();
                if (input.getStructure() == structure) {
                    return input;
                }
            }
        }
        return null;
    }

    /**
     * Looks in the source's own view node for the first input whose view node has an element of
     * the same name. Inputs without a view node are skipped, and null is returned if none matches.
     */
    private Input fetchInput(Object src) {
        ViewNode sourceViewNode = (ViewNode) ((EObject) src).eContainer();
        Element srcEle = (Element) src;
        for (Iterator<Input> iterator = sourceViewNode.getInputs().iterator(); iterator.hasNext();) {
            Input input = iterator.next();
            if (input.getViewNode() != null && input.getViewNode().getElementByName(srcEle.getName()) != null) {
                return input;
            }
        }
        return null;
    }

    /**
     * Targets that are not EObjects, such as plain strings, are rejected before the union check.
     */
    @Override
    public boolean canAddMapping(Object[] sources, Object target) {
        if (!(target instanceof EObject)) {
            return false;
        }
        StructureType targetStructure = (StructureType) ((EObject) target).eContainer();
        if (targetStructure instanceof Union) {
            return canAddMappingForUnion(sources, target);
        }
        // Outside a union, a target may only receive a mapping if it has none yet
        Object[] arr = { target };
        // Uses the constructor-supplied provider rather than the viewer's. Any source already
        // feeding the target makes the answer false.
        Object[] srcArr = mappingContentProvider.getSourceElements(arr);
        if (srcArr.length > 0) {
            return false;
        }
        return true;
    }

    /**
     * Applies a series of rejection rules in order. The first rule that fires decides the result.
     */
    private boolean canAddMappingForUnion(Object[] sources, Object target) {
        if (target == null) {
            return false;
        }

        // A selection that mixes whole inputs with single columns or elements is refused. For
        // example, [Input, Element] returns false when the Element is reached.
        boolean parentPresent = false;
        boolean childPresent = false;
        for (Object src : sources) {
            if (src instanceof Input) {
                parentPresent = true;
            } else if (src instanceof Column || src instanceof Element) {
                childPresent = true;
            }
            if (parentPresent && childPresent) {
                return false;
            }
        }

        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();

        EList<Element> targetList = contentProvider.getTargetObject().getElements();
        for (Object src : sources) {
            // Mapping an object onto itself is refused, as is using an existing target element as
            // a source for the special "NEW" target.
            if ((targetList.contains(src) && target instanceof String && ((String) target).equalsIgnoreCase("NEW")) || src.equals(target)) {
                return false;
            }
        }
        // The case-insensitive "NEW" target is accepted once the checks above pass. Any other
        // string or a list is refused as a target.
        if (target instanceof String && ((String) target).equalsIgnoreCase("NEW")) {
            return true;
        }

        if (target instanceof EList || target instanceof String) {
            return false;
        }

        for (Object src : sources) {

            // Sources that are target elements or strings are refused.
            if (targetList.contains(src) || src instanceof String){
                return false;
            }
        }
        // Only the first source is checked here. Together with the mix rule above, this refuses
        // any selection of inputs.
        if (sources[0] instanceof Input) {
            return false;
        }

        // A target takes at most one element from each input. If the target is mapped from A of
        // input1, offering B of input1 returns false, while C of input2 passes.
        for (Object src : sources) {
            Object sourceParent = contentProvider.getSourceParent(src);
            Object[] mappedSources = contentProvider.getMappings(target);

            for (Object mappedSource : mappedSources) {
                Object mappedSourceParent = contentProvider.getSourceParent(mappedSource);

                if (sourceParent == mappedSourceParent) {
                    if (!Arrays.asList(mappedSources).contains(src)) {
                        return false;
                    }
                }
            }
        }
        for (Object src : sources) {
            Object[] mappings = contentProvider.getMappings(src);
            if (targetList.contains(src)) {
                if (mappings == null || mappings.length == 0) {
                    return false;
                }
            }
        }

        // The answer is whether the target is one of the children of the target node.
        List<Element> targetObjectList = MappingContentProvider.typeCastObjects(contentProvider.getTargetChildren(contentProvider.getTargetObject()), Element.class);
        if (targetObjectList.contains(target)) {
            return true;
        } else if (!targetObjectList.contains(target)) {
            return false;
        }

        if (targetObjectList.contains(sources[0])) {
            return true;
        }
        return true;
    }

    /**
     * Empty in this controller, as are removeMappingsFromSource and removeTargetObject below.
     */
    @Override
    public void createTarget(Object[] sources) {

    }

    @Override
    public void removeMappingsFromSource(Object[] sources, boolean removeConstantMapping) {

    }

    @Override
    public void removeTargetObject(Object[] targets, boolean removeAll) {
    }

    /**
     * Collects the selected mappings' targets that belong to the target node, along with all their
     * sources. Nothing changes unless at least one such target is found.
     */
    @Override
    public void removeMappingsFromTarget(Object[] mappingObjects, boolean removeConstantMapping, boolean removeAll) {
        List<MappingObject> mappingObjectList = MappingContentProvider.typeCastObjects(mappingObjects, MappingObject.class);
        List<Object> sourceList = new ArrayList<Object>();
        List<Element> removeList = new ArrayList<Element>();
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
        EList<Element> vas = contentProvider.getTargetObject().getElements();
        for (MappingObject mapping : mappingObjectList) {
            Object targetObject = mapping.getTargetObject();
            if (targetObject instanceof Element) {
                Element targetElement = (Element) targetObject;
                if (vas.contains(targetElement)) {
                    removeList.add(targetElement);
                }
            }
            // Sources are collected even from mappings whose target is not in the node.
            sourceList.addAll(mapping.getSourceObjects());
        }
        if (!removeList.isEmpty()) {
            for (Object src : sourceList) {
                String uid = null;
                // The source's parent is cast to Input, so the provider must return an Input or
                // null here.
                Input input = (Input) contentProvider.getSourceParent(src);
                if (src instanceof Element) {
                    uid = ((Element) src).getName();
                } else if (src instanceof Column) {
                    uid = ((Column) src).getName();
                }
                // With a null target, getMappings filters by source name. Only the first match is
                // deleted, even if the input holds several.
                List<ElementMapping> amList = getMappings(Arrays.asList(new Input[] { input }), uid, null);
                if (amList != null && !amList.isEmpty()) {
                    deleteMapping(input, amList.get(0));
                }
            }

            Map<Input, ConstantElementMapping> inputMap;
            for (Element va : removeList) {
                // A null input list means the constant mappings of each removed target are looked
                // up in every input of the target node.
                inputMap = getAllConstantMappingsIfAvailable(null, va);
                for (Input input : inputMap.keySet()) {
                    deleteMapping(input, inputMap.get(input));
                }
            }
            if (!removeConstantMapping) {
                int size = 0;
                // The size is the smaller of the two counts. For example, 3 sources from 2 mapping
                // objects pair source0 with mapping0 and source1 with mapping1; source2 gets no
                // constant.
                if (sourceList.size() > mappingObjectList.size()) {
                    size = mappingObjectList.size();
                } else {
                    size = sourceList.size();
                }
                for (int i = 0; i < size; i++) {
                    // With a null input list and no input check, a null constant for the target is
                    // written into every input of the target node.
                    addConstantMapping(null, new Object[] { sourceList.get(i) }, mappingObjectList.get(i).getTargetObject(), null, false);
                }
            }
            // The provider is updated only after the model changes above.
            contentProvider.removeTargetMapping(removeList.toArray(new Object[0]));
        }
    }

    /**
     * Returns, for each input, a constant mapping whose target name equals the target's name,
     * ignoring case. Because of HashMap put, the last such constant in an input wins. A null list
     * means the target node's inputs.
     */
    private Map<Input, ConstantElementMapping> getAllConstantMappingsIfAvailable(List<Input> inputList, Object target) {

        Map<Input, ConstantElementMapping> map = new HashMap<Input, ConstantElementMapping>();
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
        if (inputList == null) {
            inputList = contentProvider.getTargetObject().getInputs();
        }
        for (Input input : inputList) {
            Object viewNode = input.getViewNode();
            if (viewNode == null) {
                viewNode = input.getEntity();
            }
            Set<String> nameList = new HashSet<String>();
            Object[] children = contentProvider.getSourceChildren(input);
            if (children != null && children.length > 0) {
                if (viewNode instanceof Entity) {
                    for (Object child : children) {
                        nameList.add(((Element) child).getName());
                    }
                } else if (viewNode instanceof ViewNode) {
                    for (Object child : children) {
                        nameList.add(((Element) child).getName());
                    }
                }
            }

            // Only ConstantElementMapping entries are considered; element mappings with the same
            // target name are ignored.
            EList<AbstractElementMapping> attMap = input.getMappings();
            for (AbstractElementMapping aam : attMap) {
                if (aam instanceof ConstantElementMapping) {
                    if (((Element) target).getName().equalsIgnoreCase(aam.getTargetName())) {
                        map.put(input, (ConstantElementMapping) aam);
                    }
                }
            }
        }

        return map;

    }

    /**
     * For each source and each input, ensures the target has a constant mapping. A matching
     * constant is updated; otherwise one is appended. Values come from the dialog, or are an empty
     * value flagged null when no dialog is given. An empty source array does nothing.
     */
    private void addConstantMapping(ManageMappingsDialogInput dialogInput, Object[] sources, Object target, List<Input> inputList, boolean doInputCheck) {
        if (sources.length == 0) {
            return;
        }
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
        ViewNode node = (ViewNode) contentProvider.getTargetObject();
        if (inputList == null) {
            inputList = node.getInputs();
        }
        Input input;

        for (int i = 0; i < sources.length; i++) {
            Object parent = null;
            parent = contentProvider.getSourceParent(sources[i]);

            for (Iterator<Input> iterator = inputList.iterator(); iterator.hasNext();) {
                input = iterator.next();
                // With doInputCheck on, the source's own input is skipped, and so is every input
                // when the source's parent is not an Input.
                if (doInputCheck && (!(parent instanceof Input) || input == parent)) {
                    continue;
                }
                EList<AbstractElementMapping> attMap = input.getMappings();
                boolean found = false;
                for (AbstractElementMapping aam : attMap) {
                    if (aam instanceof ConstantElementMapping) {
                        ConstantElementMapping cam = (ConstantElementMapping) aam;
                        if (cam.getTargetName().equalsIgnoreCase(((Element) target).getName())) {
                            Map<Input, ConstantElementMapping> constantMap = getAllConstantMappingsIfAvailable(Arrays.asList(new Input[] { input }), target);
                            if (!constantMap.isEmpty()) {
                                // found is set only for the constant that the lookup returns for
                                // this input. With several same-named constants, that is the last
                                // one.
                                if (constantMap.entrySet().iterator().next().getValue() == cam) {
                                    if (dialogInput == null) {
                                        cam.setValue("");
                                        cam.setNull(true);
                                    } else {
                                        cam.setValue(dialogInput.getConstant());
                                        cam.setNull(dialogInput.isNull());
                                    }
                                    found = true;
                                }
                            }
                        }
                    }
                }
                // Each source repeats the pass over the inputs. The second source finds the
                // constant created for the first and resets it instead of adding another.
                if (!found) {
                    ConstantElementMapping cam = TypeFactory.eINSTANCE.createConstantElementMapping();
                    if (dialogInput == null) {
                        cam.setValue("");
                        cam.setNull(true);
                    } else {
                        cam.setValue(dialogInput.getConstant());
                        cam.setNull(dialogInput.isNull());
                    }
                    cam.setTargetName(((Element) target).getName());
                    attMap.add(cam);
                }
            }

        }
    }

    /**
     * Removes by identity, so an equal but distinct mapping stays. Iterator.remove allows removal
     * during the loop without ConcurrentModificationException.
     */
    private void deleteMapping(Input input, AbstractElementMapping mapping) {
        EList<AbstractElementMapping> attMap = input.getMappings();
        for (Iterator<AbstractElementMapping> iterator = attMap.iterator(); iterator.hasNext();) {
            AbstractElementMapping aam = iterator.next();
            if (mapping == aam) {
                iterator.remove();
            }
        }
    }

    /**
     * When a target is given, matches by target name and ignores sourceName. Otherwise matches by
     * source name, ignoring case. If both are null the list is empty, and null inputs are skipped.
     */
    private List<ElementMapping> getMappings(List<Input> inputList, String sourceName, Object target) {
        List<ElementMapping> amList = new ArrayList<ElementMapping>();
        for (Input input : inputList) {
            if (input != null) {
                EList<AbstractElementMapping> aamList = input.getMappings();
                for (AbstractElementMapping aam : aamList) {
                    if (aam instanceof ElementMapping) {
                        ElementMapping am = (ElementMapping) aam;
                        if (target != null) {
                            if (am.getTargetName().equalsIgnoreCase(((Element) target).getName())) {
                                amList.add(am);
                            }
                        } else {
                            if (sourceName != null) {
                                if (am.getSourceName().equalsIgnoreCase(sourceName)) {
                                    amList.add(am);
                                }
                            }

                        }
                    }
                }
            }
        }
        return amList;
    }

    @Override
    public void targetObjectMoveUp(Object[] targets) {
    }

    @Override
    public void targetObjectMoveDown(Object[] targets) {
    }

    @Override
    public void targetObjectMoveToTop(Object[] targets) {
    }

    @Override
    public void targetObjectMoveToBottom(Object[] targets) {
    }

    /**
     * With no selection, targets are first created for source names the node lacks. Then every
     * source whose name is among the target names is mapped through createMapping. For example,
     * sources CUSTOMER and AMOUNT against a node with AMOUNT create CUSTOMER, then map both.
     */
    @Override
    public void autoMapByName(Object[] selectedTargets) {
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();

        // The LinkedHashSet keeps source order and drops duplicate objects.
        Set<Object> childList = new LinkedHashSet<Object>(contentProvider.getAllSourceChildren());
        Set<String> targetNameList = new HashSet<String>(contentProvider.getTargetNameList(selectedTargets));
        Set<Object> newTargetList = new LinkedHashSet<Object>();

        if (selectedTargets == null || selectedTargets.length == 0) {
            for (Object source : childList) {
                String sourceName = null;
                if (source instanceof Column) {
                    sourceName = ((Column) source).getName();
                } else if (source instanceof Element) {
                    sourceName = ((Element) source).getName();
                }
                if (sourceName != null) {
                    // Adding the name right away means a second source with the same name does not
                    // create a second target. The first source in order supplies the new element.
                    if (!targetNameList.contains(sourceName)) {
                        targetNameList.add(sourceName);
                        newTargetList.add(source);
                    }
                }
            }

            ViewNode targetObj = contentProvider.getTargetObject();

            // The array conversion requires every collected source to be an Element.
            for (Element va : newTargetList.toArray(new Element[0])) {
                String elementName = va.getName();
                elementName = ExistenceCheckUtil.normalizeString(elementName);

                // Existence is checked by the normalized name, which is also the name, label and
                // lookup key of the new element.
                if (targetObj.getElementByName(elementName) == null) {
                    Element newVA = TypeFactory.eINSTANCE.createElement();
                    newVA.setName(elementName);
                    EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
                    endUserTexts.setLabel(elementName);
                    newVA.setEndUserTexts(endUserTexts);
                    // The new element gets its own copy of the source's inline type, so later type
                    // edits on either side stay separate.
                    newVA.setInlineType((SimpleType) EcoreUtil.copy(va.getInlineType()));
                    targetObj.getElements().add(newVA);
                }

            }

        }

        for (Object source : childList) {
            String sourceName = null;
            if (source instanceof Column) {
                sourceName = ((Column) source).getName();
            } else if (source instanceof Element) {
                sourceName = ((Element) source).getName();
            }
            Object[] srcArray = { source };
            if (sourceName != null) {
                // Membership is tested with the raw name, but the target is looked up by the
                // normalized name.
                if (targetNameList.contains(sourceName)) {
                    sourceName = ExistenceCheckUtil.normalizeString(sourceName);
                    Element target = contentProvider.getTargetObjByName(sourceName);
                    createMapping(srcArray, target);
                }
            }
        }
        System.out.println();

    }

    /**
     * Maps the given sources to the target, replacing any constant mapping
     * of the target in the sources' inputs.
     * 
     * @param sources
     * @param target
     */
    public void createMapping(Object[] sources, Object target) {
        // Unlike addMapping, this path does not call canAddMapping for each source and does not
        // refresh the viewer.
        boolean targetMerge = true;
        MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();

        EList<Element> targetList = contentProvider.getTargetObject().getElements();
        for (Object src : sources) {
            if (!targetList.contains(src)) {
                targetMerge = false;
            }
        }

        if (((Element) target).getInlineType() != null) {
            ((Element) target).getInlineType().unsetPrimitiveType();
            ((Element) target).setType(null);
        }

        /*
         * In case of mapping through a union node merge case
         * where the target already some mapping assigned, we have to
         * call addMapping method for each of the newly selected source elements
         * and remove the old target
         */
        if (targetMerge) {
            Object[] newSources = contentProvider.getSourceElements(sources); 
            boolean mergePossible = false;
            for (Object newSrc : newSources) {
                boolean canAddMapping = canAddMapping(new Object[] { newSrc }, target);
                if (canAddMapping) {
                    addMapping(new Object[] { newSrc }, target);
                    mergePossible = true;
                }
                if (mergePossible) {
                    contentProvider.removeTarget(sources);
                }
            }
            return;
        }

        List<Object> sourceMappings = new ArrayList<Object>();
        for (Object obj : sources) {
            if (obj instanceof Input) {
                Object[] objArray = contentProvider.getSourceChildren(obj); 
                sourceMappings.addAll(Arrays.asList(objArray));
            }
        }
        if (sourceMappings.isEmpty()) {
            for (Object src : sources) {
                if (src instanceof Input)
                    return;
            }
        } else {
            sources = sourceMappings.toArray(new Object[0]);
        }

        // The target's constants are removed from the sources' inputs first, so an input does not
        // hold both a constant and an element mapping for one target.
        deleteConstantMappingIfAvailable(sources, null, target);

        for (Object src : sources) {
            Object source = src;

            String uid = null;
            if (src instanceof Element) {
                uid = ((Element) src).getName();
            } else if (src instanceof Column) {
                uid = ((Column) src).getName();
            }

            boolean found = false;
            // The input is taken from the provider's source parent rather than from fetchInput.
            Input input = (Input) contentProvider.getSourceParent(src); 
            if (input != null) {
                EList<AbstractElementMapping> attMap = input.getMappings();
                for (AbstractElementMapping am : attMap) {
                    // Every mapping with the same source name in the input is retargeted, whatever
                    // the kind of target node.
                    if (am instanceof ElementMapping && ((ElementMapping) am).getSourceName().equalsIgnoreCase(uid)) {
                        if (((Element) source).getInlineType() != null) {
                            ((Element) target).setInlineType((SimpleType) EcoreUtil.copy(((Element) source).getInlineType()));
                        }
                        ((ElementMapping) am).setTargetName(((Element) target).getName());
                        found = true;
                    }
                }
                if (!found) {
                    ElementMapping am = TypeFactory.eINSTANCE.createElementMapping();
                    am.setSourceName(uid);
                    am.setTargetName(((Element) target).getName());
                    if (((Element) source).getInlineType() != null) {
                        ((Element) target).setInlineType((SimpleType) EcoreUtil.copy(((Element) source).getInlineType()));
                    }
                    attMap.add(am);
                }
            }

            // The provider is updated only at the end, so this usually holds for a moved source.
            // If X was shown under T1 and is now mapped to T2, T1 gets a null constant in X's
            // input.
            Object[] currentMappings = contentProvider.getMappings(target);
            if (currentMappings.length == 0 || !Arrays.asList(currentMappings).contains(src)) {
                List<MappingObject> targets = treeMapViewer.getMappingObjectsForModel(src);
                if (targets != null && !targets.isEmpty()) {
                    addConstantMapping(null, new Object[] { src }, targets.get(0).getTargetObject(), Arrays.asList(new Input[] { (Input) contentProvider.getSourceParent(src) }), false); 
                }
            }

        }

        // The source's old entries are removed before adding, so the provider lists each source
        // only under the new target.
        contentProvider.removeMapping(sources);
        contentProvider.addMapping(target, sources);

    }

    /**
     * Removes the constant mappings of the target from the given inputs, or
     * from the inputs of the sources if no input list is given.
     * 
     * @param sources
     * @param inputList 
     * @param target 
     */
    public void deleteConstantMappingIfAvailable(Object[] sources, List<Input> inputList, Object target) {
        // The inputs come from the sources' parents. An input shared by several sources is listed
        // more than once, but the lookup map keys by input, so each input is handled once.
        if (inputList == null) {
            inputList = new ArrayList<Input>();
            MappingContentProvider contentProvider = (MappingContentProvider) treeMapViewer.getContentProvider();
            for (Object source : sources) {
                Input input = (Input) contentProvider.getSourceParent(source); 
                if (input != null) {
                    inputList.add(input);
                }
            }
        }
        Map<Input, ConstantElementMapping> map = getAllConstantMappingsIfAvailable(inputList, target);
        for (Input input : map.keySet()) {
            ConstantElementMapping cam = map.get(input);
            if (((Element) target).getName().equalsIgnoreCase(cam.getTargetName())) {
                deleteMapping(input, map.get(input));
            }
        }

    }

    /**
     * Sorting, target creation, semantics propagation and lineage have empty bodies in this
     * controller.
     */
    @Override
    public void sort(boolean ascending) {
      
    }

    @Override
    public void createTargets() {
      
    }

    @Override
    public void propagateToSemantics(Object[] targets) {
      
    }

    @Override
    public void showDataLineage(Object target) {
      
    }

  /**
   * Empty here; name-based mapping is handled only by autoMapByName.
   */
  @Override
  public void autoMapSelectedSourcesByName(Object[] array) {
    
  }
}
