/*
 * Contract for profiler tree nodes: a parent link plus a mutable list of child steps.
 */
package com.sap.ndb.planviz.model.profiler;

import java.util.List;

public interface IProfileModel {
    void setParent(IProfileModel parent);

    IProfileModel getParent();

    List<ProfileStep> getSteps();

    void addStep(ProfileStep step);

    void removeStep(ProfileStep step);
}
