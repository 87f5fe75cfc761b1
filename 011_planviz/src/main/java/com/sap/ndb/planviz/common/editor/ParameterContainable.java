package com.sap.ndb.planviz.common.editor;

import com.sap.ndb.planviz.exception.PlanVizException;

import java.util.List;

/**
 * provide common method signature for implementers that containing list of parameters entered by the end user
 *
 */
public interface ParameterContainable {
  
    /**
     * @return List of parameters entered by the user
     * @throws PlanVizException
     * if a parameter contains an empty string value 
     */
    List<String> getParameters() throws PlanVizException;
}
