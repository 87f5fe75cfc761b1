package com.sap.ndb.studio.bi.models.importbw.bwmapper;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.AuthorizationObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.BWRoleMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.DataStoreObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.InfoCubeMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.InfoObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.QuerySnapshotMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;

public class MapperFactory
{

	/**
	 * Factory methods, to be controlled by TLOGOType.
	 * Returns object mappers for desired business
	 * objects.
	 * 
	 * @param type
	 * @param bwSystem
	 * @return The object with the proper model mapper implementation
	 */
	public static IBWObjectMapper getMapper(IBWModel.TLOGOType type, SAPSystem bwSystem)
	{
		IBWObjectMapper mapper = null;
		switch (type)
		{
		case InfoCube:
			mapper = new InfoCubeMapper(bwSystem);
			break;
		case InfoObject:
			mapper = new InfoObjectMapper(bwSystem);
			break;
		case ODSObject:
			mapper = new DataStoreObjectMapper(bwSystem);
			break;
		case QuerySnapshot:
			mapper = new QuerySnapshotMapper(bwSystem);
			break;
		case BWRole:
			mapper = new BWRoleMapper(bwSystem);
			break;
		// Authorization object mappers need an InfoProvider name, so they come only from the
		// String overload below.
		case AuthObject:
		case InfoArea: 
		default:
			break;
		}
		return mapper;
	}
	
	/**
	 * Returns the appropriate listing Mapper for a given
	 * Info Provider for Authorization Objects
	 * 
	 * @param iProName
	 * @param bwSystem
	 * @return The appropriate model mapper implementation
	 */
	public static IBWObjectMapper getMapper(String iProName, SAPSystem bwSystem)
	{
		IBWObjectMapper mapper = new AuthorizationObjectMapper(iProName, bwSystem);
		return mapper;
	}
}
