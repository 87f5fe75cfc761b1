package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

public class DtProcedureTemplate_2_0Resolver extends SQLParserBase
{
	// Picks the frame factory that matches the frame number and wraps the created frame in a FramePtr.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
	{
		// Negative frame numbers also land here.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} 

		if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} 

		if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		} 

		// Frame numbers of 1500 and up fail here only when assertions are enabled; otherwise the
		// method returns null.
		assert(false);
		return null;
	}
	
}
