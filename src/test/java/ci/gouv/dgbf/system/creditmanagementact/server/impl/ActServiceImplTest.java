package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ActServiceImplTest {

	/**
	 * Enums are written as their constant names, e.g. "PAYMENT", next to their labels.
	 */
	@Test
	void createsAnActThatStartsCreatedAndEnabled() {
		get(create("CR")).statusCode(200).body("code", equalTo("CR")).body("idCategorie", equalTo("C1"))
			.body("natureMouvement", equalTo("PAYMENT")).body("natureMouvementChaine", equalTo("Virement"))
			.body("statut", equalTo("CREATED")).body("statutChaine", equalTo("Créé"))
			.body("statutAdministration", equalTo("ENABLED")).body("statutAdministrationChaine", equalTo("Activé"))
			.body("auditQui", equalTo("agent")).body("auditQuoi", equalTo("CREATION_ACTE"));
	}

	@Test
	void movesThroughTheLifeCycle() {
		// Each path starts from a fresh act, so the order of the map does not matter.
		Map.of("CANCELLED", List.of("annulation"), "REJECTED", List.of("transmission", "rejet")
				, "REFUSED", List.of("transmission", "signature", "refus"), "APPLIED", List.of("transmission", "correction", "signature", "application"))
			.forEach((status, paths) -> {
				String identifier = create("LC");
				paths.forEach(path -> call("POST", "/actes/" + path, byIdentifier(identifier)).statusCode(200).body("identifiant", equalTo(identifier)));
				get(identifier).body("statut", equalTo(status));
			});
	}

	@Test
	void refusesAMoveFromAWrongStatus() {
		String identifier = create("WS");
		// The refused move must leave the act as CREATED.
		call("POST", "/actes/signature", byIdentifier(identifier)).statusCode(400).contentType(ContentType.TEXT).body(containsString("Créé"));
		get(identifier).body("statut", equalTo("CREATED"));
	}

	@Test
	void updatesAnActUntilItIsTransmitted() {
		String identifier = create("UP");
		String update = "{\"identifiant\":\"" + identifier + "\",\"code\":\"UP2\",\"idCategorie\":\"C2\",\"natureMouvement\":\"TRANSFER\",\"auditQui\":\"chef\"}";
		call("PUT", "/actes", update).statusCode(200);
		get(identifier).body("code", equalTo("UP2")).body("idCategorie", equalTo("C2")).body("natureMouvementChaine", equalTo("Transfert"))
			.body("statut", equalTo("UPDATED")).body("auditQui", equalTo("chef")).body("auditQuoi", equalTo("MISE_A_JOUR_ACTE"));
		call("POST", "/actes/transmission", byIdentifier(identifier)).statusCode(200);
		// The body is the same apart from the code. A transmitted act refuses the update, and the
		// code stays UP2.
		call("PUT", "/actes", update.replace("UP2", "UP3")).statusCode(400).body(containsString("Transmis"));
		get(identifier).body("code", equalTo("UP2")).body("statut", equalTo("TRANSMITTED"));
	}

	@Test
	void deletesAnActAndAnswers404ForAnUnknownIdentifier() {
		String identifier = create("DE");
		call("DELETE", "/actes", byIdentifier(identifier)).statusCode(200);
		get(identifier).statusCode(404).contentType(ContentType.TEXT).body(containsString(identifier));
		call("DELETE", "/actes", byIdentifier(identifier)).statusCode(404);
		// A deleted act answers 404 rather than 400, because get runs before the status check.
		call("POST", "/actes/transmission", byIdentifier(identifier)).statusCode(404);
	}

	@Test
	void getsActsPageByPageAndTheFirstOne() {
		// The store is shared by the tests of the application, so the count is read first.
		int total = call("POST", "/actes/obtention/plusieurs", "{}").statusCode(200).extract().path("nombreTotal");
		create("P1");
		String second = create("P2");
		// Index total + 1 skips P1 and lands on P2: with total 4, index 5 is the sixth act.
		call("POST", "/actes/obtention/plusieurs", "{\"premierIndex\":" + (total + 1) + ",\"taille\":5}").statusCode(200)
			.body("nombreTotal", equalTo(total + 2)).body("donnees.size()", equalTo(1)).body("donnees[0].identifiant", equalTo(second));
		String first = call("POST", "/actes/obtention/plusieurs", "{\"taille\":1}").extract().path("donnees[0].identifiant");
		// getOne and a page of size 1 give the same act, the first in creation order.
		call("POST", "/actes/obtention/un", "{}").statusCode(200).body("identifiant", equalTo(first));
	}

	static String create(String code) {
		// A 201 shows that save gave the act a new identifier.
		return call("POST", "/actes", "{\"code\":\"" + code + "\",\"libelle\":\"Acte " + code + "\",\"idCategorie\":\"C1\",\"natureMouvement\":\"PAYMENT\",\"auditQui\":\"agent\"}")
			.statusCode(201).extract().path("identifiant");
	}

	static ValidatableResponse call(String method, String path, String body) {
		return given().contentType(ContentType.JSON).body(body).request(method, path).then();
	}

	static String byIdentifier(String identifier) {
		return "{\"identifiant\":\"" + identifier + "\"}";
	}

	private static ValidatableResponse get(String identifier) {
		return call("POST", "/actes/obtention/par-identifiant", byIdentifier(identifier));
	}
}
