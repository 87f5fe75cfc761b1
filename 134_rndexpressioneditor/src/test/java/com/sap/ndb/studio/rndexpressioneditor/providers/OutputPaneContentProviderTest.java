/*
 * Tests the content provider against a stub identifier provider and checks the arrays it returns
 * for groups and containers. The stub hands back the groups out of order, answers by-name lookups
 * with null, and answers by-type lookups only for ORDERS. So the assertions fix how the provider
 * orders groups, filters them by configuration and finds a container's identifiers.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind;
import com.sap.ndb.studio.rndexpressioneditor.helper.GroupsInfoImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentiferImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The elements tree of the expression editor: the provider's groups are shown in their order, or
 * only the configured ones, and a container node (one input of the model) lists the identifiers
 * filed under its name.
 */
class OutputPaneContentProviderTest {

	/**
	 * The third argument is the group order: 1 for columns, 2 for strings, 3 for dates, whatever
	 * order the provider lists them in.
	 */
	private final IGroupInfo strings = new GroupsInfoImpl("STRING", "String Functions", 2); //$NON-NLS-1$ //$NON-NLS-2$
	private final IGroupInfo columns = new GroupsInfoImpl("COLUMNS", "Columns", 1); //$NON-NLS-1$ //$NON-NLS-2$
	private final IGroupInfo dates = new GroupsInfoImpl("DATE", "Date Functions", 3); //$NON-NLS-1$ //$NON-NLS-2$
	private final IIdentifier amount = new IdentiferImpl("AMOUNT", "Amount", null, "column", "COLUMNS", "DECIMAL"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private final IIdentifierProvider provider = new IIdentifierProvider() {
		@Override
		public List<IIdentifier> getIdentifiersByName(String containerLabel) {
			// Null here means children can come only from getIdentifiersByType.
			return null;
		}

		@Override
		public List<IIdentifier> getIdentifiersByType(String type) {
			return "ORDERS".equals(type) ? Collections.singletonList(amount) : Collections.<IIdentifier> emptyList(); //$NON-NLS-1$
		}

		@Override
		public List<IGroupInfo> getGroupIdInfo(String groupId) {
			// Only the show-all literal yields every group, listed as dates, strings, columns. Any
			// id other than DATE gets null.
			if (FolderNodeKind.SHOW_ALL_GROUPS.getLiteral().equals(groupId)) {
				return Arrays.asList(dates, strings, columns);
			}
			return "DATE".equals(groupId) ? Collections.singletonList(dates) : null; //$NON-NLS-1$
		}

		@Override
		public boolean isApplicable(Object selection) {
			return true;
		}

		@Override
		public void prepareIdentifierProvider(RNDExpressionContext context, Map<String, List<String>> configuration) {
		}
	};

	@Test
	void groupsAreShownInTheirOrderOrOnlyTheConfiguredOnes() {
		// A null configuration shows every group, sorted by order: 1 columns, 2 strings, 3 dates.
		assertArrayEquals(new Object[] { columns, strings, dates },
				new OutputPaneContentProvider(provider, null).getElements(provider));

		Map<String, List<String>> configuration = new HashMap<String, List<String>>();
		// Keyed by the SHOW_GROUPS name; the DATE id becomes a single getGroupIdInfo lookup.
		configuration.put(FolderNodeKind.SHOW_GROUPS.getName(), Collections.singletonList("DATE")); //$NON-NLS-1$
		assertArrayEquals(new Object[] { dates }, new OutputPaneContentProvider(provider, configuration).getElements(provider));
	}

	@Test
	void containerListsTheIdentifiersFiledUnderItsName() {
		OutputPaneContentProvider contentProvider = new OutputPaneContentProvider(provider, null);
		IdentifierContainerImpl orders = IdentifierContainerFactory.getInstance().createIdentifierContainer();
		// This id does not match any stub answer; only the name ORDERS reaches an identifier.
		orders.setId("ATTRIBUTE_VIEWS"); //$NON-NLS-1$
		orders.setName("ORDERS"); //$NON-NLS-1$
		IdentifierContainerImpl empty = IdentifierContainerFactory.getInstance().createIdentifierContainer();
		empty.setName("CUSTOMERS"); //$NON-NLS-1$

		assertTrue(contentProvider.hasChildren(orders));
		assertArrayEquals(new Object[] { amount }, contentProvider.getChildren(orders));
		// CUSTOMERS gets an empty list from the stub, so the container reports no children.
		assertFalse(contentProvider.hasChildren(empty));
	}
}
