/*
 * Base node for a profiler tree. Each model holds an optional parent and an ordered list of child
 * steps. Adding or removing a step also sets or clears that step's parent link, which keeps the
 * links in both directions consistent.
 */
package com.sap.ndb.planviz.model.profiler;

import java.util.ArrayList;
import java.util.List;

public class AbstractProfileModel implements IProfileModel {
    protected IProfileModel parent;
    protected List<ProfileStep> steps = new ArrayList<ProfileStep>();

    public AbstractProfileModel() {
    }

    @Override
    public void setParent(IProfileModel parent) {
        this.parent = parent;
    }

    @Override
    public IProfileModel getParent() {
        return parent;
    }

    @Override
    public List<ProfileStep> getSteps() {
        return this.steps;
    }

    @Override
    public void addStep(ProfileStep step) {
        if (steps != null) {
            steps.add(step);
            step.setParent(this);
        }
    }

    @Override
    public void removeStep(ProfileStep step) {
        if (steps != null) {
            // The step's parent is cleared even when the step was not in this list.
            steps.remove(step);
            step.setParent(null);
        }
    }
}
