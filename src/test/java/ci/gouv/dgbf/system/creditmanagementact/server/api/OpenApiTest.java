/*
 * Starts the application and reads its generated OpenAPI document as JSON. It checks that the act
 * and movement paths carry the operation identifiers declared on the service interfaces and the
 * expected tag names.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class OpenApiTest {

	@Test
	void listsTheOperationsWithTheirIdentifiersAndTags() {
		// The path keys are quoted because they contain slashes and hyphens, which the GPath
		// expressions used by REST Assured would otherwise split or read as operators.
		given().queryParam("format", "json").get("/q/openapi").then().statusCode(200)
			.body("paths.'/actes'.post.operationId", equalTo(ActService.CREATE_IDENTIFIER))
			.body("paths.'/actes'.post.tags", hasItem("Gestion des actes"))
			.body("paths.'/actes/annulation'.post", notNullValue())
			.body("paths.'/mouvements-depenses/obtention/plusieurs'.post.operationId", equalTo(ExpenditureMovementService.GET_MANY_IDENTIFIER))
			.body("paths.'/mouvements-ressources'.delete.operationId", equalTo(ResourceMovementService.DELETE_IDENTIFIER))
			.body("paths.'/mouvements-ressources'.delete.tags", hasItem("Gestion des mouvements de ressource"));
	}
}
