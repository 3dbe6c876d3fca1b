/*
 * Drives the movement endpoints over HTTP, using helpers from ActServiceImplTest to create acts
 * and send JSON requests. Each test creates acts with its own codes, so the listings by act stay
 * apart even though the in-memory data is shared across tests.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import static ci.gouv.dgbf.system.creditmanagementact.server.impl.ActServiceImplTest.byIdentifier;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.ActServiceImplTest.call;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.ActServiceImplTest.create;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class MovementServiceImplTest {

	@Test
	void listsTheExpenditureMovementsOfOneAct() {
		String act = create("EM1");
		// A new movement has no identifier yet, so the answer is 201, and the identifier is read
		// from the create response.
		String movement = call("POST", "/mouvements-depenses", "{\"idActe\":\"" + act + "\",\"idDepense\":\"D1\",\"montant\":1500}").statusCode(201).extract().path("identifiant");
		// A movement on a second act gives the filter something to exclude, so a total of 1 shows
		// the act filter worked.
		call("POST", "/mouvements-depenses", "{\"idActe\":\"" + create("EM2") + "\",\"idDepense\":\"D2\",\"montant\":20}").statusCode(201);
		call("POST", "/mouvements-depenses/obtention/plusieurs", "{\"filtre\":" + byAct(act) + "}").statusCode(200)
			.body("nombreTotal", equalTo(1)).body("donnees[0].identifiant", equalTo(movement)).body("donnees[0].idDepense", equalTo("D1"))
			.body("donnees[0].acteChaine", equalTo("EM1 Acte EM1")).body("donnees[0].montantChaine", equalTo("1500"));
		call("POST", "/mouvements-depenses/obtention/un", "{\"filtre\":" + byAct(act) + "}").statusCode(200).body("identifiant", equalTo(movement));
		// No movement matches the unknown act, so getOne answers 404.
		call("POST", "/mouvements-depenses/obtention/un", "{\"filtre\":" + byAct("inconnu") + "}").statusCode(404);
	}

	@Test
	void refusesAnUnknownAct() {
		// An unknown act on create answers 400, and the message names the identifier that was
		// sent.
		call("POST", "/mouvements-depenses", "{\"idActe\":\"inconnu\",\"idDepense\":\"D1\",\"montant\":1}").statusCode(400).body(containsString("inconnu"));
		String movement = call("POST", "/mouvements-depenses", "{\"idActe\":\"" + create("EM3") + "\",\"idDepense\":\"D1\",\"montant\":1}").extract().path("identifiant");
		// An update with an unknown act answers 400. The next call shows that the item and amount
		// kept D1 and 1, because the act is checked before anything is set.
		call("PUT", "/mouvements-depenses", "{\"identifiant\":\"" + movement + "\",\"idActe\":\"inconnu\",\"idDepense\":\"D9\",\"montant\":9}").statusCode(400);
		call("POST", "/mouvements-depenses/obtention/par-identifiant", byIdentifier(movement)).body("idDepense", equalTo("D1")).body("montant", equalTo(1));
	}

	@Test
	void createsUpdatesAndDeletesAResourceMovement() {
		String movement = call("POST", "/mouvements-ressources", "{\"idActe\":\"" + create("RM1") + "\",\"idRessource\":\"R1\",\"montant\":10,\"auditQui\":\"agent\"}")
			.statusCode(201).extract().path("identifiant");
		// The movement already exists, so the update answers 200 rather than 201.
		call("PUT", "/mouvements-ressources", "{\"identifiant\":\"" + movement + "\",\"idActe\":\"" + create("RM2") + "\",\"idRessource\":\"R2\",\"montant\":30}").statusCode(200);
		call("POST", "/mouvements-ressources/obtention/par-identifiant", byIdentifier(movement)).statusCode(200).body("idRessource", equalTo("R2"))
			.body("acteChaine", equalTo("RM2 Acte RM2")).body("montant", equalTo(30)).body("auditQuoi", equalTo("MISE_A_JOUR_MOUVEMENT_RESSOURCE"));
		call("DELETE", "/mouvements-ressources", byIdentifier(movement)).statusCode(200);
		// Once deleted, the identifier is no longer in the map, so get answers 404.
		call("POST", "/mouvements-ressources/obtention/par-identifiant", byIdentifier(movement)).statusCode(404);
	}

	/**
	 * Builds a FilterDto JSON body with one field named idActe holding the given act identifier.
	 */
	private static String byAct(String act) {
		return "{\"champs\":[{\"nom\":\"idActe\",\"valeur\":\"" + act + "\"}]}";
	}
}
