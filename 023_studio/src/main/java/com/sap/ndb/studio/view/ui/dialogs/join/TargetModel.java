/*
 * Wraps each element of a join's target input as a node that records which source models are
 * mapped onto it. createTargetModel builds one node per element. The elements come from the
 * input's entity when it is present, otherwise from its view node. Each node's mapped-source list
 * starts empty and grows through addMappedSource.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the target model of a join.<br>
 */
public class TargetModel extends Model
{
    /**
     * getMappedSources returns this list itself, so a caller that adds to it changes this node's
     * mappings.
     */
    private final List<Model> mappedSources = new ArrayList<Model>();
    public TargetModel(Element element)
    {
        super(element);
        setElement(element);
    }
    public List<Model> getMappedSources()
    {
        return mappedSources;
    }
    public void addMappedSource(Model sourceElementToMap)
    {
        mappedSources.add(sourceElementToMap);
    }
    public static List<TargetModel> createTargetModel(Input input)
    {
        List<TargetModel> modelList = new ArrayList<TargetModel>();
        // The entity takes precedence, so view node elements are ignored when both are set. If
        // neither is set, the result is an empty list.
        if (input.getEntity() != null)
        {
            for (Element element : input.getEntity().getElements())
            {
                TargetModel model = new TargetModel(element);
                modelList.add(model);
            }
            return modelList;
        }
        else if (input.getViewNode() != null)
        {
            for (Element element : input.getViewNode().getElements())
            {
                TargetModel model = new TargetModel(element);
                modelList.add(model);
            }
            return modelList;
        }
        return modelList;
    }
}
