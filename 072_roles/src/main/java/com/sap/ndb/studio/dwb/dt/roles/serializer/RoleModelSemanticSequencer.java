/*
 * Concrete semantic sequencer that adds nothing to the inherited role-model dispatch.
 */
package com.sap.ndb.studio.dwb.dt.roles.serializer;

public class RoleModelSemanticSequencer extends AbstractRoleModelSemanticSequencer {

}
