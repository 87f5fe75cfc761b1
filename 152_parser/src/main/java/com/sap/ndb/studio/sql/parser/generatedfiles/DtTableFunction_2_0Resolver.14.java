package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Resolver for the table function grammar. Stack frames are created by one
 * of three frame factory methods, each covering a range of 500 frame numbers.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {

		// frame creation is split into chunks of 500 frames
		if (frame_num < 500) {
			// Negative frame numbers also land here, since only the upper bound is checked.
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		else {
			// Assertions are off by default, so numbers of 1500 or more then fall through and the
			// method returns null.
			assert (false);
		}

		// can't happen
		return null;

	}
}
