/*
 * Search contract over database artifacts. It offers a name search limited by identifier types and
 * a result cap, and a batch existence check that takes and returns check records.
 */
package com.sap.ndb.studio.parser.rnd.api;

import com.sap.ndb.studio.parser.rnd.api.types.ExistCheckStruct;
import com.sap.ndb.studio.parser.rnd.api.types.HanaIdentifierTypes;
import com.sap.ndb.studio.parser.rnd.api.types.IHanaArtifact;

import java.util.List;

public interface ISearchServiceAPI {
    List<IHanaArtifact> searchForArtifacts(String name, List<HanaIdentifierTypes> hanaIdentifierTypes,int maxNumber);    
    List<ExistCheckStruct> isArtifactsExists(List<ExistCheckStruct> locationToCheck);
}
