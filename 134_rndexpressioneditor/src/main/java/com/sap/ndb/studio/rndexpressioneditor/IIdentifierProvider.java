package com.sap.ndb.studio.rndexpressioneditor;

import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;

import java.util.List;
import java.util.Map;

/**
 * Supplies identifiers for the editor. prepareIdentifierProvider receives the context and the
 * editor configuration.
 */
public interface IIdentifierProvider {

	/**
	 * For given name of container return list of child identifiers
	 * 
	 * @param containerLabel
	 * @return
	 */
	List<IIdentifier> getIdentifiersByName(String containerLabel);

	/**
	 * get Identifiers BY  type
	 * @param type
	 * @return
	 */
    List<IIdentifier> getIdentifiersByType(String type);


	/**
	 * To get group raw information. This would be used while preparing group,
	 * its order. This is generic mechanism and service can provide absolutely
	 * any info.
	 * 
	 * @param groupId
	 * @return
	 */
	public List<IGroupInfo> getGroupIdInfo(String groupId);

	/**
	 * Takes any selection object. Callers can use it to decide whether this provider applies.
	 */
	boolean isApplicable(Object selection);


    /**
     * prepare data provider
     *
     * @param context
     * @param configuration
     */
    void prepareIdentifierProvider(RNDExpressionContext context, Map<String, List<String>> configuration);

    

}
