package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {

    private String                   name;

    private Object                   object;

    private boolean                  isMultiParametersSupported;

    public ViewHelper(String name, Object object, boolean isMultiParametersSupported) {
        this.name = name;
        this.object = object;
        this.isMultiParametersSupported = isMultiParametersSupported;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the parameters of the view, without variables and, if multiple parameters are not
     * supported, without parameters allowing multiple selections
     * 
     * @return the parameters, or null if the object is not a column view
     */
    List<Parameter> getParameterChildren() {
        // Any other object, including null, yields null rather than an empty list.
        if (object instanceof ColumnView) {
            ColumnView view = (ColumnView) object;
            List<Parameter> parameters = new ArrayList<Parameter>(view.getParameters());
            // The loop walks one list and removes from the other, so removal never disturbs the
            // iteration, and the view's own list is left untouched.
            List<Parameter> parametersCopy = new ArrayList<Parameter>(parameters);
            for (Parameter parameter : parameters) {
                // A multiple-selection parameter survives only when multiple parameters are
                // supported; every Variable is dropped either way.
                if (!(parameter instanceof Variable)
                        && (isMultiParametersSupported || !parameter.isMultipleSelections())) {
                    continue;
                }
                parametersCopy.remove(parameter);
            }
            return parametersCopy;
        }
        return null;
    }
}
