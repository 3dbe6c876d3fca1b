/*
 * Checks that getByCode on each of the three enums finds a constant by its code and throws
 * IllegalArgumentException for an unknown code.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StatusTest {

	@Test
	void getByCodeAnswersTheConstantAndRefusesAnUnknownCode() {
		// This line uses the literal code TRANSMIS, while the next two go through the code
		// constants.
		assertEquals(ActStatus.TRANSMITTED, ActStatus.getByCode("TRANSMIS"));
		assertEquals(ActAdministrationStatus.DISABLED, ActAdministrationStatus.getByCode(ActAdministrationStatusCode.DISABLED));
		assertEquals(MovementNature.TRANSFER, MovementNature.getByCode(MovementNatureCode.TRANSFER));
		assertThrows(IllegalArgumentException.class, () -> ActStatus.getByCode("INCONNU"));
		assertThrows(IllegalArgumentException.class, () -> ActAdministrationStatus.getByCode("INCONNU"));
		assertThrows(IllegalArgumentException.class, () -> MovementNature.getByCode("INCONNU"));
	}
}
