/*
 * Checks that an act identifier written into a FilterDto by toDto is read back by the constructor
 * that takes a FilterDto.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExpenditureMovementFilterTest {

	@Test
	void carriesTheActIdentifierIntoAFilterDtoAndBack() {
		ExpenditureMovementFilter filter = new ExpenditureMovementFilter();
		filter.setActIdentifier("A1");
		assertEquals("A1", new ExpenditureMovementFilter(filter.toDto()).getActIdentifier());
	}
}
