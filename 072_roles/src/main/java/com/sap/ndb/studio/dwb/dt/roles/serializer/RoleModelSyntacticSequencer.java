/*
 * Concrete syntactic sequencer using only AbstractRoleModelSyntacticSequencer's inherited
 * behavior.
 */
package com.sap.ndb.studio.dwb.dt.roles.serializer;

public class RoleModelSyntacticSequencer extends AbstractRoleModelSyntacticSequencer {

}
